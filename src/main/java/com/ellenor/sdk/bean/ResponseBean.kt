/*
 * A generic backend response wrapper that holds a success flag, a business code, a payload of type
 * T and a message, all of them nullable.
 */
package com.ellenor.sdk.bean

import com.ellenor.sdk.utils.GsonUtil
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * <p> 后台响应的格式,实现Serializable接口
 */
data class ResponseBean<T>(
    /**
     * 请求是否成功
     */
    var success: Boolean? = null,
    /**
     * 业务返回code
     */
    var code: String? = null,
    /**
     * 返回的实体
     */
    var data: T? = null,
    /**
     * 友好提示
     */
    var msg: String? = null
) : Serializable {
    override fun toString(): String {
        // Renders the whole object as JSON through GsonUtil's Gson, passing a TypeToken for the
        // generic type.
        return GsonUtil.getGson().toJson(this, object : TypeToken<ResponseBean<T>>() {}.type)
    }
}
