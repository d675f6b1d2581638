/*
 * Adapts a Retrofit Call to ModelRequest, with getResp awaiting it through RequestResultDecoder so
 * that failures surface as exceptions.
 */
package com.dratevik.online.http.request

import okhttp3.Request
import retrofit2.Call

class RetrofitModelRequest<T>(
    private val call: Call<T>
) : ModelRequest<T> {

    fun request(): Request = call.request()

    override fun cancel() {
        call.cancel()
    }

    /**
     * A Retrofit Call can be enqueued only once, so getResp works once per instance.
     */
    override suspend fun getResp(): T? {
        return call.await(RequestResultDecoder())
    }
}
