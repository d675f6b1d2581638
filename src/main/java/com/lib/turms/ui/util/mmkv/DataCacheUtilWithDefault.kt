/*
 * Caches one Parcelable value in memory, backed by the shared MMKV store under a fixed key, and
 * get never returns null. Unlike the synchronized cache class, none of these methods is
 * synchronized.
 */
package com.lib.turms.ui.util.mmkv

import android.os.Parcelable

class DataCacheUtilWithDefault<T : Parcelable> (
    private val key: String,
    private val clazz: Class<T>,
    val default: T
){

    private var mData : T? = null

    /**
     * 删除
     */
    fun del() {
        mData = null
        MmkvUtil.getMMKV().remove(key)
    }

    /**
     * 从MMKV中加载
     */
    fun get() : T {
        if (mData == null){
            mData = MmkvUtil.getMMKV().decodeParcelable(key, clazz)
        }
        // The default is returned but neither cached nor written, so each get on an empty key
        // decodes storage again.
        return mData ?: default
    }

    /**
     * 直接覆盖, 立即生效，类似commit
     */
    fun set(bean: T) {
        mData = bean
        MmkvUtil.getMMKV().encode(key, bean)
    }

    /**
     * 并不覆盖，所以需要修改mData对应的内容之后才能使用，类似apply
     */
    fun apply() {
        MmkvUtil.getMMKV().encode(key, mData)
    }
}
