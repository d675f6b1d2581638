package com.dratevik.online.http.request

import okhttp3.RequestBody

/**
 * Builds a JSON body from pairs; a repeated key keeps its last value.
 */
fun buildRequestBody(
    vararg pairs: Pair<String, Any?>,
): RequestBody {
    // Pairs with a null value are left out of the body
    val map = HashMap<String, Any>()
    pairs.forEach { pair ->
        pair.second?.let { map[pair.first] = it }
    }
    return ReqMap(map).toRequestBody()
}
