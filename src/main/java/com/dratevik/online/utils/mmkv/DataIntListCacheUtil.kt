/*
 * Keeps the Int list for cacheKey in memory and in MMKV, stored as a DataIntList.
 */
package com.dratevik.online.utils.mmkv

class DataIntListCacheUtil(private val cacheKey: String) {
  private var cachedList: DataIntList? = null

  fun getList(): ArrayList<Int> {
    // An empty cached list also causes a reload from MMKV.
    if (cachedList?.list.isNullOrEmpty()) {
      cachedList = MmkvUtil.requireMmkv().decodeParcelable(cacheKey, DataIntList::class.java)
    }
    // Returns a new empty list when nothing is stored.
    return cachedList?.list ?: ArrayList()
  }

  fun setList(list: ArrayList<Int>) {
    if (cachedList == null) {
      cachedList = DataIntList(list)
    } else {
      cachedList?.list = list
    }
    MmkvUtil.requireMmkv().encode(cacheKey, cachedList)
  }

  fun clear() {
    cachedList = null
    MmkvUtil.requireMmkv().remove(cacheKey)
  }
}
