/*
 * Runs the wrapped action only when UserHelper reports upgrades disabled, and otherwise makes the
 * fragment show its account dialog instead; a null action simply does nothing.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.utils.helper.UserHelper

class FreezeLockAction(
    private val func: (() -> Unit)?,
    private val fragment: AssetsOverviewFragment
) : () -> Unit {
    override fun invoke() {
        if (UserHelper.isUpgradeDisabled()) func?.invoke() else {
            AssetsOverviewFragment.callShowAccountDialog(fragment)
        }
    }
}
