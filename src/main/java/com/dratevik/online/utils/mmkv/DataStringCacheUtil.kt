package com.dratevik.online.utils.mmkv

class DataStringCacheUtil(private val key: String, private val default: String = "") {
    fun getValue(): String {
        return MmkvUtil.instance.getString(key, null) ?: default
    }

    /**
     * Passing null removes the key, so getValue then returns default.
     */
    fun setValue(flag: String?) {
        if (flag == null) {
            remove()
        } else {
            MmkvUtil.instance.putString(key, flag)
        }
    }

    fun remove() {
        MmkvUtil.instance.remove(key)
    }

    // The names other files use for getValue and setValue.
    fun get(): String = getValue()

    fun put(value: String?) = setValue(value)

    fun set(value: String?) = setValue(value)

    // The property name other files use.
    var value: String
        @JvmName("value") get() = getValue()
        @JvmName("value") set(v) = setValue(v)
}
