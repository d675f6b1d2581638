/*
 * Opens the recharge page when the fragment's activity can be used as a base activity, then
 * records a Recharge Click event from Mine.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.track

class RechargeClickAction(
    private val fragment: AssetsOverviewFragment
) : () -> Unit {
    override fun invoke() {
        AssetsOverviewFragment.getSupportActivity(fragment).asBaseActivity()?.let {
            InternalJumpHelper.openRecharge(it)
        }
        // The event is tracked even when no base activity was found and nothing opened.
        track("Recharge Click", 0, "Mine")
    }
}
