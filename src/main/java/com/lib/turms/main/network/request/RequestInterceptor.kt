package com.lib.turms.main.network.request

import com.lib.turms.main.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/** In test mode: logs each chat HTTP request and the status it got. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        LogUtil.d("${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
