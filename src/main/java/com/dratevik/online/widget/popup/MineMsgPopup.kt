/*
 * Shows a centered message popup with a title, a body, an optional localized withdrawable label
 * and a confirm button that dismisses it. The view binding is created lazily from popupImplView.
 * It is therefore built on first use inside onCreate, after super.onCreate has run.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupMineMsgBinding
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class MineMsgPopup(
    context: Context,
    var title: CharSequence?,
    var content: CharSequence?,
    var balanceUsd: Boolean
) :
    CenterPopupView(context) {

    /**
     * The Lazy is kept as its own field, and the delegate below reads the same bound instance from
     * it on every access.
     */
    private val bindingLazy = lazy {
        PopupMineMsgBinding.bind(popupImplView)
    }
    private val binding: PopupMineMsgBinding? by bindingLazy

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvMineTitle.text = title
            tvMineMsg.text = content
            // When balanceUsd is false, the label's visibility stays as the layout defines it.
            if (balanceUsd) {
                stvWithdrawable.visibility = View.VISIBLE
                stvWithdrawable.text = ResourcesUtils.getLocalizedString(R.string.withdrawable)
            }
            stvConfirm.setOnSafeClick {
                dismiss()
            }
            stvConfirm.text = getResString(R.string.know)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_mine_msg

    /**
     * The width is capped at 90% of the app width, for example 972 of 1080 pixels.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.9f).toInt()

}
