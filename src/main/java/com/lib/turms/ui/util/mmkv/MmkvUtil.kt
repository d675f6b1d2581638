/*
 * Holds the one MMKV instance that all cache helpers share, opened lazily in multi-process mode on
 * first use.
 */
package com.lib.turms.ui.util.mmkv

import com.tencent.mmkv.MMKV

object MmkvUtil {

    const val mmkvId = "turms"
    const val mmkvKey = "mmkv_chat"
    private val mmkv by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID(
            mmkvId,
            2,  // 多进程模式
            mmkvKey
        )
    }

    fun getMMKV() : MMKV {
        return mmkv
    }

    fun clear() {
        // Removes every key, but in-memory copies kept by the cache helpers are not reset.
        mmkv.clearAll()
    }
}
