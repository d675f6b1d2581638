/*
 * Wallet popup callback that opens the fragment's internal page only when it gets true; false does
 * nothing.
 */
package com.dratevik.online.ui.assets.fagment

class WalletFinishedAction(
    private val fragment: AssetsOverviewFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) AssetsOverviewFragment.callOpenInternalPage(fragment)
    }
}
