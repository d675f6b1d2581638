/*
 * Storage contract supplied by the host app: a cached SocketType, one server cache per SocketType,
 * and a separate market server cache that has no type key.
 */
package com.lib.socket.callback

import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketServerBean

interface SocketDataInterface {
    fun isTest(): Boolean
    fun getSocketTypeCache(): SocketType
    fun setSocketTypeCache(type: SocketType)
    fun clearMarketCacheServer()
    fun getMarketCacheServer(): SocketServerBean?
    fun setMarketServerCache(bean: SocketServerBean)
    fun clearCacheServer(type: SocketType)
    fun getCacheServer(type: SocketType): SocketServerBean?
    fun setServerCache(type: SocketType, bean: SocketServerBean)
}
