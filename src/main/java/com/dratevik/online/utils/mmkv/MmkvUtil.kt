package com.dratevik.online.utils.mmkv

import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * Created on first access only; every caller shares this one instance.
     */
    val mmkv by lazy {
        MMKV.m(1, "app.string")
    }

    fun instance(): MMKV = mmkv
}
