package com.lib.turms.main.network.request

import com.lib.turms.main.network.error.NetErrorType
import com.lib.turms.main.network.error.NetworkErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/** A ModelRequest backed by a Retrofit call: run on the IO dispatcher; a failed HTTP status or an empty body throws. */
class RetrofitModelRequest<T>(private val call: Call<T>) : Model.ModelRequest<T> {
    override suspend fun getResp(): T = withContext(Dispatchers.IO) {
        val response = try {
            call.execute()
        } catch (e: java.io.IOException) {
            throw NetworkErrorException(NetErrorType.ERROR_NETWORK, e)
        }
        if (!response.isSuccessful) throw NetworkErrorException(NetErrorType.ERROR_SERVER)
        response.body() ?: throw NetworkErrorException(NetErrorType.ERROR_DATA)
    }

    override fun cancel() {
        call.cancel()
    }
}
