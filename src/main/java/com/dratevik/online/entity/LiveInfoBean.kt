/*
 * Bundles a live room's chat rooms, configs, room, anchor, rating and viewers into one parcelable
 * model; every field defaults to null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize parcels only these constructor properties; Keep stops shrinking from removing the
 * class.
 */
@Parcelize
@Keep
data class LiveInfoBean(
    var chatRoom: List<ChatRoom?>? = null,
    var configList: List<LiveInfoConfig?>? = null,
    var live : Live? = null, //直播间信息
    var anchor: Anchor? = null, //主播信息
    var evaluate: Evaluate? = null, //直播间评分
    var onlineList: List<OnlineBean?>? = null, //直播间观众列表
) : ErrorBean(), Parcelable
