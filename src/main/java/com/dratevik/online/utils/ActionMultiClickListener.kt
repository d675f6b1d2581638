/*
 * Forwards each onMultiClick to the action lambda, which must be assigned before the first click.
 */
package com.dratevik.online.utils

import android.view.View

class ActionMultiClickListener internal constructor() : OnMultiClickListener() {

    lateinit var action: (View) -> Unit
    override fun onMultiClick(v: View) {
        action.invoke(v)
    }
}
