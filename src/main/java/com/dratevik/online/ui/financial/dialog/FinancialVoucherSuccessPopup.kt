/*
 * Shows a centered popup that confirms a financing coupon has been granted. The title, button and
 * card label come from I18nString. When a coupon is present, its cash limit and its annualized
 * income are filled in. The button runs the optional listener and then closes the popup. Three
 * card views are looked up with findViewById as nullable TextViews, so an id the layout lacks
 * leaves that text unset instead of failing.
 */
package com.dratevik.online.ui.financial.dialog

import android.content.Context
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFinancialVoucherSuccessBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.FormatUtil
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.libthirdparty.text.I18nString
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class FinancialVoucherSuccessPopup(var mContext: Context, var bean: FinancialCoupon?, var listener: (() -> Unit)?) :
    CenterPopupView(mContext) {
    private val binding by lazy { PopupFinancialVoucherSuccessBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            tvFinancialVoucherTitle?.text = I18nString.string(R.string.congratulations)
            stvFinancialVoucherButton?.text = I18nString.string(R.string.wallet_trading_button_transfer_out)
            findViewById<TextView?>(R.id.tvFinancialVoucherCard)?.text = I18nString.string(R.string.string_annualized_financial_certificate)
            bean?.let {
                // A null cash value gives an empty money string. Otherwise it is formatted by
                // FormatUtil.formatAmountString with the flags shown and 2.
                val money = it.cash?.let { cash ->
                    with(FormatUtil) { cash.toString().formatAmountString(true, false, 2) }
                } ?: ""
                findViewById<TextView?>(R.id.tvFinancialVoucherCardTag)?.text = I18nString.format(R.string.financial_voucher_limit, money)
                val super_textview = TextSpan
                    .builder()
                    .add(it.financingAnnualizedIncome.toString(), SizeSpan(spToPx(40).toFloat()))
                    .add("%", SizeSpan(spToPx(26f).toFloat()))
                findViewById<TextView?>(R.id.tvFinancialVoucherCardMoney)?.text = super_textview.build()
            }
            stvFinancialVoucherButton?.setOnSafeClick {
                // The listener runs before dismiss. A null listener just closes the popup.
                listener?.invoke()
                dismiss()
            }
            ivClose?.setOnSafeClick { dismiss() }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_financial_voucher_success
    /**
     * Uses the same 80% app-width cap as the offer popup.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * .8f).floatToIntOrDefault()

}
