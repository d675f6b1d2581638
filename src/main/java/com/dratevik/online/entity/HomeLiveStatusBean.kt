/*
 * Holds a home live-status response parsed by Gson, mapping snake_case JSON keys onto nullable
 * properties via SerializedName, so any key missing from the JSON stays null. Start and end arrive
 * both as text and as a Long.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class HomeLiveStatusBean(
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("start_second")
    var startSecond: Long? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("end_second")
    var endSecond: Long? = null,
    @SerializedName("online")
    var online: Long? = null,
    @SerializedName("enabled")
    var enabled: Int? = null,
    @SerializedName("img_url")
    var imgUrl: String? = null,
    @SerializedName("live_id")
    var liveId: Int? = null,
    @SerializedName("activity_id")
    var activityId: Int? = null,
    @SerializedName("theme")
    var theme: String? = null,
):ErrorBean()
