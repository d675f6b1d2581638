/*
 * Bottom sheet for choosing where a withdrawal goes: the user's bound bank card or the hedging
 * account. onCreate fills the hedging row, then the bank row, then shows the check mark that
 * matches selectBank. Picking a row dismisses the sheet, sets selectBank, re-runs initHedging and
 * reports the choice through onItemClickListener. The add-card row runs callBack instead.
 */
package com.dratevik.online.ui.withdraw.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dratevik.online.R
import com.dratevik.online.ui.hedging.dialog.HedgingAccountPopup
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.HideTextUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setOnClickWithInterval
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView

import com.lxj.xpopup.XPopup

//出金选择账户
class WithdrawBankListPopup(
    context: Context,
    var selectBank: Boolean,
    var callBack: (() -> Unit)?
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_withdraw_bank_list
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at half the screen, so a 2000 px tall screen gives at most 1000 px.
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    private fun initBank() {
        UserHelper.getUser()?.bankCardInfo?.apply {
            // The icon view is only touched when a small picture URL exists.
            if (!getMinPic().isNullOrEmpty()) {
                val icon = findViewById<RoundedImageView>(R.id.ivBankIcon)
                GlideUtils.loadImage(
                    context,
                    getMinPic() ?: "",
                    icon
                )
            }
            // For the card number, masking indices 0..length-5 hides all but the last four
            // characters. A 16-digit number has indices 0–11 masked and 12–15 shown.
            findViewById<TextView>(R.id.tvBankName)?.text = getBankName()
            // 只显示卡号后四位
            findViewById<TextView>(R.id.tvBankNum)?.text = HideTextUtil
                .maskText(getNumber() ?: "", "*", false) { 0..(it.length - 5) }
            findViewById<TextView>(R.id.tvBankAdd)?.text =
                ResourcesUtils.getLocalizedString(R.string.change_bankcard)
        }
        findViewById<ImageView>(R.id.ivClose)?.let { view ->
            view.setOnClickWithInterval(0L) {
                dismiss()
            }
        }
        findViewById<ConstraintLayout>(R.id.clBankAdd)?.let { view ->
            view.setOnSafeClick {
                // callBack runs before dismiss, so the caller can start the add or change card
                // flow.
                callBack?.invoke()
                dismiss()
            }
        }
        findViewById<ConstraintLayout>(R.id.clBank)?.let { view ->
            view.setOnSafeClick {
                // Picking the bank sets selectBank to true and passes true to the listener.
                dismiss()
                selectBank = true
                initHedging()
                onItemClickListener?.invoke(true)
            }
        }
    }

    private fun initHedging() {
        val idList = arrayOf<View?>(
            findViewById<LinearLayout>(R.id.llHedging),
            findViewById<View>(R.id.viewHedgingSplitLine)
        )
        idList.forEachElement {
            // The hedging row and its split line are shown or hidden together, following
            // isHedgingEnabled.
            val show = AssetAmountHelper.isHedgingEnabled
            it?.visibility = if (show) View.VISIBLE else View.GONE
        }
        // When hedging is disabled, the rest is skipped, so the hidden row gets no label or click
        // handler.
        if (!AssetAmountHelper.isHedgingEnabled) return
        val ivNext = findViewById<ImageView>(R.id.ivHedgingNext)
        // The arrow shows only while the account is not yet open, because tapping the row then
        // opens HedgingAccountPopup.
        ivNext.visibility = if (AssetAmountHelper.isHedgingOpen) View.GONE else View.VISIBLE
        val text = findViewById<TextView>(R.id.tvWithdrawListHedgingName)
        text.text = ResourcesUtils.getLocalizedString(
            if (AssetAmountHelper.isHedgingOpen) R.string.withdraw_hedging_title
            else R.string.hedging_account_to_open
        )
        findViewById<LinearLayout>(R.id.llHedging).setOnSafeClick {
            dismiss()
            // Only an open hedging account can be selected. Otherwise the opening popup is shown,
            // and selectBank and the listener are left unchanged.
            if (AssetAmountHelper.isHedgingOpen) {
                selectBank = false
                initHedging()
                onItemClickListener?.invoke(false)
            } else {
                context?.let {
                    XPopup.Builder(it)
                        .asCustom(HedgingAccountPopup(it)).show()
                }
            }
        }
    }

    // 刷新状态
    private fun refreshSelectState() {
        // The two check marks are opposites, so exactly one is visible.
        findViewById<ImageView>(R.id.ivHedgingSelect).visibility =
            if (selectBank) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.ivBankSelect).visibility =
            if (selectBank) View.VISIBLE else View.GONE
    }

    /**
     * Receives true when the bank card is picked and false when the hedging account is picked.
     */
    var onItemClickListener: ((Boolean) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        initHedging()
        initBank()
        refreshSelectState()
    }
}
