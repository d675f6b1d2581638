/*
 * Forwards each onMultiClick to a View.OnClickListener, which must be set before the first click.
 */
package com.dratevik.online.utils

import android.view.View

class ListenerMultiClickListener internal constructor() : OnMultiClickListener() {

    lateinit var listener: View.OnClickListener
    override fun onMultiClick(v: View) {
        listener.onClick(v)
    }
}
