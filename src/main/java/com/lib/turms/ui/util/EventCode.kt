package com.lib.turms.ui.util

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each instance gets its own event code from a shared counter.
 */
class EventCode<T> {

    companion object {
        private var codeNum = 0
    }

    /**
     * Codes come from instance creation order, so they differ per instance within a process.
     */
    var code = codeNum++


    fun post(any: T? = null) {
        // Main-thread posts go out synchronously; other threads post from a coroutine on
        // Dispatchers.IO.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Event(code, any).post()
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                Event(code, any).post()
            }
        }

    }


}
