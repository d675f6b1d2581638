/*
 * Stores cookies in a map keyed by host, then by cookie name. A request that already carries a
 * Cookie header is sent unchanged.
 */
package com.dratevik.online.http.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the cookies each host sets and sends them back to that host.
 */
class CookieInterceptor : Interceptor {

    private val cookies = ConcurrentHashMap<String, MutableMap<String, String>>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        val stored = cookies[host]
        val outgoing = if (stored.isNullOrEmpty() || request.header("Cookie") != null) request
        else request.newBuilder()
            .header("Cookie", stored.entries.joinToString("; ") { "${it.key}=${it.value}" })
            .build()
        val response = chain.proceed(outgoing)
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            val map = cookies.getOrPut(host) { ConcurrentHashMap() }
            for (header in setCookies) {
                // Only the name=value part before the first ';' is kept, so "a=b; Path=/" stores
                // a=b and drops the attributes. A later cookie with the same name replaces the
                // earlier value, and a header without '=' gives an empty name and is skipped.
                val pair = header.substringBefore(';')
                val name = pair.substringBefore('=', "").trim()
                if (name.isNotEmpty()) map[name] = pair.substringAfter('=').trim()
            }
        }
        return response
    }
}
