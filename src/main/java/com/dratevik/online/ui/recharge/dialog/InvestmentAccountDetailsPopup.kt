/*
 * Centered popup that shows a hedging-account title, two fixed content texts and a close icon that
 * dismisses it. The layout comes from getImplLayoutId, the width is capped by getMaxWidth, and
 * onCreate fills the texts into the bound views.
 */
package com.dratevik.online.ui.recharge.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupInvestmentAccountDetailsBinding
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 套保账户信息
 */
class InvestmentAccountDetailsPopup(context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId() =
        R.layout.popup_investment_account_details

    /**
     * Max width is 0.9 times the value from XPopupUtils.getAppWidth. For example, 1080 gives 972 after
     * toIntOrDefault.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(getContext()) * 0.9f).floatToIntOrDefault()

    /**
     * Bound lazily against popupImplView and first read in onCreate after super.onCreate(), so the
     * layout view exists by then.
     */
    private val binding by lazy { PopupInvestmentAccountDetailsBinding.bind(popupImplView)}

    override fun onCreate() {
        super.onCreate()
        binding.run {
            tvTitle.text = getResString(R.string.asset_hedging_accounts_title_new)
            tvContentTop.text = getResString(R.string.asset_hedging_accounts_popup_content_top)
            tvContentBottom.text = getResString(R.string.asset_hedging_accounts_popup_content_bottom)
            // The close icon is the only control wired here. No callback is reported back to the
            // caller.
            ivClose.setOnSafeClick { dismiss() }
        }
    }
}
