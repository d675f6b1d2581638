package com.lib.turms

import com.lib.turms.ktUtil.logWTF
import im.turms.client.exception.ResponseException
import im.turms.client.model.Response
import im.turms.client.model.ResponseStatusCode

//自家封装的扩展方法

private fun <T> handled(e: Exception, function: ((code:Int?, reason:String?) ->Unit)? = null):T?{
    e.logWTF
    when (e) {
        is ResponseException -> function?.invoke(e.code, e.reason)
        else -> function?.invoke(null, null)
    }
    return null
}

/**
 * Logs the exception, then gives the callback code and reason only for a ResponseException; any
 * other exception passes two nulls.
 */
internal fun Exception.handled(function: ((code:Int?, reason:String?) ->Unit)? = null):Unit{
    this.logWTF
    when (this) {
        is ResponseException -> function?.invoke(this.code, this.reason)
        else -> function?.invoke(null, null)
    }
}

private fun Response<out Any?>.isSuccess() =
    ResponseStatusCode.isSuccessCode(code)
