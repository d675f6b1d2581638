/*
 * Shows a confirmation dialog for placing an order, with side, lots, symbol, frozen margin,
 * commission, a total and an optional commission coupon. The init block sets static labels, hides
 * the coupon section, wires the row and confirm clicks and starts the coupon load. The caller
 * feeds live figures through updateOrderData, which stores commission and frozenMargin for the
 * total and coupon methods to reuse. Once the coupon list arrives, couponLoaded makes every later
 * update pick the best coupon again. Confirming saves the "not hint" flag to the cache and passes
 * the chosen coupon id to confirmListener.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.utils.CommissionCouponHelper
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lib.socket.bean.TickBean
import com.suke.widget.SwitchButton
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The helper may be null, in which case no coupon list is loaded and couponLoaded stays false.
 */
class HorizontalDealOrderConfirmPopup(
    context: Context,
    private var commissionCouponHelper: CommissionCouponHelper?
) : BaseDialog(context) {

    /**
     * 不提示复选框选中状态
     * 点击整行时切换，并影响 cache.showOpenOrderPopup
     */
    private var notHintChecked = true

    /** 佣金券 ID，null 表示未选中 */
    var commissionCouponId: Long? = null

    /** 手续费 */
    private var commission: String = "0"

    /** 冻结保证金 */
    private var frozenMargin: String = "0"

    /** 佣金券列表是否已加载 */
    private var couponLoaded = false

    /** 确认回调 */
    var confirmListener: ((couponId: Long?) -> Unit)? = null

    /**
     * The spinner is shown here and only hidden when the coupon load callback runs.
     */
    init {
        contentView.run {
            findViewById<ProgressBar>(R.id.pbLoading)?.show()

            findViewById<TextView>(R.id.tvTitle)?.text = getResString(
                R.string.order_confirm
            )
            findViewById<TextView>(R.id.tvFrozenMarginName)?.text = getResString(
                R.string.deal_freeze_money
            )
            findViewById<TextView>(R.id.tvCommissionName)?.text = getResString(
                R.string.deal_comprehensive_money
            )
            findViewById<TextView>(R.id.tvNotHint)?.text = getResString(
                R.string.not_hint
            )
            findViewById<TextView>(R.id.tvTotalKey)?.text = getResString(
                R.string.deal_total
            )

            // The coupon block starts hidden, and updateCommissionCoupon hides it again on every
            // pass.
            findViewById<ConstraintLayout>(R.id.clCoupon)?.setGone()

            findViewById<TextView>(R.id.tvCommissionCouponsSubtitle)?.text = getResString(
                R.string.deal_chart_open_popup_commission_coupons_subtitle
            )
            // Placeholder text fills the coupon content and count until updateCommissionCoupon
            // writes real values.
            findViewById<TextView>(R.id.tvCommissionCouponsContent)?.text = getFormattedString(
                R.string.deal_chart_open_popup_commission_coupons_content,
                getResString(R.string.placeholder)
            )
            findViewById<TextView>(R.id.tvCommissionCouponsCount)?.text = getFormattedString(
                R.string.deal_chart_open_popup_commission_coupons_count,
                getResString(R.string.placeholder)
            )

            // 不提示区域整行点击
            findViewById<LinearLayout>(R.id.llNotHint)?.setOnClickListener {
                onNotHintClick(this, context)
            }

            // 确认按钮
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnClickListener {
                onConfirmClick(it)
            }
        }
        // 初始化佣金券数据（如果需要）
        initCommissionData()
    }

    /**
     * 不提示区域点击事件
     * - 切换复选框状态
     * - 更新复选框图标
     */
    private fun onNotHintClick(rootView: View, context: Context) {
        // The flag starts true, so a dialog closed without touching the row stores true into
        // showOpenOrderPopup.
        notHintChecked = !notHintChecked

        // 更新复选框图标
        rootView.findViewById<ImageView>(R.id.ivCheckBox)?.run {
            // A true flag draws the gray outline icon and a false flag draws the orange selected
            // icon.
            setImageDrawable(
                context.getContextDrawable(
                    if (notHintChecked) {
                        R.drawable.shape_oval_gray_stroke
                    } else {
                        R.drawable.ic_select_orange
                    }
                )
            )
        }
    }

    /**
     * 确认按钮点击
     * - 关闭弹窗
     * - 回调 confirmListener(commissionCouponId)
     */
    private fun onConfirmClick(view: View) {
        // The dialog closes first, then the flag is saved, then the listener gets the coupon id,
        // which is null when the switch is off or no coupon fits.
        dismiss()

        // 更新不提示设置
        CacheData.instance.showOpenOrderPopup.set(notHintChecked)
        confirmListener?.invoke(commissionCouponId)
    }

    private fun updateCommissionCoupon() {
        // The best coupon is picked against the latest commission string, so a new commission in
        // updateOrderData can change the pick.
        val best = commissionCouponHelper?.pickBestCommission(commission)
        contentView?.run {
            findViewById<ConstraintLayout>(R.id.clCoupon).visibility = View.GONE
            val benefit = best?.discount ?: BigDecimal.ZERO

            // The id is set only when the switch is on and a coupon exists, and a non-numeric
            // coupon id also gives null.
            commissionCouponId = (if (findViewById<SwitchButton>(R.id.sbCommission)
                    ?.isChecked.booleanOrFalse && best != null
            ) {
                best.id?.toLongOrNull()
            } else {
                null
            })

            // INVISIBLE keeps the label's space, so the row layout does not shift when the switch
            // is toggled.
            findViewById<TextView>(R.id.tvCommissionCouponsValue).visibility =
                if (!findViewById<SwitchButton>(R.id.sbCommission).isChecked) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            findViewById<TextView>(R.id.tvCommissionCouponsSubtitle).text =
                getResString(
                    R.string.deal_chart_open_popup_commission_coupons_subtitle
                )

            findViewById<TextView>(R.id.tvCommissionCouponsContent).text =
                getFormattedString(
                    R.string.deal_chart_open_popup_commission_coupons_content,
                    "$benefit"
                )
            findViewById<TextView>(R.id.tvCommissionCouponsCount).text =
                getFormattedString(
                    R.string.deal_chart_open_popup_commission_coupons_count,
                    "${commissionCouponHelper?.getCouponCount()}"
                )
            // The first $ is literal and the second starts the template, so a benefit of 1.5 shows
            // as "-$1.5".
            findViewById<TextView>(R.id.tvCommissionCouponsValue).text = "-$$benefit"
            // The listener is set again on each pass, and toggling reruns this method so the id
            // and label track the switch.
            findViewById<SwitchButton>(R.id.sbCommission).setOnCheckedChangeListener { v, isChecked ->
                onCommissionSwitchChanged(v, isChecked)
            }

            // The total is commission plus frozen margin, with no coupon benefit taken off.
            updateTotal()
        }
    }

    /**
     * 更新 UI 数据（由外部调用）
     *
     * @param tick      实时报价
     * @param amount    手数
     * @param direction 交易方向  0=Buy(做多) 1=Sell(做空)
     * @param commission 手续费
     */
    public fun updateOrderData(
        tick: TickBean?,
        amount: Double,
        direction: Int,
        frozenMargin: String,
        commission: String,
        symbolName: String,
    ) {
        this.commission = commission
        this.frozenMargin = frozenMargin
        // Only 0 counts as buy, and every other direction value is treated as sell.
        val isBuy = direction == 0
        contentView?.run {
            findViewById<TextView>(R.id.tvAmount)?.apply {
                text = amount.toString()
            }
            findViewById<TextView>(R.id.tvAmount)?.apply {
                setTextColor(this@run.context.getContextColor(isBuy.getTrendColor()))
            }
            // 买/卖
            val dir = getResString(
                if (isBuy) {
                    R.string.buy
                } else {
                    R.string.sell
                }
            )
            findViewById<SuperTextView>(R.id.stvTradingStatus)?.text = dir
            findViewById<SuperTextView>(R.id.stvTradingStatus)?.setSolid(
                context.getContextColor(
                    getColorByTrend(
                        isBuy, R.color.colorLightRed, R.color.colorLightGreen
                    )
                )
            )
            findViewById<SuperTextView>(R.id.stvTradingStatus)?.run {
                setTextColor(this@run.context.getContextColor(isBuy.getTrendColor()))
            }

            // 冻结保证金
            findViewById<TextView>(R.id.tvFrozenMarginValue)?.apply {
                text = frozenMargin.formatAmountString()
            }

            findViewById<TextView>(R.id.tvSymbolName)?.apply {
                text = symbolName
            }

            // 手续费
            findViewById<TextView>(R.id.tvCommissionValue)?.apply {
                text = commission.formatAmountString()
            }

            // Without a quote the button shows a plain confirm label; with one it shows the side
            // and price, such as "Buy 1.2345" from ask or "Sell 1.2340" from bid.
            if (tick == null) {
                findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
                    text = getResString(
                        R.string.confirm
                    )
                }
            } else {
                findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
                    text = "$dir ${if (isBuy) {
                        tick.ask
                    } else {
                        tick.bid
                    }}"
                }
            }
            // 更新总计
            if (couponLoaded) {
                updateCommissionCoupon()
            } else {
                updateTotal()
            }
        }
    }

    private fun updateTotal() {
        // Each input keeps at least three decimals plus any extra places, so nothing is rounded
        // before the sum. Example: "1.235" + "10.1" = 11.335, shown as "$11.34" after HALF_UP to
        // two places.
        val total = commission.toBigDecimalOrDefault()
            .let { it.setScale(maxOf(3, it.scale())) }
            .add(
                frozenMargin.toBigDecimalOrDefault().let { it.setScale(maxOf(3, it.scale())) }
            )
        contentView?.findViewById<TextView>(R.id.tvTotalValue)
            ?.text = "$" + total.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    private fun onCommissionSwitchChanged(
        buttonView: SwitchButton,
        isChecked: Boolean
    ) {
        updateCommissionCoupon()
    }

    /**
     * The height wraps the content and the width is a fixed value handed to BaseDialog.
     */
    override val height: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override val width: Int get() {
        return 375
    }

    override val layoutId: Int get() {
        return R.layout.popup_horizontal_deal_order_confirm
    }

    private fun initCommissionData() {
        // The callback hides the spinner, shows the content and marks the coupons as loaded before
        // running the first coupon pick.
        commissionCouponHelper?.loadCouponList {
            contentView?.run {
                findViewById<ProgressBar>(R.id.pbLoading)?.setGone()
                findViewById<ConstraintLayout>(R.id.clContent)?.show()
            }

            couponLoaded = true
            updateCommissionCoupon()
        }
    }
}
