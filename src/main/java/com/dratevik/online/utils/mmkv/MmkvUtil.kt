package com.dratevik.online.utils.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * Created on first access only; every caller shares this one instance.
     */
    val mmkv by lazy {
        MMKV.mmkvWithID("app.string", 1)
    }

    fun instance(): MMKV = mmkv

    // The names other files use for the same store.
    val instance: MMKV get() = mmkv

    @JvmStatic
    fun requireMmkv(): MMKV = mmkv

    @JvmStatic
    fun getMMKV(): MMKV = mmkv
}

fun MMKV.getDouble(key: String, default: Double): Double = decodeDouble(key, default)

fun MMKV.putDouble(key: String, value: Double) {
    encode(key, value)
}

/** A stored Parcelable of that class, or null. */
fun <T : Parcelable> MMKV.getObject(key: String, clazz: Class<T>): T? = decodeParcelable(key, clazz)

fun MMKV.putObject(key: String, value: Parcelable?) {
    if (value == null) removeValueForKey(key) else encode(key, value)
}
