/*
 * Builds one Retrofit instance lazily, on the first getApi call, and hands out cached service
 * proxies. Because of the lazy build, Turms.serverBean.url and Turms.isTest are read at that first
 * call only. The HTTP client's interceptor adds shared headers to every request and can apply
 * per-request timeouts. getApi keeps one proxy per interface, guarded by a lock.
 */
package com.lib.turms.main.network

import android.annotation.SuppressLint

import com.google.gson.GsonBuilder
import com.lib.turms.Turms
import com.lib.turms.main.network.converter.MyGsonConverterFactory
import com.lib.turms.main.network.request.RequestInterceptor
import com.lib.turms.main.network.typeadapter.BooleanTypeAdapter
import com.lib.turms.main.network.typeadapter.DoubleTypeAdapter
import com.lib.turms.main.network.typeadapter.IntTypeAdapter
import com.lib.turms.main.network.typeadapter.LongTypeAdapter

import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@SuppressLint("SimpleDateFormat")
object RetrofitManager {
    private val retrofit: Retrofit by lazy {
        // Int is registered for the boxed Integer type, while Long, Double and Boolean are
        // registered for their primitive Java classes.
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntTypeAdapter())
            .registerTypeAdapter(Long::class.java, LongTypeAdapter())
            .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
            .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
            .create()

        val builder = Retrofit.Builder()

        builder.baseUrl(Turms.serverBean.url)
            .client(okHttpClient)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create(gson))
            .build()
    }

    private fun addQueryParameterInterceptor() = Interceptor { chain ->
        var request: Request = chain.request()
        request.url.newBuilder()

        val builder = request.newBuilder()
        // Optional per-call timeout in seconds. The header is stripped before sending, and a
        // non-numeric value throws here. A value such as "60" replaces the 20-second defaults for
        // connect, read and write on this call only.
        val timeout = request.header("special_timeout")?.toInt()
        builder.removeHeader("special_timeout")
        builder.header("Content-Type", "application/json")

        // 添加公共設置
        builder.header("Package-Id", Turms.packageId ?: "")
        builder.header("User-Agent", Turms.userAgent ?: "")
        // Language and token are added only when the caller's request lacks them, so a per-call
        // header wins over the global value.
        if (!Turms.language.isNullOrEmpty()) {
            if (request.header("Language").isNullOrEmpty()) {
                builder.header("Language", Turms.language ?: "")
            }
        }

        if (!Turms.token.isNullOrEmpty()) {
            if (request.header("token").isNullOrEmpty()) {
                builder.header("token", Turms.token ?: "")
            }
        }
        request = builder.build()
        // Zero, negative or missing values keep the chain's existing timeouts.
        val newChain = if (timeout != null && timeout > 0) {
            chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
                .withReadTimeout(timeout, TimeUnit.SECONDS)
                .withWriteTimeout(timeout, TimeUnit.SECONDS)
        } else {
            chain
        }
        newChain.proceed(request)
    }

    /**
     * The getter builds a new client on each access, but the only read is inside the lazy Retrofit
     * block.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            builder.writeTimeout(20, TimeUnit.SECONDS)
            builder.addInterceptor(addQueryParameterInterceptor())
            // Test mode adds RequestInterceptor; otherwise proxies are disabled.
            if (Turms.isTest) {
                builder.addInterceptor(RequestInterceptor())
            } else {
                builder.proxy(Proxy.NO_PROXY)
            }

            return builder.build()
        }

    private val apiMap = HashMap<String, Any>()

    fun <T> getApi(mClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        synchronized(apiMap) {
            if (apiMap[mClass.name] == null) {
                apiMap[mClass.name] = retrofit.create(mClass) as Any
            }
            return apiMap[mClass.name] as T
        }
    }
}
