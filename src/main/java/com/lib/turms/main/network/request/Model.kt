package com.lib.turms.main.network.request

/** The library's request model: a request that can be run (suspending) or cancelled. */
object Model {
    interface ModelRequest<T> {
        @Throws(Exception::class)
        suspend fun getResp(): T

        fun cancel()
    }
}
