/*
 * Shows an order-failure dialog for a socket error code, using CloseSocketErrorCode's message by
 * default. For codes 1013 and 10019 on a REAL or DEMO account it switches to a balance prompt with
 * its own icon and two buttons, and confirm then calls listener for REAL or notMoneyListener for
 * DEMO. The dialog is not dismissed by back presses or outside taps.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.dpToPx
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.XPopup

object OpenSocketErrorHelper {

    fun showPopup(
        content: Context,
        code: Int?,
        msg: String?,
        listener: () -> Unit,
        notMoneyListener: () -> Unit,
    ) {
        var title: String? = ResourcesUtils.getLocalizedString(R.string.order_failed)
        var message: String? = CloseSocketErrorCode.getErrorMessage(code, msg)
        var confirmText: String? = ResourcesUtils.getLocalizedString(R.string.i_know)
        var cancelText: String? = null
        var icon = R.drawable.ic_open_order_fail
        var iconWidth: Int? = null
        var iconHeight: Int? = null

        // Any other code or account type keeps the defaults: order_failed title, mapped message, a
        // single i_know button because cancelText is null, and the failure icon.
        if (AccountManager.getCurrentType() == SocketType.REAL && (code == 1013 || code == 10019)) {
            // 真是账户无余额错误
            title = null
            icon = R.drawable.ic_real_socket_login
            message = ResourcesUtils.getLocalizedString(R.string.real_socket_login_msg)
            confirmText = ResourcesUtils.getLocalizedString(R.string.recharge_now)
            cancelText = ResourcesUtils.getLocalizedString(R.string.no_recharge_temporarily)
        } else if (AccountManager.getCurrentType() == SocketType.DEMO && (code == 1013 || code == 10019)) {
            title = null
            icon = R.drawable.ic_demo_not_money
            message = ResourcesUtils.getLocalizedString(R.string.demo_socket_not_money_msg)
            confirmText = ResourcesUtils.getLocalizedString(R.string.to_collect)
            cancelText = ResourcesUtils.getLocalizedString(R.string.not_yet)
            // Only the DEMO prompt sets an explicit icon size, 74 by 60 dp converted to pixels;
            // other cases keep the popup's own sizing.
            iconWidth = 74.dpToPx()
            iconHeight = 60.dpToPx()
        }

        val universalPopup = UniversalPopup(content, icon, title, message, confirmText, cancelText, object : UniversalPopup.CallBack {
            override fun confirm() {
                // The account type is read again at tap time rather than when the dialog was
                // built. For codes outside 1013 and 10019, confirm calls neither listener.
                if (AccountManager.getCurrentType() == SocketType.REAL) {
                    // 真是账户无余额错误
                    if (code == 1013) {
                        listener()
                    } else if (code == 10019) {
                        listener()
                    }
                } else if (AccountManager.getCurrentType() == SocketType.DEMO) {
                    if (code == 1013 || code == 10019) {
                        notMoneyListener()
                    }
                }
            }

            // Cancel calls neither listener.
            override fun cancel() {
            }
        })
        if (iconWidth != null && iconHeight != null) {
            universalPopup.setIconSize(iconWidth, iconHeight)
        }
        XPopup.Builder(content)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(universalPopup).show()
    }
}
