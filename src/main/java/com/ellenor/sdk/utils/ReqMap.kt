/*
 * Gathers request fields in a HashMap and turns the whole map into a JSON request body with the
 * shared Gson instance. The map constructor drops entries whose value is null, so those keys never
 * reach the JSON.
 */
package com.ellenor.sdk.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 其实只是一个Map的包装类，跳过空值，并通过gson转成json请求体
 */
internal class ReqMap : HashMap<String, Any> {
    constructor() : super()
    constructor(map: Map<String, Any?>) : this() {
        map.forEach {
            it.value?.let { value -> this[it.key] = value }
        }
    }

    constructor(vararg pairs: Pair<String, String>) : this() {
        pairs.forEach {
            this[it.first] = it.second
        }
    }

    fun toRequestBody(): RequestBody =
        GsonUtil.getGson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}
