/*
 * Shows a confirmation dialog for a pending order by reusing the open-order confirm layout of
 * OpenConfirmDialog. The init block relabels fields, swaps the confirm handler and toggles rows,
 * then setData fills the values from an OpenConfirmBean. Because init hides the second price row
 * before calling setData, that row only appears when the bean carries a stop price.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.OpenConfirmBean
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.widget.dialog.OpenConfirmDialog
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

class PendingConfirmDialog(
    ctx: Context,
    bean: OpenConfirmBean,
    function: (() -> Unit)?
) : OpenConfirmDialog(ctx, bean, function) {

    init {
        contentView.apply {
            findViewById<TextView>(R.id.tvTitle)?.text =
                getResString(R.string.dialog_pending_confirm_title)
            findViewById<TextView>(R.id.tvPriceKey)?.text =
                getResString(R.string.dialog_pending_confirm_open_counting)
            // Replaces the confirm action: the dialog's selected state is saved to
            // CacheData.showOpenOrderPopup first, then the caller's callback runs, and the dialog
            // closes last.
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                CacheData.instance.showOpenOrderPopup.put(this@PendingConfirmDialog.isSelected())
                function?.invoke()
                dismiss()
            }
            // The pending-type row is shown and the discount and second-price rows are hidden, so
            // a plain pending order shows a single price row.
            findViewById<RelativeLayout>(R.id.rlPendingType)?.show()
            findViewById<RelativeLayout>(R.id.rlDiscount)?.setGone()
            findViewById<RelativeLayout>(R.id.rlPrice2)?.setGone()
            findViewById<TextView>(R.id.tvTradeTypeKey)?.text =
                getResString(R.string.pending_success_transaction_mode)
        }
        // Must come after the row toggles above, since setData may show rlPrice2 again and
        // overwrite the tvPriceKey label set here.
        setData(bean)
    }

    /**
     * Copies the bean's strings straight into the text fields; the deal-type badge and the volume
     * take their buy or sell colors from bean.isBuy.
     */
    override fun setData(bean: OpenConfirmBean) {
        contentView.apply {
            findViewById<TextView>(R.id.tvPriceValue)?.text = bean.openCounting
            findViewById<TextView>(R.id.tvMarginValue)?.text = bean.margin
            findViewById<TextView>(R.id.tvFeeValue)?.text = bean.commission
            findViewById<TextView>(R.id.tvDiscountValue)?.text = bean.discount
            findViewById<TextView>(R.id.tvSymbol)?.text = bean.symbolName
            findViewById<SuperTextView>(R.id.tvDealType)?.solid =
                getViewColor(getColorByTrend(bean.isBuy, R.color.colorLightRed, R.color.colorLightGreen))
            findViewById<SuperTextView>(R.id.tvDealType)?.text =
                getResString(if (bean.isBuy) R.string.buy else R.string.sell)
            // The volume text and the deal-type badge get the same trend color, so both match the
            // order's direction.
            forEachElement(findViewById<TextView>(R.id.tvVolumes), findViewById<SuperTextView>(R.id.tvDealType)) {
                it?.setTextColor(getViewColor(bean.isBuy.getTrendColor()))
            }
            findViewById<TextView>(R.id.tvVolumes)?.text = bean.volumes
            findViewById<TextView>(R.id.tvTradeTypeValue)?.text = bean.pendingType
            // A non-empty stopCounting marks a stop-limit order: the first price row is relabeled
            // as the limit price and the second row shows the stop price. With an empty string the
            // second row stays hidden as init left it.
            if (bean.stopCounting.isNotEmpty()) {
                findViewById<RelativeLayout>(R.id.rlPrice2)?.show()
                findViewById<TextView>(R.id.tvPriceKey)?.text =
                    getResString(R.string.pending_stop_limit_limit_price)
                findViewById<TextView>(R.id.tvPrice2Key)?.text =
                    getResString(R.string.pending_stop_limit_stop_price)
                findViewById<TextView>(R.id.tvPrice2Value)?.text = bean.stopCounting
            }
        }
    }
}
