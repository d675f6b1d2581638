/*
 * Supplies Retrofit with Gson-backed converters for request and response bodies. For each declared
 * body type it asks the Gson instance for a TypeAdapter and wraps it, together with that Gson, in
 * the matching request or response converter. Instances come only from create, because the
 * constructor is private.
 */
package com.ellenor.sdk.network.converter

import com.ellenor.sdk.utils.GsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellenor.sdk.network.converter.GsonRequestBodyConverter
import com.ellenor.sdk.network.converter.GsonResponseBodyConverter
import java.lang.reflect.Type
import java.util.Objects
import kotlin.jvm.JvmOverloads
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A converter factory that converts request and response bodies
 * to and from JSON with Gson.
 */
class MyGsonConverterFactory private constructor(
  private val gson: Gson)
  : Converter.Factory() {

  override fun requestBodyConverter(type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit): Converter<*, RequestBody> {

    val adapter = gson.getAdapter(TypeToken.get(type))
    return GsonRequestBodyConverter(gson, adapter)
  }

  override fun responseBodyConverter(
    type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {

    val adapter = gson.getAdapter(TypeToken.get(type))
    return GsonResponseBodyConverter(gson, adapter)
  }

  companion object {

    @JvmOverloads
    internal fun create(gson: Gson? = GsonUtil.gson): MyGsonConverterFactory {
      return MyGsonConverterFactory(Objects.requireNonNull<Gson>(gson, "gson == null"))
    }
  }
}
