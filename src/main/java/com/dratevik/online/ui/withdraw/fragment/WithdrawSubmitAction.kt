/*
 * Validates a withdrawal submission: it needs a logged-in user with a token, and the trimmed
 * amount must not be empty. The trading wallet then gets the intercept popup, and any other wallet
 * transfers straight to the security account.
 */
package com.dratevik.online.ui.withdraw.fragment

import android.text.TextUtils
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.WithdrawInterceptPopupHelper

/**
 * 校验登录与输入金额，交易币弹出拦截弹窗，否则直接转账
 */
class WithdrawSubmitAction(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        // 未登录
        val user = UserHelper.getUser()
        // Without a user or token it returns with no message.
        val token = user?.token ?: return
        fragment.binding.etWithdrawWithdrawals.text ?: return
        // Stored on the fragment, where AuthConfirmAction later reads it.
        fragment.pendingAmount = fragment.binding.etWithdrawWithdrawals.text.toString().trim { it <= ' ' }
        // 未输入金额
        if (TextUtils.isEmpty(fragment.pendingAmount)) {
            fragment.showDialog(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.money_not_empty), false)
            return
        }

        if (fragment.isTradingWallet) {
            // 交易币
            val interceptHelper=WithdrawInterceptPopupHelper(fragment.act() as? BaseActivity)
            // RecordBindingCallback lets the popup request the binding record.
            interceptHelper.showPopup(fragment.pendingAmount!!, fragment.walletType,RecordBindingCallback(fragment))
        } else {
            fragment.transferToSecurityAccount(fragment.pendingAmount!!)
        }
    }
}
