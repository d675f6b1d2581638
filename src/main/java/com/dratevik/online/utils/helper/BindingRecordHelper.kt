/*
 * Reads and writes the cached binding record, where a record counts as valid when it holds a type
 * 1 entry whose status is 1 or 2.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.BindingRecordBean

object BindingRecordHelper {

    @JvmStatic
    fun findValidListBean(bean: BindingRecordBean?): BindingRecordBean.ListBean? {
        return bean?.list?.find { item ->
            item.type == 1 && (item.status == 1 || item.status == 2)
        }
    }

    @JvmStatic
    fun hasValidRecord(bean: BindingRecordBean?): Boolean = findValidListBean(bean) != null

    @JvmStatic
    fun getBindingRecord(): BindingRecordBean? = CacheData.instance.bindingRecord.get()

    @JvmStatic
    fun saveBindingRecord(bean: BindingRecordBean?) {
        // A null bean is ignored, so it never clears the cached record.
        if (bean == null) return
        CacheData.instance.bindingRecord.put(bean)
    }
}
