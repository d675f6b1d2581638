/*
 * One-shot global-layout listener: it unregisters itself from the view's observer and then runs
 * action, so layout changes made by action cannot trigger it again; view and action must be set
 * before it fires.
 */
package com.lib.framework.extra.view

import android.view.View
import android.view.ViewTreeObserver

/**
 * 仅触发一次的GlobalLayout监听
 */
internal class OnceGlobalLayoutAction : ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var view: View
    lateinit var action: () -> Unit
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
