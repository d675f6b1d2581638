/*
 * Wraps one boolean entry of the shared MMKV store under a fixed key; get returns the default
 * whenever the key is absent.
 */
package com.lib.turms.ui.util.mmkv

class DataBooleanCacheUtil(private val key: String, private val default: Boolean = false) {

    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
    fun get(): Boolean {
        return MmkvUtil.getMMKV().decodeBool(key, default)
    }
    fun set(value: Boolean) {
        MmkvUtil.getMMKV().encode(key, value)
    }
}
