/*
 * String-keyed map of request fields that serializes itself through the shared GsonUtil instance
 * into a JSON OkHttp RequestBody. Both copying constructors insert entries in order, so a repeated
 * key keeps its last value.
 */
package com.lib.turms.main.network

import com.lib.turms.ui.util.GsonUtil

import java.util.HashMap

import kotlin.Pair

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReqMap : HashMap<String, Any?> {
    constructor() : super()

    constructor(map: Map<String, Any?>) : super() {
        map.forEach { (t: String, u: Any?) ->
            this[t] = u
        }
    }

    constructor(vararg pairs: Pair<String, String>) : super() {
        pairs.forEach {
            this[it.first] = it.second
        }
    }

    /**
     * 转换成request body
     */
    fun toRequestBody(): RequestBody {
        val json =
            GsonUtil.gson.toJson(this)
        // The media type marks the body as UTF-8 JSON.
        return json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
    }
}
