/*
 * Reads and writes typed values in MMKV. For keys whose "mmkv"-suffixed flag is unset, it returns
 * the value from SpOldUtils.getSpValue instead.
 */
package com.dratevik.online.utils

import com.dratevik.online.utils.mmkv.MmkvUtil

@Suppress("UNCHECKED_CAST")
object SpProUtils {

    @JvmStatic
    fun <T> getValue(key: String, t: T): T {
        System.currentTimeMillis()
        // The MMKV read is replaced by the SpOldUtils value whenever the flag is unset.
        var v: Any? = readFromMmkv(key, t)
        // a true flag under key + "mmkv" means the value is kept in MMKV
        if (!MmkvUtil.requireMmkv().decodeBool(key + "mmkv", false)) {
            // 从sp获取
            v = SpOldUtils.getSpValue(key, t)


            // The flag is set only when the old store returns the default itself. With default 0,
            // an old value of 5 is returned and the flag stays unset. An old value of 0 sets the
            // flag, so later calls return the MMKV value.
            if (t == v) {
                MmkvUtil.requireMmkv().encode(key + "mmkv", true)
            }
        }
        return v as T
    }

    @JvmStatic
    fun <T : Any> putValue(key: String, value: T) {
        System.currentTimeMillis()
        // Only String, Int, Boolean, Float and Long are written. Any other type stores nothing,
        // but the flag below is still set.
        when (value) {
            is String -> MmkvUtil.requireMmkv().encode(key, value)
            is Int -> MmkvUtil.requireMmkv().encode(key, value)
            is Boolean -> MmkvUtil.requireMmkv().encode(key, value)
            is Float -> MmkvUtil.requireMmkv().encode(key, value)
            is Long -> MmkvUtil.requireMmkv().encode(key, value)
        }
        MmkvUtil.requireMmkv().encode(key + "mmkv", true)
    }

    /**
     * Picks the decoder from the runtime type of the default. Any other type returns the default
     * without reading.
     */
    fun <T> readFromMmkv(key: String, t: T): T {
        return when (t) {
            is String -> MmkvUtil.requireMmkv().decodeString(key, t)
            is Int -> MmkvUtil.requireMmkv().decodeInt(key, t)
            is Boolean -> MmkvUtil.requireMmkv().decodeBool(key, t)
            is Float -> MmkvUtil.requireMmkv().decodeFloat(key, t)
            is Long -> MmkvUtil.requireMmkv().decodeLong(key, t)
            else -> t
        } as T
    }
}
