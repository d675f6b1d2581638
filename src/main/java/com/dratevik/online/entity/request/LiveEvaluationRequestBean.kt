/*
 * Rating request for a live; deviceId defaults to DeviceIdUtil.getDeviceId() at construction.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.utils.DeviceIdUtil

data class LiveEvaluationRequestBean(
    val liveId: Int,
    val location: Int,
    val score: String,
    var deviceId: String? = DeviceIdUtil.getDeviceId()
)
