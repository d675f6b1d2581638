/*
 * Bottom sheet that shows a verified trade before the user commits it, and hands that trade back
 * through onConfirm. showWithData stores the verified TradeVerifyBean and the user's
 * TradeConfirmBean, then shows the sheet. init wires the buttons and calls refresh, which fills
 * the labels and then runs doConfirm to reveal a hint when the two beans differ. Both refresh and
 * doConfirm return early until a view and the beans they need exist.
 */
package com.ellenor.ui.partHome.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.ellenor.sdk.bean.TradeVerifyBean
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseFullBottomSheetFragment
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.partHome.bean.TradeConfirmBean
import com.ellenor.ui.util.click
import com.ellenor.ui.util.toSafeBigDecimal

class TradeConfirmDialog : BaseFullBottomSheetFragment() {
    private var bean: TradeVerifyBean? = null
    private var confirmBean: TradeConfirmBean? = null
    override fun getDialogLayoutRes() = R.layout.ellenor_dialog_confirm_trade
    override fun View.init() {
        findViewById<ImageView>(R.id.imgClose).click {
            dismiss()
        }
        findViewById<I18nTextView>(R.id.txtConfirm).click {
            // Without a verified bean the confirm button does nothing and the sheet stays open.
            bean?.let {
                onConfirm?.invoke(it)
                dismiss()
            }
        }
        refresh()
    }

    @SuppressLint("SetTextI18n")
    private fun refresh() {
        // setBean can run before the sheet has a view; the labels are then filled by the refresh
        // that init makes.
        val view = dialogView ?: return
        val bean = bean ?: return
        view.findViewById<TextView>(R.id.txtFinalPrice).text = "${bean.currencyAmount} ${bean.currency}"
        view.findViewById<FrameLayout>(R.id.flReal).visibility = if (bean.realCryptoAmount.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (isBuy()) {
            view.findViewById<I18nTextView>(R.id.txtMethod).setI18nRes(R.string.ellenor_tradeDialogPayMethod0)
            view.findViewById<I18nTextView>(R.id.txtTitle).setI18nRes(R.string.ellenor_tradeDialogConfirmBuy)
            view.findViewById<I18nTextView>(R.id.txtAmountTitle).setI18nRes(R.string.ellenor_tradeDialogAmountBuy)
            view.findViewById<I18nTextView>(R.id.txtRealTitle).setI18nRes(R.string.ellenor_tradeDialogRealBuy)
        } else {
            view.findViewById<I18nTextView>(R.id.txtMethod).setI18nRes(R.string.ellenor_tradeDialogPayMethod1)
            view.findViewById<I18nTextView>(R.id.txtTitle).setI18nRes(R.string.ellenor_tradeDialogConfirmSell)
            view.findViewById<I18nTextView>(R.id.txtAmountTitle).setI18nRes(R.string.ellenor_tradeDialogAmountSell)
            view.findViewById<I18nTextView>(R.id.txtRealTitle).setI18nRes(R.string.ellenor_tradeDialogRealSell)
        }
        view.findViewById<TextView>(R.id.txtRate).text = "${bean.exchangeRate} ${bean.currency}/${bean.crypto}"
        view.findViewById<TextView>(R.id.txtAmount).text = "${bean.cryptoAmount} ${bean.crypto}"
        view.findViewById<TextView>(R.id.txtFee).text = "${bean.fee} ${bean.feeType}"
        view.findViewById<TextView>(R.id.txtReal).text = "${bean.realCryptoAmount} ${bean.crypto}"
        doConfirm()
    }

    private fun isBuy(): Boolean {
        val bean = bean
        val buy = bean?.type
        // Any type other than 1, including a missing bean or a null type, counts as a buy, so the
        // buy texts are the default.
        return !(bean != null && buy != null && buy == 1)
    }

    // Shows the confirmation hint only when the verified trade differs from what the user entered
    private fun doConfirm() {
        val confirmBean = confirmBean ?: return
        val bean = this.bean ?: return
        val view = dialogView?.findViewById<LinearLayout>(R.id.llConfirm) ?: return
        // Amounts, rate and fee are compared as numbers, while names, fee type and type must match
        // exactly; any single difference shows the llConfirm hint.
        val same = confirmBean.crypto == bean.crypto &&
                confirmBean.currency == bean.currency &&
                isEqual(confirmBean.cryptoAmount, bean.cryptoAmount) &&
                isEqual(confirmBean.currencyAmount, bean.currencyAmount) &&
                isEqual(confirmBean.exchangeRate, bean.exchangeRate) &&
                isEqual(confirmBean.fee, bean.fee) &&
                confirmBean.feeType == bean.feeType &&
                confirmBean.type == bean.type
        view.visibility = if (same) View.GONE else View.VISIBLE
    }

    /**
     * Compares BigDecimal values with compareTo, so scale is ignored: "1.50" and "1.5" count as
     * equal. A null on either side counts as different.
     */
    fun isEqual(num1: String?, num2: String?): Boolean {
        if (num1 == null) return false
        if (num2 == null) return false
        val b1 = num1.toSafeBigDecimal()
        val b2 = num2.toSafeBigDecimal()
        return b1.compareTo(b2) == 0
    }

    private fun setBean(bean: TradeVerifyBean) {
        this.bean = bean
        refresh()
    }

    fun showWithData(confirmBean: TradeConfirmBean, bean: TradeVerifyBean?, fm: FragmentManager) {
        bean ?: return
        // This refresh runs before confirmBean is assigned, so the hint is only worked out with
        // the new pair when init refreshes after show.
        setBean(bean)//设置数据
        this.confirmBean = confirmBean
        show(fm, "TradeConfirmDialog")
    }

    /**
     * Called with the verified bean just before the sheet dismisses itself on confirm.
     */
    var onConfirm: ((bean: TradeVerifyBean) -> Unit)? = null
}
