package com.lib.turms.ui.util

import com.google.gson.Gson

/** The library's shared Gson. */
object GsonUtil {
    val gson: Gson by lazy { Gson() }

    @JvmName("obtainGson")
    fun getGson(): Gson = gson
}
