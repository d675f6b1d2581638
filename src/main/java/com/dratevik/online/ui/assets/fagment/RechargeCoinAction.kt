/*
 * Handles a coin recharge tap: with no ElleNor token it opens the wallet popup, and with one it
 * opens the fragment's internal page and tracks the click.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.ui.coin.helper.OpenWalletPopupHelper
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.helper.track

class RechargeCoinAction(
    private val fragment: AssetsOverviewFragment
) : () -> Unit {
    override fun invoke() {
        // Without a base activity the tap is dropped, so no popup, page or tracking happens.
        val activity = AssetsOverviewFragment.getSupportActivity(fragment).asBaseActivity() ?: return
        if (!ElleNorUtil.hasToken()) {
            // WalletFinishedAction opens the internal page only when its Boolean is true; this
            // branch records no tracking event.
            OpenWalletPopupHelper(activity, "Mine").toWallet(
                activity,
                WalletFinishedAction(fragment)
            )
        } else {
            AssetsOverviewFragment.callOpenInternalPage(fragment)
            track("Recharge Coin Click", 0, "Mine")
        }
    }
}
