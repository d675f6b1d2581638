/*
 * Subclasses become request payloads: toRequestBody serializes the whole instance with the shared
 * Gson and wraps it as a UTF-8 JSON OkHttp body.
 */
package com.lib.turms.ui.base

import com.lib.turms.ui.util.GsonUtil
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class TurmsReqBean : Serializable {
    fun toRequestBody(): RequestBody {
        return GsonUtil.getGson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
