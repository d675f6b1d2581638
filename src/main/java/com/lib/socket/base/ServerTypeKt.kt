package com.lib.socket.base

import com.lib.socket.config.SocketConfig

/**
 * A null receiver uses the global server type; a missing account or a null server type falls back
 * to MT5.
 */
fun SocketType?.serverType(): ServerType =
    if (this == null) SocketConfig.instance.serverType else SocketConfig.instance.accounts[this]?.serverType.orMT5()

fun SocketTypeExt.serverType(): ServerType = when (this) {
    SocketTypeExt.MARKET -> SocketConfig.instance.serverType
    SocketTypeExt.DEMO -> SocketConfig.instance.accounts[SocketType.DEMO]?.serverType.orMT5()
    SocketTypeExt.REAL -> SocketConfig.instance.accounts[SocketType.REAL]?.serverType.orMT5()
}

// 0 is MT4, 9 is ARENA, anything else (including null) falls back to MT5
fun Int?.serverType(): ServerType = when (this) {
    0 -> ServerType.MT4
    9 -> ServerType.ARENA
    else -> ServerType.MT5
}

fun ServerType?.orMT5(): ServerType = this ?: ServerType.MT5

/**
 * ARENA counts as MT5-format data, and null never does.
 */
fun ServerType?.isMT5DataType() = this == ServerType.MT5 || this == ServerType.ARENA

val currentMt5: Boolean
    get() = SocketConfig.instance.serverType.isMT5DataType()
