/*
 * Null-safe logging shortcuts that forward non-null input to LogUtils2, plus initLogger, which
 * registers a pretty-format Orhanobut Logger adapter with tag "AMD" writing to logcat.
 */
package com.lib.framework.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

fun logInfo(messageOrNull: String?) {
    messageOrNull?.let { LogUtils2.info(it) }
}

fun logThrowable(messageOrNull: Throwable?) {
    messageOrNull?.let { LogUtils2.printThrowable(it) }
}

fun logError(messageOrNull: String?) {
    messageOrNull?.let { LogUtils2.error(it) }
}

fun initLogger() {
    val formatStrategy = PrettyFormatStrategy.newBuilder().apply {
        showThreadInfo(true)
        // Each entry shows 2 stack frames, after skipping the first 7 frames of the call stack.
        methodCount(2)
        methodOffset(7)
        logStrategy(LogcatLogStrategy())
        tag("AMD")
    }.build()

    Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
        // Returns false for every priority and tag, so this adapter prints nothing that is sent
        // through Logger.
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return false
        }
    })
}
