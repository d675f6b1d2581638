/*
 * Returns a Retrofit response body, or throws a NetworkErrorException carrying the status code and
 * request URL. The type is ERROR_NETWORK for a non-2xx status and ERROR_EMPTY_BODY for a success
 * without a body.
 */
package com.dratevik.online.http.request

import com.dratevik.online.http.exception.NetErrorType
import com.dratevik.online.http.exception.NetworkErrorException
import retrofit2.Response

class RequestResultDecoder<T> : ResultDecoder<T> {
    override fun decode(response: Response<T>): T {
        // The exception is built up front so that both failure paths share the same code and URL.
        val e = NetworkErrorException().apply {
            statusCode = response.code()
            url = response.raw().request.url.toString()
        }
        if (!response.isSuccessful) {
            e.type = NetErrorType.ERROR_NETWORK
            throw e
        }
        if (response.body() == null) {
            e.type = NetErrorType.ERROR_EMPTY_BODY
            throw e
        }

        return response.body()!!
    }
}
