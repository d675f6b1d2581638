/*
 * Builds one shared Retrofit instance and creates service proxies from it. createService reads the
 * base URL from SpUtils and uses a default when the stored value is empty. It then calls
 * initRetrofit, which keeps the current instance when the base URL matches and otherwise builds a
 * new OkHttp client and Retrofit. The header and cookie interceptors are single instances on the
 * object, so every rebuilt client shares them. retrofit starts as null and is only set by
 * initRetrofit, so it must run before retrofit is read.
 */
package com.dratevik.online.http

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.dratevik.online.app.MyApplication
import com.dratevik.online.http.okhttp.CookieInterceptor
import com.dratevik.online.http.okhttp.HeaderInterceptor
import com.dratevik.online.http.okhttp.HttpCache
import com.dratevik.online.http.okhttp.LogInterceptor
import com.dratevik.online.http.okhttp.OkHttpDns
import com.dratevik.online.utils.SpUtils
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.ifInvoke
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHttp {
    /**
     * Null until the first initRetrofit call, then replaced each time the base URL changes.
     */
    var retrofit: Retrofit? = null
    /**
     * Created once, so every client built after a base URL change keeps using this same instance.
     */
    val headerInterceptor: HeaderInterceptor = HeaderInterceptor()
    val cookieInterceptor: CookieInterceptor = CookieInterceptor()
    /**
     * Read once when the object is first used, so it fixes the logging level for every later
     * client.
     */
    val isDebug = MyApplication.DEBUG

    fun <T : Any> createService(clazz: Class<T>?): T {
        val baseUrl = (SpUtils.getSp("base_url", "https://api.service.example") as String).let {
            // An empty stored value falls back to the same default host.
            if (!TextUtils.isEmpty(it)) it else "https://api.service.example"
        }
        initRetrofit(baseUrl)
        // The !! holds here because initRetrofit either returned early on a matching, non-null
        // instance or has just assigned a new one.
        return retrofit!!.create(clazz)
    }

    fun initRetrofit(baseUrl: String) {
        // Reuse the existing instance while it already points at this base URL
        if (retrofit?.baseUrl()?.toString()?.removeSuffix("/") == baseUrl.removeSuffix("/")) {
            // The match is exact, ignoring a trailing slash. Any other base URL triggers a
            // rebuild.
            return
        }
        // The safe cast turns a stored value that is not a Boolean into null instead of throwing.
        val isDns = (SpUtils.getSp("IS_DNS", false) as? Boolean).booleanOrFalse()

        // Application interceptors run in the order added: header, cookie, then LogInterceptor.
        // The logging interceptor is a network interceptor, so it sees the request as it goes onto
        // the wire. Each timeout is 20 seconds, and only HTTP/1.1 is offered.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addNetworkInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
            )
            .addInterceptor(cookieInterceptor)
            .cache(HttpCache.getCache())
            .addInterceptor(LogInterceptor())
            .retryOnConnectionFailure(true)
            .protocols(listOf(Protocol.HTTP_1_1))
            .ifInvoke(isDns) {
                // dns() makes this client use OkHttpDns instead of OkHttp's default system
                // resolver.
                dns(OkHttpDns)
            }.build()

        // Services created earlier stay bound to the instance that was current when they were
        // created.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }
}
