package com.dratevik.online.ui.coin.fragment

import com.lib.framework.extra.value.intOrZero

/**
 * Reloads the withdrawal fee while the fragment and its activity are still alive.
 */
private class WithdrawFeeRefreshAction(
    private val fragment: CoinsWithdrawFragment
) : () -> Unit {
    override fun invoke() {
        // Skips the reload once the fragment is detached or its activity destroyed, since this may
        // run late.
        if (fragment.isAdded && !fragment.activity.isDestroyed) {
            val fromId = fragment.selectedCoin?.payId
            // A missing coin or payId sends 0.
            fragment.presenter?.loadUpdateWithdrawFee( fromId.intOrZero(), fragment.requestKey)
        }
    }
}
