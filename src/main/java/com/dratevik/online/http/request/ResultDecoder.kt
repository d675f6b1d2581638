/*
 * A strategy that turns a Retrofit response into a value or throws.
 */
package com.dratevik.online.http.request

import retrofit2.Response

interface ResultDecoder<T> {
    fun decode(response: Response<T>): T
}
