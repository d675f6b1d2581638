/*
 * Stores numbers per id under the key prefix+id in the shared MMKV store, with no in-memory cache,
 * so every get reads storage. The runtime type of default picks the typed MMKV decode and encode
 * calls and is also the value returned for missing keys.
 */
package com.lib.turms.ui.util.mmkv

/**
 * 用于存放 Id 相关的数据
 */
open class DataSetNumberCacheUtil<T : Number> (
    private val prefix: String,
    private val default: T,
    private val isMultiProcess: Boolean = false
){

    /**
     * 从MMKV中加载
     */
    @Synchronized
    open fun get(id: String): T {
        var result: Number = default
        // Example: prefix "unread_", default 0 and id "42" decode the key "unread_42" with
        // decodeInt and give 0 when it is absent. A Short or Byte default matches no branch and is
        // returned without reading storage.
        when(default) {
            is Int -> {
                result = MmkvUtil.getMMKV().decodeInt(prefix+id, default as Int)
            }
            is Long -> {
                result = MmkvUtil.getMMKV().decodeLong(prefix+id, default as Long)
            }
            is Double -> {
                result = MmkvUtil.getMMKV().decodeDouble(prefix+id, default as Double)
            }
            is Float -> {
                result = MmkvUtil.getMMKV().decodeFloat(prefix+id, default as Float)
            }
        }
        return result as T
    }

    @Synchronized
    open fun set(id: String, number: T) {
        // Only Int, Long, Double and Float defaults lead to a write; for any other Number type,
        // set does nothing.
        when (default) {
            is Int -> {
                MmkvUtil.getMMKV().encode(prefix+id, number as Int)
            }
            is Long -> {
                MmkvUtil.getMMKV().encode(prefix+id, number as Long)
            }
            is Double -> {
                MmkvUtil.getMMKV().encode(prefix+id, number as Double)
            }
            is Float -> {
                MmkvUtil.getMMKV().encode(prefix+id, number as Float)
            }
        }


    }

    /**
     * 删除
     */
    open fun del(id: String) {
        // After removal, get returns default for this id.
        MmkvUtil.getMMKV().remove(prefix+id)
    }

}
