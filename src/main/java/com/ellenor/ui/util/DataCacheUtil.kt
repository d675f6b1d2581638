/*
 * Keeps one value in memory, backed by SharedPrefUtils under key. get loads it lazily and tries
 * again on each call while it is null; set and del write through to storage.
 */
package com.ellenor.ui.util

import com.ellenor.ui.ElleNorInfo
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class DataCacheUtil<T>(
    private val key: String,
    private val typeToken: TypeToken<T>
) {
    private var mData: T? = null
    @Synchronized
    fun del() {
        mData = null
        SharedPrefUtils.saveObject(ElleNorInfo.application, key, mData)
    }

    @Synchronized
    fun get(): T? {
        if (null == mData) {
            mData = SharedPrefUtils.getObject(ElleNorInfo.application, typeToken, key)
        }
        return mData
    }

    @Synchronized
    fun set(bean: T) {
        mData = bean
        apply()
    }

    /**
     * Not synchronized; it saves whatever mData holds at that moment.
     */
    fun apply() {
        SharedPrefUtils.saveObject(ElleNorInfo.application, key, mData)
    }
}
