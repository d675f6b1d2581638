/*
 * Shares one cached pool of daemon threads, which grows on demand, and a Handler on the main
 * looper. run reports a task's result or exception through the callback on the main thread.
 * background runs a task with no callback. onMain only posts to the main looper.
 */
package org.gallarel.android.sdk.internal.task

import android.os.Handler
import android.os.Looper
import android.util.Log
import org.gallarel.android.sdk.api.MatrixCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the SDK's network work on background threads and answers on the main thread.
 */
object TaskExecutor {
    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "matrix-task").apply { isDaemon = true }
    }
    private val main = Handler(Looper.getMainLooper())

    /**
     * The task runs even with a null callback; only Exception is caught, and failures are logged
     * and then posted.
     */
    fun <T> run(callback: MatrixCallback<T>?, task: () -> T) {
        executor.execute {
            try {
                val result = task()
                main.post { callback?.onSuccess(result) }
            } catch (e: Exception) {
                Log.w("Matrix", "task failed: $e")
                main.post { callback?.onFailure(e) }
            }
        }
    }

    /**
     * Nothing here catches what the task throws.
     */
    fun background(task: () -> Unit) {
        executor.execute(task)
    }

    fun onMain(action: () -> Unit) {
        main.post(action)
    }
}
