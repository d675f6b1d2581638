/*
 * Shows a centred dialog whose title and button labels come from string resources. Confirm closes
 * the dialog and then runs the optional callback, while cancel only closes it. Each view is looked
 * up by id, and its text or click handler is skipped if the view is absent.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView

/**
 *     desc : 切换网络
 */

class SwitchNetworkPopup(context: Context, var onClickListener : (() -> Unit)?) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_switch_network
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvTitle)?.apply {
            text = getResString(R.string.switch_network_over)
        }

        findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            text = getResString(R.string.check_now)
        }

        findViewById<TextView>(R.id.tvCancel)?.apply {
            text = getResString(R.string.not_check_now)
        }

        // A null onClickListener makes confirm behave like cancel.
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            // Calls dismiss before the callback, so the callback runs after the close has been
            // requested.
            dismiss()
            onClickListener?.invoke()
        }

        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            dismiss()
        }

    }
}
