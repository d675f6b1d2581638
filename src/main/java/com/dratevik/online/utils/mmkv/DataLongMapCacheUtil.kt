/*
 * Stores Long values by name in one map saved under this object's key. The first put loads the
 * stored map, or starts an empty one, and every put writes the map back.
 */
package com.dratevik.online.utils.mmkv

class DataLongMapCacheUtil(val key: String) {
    var cache: DataLongMap? = null

    @Synchronized
    fun put(key: String, value: Long) {
        if (cache == null) {
            cache = MmkvUtil.instance.getObject(this.key, DataLongMap::class.java) ?: DataLongMap(hashMapOf())
        }
        cache?.map?.put(key, value)
        save()
    }

    fun save() {
        MmkvUtil.instance.putObject(key, cache)
    }
}
