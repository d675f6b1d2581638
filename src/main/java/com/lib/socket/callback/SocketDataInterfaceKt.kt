/*
 * Routes SocketTypeExt values to either the per-type server caches or the market cache of a
 * SocketDataInterface.
 */
@file:JvmName("SocketDataInterfaceKt")

package com.lib.socket.callback

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SocketServerBean

/**
 * 查找缓存的节点
 * @param extType 支持SocketType或者SocketTypeExt
 */
fun SocketDataInterface.findCacheServer(extType: SocketTypeExt): SocketServerBean? {
    // A read uses the market cache only when type is null.
    val type = extType.type
    return if (type == null) getMarketCacheServer() else getCacheServer(type)
}

/**
 * 保存缓存的节点
 * @param extType 支持SocketType或者SocketTypeExt
 */
fun SocketDataInterface.saveServerCache(extType: SocketTypeExt, bean: SocketServerBean) {
    // A save is not exclusive: the isMarket block and a non-null type can each write, so one value
    // may fill both caches.
    extType.isMarket { setMarketServerCache(bean) }
        .type?.let { setServerCache(it, bean) }
}
