/*
 * Connects the socket library to the app's caches. Each SocketType has its own server cache in
 * CacheData: REAL uses the live cache and DEMO uses the demo cache, and the market server has a
 * separate cache. The socket type is not stored. It is worked out from the saved REAL account
 * number.
 */
package com.dratevik.online.socket

import com.dratevik.online.app.CacheData
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.longOrZero
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.callback.SocketDataInterface

class WebSocketDataAdapter(): SocketDataInterface {

    override fun clearCacheServer(type: SocketType) {
        // Keep these branches in step with getCacheServer and setServerCache so each type reads
        // the cache it writes.
        when (type) {
            SocketType.REAL -> CacheData.liveServerCache.clear()
            SocketType.DEMO -> CacheData.demoServerCache.clear()
        }
    }

    override fun getCacheServer(type: SocketType): SocketServerBean? {
        return when (type) {
            SocketType.REAL -> CacheData.liveServerCache.get()
            SocketType.DEMO -> CacheData.demoServerCache.get()
        }
    }

    override fun getMarketCacheServer(): SocketServerBean? {
        return CacheData.marketServerCache.get()
    }

    override fun setMarketServerCache(bean: SocketServerBean) {
        CacheData.marketServerCache.put(bean)
    }

    override fun getSocketTypeCache(): SocketType {
        val type = SocketType.REAL
        // A missing or zero REAL account number selects DEMO; any non-zero number, such as 12345,
        // keeps REAL.
        return if (longOrZero(UserHelper.getAccountNumber(type))==0L) SocketType.DEMO
        else type
    }

    override fun isTest(): Boolean {
        return false
    }

    override fun setServerCache(type: SocketType, bean: SocketServerBean) {
        when (type) {
            SocketType.REAL -> CacheData.liveServerCache.put(bean)
            SocketType.DEMO -> CacheData.demoServerCache.put(bean)
        }
    }

    override fun setSocketTypeCache(type: SocketType) {
        // Not stored; the type is derived from the account in getSocketTypeCache
    }

    override fun clearMarketCacheServer() {
        CacheData.marketServerCache.clear()
    }
}
