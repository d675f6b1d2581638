/*
 * Caches one Parcelable bean in memory, backed by an MMKV entry under cacheKey. get reads MMKV
 * only while nothing is cached, and put and clear change memory and storage together, each call
 * synchronized on the instance.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable

import com.orhanobut.logger.Logger

open class DataCacheUtil<T : Parcelable>(private val cacheKey: String, private val beanClass: Class<T>) {
  private var cachedBean: T? = null

  @Synchronized
  open fun get(): T? {
    try {
      if (cachedBean == null) {
        cachedBean = MmkvUtil.requireMmkv().decodeParcelable(cacheKey, beanClass)
      }
    } catch (e: Exception) {
      // A decode failure is only logged, and get then returns null.
      Logger.e(e, "get")
    }
    return cachedBean
  }

  @Synchronized
  open fun put(bean: T) {
    cachedBean = bean
    MmkvUtil.requireMmkv().encode(cacheKey, bean)
  }

  @Synchronized
  open fun clear() {
    cachedBean = null
    MmkvUtil.requireMmkv().remove(cacheKey)
  }
}
