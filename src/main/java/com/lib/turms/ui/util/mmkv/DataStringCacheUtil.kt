/*
 * Stores one string under a fixed MMKV key; setting null removes the key, and get falls back to
 * the default when the key is absent.
 */
package com.lib.turms.ui.util.mmkv

class DataStringCacheUtil(private val key: String, private val default: String = "") {

    fun set(value: String?) {
        if (value == null) {
            del()
        } else {
            MmkvUtil.getMMKV().encode(key, value)
        }
    }
    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
    fun get(): String {
        return MmkvUtil.getMMKV().decodeString(key) ?: default
    }

}
