package com.dratevik.online.utils

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope; an exception it throws is logged and dropped instead of reaching
 * the scope (cancellation still ends it). Written from its callers: helpers, popups and fragments
 * that run countdowns and one-off requests in their own scopes and keep the returned Job.
 */
fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("launchSafely", e)
    }
}
