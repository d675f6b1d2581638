/*
 * When the wallet is toggled, stores the choice, then rebuilds state and shows the withdrawal
 * rules again.
 */
package com.dratevik.online.ui.withdraw.fragment

import com.orhanobut.logger.Logger

class WalletSwitchAction(private val fragment: WithdrawFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Logger.wtf("click")
        // Set first, so initState and the rules read the new choice.
        fragment.isTradingWallet = p1
        fragment.initState()
        fragment.showWithdrawRules(fragment.withdrawConfigure)
    }

}
