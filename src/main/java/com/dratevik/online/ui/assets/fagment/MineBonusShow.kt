/*
 * A shared view callback that just shows the view it is given.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import com.lib.framework.extra.view.show

object MineBonusShow : (View) -> Unit {
    override fun invoke(view: View) {
        view.show()
    }
}
