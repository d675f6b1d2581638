/*
 * Centered popup that announces a received amount and offers a button that opens a web page. The
 * binding is read first in onCreate, where the constructor values fill the texts. The button hands
 * clickUrl to InternalJumpHelper.jumpToWebUrl using mContext, and then dismisses the popup.
 */
package com.dratevik.online.ui.assets.dialog

import com.dratevik.online.utils.FormatUtil.formatAmountString
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFinancialVoucherReceiveBinding
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.libthirdparty.text.I18nString
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * mContext is kept for the jump call, while getMaxWidth uses the view's own context.
 */
class FinancialVoucherReceivePopup (
    var mContext: Context,
    var money: String?,
    var clickUrl: String?
)
    : CenterPopupView(mContext) {
    /**
     * The bind is deferred until first read, which happens in onCreate after super.onCreate().
     */
    private val binding: Lazy<PopupFinancialVoucherReceiveBinding> = lazy {
        PopupFinancialVoucherReceiveBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.value.apply {
            tvFinancialVoucherTitle?.text = I18nString.string(R.string.received_success_income)
            // The amount is formatted to two decimals with positiveOnly set to false. A null money
            // sets the text to null instead of being formatted.
            tvFinancialVoucherMoney?.text = money?.let { it.formatAmountString(positiveOnly = false, precision = 2) }
            stvFinancialVoucher?.text = I18nString.string(R.string.query_now)
            stvFinancialVoucher?.setOnSafeClick {
                // Jumps first, then calls dismiss(); clickUrl is passed through even when null.
                InternalJumpHelper.jumpToWebUrl(mContext, clickUrl)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_voucher_receive
    }

    /**
     * Narrower than FinanceDetailsPopup: 0.8 of XPopupUtils.getAppWidth(context), so 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context).let {
            (it * 0.8f).intOrZero()
        }
    }
}
