/*
 * Runs a callback once when a Lifecycle reaches ON_DESTROY and then unregisters its observer. A
 * null Lifecycle registers nothing.
 */
package com.lib.socket.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

inline fun Lifecycle?.runOnDestroy(crossinline func: () -> Unit) {
    this ?: return
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    func()
                    // Removing the observer after the call stops the lifecycle from keeping it
                    // registered.
                    source.lifecycle.removeObserver(this)
                }
                else -> {}
            }
        }
    })
}
