/*
 * Callback that hides the given view with GONE, so the view also takes no layout space.
 */
package com.dratevik.online.ui.mine.fragment

import android.view.View

private object HideViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = View.GONE

    }
}
