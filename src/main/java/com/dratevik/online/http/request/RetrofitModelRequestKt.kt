/*
 * An extension that wraps any Retrofit Call in a RetrofitModelRequest.
 */
package com.dratevik.online.http.request

import retrofit2.Call

fun <T> Call<T>.create(): RetrofitModelRequest<T> {
    return RetrofitModelRequest(this)
}
