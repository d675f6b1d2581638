/*
 * Times the whole rest of the chain with System.nanoTime and logs one line once the response
 * arrives; a call that throws is not logged.
 */
package com.dratevik.online.http.okhttp

import com.lib.framework.utils.logInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method, address, status and duration.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Dividing by 1,000,000 gives whole milliseconds, rounded down.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        logInfo("${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }
}
