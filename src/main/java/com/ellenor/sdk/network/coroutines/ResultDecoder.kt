/*
 * Turns a Retrofit response into its value; implementations throw to report failure.
 */
package com.ellenor.sdk.network.coroutines

import retrofit2.Response

interface ResultDecoder<T> {
    @Throws(Exception::class)
    fun decode(response: Response<T>): T
}
