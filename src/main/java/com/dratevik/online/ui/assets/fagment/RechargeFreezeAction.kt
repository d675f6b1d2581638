/*
 * Wraps the plain recharge action in the fragment's freeze lock check, like the coin variant does.
 */
package com.dratevik.online.ui.assets.fagment

class RechargeFreezeAction(
    private val fragment: AssetsOverviewFragment
) : () -> Unit {
    override fun invoke() {
        AssetsOverviewFragment.callFreezeLock(fragment, RechargeClickAction(fragment))
    }
}
