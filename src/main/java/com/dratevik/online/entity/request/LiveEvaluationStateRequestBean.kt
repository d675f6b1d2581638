/*
 * Pairs a live's ID, location and state with a device ID that defaults to DeviceIdUtil's value.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.utils.DeviceIdUtil

data class LiveEvaluationStateRequestBean(

    val liveId: Int,
    val location: Int,
    val state: Int,
    var deviceId: String?= DeviceIdUtil.getDeviceId()
)
