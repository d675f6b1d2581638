/*
 * Gates actions behind a login check and a security-password check. Callers pass a lambda that
 * runs only when the user has a token, and for the password lock also a payment password.
 * Otherwise the user is sent to the login screen, or shown a dialog leading to password setup.
 * toTransfer chains both checks before opening the transfer screen.
 */
package com.dratevik.online.utils.extra

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.MD5Util
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.base.BaseActive
import me.yokeyword.fragmentation.SupportActivity

fun BaseFragment.runIfLoggedInFragment(functions: () -> Unit) {

    if (UserHelper.hasToken()) {
        functions()
    } else {
        startActivityClass(LoginHomeActivity::class.java)
    }
}

fun BaseActive.runIfLoggedIn(functions: () -> Unit) {

    if (UserHelper.hasToken()) {
        functions()
    } else {
        jumpToActivity(LoginHomeActivity::class.java)
    }
}

/**
 * Does nothing when act() is not a BaseActivity, so runIfLoggedIn then neither runs the action nor
 * shows login.
 */
fun BaseActive.jumpToActivity(clazz: Class<*>) {
    act().run {
        if (this is BaseActivity) openActivity(clazz)
    }
}


/**
 * 字符串MD5加密
 */
fun String?.encryptMd5() = this?.let {
    // A null receiver yields an empty string instead of a hash.
    MD5Util.md5(it)
} ?: ""


/**
 * 判断用户是否有保险密码
 */
fun BaseActivity.securityPwdLock(functions: () -> Unit) {
    runIfLoggedIn {
        when (UserHelper.isSetPayPwd) {
            true -> functions()
            false -> {
                // The lambda passed here opens the security password screen; the guarded action is
                // not invoked on this path.
                showDialog(
                    getResString(R.string.wallet_mt5_generate_pwd_no_security_pwd_dialog),
                    true
                ) {
                    openActivity(SecurityPasswordActivity::class.java)
                }
            }
        }
    }
}

fun SupportActivity?.asBaseActivity() = this as? BaseActivity

fun BaseActivity.toTransfer(
    withdrawType: Int = WalletTypeSelection.WALLET_TRADING.value,
    rechargeType: Int = WalletTypeSelection.WALLET_HEDGING.value,
    withdrawMoney: String? = null
) = runIfLoggedIn {

    securityPwdLock { InternalJumpHelper.openTransfer(this, withdrawType, rechargeType, withdrawMoney) }

}
