/*
 * Sets the view to GONE for group B and to VISIBLE for everyone else.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View

class MineBonusVisibilityAction(
    private val isGroupB: Boolean
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = if (isGroupB) View.GONE else View.VISIBLE
    }
}
