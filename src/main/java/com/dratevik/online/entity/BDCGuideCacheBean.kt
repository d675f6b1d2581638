package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * @description  数科币引导页展示缓存
 */
@Keep
@Parcelize
data class BDCGuideCacheBean(
    @SerializedName("count")
    var count: Int = 0,// 只有会强制提醒 用来记录次数

    @SerializedName("isShow")
    var isShow: Boolean = true,

    @SerializedName("lastUpdate")
    var lastUpdate: Long = 0// 上次提醒时间
) : Parcelable
