/*
 * Confirmation callback that ignores its string argument and submits the fragment's pending
 * amount, or an empty string when that is null.
 */
package com.dratevik.online.ui.withdraw.fragment

/**
 * 认证确认后，提交待提现金额
 */
class AuthConfirmAction(
    private val fragment: WithdrawFragment,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        fragment.submitWithdraw(fragment.pendingAmount.orEmpty())
    }
}
