package com.dratevik.online.ui.coin.fragment

/**
 * Starts the coin withdrawal on the fragment.
 */
private class ResetWithdrawAction(
    private val fragment: CoinsWithdrawFragment
) : () -> Unit {
    override fun invoke() {
        // Holds no state; every call goes straight to the fragment.
        fragment.withdrawCoin()
    }
}
