/*
 * Shows a centered voucher popup that offers a transfer into hedging, with the rate string passed
 * to the constructor shown as a percentage on the card. onCreate converts the rate, fills the
 * fixed texts from string resources and wires the click targets. The close icon only dismisses the
 * popup. The binding is bound to popupImplView on first use inside onCreate, after
 * super.onCreate() has set up the layout.
 */
package com.dratevik.online.ui.financial.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFinancialVoucherBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.toDoubleOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.math.BigDecimal

class FinancialBestPopup(var mContext: Context, private var rate: String?) : CenterPopupView(mContext) {

    /**
     * Lazy, so binding waits until popupImplView exists, which is the case once onCreate runs.
     */
    private val binding: PopupFinancialVoucherBinding? by lazy {
        PopupFinancialVoucherBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvFinancialVoucherButton?.show()
            // Both this button and stvFinancialVoucherButton open the hedging transfer, then dismiss().
            tvFinancialVoucherButton?.setOnSafeClick {
                InternalJumpHelper.openHedgingTransfer(mContext)
                dismiss()
            }
            // show the rate as a percentage, dropping a zero fraction
            var value = BigDecimal.valueOf(toDoubleOrZero(rate)).movePointRight(2).stripTrailingZeros().toPlainString()
            if (value.endsWith(".0")) {
                value = value.replace(".0", "")
            } else if (value.endsWith(".00")) {
                value = value.replace(".00", "")
            }
            // The card is an included layout reached without a null check; e.g. a value of 12.5 is
            // shown as "12.5%".
            financialVoucherCardTotol.tvFinancialVoucherCardMoney.text = "$value%"
            stvFinancialVoucherButton?.setOnSafeClick {
                InternalJumpHelper.openHedgingTransfer(mContext)
                dismiss()
            }
            tvFinancialVoucherTitle?.text = getResString(R.string.account_not_activated)
            stvInterest?.text = getResString(R.string.financial_voucher_interest)
            stvSafety?.text = getResString(R.string.financial_voucher_safety)
            stvHighSpeed?.text = getResString(R.string.financial_voucher_high_speed)
            // Setting the label after the click is wired does not change the click behavior.
            stvFinancialVoucherButton?.text = getResString(R.string.wallet_trading_button_transfer)
            ivClose?.setOnSafeClick {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_voucher
    }

    override fun getMaxWidth(): Int {
        // 80% of XPopupUtils.getAppWidth(context), rounded by scaleToInt. No max height is set here.
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }
}
