/*
 * Stateless singleton click handler that applies setGone to the tapped view.
 */
package com.dratevik.online.widget

import android.view.View
import com.lib.framework.extra.view.setGone

private object HideViewClick :(View)->Unit{
    override fun invoke(view: View) {
        view.setGone()
    }

}
