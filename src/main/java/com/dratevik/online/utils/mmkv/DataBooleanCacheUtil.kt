package com.dratevik.online.utils.mmkv

class DataBooleanCacheUtil(private val cacheKey: String, private val defaultValue: Boolean) {
  var value: Boolean
    get() {
      return MmkvUtil.requireMmkv().decodeBool(cacheKey, defaultValue)
    }
    set(newValue) {
      MmkvUtil.requireMmkv().encode(cacheKey, newValue)
    }

  // The names other files use for reading and writing value.
  fun get(): Boolean = value

  fun put(newValue: Boolean) {
    value = newValue
  }

  fun set(newValue: Boolean) {
    value = newValue
  }
}
