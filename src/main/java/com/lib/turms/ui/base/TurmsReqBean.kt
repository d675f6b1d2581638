package com.lib.turms.ui.base

import com.lib.turms.ui.util.GsonUtil
import java.io.Serializable
import okhttp3.n_2
import okhttp3.r_2

abstract class TurmsReqBean : Serializable {
    /**
     * The whole subclass instance is turned into JSON and tagged as UTF-8 JSON.
     */
    fun toRequestBody(): r_2 {
        val jsonStr = GsonUtil.getGson().toJson(this)
        return r_2.Companion.b(jsonStr, n_2.e.b("application/json; charset=utf-8"))
    }
}
