/*
 * Shows a centred two-button dialog inside popup_live_double. It takes its title and both button
 * labels from the constructor strings. onCreate reads those strings once, so changing the vars
 * later does not update the shown text. Confirm calls the optional listener and then dismisses,
 * while cancel only dismisses.
 */
package com.dratevik.online.ui.live.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.framework.extra.value.intOrDefault

@SuppressLint("ViewConstructor")
class LiveDoublePopup(
    var mContext: Context,
    var title: String,
    var confirm: String,
    var cancel: String,
    var listener: (() -> Unit)?,
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_double
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 0.8 of XPopupUtils.getAppWidth(context), e.g. 1000 gives 800.
        return XPopupUtils.getAppWidth(context).times(0.8F).intOrDefault()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvTitle)?.text = title
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = confirm
        findViewById<SuperTextView>(R.id.stvCancel)?.text = cancel
        findViewById<SuperTextView>(R.id.stvConfirm)?.let {
            // The listener runs before dismiss(), so the popup is still showing during the
            // callback. A null listener just closes the popup.
            it.setOnSafeClick {
                listener?.invoke()
                dismiss()
            }
        }
        findViewById<SuperTextView>(R.id.stvCancel)?.let {
            it.setOnSafeClick {
                dismiss()
            }
        }
    }

}
