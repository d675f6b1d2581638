/*
 * When logging is on, copies WebView console messages to the Android log at assert priority,
 * tagged console, with the level, text and source position.
 */
package com.lib.tradingview

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class LogChromeClient : WebChromeClient() {

    private var logEnabled = false
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (logEnabled) {
            Log.println(
                Log.ASSERT,
                "console",
                "${consoleMessage?.messageLevel()}: ${consoleMessage?.message()}" +
                        "(${consoleMessage?.sourceId()}:${consoleMessage?.lineNumber()})"
            )
        }
        // The default result is returned whether logging is on or off, so the message is still
        // handled as usual.
        return super.onConsoleMessage(consoleMessage)
    }

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }
}
