/*
 * A string-keyed HashMap of request parameters, filled from another map or from string pairs, that
 * serializes itself with JsonUtil into a UTF-8 JSON request body.
 */
package com.dratevik.online.http.request

import com.dratevik.online.utils.JsonUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReqMap : HashMap<String, Any> {

    constructor() : super()

    constructor(map: Map<String, Any>) : super() {
        map.forEach {
            this[it.key] = it.value
        }
    }

    /**
     * Later pairs with a repeated key overwrite earlier ones.
     */
    constructor(vararg pairs: Pair<String, String>) : super() {
        pairs.forEach {
            this[it.first] = it.second
        }
    }


    fun toRequestBody(): RequestBody {
        return JsonUtil.toJson(this).toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    }
}
