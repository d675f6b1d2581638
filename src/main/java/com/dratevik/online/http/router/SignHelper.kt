/*
 * Signs POST requests by adding Sign and Timestamp headers. The signature is a lowercase MD5 of
 * the package name, the UTF-8 request body, the current millisecond timestamp and a key built from
 * a constant and two string resources.
 */
package com.dratevik.online.http.router

import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.MD5Util
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer

object SignHelper {
    private const val signSecret = "SIGN_SECRET_PLACEHOLDER"

    @JvmStatic
    fun bodyToString(body: RequestBody): String? {
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun addSignHeaders(request: Request, requestBuilder: Request.Builder, packageName: String) {
        if (request.method != "POST") {
            return
        }
        // A missing or unreadable body is signed as an empty string.
        val input = request.body?.let { bodyToString(it) } ?: ""
        val timestamp = System.currentTimeMillis()
        val k = "${signSecret}0${getSample1Text()}5${getSample2Text()}"
        val sign = MD5Util.MD5Encode("${packageName}${input}${timestamp}${k}").lowercase()
        requestBuilder.addHeader("Sign", sign)
        requestBuilder.addHeader("Timestamp", "$timestamp")
    }

    fun getSample1Text(): String = MyApplication.getInstance().resources.getString(R.string.sample1).replace("0", "o")

    /**
     * Takes the seven characters at indices 10 to 16, so the resource must be at least 17
     * characters long or subSequence throws.
     */
    fun getSample2Text(): CharSequence =
        MyApplication.getInstance().resources.getString(R.string.sample2).subSequence(10, 17)
}
