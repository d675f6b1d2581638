package com.lib.turms.ui.util.mmkv

class DataNumberCacheUtil<T : Number>(private val key: String, private val default: T) {

    fun get(): T {
        var result: Number = default
        // The type of default picks the accessor. Any other Number type matches no branch and
        // default is returned.
        when(default) {
            is Int -> {
                result = MmkvUtil.getMMKV().e(key, default as Int)
            }
            is Long -> {
                result = MmkvUtil.getMMKV().f(key, default as Long)
            }
            is Double -> {
                result = MmkvUtil.getMMKV().c(key, default as Double)
            }
            is Float -> {
                result = MmkvUtil.getMMKV().d(key, default as Float)
            }
        }
        return result as T
    }

    fun set(flag: T) {
        // Dispatch follows the type of default, not of flag. A flag of another boxed type throws
        // ClassCastException, and other Number types store nothing.
        when (default) {
            is Int -> {
                MmkvUtil.getMMKV().p(key, flag as Int)
            }
            is Long -> {
                MmkvUtil.getMMKV().q(key, flag as Long)
            }
            is Double -> {
                MmkvUtil.getMMKV().n(key, flag as Double)
            }
            is Float -> {
                MmkvUtil.getMMKV().o(key, flag as Float)
            }
        }
    }
    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
}
