/*
 * Reads and writes one number under a fixed MMKV key, and the runtime type of the default value
 * chooses which typed MMKV call is used.
 */
package com.dratevik.online.utils.mmkv

class DataNumberCacheUtil<T : Number>(private val key: String, private val default: T) {

    fun getValue(): T {
        // For example, a default of 0L selects getLong(key, 0L), while a Short or Byte default is
        // returned without reading storage.
        return when (default) {
            is Int -> MmkvUtil.instance.getInt(key, default.toInt()) as T
            is Long -> MmkvUtil.instance.getLong(key, default.toLong()) as T
            is Double -> MmkvUtil.instance.getDouble(key, default.toDouble()) as T
            is Float -> MmkvUtil.instance.getFloat(key, default.toFloat()) as T
            else -> default
        }
    }

    fun setValue(flag: T) {
        // flag must have the same runtime type as default or the cast throws, and for types not
        // listed nothing is written.
        when (default) {
            is Int -> MmkvUtil.instance.putInt(key, flag as Int)
            is Long -> MmkvUtil.instance.putLong(key, flag as Long)
            is Double -> MmkvUtil.instance.putDouble(key, flag as Double)
            is Float -> MmkvUtil.instance.putFloat(key, flag as Float)
        }
    }

    fun remove() {
        MmkvUtil.instance.remove(key)
    }

    // The names other files use for getValue and setValue.
    fun get(): T = getValue()

    fun put(value: T) = setValue(value)

    fun set(value: T) = setValue(value)

    // The property name other files use.
    var value: T
        @JvmName("value") get() = getValue()
        @JvmName("value") set(v) = setValue(v)
}
