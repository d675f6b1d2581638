package com.ellenor.sdk.network.request

import com.ellenor.sdk.network.coroutines.await
import okhttp3.Request
import retrofit2.Call

/**
 *  Based on the ModelRequest interface
 *  Backs a ModelRequest with Retrofit's Call
 *  And you can execute the request and cancel the request
 */
class RetrofitModelRequest<T>(private val call: Call<T>): ModelRequest<T> {

  override suspend fun getResp(): T {
    return call.await(RequestResultDecoder())
  }

  override fun cancel() {
    call.cancel()
  }

  fun getRequest():Request{
    return call.request()
  }
}
