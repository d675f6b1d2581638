/*
 * Keeps a list of strings in memory and under one MMKV key. It loads the stored copy when the
 * in-memory list is missing or empty, and on each save it writes the whole wrapper.
 */
package com.dratevik.online.utils.mmkv

class DataStringListCacheUtil(val key: String) {
    var cache: DataStringList? = null
    fun clear() {
        cache = null
        MmkvUtil.instance.remove(key)
    }

    fun getList(): ArrayList<String> {
        if (cache?.list.isNullOrEmpty()) {
            cache = MmkvUtil.instance.getObject(key, DataStringList::class.java)
        }
        return cache?.list ?: arrayListOf()
    }

    fun saveList(list: ArrayList<String>) {
        cache?.apply {
            this.list = list
        } ?: run {
            cache = DataStringList(list)
        }
        MmkvUtil.instance.putObject(key, cache)
    }
}
