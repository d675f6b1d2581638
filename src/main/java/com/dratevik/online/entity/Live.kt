package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The live room of LiveInfoBean: enabled is the live status (1 live, 2 replay, else not started),
 * with the stream and replay addresses, the start time, the reservation state and count, and the
 * texts used when sharing.
 */
@Parcelize
data class Live(
    var enabled: Int? = null,
    var studioId: Int? = null,
    var theme: String? = null,
    var startTime: Long? = null,
    var liveUrl: String? = null,
    var playUrl: String? = null,
    var subscribe: Int? = null,
    var subscribeCount: Int? = null,
    var subscribeUrl: String? = null,
    var watchCount: Int? = null,
    var shareUrl: String? = null,
    var shareImgUrl: String? = null,
    var shareTheme: String? = null,
    var id: Int? = null,
    var description: String? = null
) : Parcelable
