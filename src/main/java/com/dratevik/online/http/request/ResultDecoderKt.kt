/*
 * Suspends the coroutine on an enqueued Retrofit call and resumes it exactly once, with either the
 * decoded body or the failure.
 */
package com.dratevik.online.http.request

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.CancellationException

suspend inline fun <T> Call<T>.await(decoder: ResultDecoder<T>): T =
    suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // A failure caused by cancelling the call reaches the caller as a
                // CancellationException rather than as the transport error.
                if (call.isCanceled) {
                    continuation.resumeWith(Result.failure(CancellationException()))
                } else {
                    continuation.resumeWith(Result.failure(t))
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                try {
                    continuation.resumeWith(Result.success(decoder.decode(response)))
                } catch (e: Exception) {
                    continuation.resumeWith(Result.failure(e))
                }
            }
        })

        // Cancelling the coroutine also cancels the HTTP call, and any exception thrown by cancel
        // is discarded.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Exception) {
            }
        }
    }
