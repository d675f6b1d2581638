/*
 * Click handler for the MT5 wallet entry: before MT5 data has loaded it only asks the presenter to
 * reload; with an open active wallet it navigates there; otherwise it starts password
 * verification.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.lib.framework.extra.value.booleanOrFalse

internal class Mt5WalletClickAction(
    private val fragment: AssetsOverviewFragment
) : Function0<Unit> {
    override fun invoke() {
        if (!AssetAmountHelper.isMt5Loaded) {
            fragment.presenter?.reloadMt5Wallet()
            return
        }

        if (AssetAmountHelper.activeMt5Wallet?.isOpen.booleanOrFalse) {
            fragment.toMt5Wallet()
        } else {
            // Without a current account sign the click does nothing.
            val accountSign = AssetAmountHelper.currentMt5Account?.accountSign ?: return
            fragment.walletHelper.verifyMt5Password(accountSign,
                RefreshOverviewAction(fragment),
                PostAssetsTabTypeAction
            )
        }
    }
}
