/*
 * Shows a centered popup that advertises a financing coupon and sends the user to recharge. The
 * coupon's annualized income is drawn as one styled text, a large number with a smaller percent
 * sign, and its cash amount is placed into the card's formatted text. The deposit button carries
 * both values into the recharge screen for the hedging wallet and then closes the popup. Binding
 * is created lazily from popupImplView, which holds the layout named by getImplLayoutId, so it is
 * first touched in onCreate after super.onCreate().
 */
package com.dratevik.online.ui.financial.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFinancialVoucherBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class FinancialVoucherPopup(var mContext: Context, var bean: FinancialCoupon) :
    CenterPopupView(mContext) {
    private val binding by lazy { PopupFinancialVoucherBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // The coupon's values go into the card text and are also captured by the deposit
            // click, so both use the same numbers.
            bean?.let { coupon ->
                var super_textview = TextSpan
                    .builder()
                    .add(coupon.financingAnnualizedIncome.toString(), SizeSpan(spToPx(40).toFloat()))
                    .add("%", SizeSpan(spToPx(22f).toFloat()))
                financialVoucherCardTotol.tvFinancialVoucherCardMoney.text = super_textview.build()
                // A null cash value is passed as an empty string into the formatted text.
                financialVoucherCardTotol.tvFinancialVoucherCard?.text = getFormattedString(R.string.financial_voucher_card, coupon.cash ?: "")
                stvFinancialVoucherButton?.setOnSafeClick {
                    // Opens recharge on the hedging wallet with isFromFinancial set, and passes
                    // the coupon's cash and income as strings.
                    InternalJumpHelper.openRecharge(
                        mContext,
                        walletSelectionType = WalletTypeSelection.WALLET_HEDGING.value,
                        isFromFinancial = true,
                        financialCash = coupon.cash ?: "",
                        financingAnnualizedIncome = coupon.financingAnnualizedIncome.toString()
                    )
                    // The popup closes after the recharge jump has been requested.
                    dismiss()
                }
            }

            // These fixed labels come from string resources and are set on every create.
            tvFinancialVoucherTitle?.text = getResString(R.string.account_not_activated)
            financialVoucherCardTotol.tvFinancialVoucherCardTag?.text = getResString(R.string.withdraw_intercept_annualized)
            tvFinancialVoucherButton.text = getResString(R.string.wallet_trading_button_same_name_transfer)
            stvInterest?.text = getResString(R.string.financial_voucher_interest)
            stvSafety?.text = getResString(R.string.financial_voucher_safety)
            stvHighSpeed?.text = getResString(R.string.financial_voucher_high_speed)
            stvFinancialVoucherButton?.text = getResString(R.string.wallet_trading_button_deposit_funds)

            // Closing only dismisses; no recharge is opened.
            ivClose?.setOnSafeClick { dismiss() }
        }

    }

    override fun getImplLayoutId() = R.layout.popup_financial_voucher
    /**
     * The width is capped at 80% of XPopupUtils.getAppWidth(context), so 1000 gives 800.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * .8f).floatToIntOrDefault()
}
