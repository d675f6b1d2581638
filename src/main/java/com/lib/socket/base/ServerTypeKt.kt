/*
 * Resolves which ServerType applies to a market, demo or real connection, and whether that type
 * uses the MT5 data format, by reading the shared SocketConfig singleton. Market connections use
 * the global serverType. Demo and real connections read their account entry and fall back to MT5
 * when it is missing or has no type. The plain top-level functions forward to the extension
 * functions and give Java callers static entry points.
 */
@file:JvmName("ServerTypeKt")

package com.lib.socket.base

import com.lib.socket.config.SocketConfig

/**
 * A null receiver means the global serverType. Any other SocketType is looked up in accounts, so
 * an unconfigured account yields MT5.
 */
@JvmName("serverTypeOfReceiver")
fun SocketType?.serverTypeOf(): ServerType =
    if (this == null) SocketConfig.instance.serverType else SocketConfig.instance.accounts[this]?.serverType.orMT5()

@JvmName("serverTypeOfExtReceiver")
fun SocketTypeExt.serverTypeOfExt(): ServerType = when (this) {
    SocketTypeExt.MARKET -> SocketConfig.instance.serverType
    SocketTypeExt.DEMO -> SocketConfig.instance.accounts[SocketType.DEMO]?.serverType.orMT5()
    SocketTypeExt.REAL -> SocketConfig.instance.accounts[SocketType.REAL]?.serverType.orMT5()
}

// 0 is MT4, 9 is ARENA, anything else (including null) falls back to MT5
fun Int?.serverTypeOfCode(): ServerType = when (this) {
    0 -> ServerType.MT4
    9 -> ServerType.ARENA
    else -> ServerType.MT5
}

fun ServerType?.orMT5(): ServerType = this ?: ServerType.MT5

fun ServerType?.orMt5(): ServerType = orMT5()

/**
 * ARENA counts as MT5-format data, so MT4 is the only ServerType this returns false for.
 */
fun ServerType?.isMT5DataType() = this == ServerType.MT5 || this == ServerType.ARENA

@JvmName("isMt5DataTypeReceiver")
fun ServerType?.isMt5DataType() = isMT5DataType()

val currentMt5: Boolean
    get() = SocketConfig.instance.serverType.isMT5DataType()

fun serverTypeOf(type: SocketType?): ServerType = type.serverTypeOf()

fun serverTypeOfExt(type: SocketTypeExt): ServerType = type.serverTypeOfExt()

/**
 * Maps the SocketType to its SocketTypeExt through extType first, so it follows the same
 * MARKET/DEMO/REAL rules.
 */
fun serverTypeOfExt(type: SocketType): ServerType = type.extType.serverTypeOfExt()

fun isMt5DataType(serverType: ServerType?): Boolean = serverType.isMT5DataType()

fun isCurrentMt5(): Boolean = currentMt5

/**
 * MT5-format servers confirm orders through the ordersSubscribe push.
 */
fun checkServerType(serverType: ServerType?): Boolean = serverType.isMT5DataType()

fun usesOrderPush(serverType: ServerType?): Boolean = checkServerType(serverType)
