package com.dratevik.online.utils.mmkv

import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * Created on first access only; every caller shares this one instance.
     */
    val mmkv by lazy {
        MMKV.mmkvWithID("app.string", 1)
    }

    fun instance(): MMKV = mmkv
}
