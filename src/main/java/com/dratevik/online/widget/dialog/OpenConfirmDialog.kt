/*
 * Shows a confirmation dialog for opening an order. Init fills the fixed labels, wires the
 * listeners and then calls setData, which fills the order's figures. Tapping the llNotHint row
 * flips the selected flag and swaps the check icon. The confirm button stores that flag in the
 * cache, runs the optional callback and closes the dialog. The pending-type and second-price rows
 * are always hidden.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.OpenConfirmBean
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick

open class OpenConfirmDialog(ctx: Context, bean: OpenConfirmBean, onConfirm: (() -> Unit)?) : BaseDialog(ctx) {

    /**
     * Starts true, which pairs with the gray outline icon; each tap on llNotHint flips it, and the
     * confirm handler saves whatever value it holds at that moment.
     */
    private var selected = true

    init {
        contentView.apply {
            findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.dialog_open_confirm_title)

            findViewById<TextView>(R.id.tvPriceKey)?.text = getResString(R.string.dialog_open_confirm_open_counting)
            findViewById<TextView>(R.id.tvMarginKey)?.text = getResString(R.string.deal_freeze_money)
            findViewById<TextView>(R.id.tvMarginHint)?.text =
                "(${getResString(R.string.deal_freeze_money_pending_directions)})"
            findViewById<TextView>(R.id.tvFeeKey)?.text = getResString(R.string.deal_comprehensive_money)
            findViewById<TextView>(R.id.tvFeeHint)?.text =
                "(${getResString(R.string.deal_comprehensive_money_pending_directions)})"
            findViewById<TextView>(R.id.tvDiscountKey)?.text = getResString(R.string.dialog_open_confirm_discount)

            findViewById<RelativeLayout>(R.id.rlPendingType)?.run { setGone() }
            findViewById<RelativeLayout>(R.id.rlPrice2)?.run { setGone() }
            // The discount row is shown only when bean.discount is non-empty; this is decided once
            // here, and setData does not revisit it.
            findViewById<RelativeLayout>(R.id.rlDiscount)
                ?.visibility = if (bean.discount.isNotEmpty()) View.VISIBLE else View.GONE

            findViewById<LinearLayout>(R.id.llNotHint)?.setOnClickListener {
                selected = !selected
                val check = this.findViewById<ImageView>(R.id.ivCheckBox) ?: return@setOnClickListener
                // true draws shape_oval_gray_stroke and false draws ic_select_orange, so after the
                // first tap selected becomes false and the orange icon appears.
                check.setImageDrawable(
                    this.context.getContextDrawable(
                        if (selected) R.drawable.shape_oval_gray_stroke else R.drawable.ic_select_orange
                    )
                )
            }

            findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.confirm)
            findViewById<TextView>(R.id.tvNotHint)?.text = getResString(R.string.not_hint)
            // The flag is written to showOpenOrderPopup and onConfirm runs before dismiss; a null
            // onConfirm only skips the callback.
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                CacheData.instance.showOpenOrderPopup.put(this@OpenConfirmDialog.isSelected())
                onConfirm?.run { invoke() }
                dismiss()
            }
        }
        // Runs after every label and listener is in place; because setData is open, an override
        // runs here during construction, before a subclass's own property initializers.
        setData(bean)
    }

    /**
     * Only sets text and colors, so calling it again with another bean refreshes the values but
     * leaves the discount row's visibility as init set it.
     */
    open fun setData(bean: OpenConfirmBean) {
        contentView.apply {
            findViewById<TextView>(R.id.tvPriceValue)?.text = bean.openCounting
            findViewById<TextView>(R.id.tvMarginValue)?.text = bean.margin
            findViewById<TextView>(R.id.tvFeeValue)?.text = bean.commission
            findViewById<TextView>(R.id.tvDiscountValue)?.text = bean.discount

            // The badge background uses the light red/green pair picked by bean.isBuy, while the
            // badge text and the volumes use the default trend color for the same side.
            val trendColor = getViewColor(
                getColorByTrend(bean.isBuy, R.color.colorLightRed, R.color.colorLightGreen)
            )

            findViewById<TextView>(R.id.tvSymbol)?.text = bean.symbolName
            findViewById<SuperTextView>(R.id.tvDealType)?.setSolid(trendColor)
            arrayOf<TextView?>(findViewById(R.id.tvVolumes), findViewById<SuperTextView>(R.id.tvDealType))
                .forEachElement { it?.setTextColor(this@apply.getViewColor(getColorByTrend(bean.isBuy))) }

            findViewById<SuperTextView>(
                R.id.tvDealType
            )?.text = getResString(if (bean.isBuy) R.string.buy else R.string.sell)
            findViewById<TextView>(R.id.tvVolumes)?.text = bean.volumes

            findViewById<TextView>(R.id.tvDiscountValue)?.text = bean.discount
        }
    }

    /**
     * Read by the confirm handler to store the toggle state.
     */
    fun isSelected() = selected

    override val width get() = 300
    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val layoutId get() = R.layout.dialog_open_confirm
}
