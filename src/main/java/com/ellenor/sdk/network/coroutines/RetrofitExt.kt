/*
 * Bridges Retrofit's callback-based Call into a suspend function. The call is enqueued, and its
 * callback resumes the coroutine with either the decoded value or an exception. Cancelling the
 * coroutine cancels the Call.
 */
package com.ellenor.sdk.network.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Invoke the call, decode and return its result, or throw any caught exception. */
suspend fun <T : Any?> Call<T>.await(decoder: ResultDecoder<T>): T {
  return suspendCancellableCoroutine {
    enqueue(object : Callback<T> {
      override fun onFailure(call: Call<T>, t: Throwable) {
        // A failure that follows cancel() is reported as cancellation rather than as a network
        // error.
        it.resumeWithException(if (call.isCanceled) CancellationException() else t)
      }

      override fun onResponse(call: Call<T>, response: Response<T>) {
        try {
          it.resume(decoder.decode(response))
        } catch (e: Exception) {
          it.resumeWithException(e)
        }
      }
    })

    it.invokeOnCancellation {
      try {
        cancel()
      } catch (e: Exception) {}
    }
  }
}
