package org.gallarel.android.sdk.internal.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.failure.Failure
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The homeserver's Client-Server API (r0) over HTTPS: JSON in, JSON out, the access token as a Bearer header.
 * Calls block; the session runs them off the main thread.
 */
class MatrixHttp(homeServerUrl: String, var accessToken: String? = null) {

    private val base: HttpUrl = homeServerUrl.toHttpUrl()

    /** The whole answer: HTTP status and JSON body (the registration flow reads a 401's body). */
    class Answer(val code: Int, val json: JSONObject)

    fun clientUrl(vararg segments: String, query: Map<String, String?> = emptyMap()): HttpUrl =
        url("_matrix/client/r0", segments, query)

    fun mediaUrl(vararg segments: String, query: Map<String, String?> = emptyMap()): HttpUrl =
        url("_matrix/media/r0", segments, query)

    private fun url(prefix: String, segments: Array<out String>, query: Map<String, String?>): HttpUrl {
        val b = base.newBuilder().encodedPath("/").addPathSegments(prefix)
        segments.forEach { b.addPathSegment(it) }
        query.forEach { (k, v) -> if (v != null) b.addQueryParameter(k, v) }
        return b.build()
    }

    fun get(url: HttpUrl): JSONObject = ok(call("GET", url, null))

    fun post(url: HttpUrl, body: JSONObject): JSONObject = ok(call("POST", url, json(body)))

    fun put(url: HttpUrl, body: JSONObject): JSONObject = ok(call("PUT", url, json(body)))

    fun upload(url: HttpUrl, bytes: ByteArray, contentType: String): JSONObject =
        ok(call("POST", url, bytes.toRequestBody(contentType.toMediaType())))

    private fun json(body: JSONObject) = jsonBody(body)

    /** Sends the request; throws [Failure.NetworkConnection] when the homeserver can't be reached. */
    fun call(method: String, url: HttpUrl, body: RequestBody?): Answer {
        val request = Request.Builder().url(url).method(method, body).apply {
            accessToken?.let { header("Authorization", "Bearer $it") }
        }.build()
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = try {
                    if (text.isBlank()) JSONObject() else JSONObject(text)
                } catch (e: JSONException) {
                    JSONObject().put("errcode", "M_NOT_JSON").put("error", text.take(200))
                }
                return Answer(response.code, json)
            }
        } catch (e: IOException) {
            throw Failure.NetworkConnection(e)
        }
    }

    /** The body of a 2xx answer; any other is the homeserver's refusal. */
    fun ok(answer: Answer): JSONObject {
        if (answer.code in 200..299) return answer.json
        throw Failure.ServerError(
            answer.json.optString("errcode", "M_UNKNOWN"), answer.json.optString("error"), answer.code
        )
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun jsonBody(body: JSONObject): RequestBody = body.toString().toRequestBody(JSON)

        /** One client for every session; long enough a read timeout for the /sync long poll. */
        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .build()
    }
}
