package com.dratevik.online.ui.coin.fragment

/**
 * Notifies the fragment that the withdrawal succeeded.
 */
private class WithdrawSuccessHandler(
    private val fragment: CoinsWithdrawFragment
) : () -> Unit {
    override fun invoke() {
        // No result data is passed; only the fact of success.
        fragment.showWithdrawSuccess()
    }
}
