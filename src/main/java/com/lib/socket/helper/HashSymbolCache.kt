/*
 * Holds hash-to-symbol pairs for a single lookup: store adds a pair and take returns it and
 * removes it. Both empty the whole map once more than ten seconds of server time have passed since
 * the last store, but take still returns the entry it read before clearing.
 */
package com.lib.socket.helper

import com.lib.socket.ext.currentServerTime
import com.lib.socket.ext.secondsToMillis
import java.util.concurrent.ConcurrentHashMap

object HashSymbolCache {
    @JvmStatic val instance get() = this
    val cache = ConcurrentHashMap<String, String>()
    private val expiryMillis = secondsToMillis(10)
    private var lastWriteTime = 0L
    fun take(hash: String): String? {
        var result: String? = cache[hash]
        cache.remove(hash)
        if (currentServerTime() - lastWriteTime > expiryMillis) {
            cache.clear()
        }
        return result
    }

    fun store(hash: String, symbol: String) {
        if (currentServerTime() - lastWriteTime > expiryMillis) {
            cache.clear()
        }
        cache[hash] = symbol
        lastWriteTime = currentServerTime()
    }
}
