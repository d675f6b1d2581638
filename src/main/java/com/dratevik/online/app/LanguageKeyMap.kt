package com.dratevik.online.app

/**
 * Holds the lazily built map from Int ids to language key strings.
 */
object LanguageKeyMap {
    /**
     * buildKeys runs once, on the first getKeys call. lazy's default locking means every thread
     * gets that same map.
     */
    @get:JvmName("keysValue") private val keys by lazy { LanguageKeyMapKeys() }

    fun getKeys(): Map<Int, String> = keys
}
