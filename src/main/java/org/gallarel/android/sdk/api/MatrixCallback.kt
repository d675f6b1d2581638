package org.gallarel.android.sdk.api

/**
 * The answer of an asynchronous SDK call, delivered on the main thread.
 */
interface MatrixCallback<in T> {
    fun onSuccess(data: T) {
    }

    fun onFailure(failure: Throwable) {
    }
}
