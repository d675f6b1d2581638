package com.dratevik.online.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's IP address, sent with sign-in, registration and email checks.
 */
object IPUtils {

    /**
     * The first IPv4 address of an interface that is up and not loopback; "" when there is none.
     * [type] is the source the callers name (0: the device's own interfaces).
     */
    @JvmStatic
    @JvmOverloads
    fun getIpAddress(context: Context?, type: Int = 0): String {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // The names other files use for getIpAddress.
    @JvmStatic
    fun getNetIp(context: Context?, type: Int = 0): String = getIpAddress(context, type)

    @JvmStatic
    fun getNetworkIp(context: Context?, type: Int = 0): String = getIpAddress(context, type)
}
