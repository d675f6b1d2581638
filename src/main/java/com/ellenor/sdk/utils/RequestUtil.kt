/*
 * Builds JSON request bodies. reqBodyOf and toReqBody pass key-value data through ReqMap, which
 * leaves out null values, while a RequestBean is serialized as it is with the shared Gson
 * instance.
 */
package com.ellenor.sdk.utils

import com.ellenor.sdk.bean.RequestBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal object RequestUtil {
    fun reqBodyOf(vararg pairs: Pair<String, Any?>): RequestBody =
        ReqMap(pairs.mapNotNull {
            it.second?.let { value ->
                it.first to value
            }
        }.toMap()).toRequestBody()


    fun Map<String, Any?>.toReqBody(): RequestBody {
        return ReqMap(this).toRequestBody()
    }

    fun RequestBean.toRequestBody(): RequestBody =
        GsonUtil.getGson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}
