/*
 * Caches one Parcelable value in memory, backed by the shared MMKV store under a fixed key. get
 * decodes from storage only while the in-memory copy is null, set writes both memory and storage,
 * and apply re-encodes the in-memory object after a caller has changed it in place. With
 * isMultiProcess, each get rereads storage first, so values written by other processes are seen.
 */
package com.lib.turms.ui.util.mmkv

import android.os.Parcelable

open class DataCacheUtil<T : Parcelable> (
    private val key: String,
    private val clazz: Class<T>,
    private val isMultiProcess: Boolean = false
){

    private var mData : T? = null

    /**
     * 删除
     */
    @Synchronized
    open fun del() {
        mData = null
        MmkvUtil.getMMKV().remove(key)
    }

    /**
     * 从MMKV中加载
     */
    @Synchronized
    open fun get() : T? {
        if (isMultiProcess){
            // 如果是多进程，则每次读取时都获取最新的
            refresh()
        }
        // A missing key decodes to null, so each get retries storage until a value is set.
        if (mData == null){
            mData = MmkvUtil.getMMKV().decodeParcelable(key, clazz)
        }
        return mData
    }

    /**
     * 直接覆盖, 立即生效，类似commit
     */
    @Synchronized
    open fun set(bean: T) {
        mData = bean
        MmkvUtil.getMMKV().encode(key, bean)
    }

    /**
     * 并不覆盖，所以需要修改mData对应的内容之后才能使用，类似apply
     */
    open fun apply() {
        MmkvUtil.getMMKV().encode(key, mData)
    }

    open fun refresh(){
        mData = MmkvUtil.getMMKV().decodeParcelable(key,clazz)
    }

}
