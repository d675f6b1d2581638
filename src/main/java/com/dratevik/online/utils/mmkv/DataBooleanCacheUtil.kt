package com.dratevik.online.utils.mmkv

class DataBooleanCacheUtil(private val cacheKey: String, private val defaultValue: Boolean) {
  var value: Boolean
    get() {
      return MmkvUtil.requireMmkv().b(cacheKey, defaultValue)
    }
    set(newValue) {
      MmkvUtil.requireMmkv().u(cacheKey, newValue)
    }
}
