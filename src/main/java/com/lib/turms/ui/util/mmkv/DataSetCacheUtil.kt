/*
 * Stores Parcelable values per id under the key prefix+id in the shared MMKV store, caching only
 * the last entry read or written, together with its id. get decodes when the cache is empty or
 * holds another id, set updates both cache and storage, and apply re-encodes the cached object.
 * With isMultiProcess, get rereads storage every time.
 */
package com.lib.turms.ui.util.mmkv

import android.os.Parcelable

/**
 * 用于存放 Id 相关的数据
 */
open class DataSetCacheUtil<T : Parcelable> (
    private val prefix: String,
    private val clazz: Class<T>,
    private val isMultiProcess: Boolean = false
){

    private var mData : T? = null

    // mData 所属的 id
    private var mId : String? = null

    /**
     * 删除
     */
    @Synchronized
    open fun del(id: String) {
        // Clears the cache even if it holds another id, so the next get reloads.
        mData = null
        MmkvUtil.getMMKV().remove(prefix+id)
    }

    /**
     * 从MMKV中加载
     */
    @Synchronized
    open operator fun get(id: String) : T? {
        if (isMultiProcess){
            // 如果是多进程，则每次读取时都获取最新的
            refresh(id)
        }
        // Example: after get("a"), get("b") finds mId "a", so it decodes prefix+"b" and replaces
        // the cache.
        if (mData == null || mId != id){
            mData = MmkvUtil.getMMKV().decodeParcelable(prefix+id, clazz)
            mId = id
        }
        return mData
    }

    /**
     * 直接覆盖, 立即生效，类似commit
     */
    @Synchronized
    open operator fun set(id: String, bean: T) {
        mData = bean
        mId = id
        MmkvUtil.getMMKV().encode(prefix+id, bean)
    }

    /**
     * 并不覆盖，所以需要修改mData对应的内容之后才能使用，类似apply
     */
    open fun apply(id: String) {
        // Writes mData whatever id it was loaded for, so call it after get or set with the same
        // id.
        MmkvUtil.getMMKV().encode(prefix+id, mData)
    }

    open fun refresh(id: String){
        mData = MmkvUtil.getMMKV().decodeParcelable(prefix+id,clazz)
        mId = id
    }

}
