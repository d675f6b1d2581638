package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 *
 * 主播数据Data
 * @param name               名称
 * @param avatar             头像地址
 * @param description        签名
 * @param follow             是否关注
 * @param uid                用户id
 */
@Keep
@Parcelize
data class Anchor(
    var name: String? = null,
    var avatar: String? = null,
    var description: String? = null,
    var follow: Int? = null,
    val liveFollow: Int? = null,
    var sid: String? = null,
    var uid: Int? = null
) : Parcelable
