/*
 * Keeps a list of Parcelable items in memory and in MMKV under one key, with sample supplying the
 * class used to read the stored wrapper back. Saving puts the list into the cached wrapper, or
 * wraps it anew, and then writes the wrapper.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable

class DataListCacheUtil<T : Parcelable>(
    val key: String,
    val sample: DataList<T>
) {
    var cachedList: DataList<T>? = null
    fun clear() {
        cachedList = null
        MmkvUtil.instance.remove(key)
    }

    @Synchronized
    fun getList(): ArrayList<T> {
        var cache = cachedList
        // A list that is null or empty also causes a reload, so a saved empty list is read from
        // MMKV again on every call.
        if (cache?.list.isNullOrEmpty()) {
            cachedList = MmkvUtil.instance.getObject(key, sample.javaClass)
            cache = cachedList
        }
        if (cache != null) {
            val list = cache.list
            if (list != null) {
                return list
            }
        }
        return arrayListOf()
    }

    @Synchronized
    fun saveList(list: ArrayList<T>) {
        val oldList = cachedList
        oldList?.apply {
            this.list = list
        } ?: run {
            cachedList = DataList(list)
        }
        MmkvUtil.instance.putObject(key, cachedList)
    }
}
