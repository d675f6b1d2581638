/*
 * Same one-shot global-layout listener as OnceGlobalLayoutAction, except the callback receives
 * view; view and callback must be assigned before the first layout, or the lateinit access throws.
 */
package com.lib.framework.extra.view

import android.view.View
import android.view.ViewTreeObserver

/**
 * 仅触发一次的GlobalLayout监听
 */
internal class OnceGlobalLayoutCallback : ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var view: View
    lateinit var callback: (View) -> Unit
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        callback(view)
    }
}
