package com.lib.turms.ui.util

import com.lib.turms.Turms

/** This device's id, the same one the app reports (kept by the app's DeviceIdUtil). */
object DeviceIdUtil {
    @JvmStatic
    fun getDeviceId(): String = com.dratevik.online.utils.DeviceIdUtil.getDeviceId(Turms.application)
}
