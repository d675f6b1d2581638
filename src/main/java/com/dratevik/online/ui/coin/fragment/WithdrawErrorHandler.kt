package com.dratevik.online.ui.coin.fragment

/**
 * Forwards a withdrawal error message to the fragment.
 */
private class WithdrawErrorHandler(
    private val fragment: CoinsWithdrawFragment
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        // msg may be null and is passed on unchanged.
        fragment.showWithdrawError(msg)
    }
}
