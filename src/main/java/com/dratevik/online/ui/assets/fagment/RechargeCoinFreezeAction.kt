/*
 * Routes the coin recharge action through the fragment's freeze lock check before it may run.
 */
package com.dratevik.online.ui.assets.fagment

class RechargeCoinFreezeAction(
    private val fragment: AssetsOverviewFragment
) : () -> Unit {
    override fun invoke() {
        AssetsOverviewFragment.callFreezeLock(fragment, RechargeCoinAction(fragment))
    }
}
