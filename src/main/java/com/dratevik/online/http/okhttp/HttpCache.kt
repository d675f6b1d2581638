package com.dratevik.online.http.okhttp

import com.dratevik.online.app.MyApplication
import okhttp3.Cache
import java.io.File

/**
 * The HTTP response cache shared by the app's clients: 10 MB under cacheDir/http_cache.
 */
object HttpCache {

    private const val SIZE = 10L * 1024 * 1024

    @get:JvmName("cacheValue") private val cache: Cache by lazy { Cache(File(MyApplication.app.cacheDir, "http_cache"), SIZE) }

    @JvmStatic
    fun getCache(): Cache = cache
}
