/*
 * Every field defaults to null, deviceId included, so callers must supply each value themselves.
 */
package com.dratevik.online.entity.request

data class LiveWatchDurationRequestBean(
    var activityId: Int? = null,
    var id: Int? = null,
    var totalTime: Int? = null,
    var watchProgress: String? = null,
    var deviceId: String? = null
)
