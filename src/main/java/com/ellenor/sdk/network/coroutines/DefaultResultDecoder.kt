/*
 * Decodes string responses: a non-2xx status throws a bare ElleNorNetworkErrorException, and a
 * null body throws NullPointerException from the !! check.
 */
package com.ellenor.sdk.network.coroutines

import com.ellenor.sdk.expection.ElleNorNetworkErrorException
import retrofit2.Response

class DefaultResultDecoder: ResultDecoder<String> {
    @Throws(Exception::class)
    override fun decode(response: Response<String>): String {
        if (!response.isSuccessful) throw ElleNorNetworkErrorException()
        return response.body()!!
    }
}
