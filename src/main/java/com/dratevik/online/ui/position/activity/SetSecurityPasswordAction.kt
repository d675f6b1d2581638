/*
 * Callback handed to the open-wallet popup. Invoking it forwards the flag to the activity, which
 * opens the security password screen.
 */
package com.dratevik.online.ui.position.activity

import com.dratevik.online.ui.position.activity.AccountDetailsActivity.Companion.toSetSecurityPasswordOf

/**
 * 设置钱包密码
 */
internal class SetSecurityPasswordAction(private val activity: AccountDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(isSetSecurityPassword: Boolean) {
        activity.toSetSecurityPasswordOf(isSetSecurityPassword)
    }

}
