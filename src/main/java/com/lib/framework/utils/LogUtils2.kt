package com.lib.framework.utils

import android.util.Log

/**
 * The log sink behind logInfo / logError / logThrowable.
 */
object LogUtils2 {

    private const val TAG = "AMD"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun printThrowable(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    // --- members callers use that nothing above holds ---

    /** Debug line under the caller's own tag. */
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** Logs a caught throwable. */
fun Throwable?.logE() {
    this?.let { LogUtils2.printThrowable(it) }
}
