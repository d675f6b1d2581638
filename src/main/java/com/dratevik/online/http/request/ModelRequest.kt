/*
 * A contract for a cancellable request whose suspending getResp yields a possibly null result.
 */
package com.dratevik.online.http.request

interface ModelRequest<T> {

    fun cancel()

    suspend fun getResp(): T?

}
