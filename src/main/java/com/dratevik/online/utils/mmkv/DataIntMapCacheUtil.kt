/*
 * Keeps the String-to-Int map for cacheKey in memory and in MMKV. getMap loads it once and falls
 * back to an empty map, and put changes one entry and then writes the whole map back.
 */
package com.dratevik.online.utils.mmkv

class DataIntMapCacheUtil(private val cacheKey: String) {
  private var cachedMap: DataIntMap? = null

  @Synchronized
  fun getMap(): HashMap<String, Int> {
    if (cachedMap == null) {
      cachedMap = MmkvUtil.requireMmkv().decodeParcelable(cacheKey, DataIntMap::class.java) ?: DataIntMap(HashMap())
    }
    return cachedMap?.map ?: HashMap()
  }

  @Synchronized
  fun put(key: String, value: Int) {
    if (cachedMap == null) {
      // Loads the stored map first, so that put adds to it instead of replacing it.
      getMap()
    }
    cachedMap?.map?.let {
      it[key] = value
    }
    save()
  }

  fun save() {
    MmkvUtil.requireMmkv().encode(cacheKey, cachedMap)
  }

  fun clear() {
    cachedMap = null
    MmkvUtil.requireMmkv().remove(cacheKey)
  }

}
