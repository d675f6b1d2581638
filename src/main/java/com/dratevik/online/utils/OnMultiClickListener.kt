package com.dratevik.online.utils

import android.view.View

/**
 * A click listener that drops clicks closer than 500 ms to the last accepted one and hands the
 * accepted ones to onMultiClick.
 */
abstract class OnMultiClickListener : com.lib.framework.extra.view.OnMultiClickListener() {

    open fun onMultiClick(v: View) {}

    override fun invokeClick(v: View) {
        onMultiClick(v)
    }
}
