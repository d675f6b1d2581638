/*
 * Plugs Gson into Retrofit in both directions. Each converter fetches the Gson adapter for the
 * declared type once, when Retrofit asks for it, and reuses it for every body. Requests are
 * written as UTF-8 JSON, and responses are read from the body's character stream.
 */
package com.lib.turms.main.network.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Request and response bodies to and from JSON with the given Gson. */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // The unchecked cast lets the adapter fetched for the declared type write whatever value
        // Retrofit passes in.
        return Converter<Any, RequestBody> { value ->
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any>).toJson(value).toRequestBody(JSON)
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the response body after reading, also when parsing throws.
        return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        fun create(gson: Gson): MyGsonConverterFactory = MyGsonConverterFactory(gson)
    }
}
