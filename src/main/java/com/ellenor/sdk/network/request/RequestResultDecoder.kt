/*
 * Yields the response body, or throws a network exception tagged with a type code.
 */
package com.ellenor.sdk.network.request

import com.ellenor.sdk.expection.ElleNorNetworkErrorException
import com.ellenor.sdk.network.coroutines.ResultDecoder
import retrofit2.Response

/**
 * Checks the network response status and turns failures into
 * a [ElleNorNetworkErrorException]
 */
class RequestResultDecoder<T>: ResultDecoder<T> {

    @Throws(Exception::class)
    override fun decode(response: Response<T>): T {
        // The exception is built before the checks so that both failure cases carry the status
        // code and request URL. Type 100000 marks a non-2xx status, and 200000 marks a successful
        // response with a null body.
        val ce = ElleNorNetworkErrorException()
        ce.statusCode = response.code()
        ce.url = response.raw().request.url.toString()
        if (!response.isSuccessful) {
            ce.type = 100000
            throw ce
        }
        return response.body() ?: run {
            ce.type = 200000
            throw ce
        }
    }
}
