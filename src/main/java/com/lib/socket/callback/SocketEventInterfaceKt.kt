/*
 * Extensions that let one SocketTypeExt drive both kinds of callbacks. The per-type member is
 * called when type is non-null, and the market member runs inside the isMarket block. Each helper
 * calls the per-type callback first and the market one second, and a value may trigger either,
 * both or neither.
 */
@file:JvmName("SocketEventInterfaceKt")

package com.lib.socket.callback

import com.lib.socket.base.SocketTypeExt

/**
 * 给关联的SocketType通知打开状态
 * @param type 支持SocketType或者SocketTypeExt
 */
fun SocketEventInterface.notifyConnected(type: SocketTypeExt) {
    type.type?.let { onSocketConnected(it) }
    type.isMarket { onMarketConnected() }
}

/**
 * 给关联的SocketType通知关闭状态
 * @param type 支持SocketType或者SocketTypeExt
 */
fun SocketEventInterface.notifyDisconnected(type: SocketTypeExt) {
    type.type?.let { onSocketDisconnected(it) }
    type.isMarket { onMarketDisconnected() }
}

/**
 * 给关联的SocketType通知打开中
 * @param type 支持SocketType或者SocketTypeExt
 */
fun SocketEventInterface.notifyConnecting(type: SocketTypeExt) {
    type.type?.let { onSocketConnecting(it) }
    type.isMarket { onMarketConnecting() }
}

/**
 * 通知关联的SocketType发送请求报文
 * @param type 支持SocketType或者SocketTypeExt
 */
fun SocketEventInterface.notifyTestRequest(
    type: SocketTypeExt,
    hash: String,
    json: String,
    resultCode: Int?
) {
    // The same pattern applies to the request log: the market variant drops the SocketType but
    // keeps hash, json and resultCode.
    type.type?.let { onTestAddSocketRequest(it, hash, json, resultCode) }
    type.isMarket { onTestAddMarketSocketRequest(hash, json, resultCode) }
}

/**
 * 通知关联的SocketType发送请求报文
 * @param type 支持SocketType或者SocketTypeExt
 */
fun SocketEventInterface.notifyTestRequestWithCmd(
    msg: String,
    cmd: String,
    type: SocketTypeExt,
    hash: String
) {
    // This uses the msg/cmd overloads, whose argument order matches this helper's.
    type.type?.let { onTestAddSocketRequest(msg, cmd, it, hash) }
    type.isMarket { onTestAddMarketSocketRequest(msg, cmd, hash) }
}
