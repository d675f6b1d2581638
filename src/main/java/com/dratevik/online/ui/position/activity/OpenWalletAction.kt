/*
 * Turns the wallet tab's touch into a call that opens the wallet popup, passing
 * SetSecurityPasswordAction as its password callback.
 */
package com.dratevik.online.ui.position.activity

import com.dratevik.online.ui.position.activity.AccountDetailsActivity.Companion.getHelperOf

internal class OpenWalletAction(private val activity: AccountDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.getHelperOf().toWallet(
            activity, //上下文
            SetSecurityPasswordAction(activity)
        )
    }
}
