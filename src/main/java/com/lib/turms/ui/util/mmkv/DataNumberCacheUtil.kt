/*
 * Reads and writes one numeric MMKV entry, choosing the typed decode and encode calls from the
 * runtime type of default.
 */
package com.lib.turms.ui.util.mmkv

class DataNumberCacheUtil<T : Number>(private val key: String, private val default: T) {

    fun get(): T {
        var result: Number = default
        // Example: with default 0L the Long branch runs, and decodeLong returns 0L when the key is
        // missing. A Short or Byte default matches no branch, so get returns the default without
        // reading storage.
        when(default) {
            is Int -> {
                result = MmkvUtil.getMMKV().decodeInt(key, default as Int)
            }
            is Long -> {
                result = MmkvUtil.getMMKV().decodeLong(key, default as Long)
            }
            is Double -> {
                result = MmkvUtil.getMMKV().decodeDouble(key, default as Double)
            }
            is Float -> {
                result = MmkvUtil.getMMKV().decodeFloat(key, default as Float)
            }
        }
        return result as T
    }

    fun set(flag: T) {
        // Dispatch depends on default, not on flag; for Number types other than Int, Long, Double
        // and Float nothing is written.
        when (default) {
            is Int -> {
                MmkvUtil.getMMKV().encode(key, flag as Int)
            }
            is Long -> {
                MmkvUtil.getMMKV().encode(key, flag as Long)
            }
            is Double -> {
                MmkvUtil.getMMKV().encode(key, flag as Double)
            }
            is Float -> {
                MmkvUtil.getMMKV().encode(key, flag as Float)
            }
        }
    }
    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
}
