/*
 * Caches one SharedPrefUtils string under key in memory after its first read. get, set and del are
 * synchronized on the instance, set writes through to storage, and del clears the cache and stores
 * an empty string.
 */
package com.ellenor.ui.util

import com.ellenor.ui.ElleNorInfo

class DataStringCacheUtil(private val key: String, private val default: String = "") {
    @Synchronized
    fun get(): String {
        // 缓存
        if (mData == null) {
            mData = SharedPrefUtils.getStringData(ElleNorInfo.application, key)
        }
        return mData ?: default
    }

    @Synchronized
    fun set(data: String) {
        mData = data
        SharedPrefUtils.saveData(ElleNorInfo.application, key, data)
    }

    @Synchronized
    fun del() {
        mData = null
        SharedPrefUtils.saveData(ElleNorInfo.application, key, "")
    }

    private var mData: String? = null
}
