/*
 * Serialises any non-null value to JSON with the shared Gson instance.
 */
package com.lib.socket.ext

import com.lib.socket.config.SocketConfig

fun Any?.toJsonOrNull(): String? {
    if (this == null) return null
    return SocketConfig.instance.gson.toJson(this)
}
