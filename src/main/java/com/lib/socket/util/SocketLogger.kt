/*
 * Thin wrappers over android.util.Log. The methods without a tag log under "Socket", and a null
 * message is logged as empty text. The top-level functions let callers log errors either from a
 * plain call or from a string or throwable receiver.
 */
package com.lib.socket.util

import android.util.Log

/**
 * Log output of the socket library, under the tag "Socket" unless a tag is given.
 */
object SocketLogger {
    private const val TAG = "Socket"

    fun log(tag: String, msg: String?) { Log.i(tag, msg.orEmpty()) }
    fun log(msg: String?) { log(TAG, msg) }
    fun d(tag: String, msg: String?) { Log.d(tag, msg.orEmpty()) }
    fun e(tag: String, msg: String?) { Log.e(tag, msg.orEmpty()) }
    fun debug(tag: String, msg: String?) { d(tag, msg) }
    fun debug(msg: String?) { d(TAG, msg) }
    fun info(msg: String?) { log(TAG, msg) }
    fun event(msg: String?) { log(TAG, msg) }
    fun error(tag: String, msg: String?) { e(tag, msg) }
    fun error(msg: String?) { e(TAG, msg) }
    /**
     * The throwable is passed along, so its stack trace is logged with the message.
     */
    fun error(t: Throwable) { Log.e(TAG, t.message.orEmpty(), t) }
    fun wtf(msg: String?) { Log.wtf(TAG, msg.orEmpty()) }
}

fun logError(msg: String?) = SocketLogger.error(msg)

@JvmName("logErrorReceiver")
fun String?.logError() = SocketLogger.error(this)

/**
 * A null throwable logs nothing.
 */
fun logErrorThrowable(t: Throwable?) { if (t != null) SocketLogger.error(t) }

@JvmName("logErrorThrowableReceiver")
fun Throwable?.logErrorThrowable() = logErrorThrowable(this)

fun logWtf(msg: String?) = SocketLogger.wtf(msg)
