/*
 * Shows one trade from a list in a bottom popup, lets the user page to neighbouring trades and
 * edit its stop loss and take profit, and reports the chosen action through listener callbacks.
 * Callers register callbacks with the with... methods, which return the dialog for chaining. They
 * then call showTrade to page, onTick for live prices, and setMoveSl/setMoveTp for edited levels.
 * Every refresh runs down one chain: bindTrade fills fixed fields and calls updatePrices, which
 * formats prices and calls updateDetails, which writes the level labels and calls
 * updateConfirmButtons. The nullable moveSl/moveTp hold unsaved edits (null means untouched) and
 * are compared with the trade's stored levels and with setSl/setTp to choose the single bottom
 * button shown.
 */
package com.dratevik.online.widget.dialog

import android.app.Activity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.legacy.widget.Space
import com.coorchice.library.SuperTextView
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.helper.BusinessUtil
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.extra.getTradeDirectionName
import com.dratevik.online.utils.extra.getOrderTypeName
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.FormatUtil.formatCurrency
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setHeight
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

/**
 * index is the position of the shown trade among size trades. Within this class it changes only in
 * showTrade, so paging clicks alone do not move it.
 */
class ChartOrderDialog(
    context: Activity,
    trade: TradeBean?,
    val symbol: VarietiesBean.SymbolListBean,
    var index: Int,
    val size: Int
) : BottomPopupView(context) {
    private val activity = context

    /**
     * Exposes the Activity passed to the constructor, since the activity field is private.
     */
    val contextActivity get() = activity
    /**
     * Current trade. It is replaced by showTrade, and onTick writes closePrice into it in place.
     */
    private var trade: TradeBean? = trade
    private var cancelListener: ((TradeBean?) -> Unit)? = null
    private var confirmListener: ((TradeBean?, Double, Double) -> Unit)? = null
    private var closeListener: ((TradeBean?) -> Unit)? = null
    private var revokeListener: ((TradeBean?) -> Unit)? = null
    private var selectionListener: ((Int) -> Unit)? = null

    val slText =  getResString(R.string.sl)
    val tpText =  getResString(R.string.tp)

    /**
     * Thresholds for validating edited levels. onTick recomputes them on every tick, and until the
     * first tick they stay null, which validation reads through doubleOrZero.
     */
    var setSl: Double? = null
    var setTp: Double? = null
    /**
     * Unsaved edits. Null means the stored trade value is used, and a non-null value overrides it
     * in labels, validation and confirm.
     */
    private var moveSl: Double? = null
    private var moveTp: Double? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chart_order
    }

    /**
     * The popup takes the full width that getMaxWidth allows.
     */
    override fun getPopupWidth(): Int {
        return getMaxWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // 设置底部导航栏高度
        findViewById<Space>(R.id.spaceBottomBar).setHeight(
            ImmersionBar.getNavigationBarHeight(activity)
        )

        // These steps run after super.onCreate because each one calls findViewById on the inflated
        // layout.
        bindTrade()
        updateTexts()
        initListeners()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismiss handling, so callers hear about every dismiss, including the
        // one triggered by cancel.
        dismissListener?.invoke()
    }

    private fun initListeners() {
        findViewById<SuperTextView>(R.id.stvConfirm).setOnSafeClick {
            // Unset moves are sent as the trade's stored values, cleared ones as 0.0.
            confirmListener?.invoke(
                trade,
                (moveSl ?: trade?.stopLoss).doubleOrZero(),
                (moveTp ?: trade?.stopProfit).doubleOrZero()
            )
        }
        findViewById<LinearLayout>(R.id.llClose).setOnSafeClick {
            closeListener?.invoke(trade)
        }
        findViewById<LinearLayout>(R.id.llRevoke).setOnSafeClick {
            revokeListener?.invoke(trade)
        }
        findViewById<SuperTextView>(R.id.stvCancel).setOnSafeClick {
            // The dialog is dismissed first, so the cancel callback runs after dismissal has
            // started.
            dismiss()
            cancelListener?.invoke(trade)
        }
        findViewById<ImageButton>(R.id.ibPrevious).setOnSafeClick {
            // Only the new index is reported. The caller must call showTrade with the neighbour
            // trade, otherwise the dialog keeps showing the old one.
            if (index > 0) selectionListener?.invoke(index - 1)
        }
        findViewById<ImageButton>(R.id.ibNext).setOnSafeClick {
            // With size 3 and index 2 nothing is sent, so paging never reports an index outside
            // 0..size-1.
            if (index < size - 1) selectionListener?.invoke(index + 1)
        }
    }

    private fun updateTexts() {
        findViewById<SuperTextView>(R.id.stvCancel)?.text = getResString(R.string.cancel)
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.chart_order_dialog_confirm)
        findViewById<TextView>(R.id.tvClose)?.text = getResString(R.string.close_position)
        findViewById<TextView>(R.id.tvRevoke)?.text = getResString(R.string.cancel_order)
        findViewById<SuperTextView>(R.id.stvConfirmDisable)
            ?.text = getResString(R.string.chart_order_dialog_confirm_disable_button)
    }

    /**
     * Edits are cleared before rebinding so a level dragged on the previous trade is not applied
     * to the new one.
     */
    fun showTrade(entity: TradeBean, index: Int) {
        resetMoves()
        this.trade = entity
        this.index = index
        bindTrade()
    }

    /**
     * Tick数据更新
     */
    fun onTick(tickBean: TickBean) {
        if (trade == null) return

        // Both thresholds are recalculated by BusinessUtil from the trade type (0 when null) and
        // the symbol before the null check on type below.
        setTp = BusinessUtil.calcTakeProfitPrice(trade?.type.intOrZero(), symbol, 0)
        setSl = BusinessUtil.calcStopLossPrice(trade?.type.intOrZero(), symbol, 0)

        if (trade?.type != null) {
            // Even types take the bid as their closing price and odd types the ask. For example,
            // type 1 with ask 1.2050 sets closePrice 1.2050.
            if (trade?.type.intOrZero() % 2 == 0) {
                trade?.closePrice = tickBean.bid
            } else if (trade?.type.intOrZero() % 2 == 1) {
                trade?.closePrice = tickBean.ask
            }
            // updatePrices reaches updateDetails and updateConfirmButtons, so each tick also
            // revalidates the edits against the new thresholds.
            trade?.let { updatePrices(it) }
        }
    }

    /**
     * 止损修改
     */
    fun setMoveSl(d: Double) {
        // A zero drag value (the line's x) clears the stop loss: confirm sends 0.0.
        moveSl = d
        // Redraws labels and the bottom button immediately. Prices are not reformatted here.
        updateDetails()
    }

    /**
     * 止盈修改
     */
    fun setMoveTp(d: Double) {
        // A zero clears the take profit, the same as for the stop loss.
        moveTp = d
        updateDetails()
    }

    private fun resetMoves() {
        moveSl = null
        moveTp = null
    }

    /**
     * 第一个和最后一个按钮切换
     */
    private fun updateNavButtons() {
        findViewById<ImageButton>(R.id.ibPrevious)
            ?.setImageResource(if (index > 0) R.drawable.ic_back else R.drawable.ic_back_disable)
        findViewById<ImageButton>(R.id.ibNext)
            ?.setImageResource(if (index < size - 1) R.drawable.ic_back else R.drawable.ic_back_disable)
    }

    /**
     * 显示设置信息
     */
    private fun updateDetails() {
        trade?.let {
            val sl = moveSl ?: it.stopLoss
            val tp = moveTp ?: it.stopProfit
            // The label shows the edit if present, else the stored value. It is hidden below when
            // doubleOrZero yields 0.0, so a cleared level disappears.
            findViewById<SuperTextView>(R.id.stvSl)?.text = "$slText $sl"
            findViewById<SuperTextView>(R.id.stvTp)?.text = "$tpText $tp"
            findViewById<SuperTextView>(R.id.stvSl)?.visibility = if (sl.doubleOrZero() != 0.0) VISIBLE else GONE
            findViewById<SuperTextView>(R.id.stvTp)?.visibility = if (tp.doubleOrZero() != 0.0) VISIBLE else GONE
            findViewById<TextView>(R.id.tvOrder)?.text = "#${trade?.order}"
            // Index 0 of 5 reads "(1/5)", with only the 1 coloured.
            findViewById<TextView>(R.id.tvIndex)?.text =
                SpanUtils()
                    .append("(")
                    .append((index + 1).toString())
                    .setForegroundColor(getViewColor(R.color.colorPrimaryTitleColor))
                    .append("/${size})")
                    .create()

            updateConfirmButtons()
        }
    }

    /**
     * 根据订单状态和止盈止损修改切换底部按钮
     */
    private fun updateConfirmButtons() {
        val data = trade ?: return

        // All four buttons are hidden first so exactly one branch below makes a single button
        // visible.
        findViewById<SuperTextView>(R.id.stvConfirm)?.visibility = GONE
        findViewById<LinearLayout>(R.id.llRevoke)?.visibility = GONE
        findViewById<LinearLayout>(R.id.llClose)?.visibility = GONE
        findViewById<SuperTextView>(R.id.stvConfirmDisable)?.visibility = GONE

        // Priority order: pending orders can only be revoked. Next, if both moves match the stored
        // values (an unset move counts as the stored value, a cleared or missing one as 0), only close is offered. Otherwise confirm is
        // enabled only when both moves pass validation.
        if (data.isPending) {
            findViewById<LinearLayout>(R.id.llRevoke)?.visibility = VISIBLE
        } else if ((moveSl ?: trade?.stopLoss).doubleOrZero() == trade?.stopLoss.doubleOrZero() && (moveTp ?: trade?.stopProfit).doubleOrZero() == trade?.stopProfit.doubleOrZero()) {
            findViewById<LinearLayout>(R.id.llClose)?.visibility = VISIBLE
        } else if (data.isStopLossValid && data.isStopProfitValid) {
            findViewById<SuperTextView>(R.id.stvConfirm)?.visibility = VISIBLE
        } else {
            findViewById<SuperTextView>(R.id.stvConfirmDisable)?.visibility = VISIBLE
        }
    }

    /**
     * 绑定数据
     */
    private fun bindTrade() {
        val data = trade ?: return

        findViewById<TextView>(R.id.tvName)?.text = GlobalDataHelper.getSymbolNameOr(data.symbol ?: "")
        // Even types are drawn as buy and odd types as sell, matching the bid/ask choice in
        // onTick.
        val isBuy = data.type.intOrZero() % 2 == 0
        val color = getViewColor(getColorByTrend(isBuy))
        findViewById<SuperTextView>(R.id.stvType)
            ?.setTextColor(color)
        findViewById<SuperTextView>(R.id.stvType)
            ?.setSolid(getViewColor(getColorByTrend(isBuy, R.color.colorLightRed, R.color.colorLightGreen)))
        findViewById<SuperTextView>(R.id.stvType)?.text = data.getTradeDirectionName()
        findViewById<TextView>(R.id.tvVolumes)?.setTextColor(color)
        // Volume is stored in hundredths of a lot: 150 shows as 1.5 followed by the lot text.
        findViewById<TextView>(R.id.tvVolumes)?.text = "${data.volume.intOrZero() / 100.0}${getResString(R.string.lot)}"
        findViewById<TextView>(R.id.tvProfit)?.text = data.profit.doubleOrZero().formatCurrency(
            GlobalDataHelper.isRealSocket(),
            false,
            2
        )
        // A profit of exactly 0 gets the same colour as a gain.
        findViewById<TextView>(R.id.tvProfit)?.setTextColor(getViewColor(getColorByTrend(data.profit.doubleOrZero() >= 0)))
        // A null type is looked up as type 2.
        findViewById<TextView>(R.id.tvPendingStatus)?.text = getOrderTypeName(data.type.orElse(2))
        findViewById<TextView>(R.id.tvPendingStatus)?.visibility = if (data.isPending) VISIBLE else GONE
        // Pending trades show their order type in place of profit, and the two fields are never
        // visible together.
        findViewById<TextView>(R.id.tvProfit)?.visibility = if (data.isPending) GONE else VISIBLE
        // updatePrices also triggers the label and button refresh, so bindTrade needs no separate
        // updateDetails call.
        updatePrices(data)
        updateNavButtons()
    }

    /**
     * 弹窗外部的按下事件不处理
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false for a down press outside llDialog means this view does not take that
        // gesture, so its later move and up events are not delivered here.
        if (event?.action == MotionEvent.ACTION_DOWN && isOutsideDialog(event)) {
            return false
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 判断点击位置是否在弹窗外部
     */
    private fun isOutsideDialog(event: MotionEvent): Boolean {
        // Raw coordinates are screen-based, matching getLocationOnScreen. Points exactly on an
        // edge count as inside.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        val location = intArrayOf(0, 0)
        findViewById<FrameLayout>(R.id.llDialog).getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + findViewById<FrameLayout>(R.id.llDialog).width
        val bottom = top + findViewById<FrameLayout>(R.id.llDialog).height
        return x < left || x > right || y < top || y > bottom
    }

    /**
     * 判断止损价格是否有效
     */
    private val TradeBean.isStopLossValid: Boolean
        get() {
            // An unset or cleared (0.0) stop loss is always valid. Only type 0
            // requires the move below setSl. Every other type requires it above.
            if (moveSl.doubleOrZero() == 0.0) return true
            // Example for type 0 with setSl 1.10: a moveSl of 1.08 passes and 1.12 fails.
            return if (type == 0) {
                moveSl.doubleOrZero() < setSl.doubleOrZero()
            } else {
                moveSl.doubleOrZero() > setSl.doubleOrZero()
            }
        }

    /**
     * 判断止盈价格是否有效
     */
    private val TradeBean.isStopProfitValid: Boolean
        get() {
            // An unset or cleared move is valid. Type 0 requires the move above setTp, and all other types
            // require it below.
            if (moveTp.doubleOrZero() == 0.0) return true
            // Example for type 0 with setTp 1.30: a moveTp of 1.35 passes, while for type 1 the
            // same value fails.
            return if (type == 0) {
                moveTp.doubleOrZero() > setTp.doubleOrZero()
            } else {
                moveTp.doubleOrZero() < setTp.doubleOrZero()
            }
        }

    /**
     * 更新价格数据
     */
    private fun updatePrices(data: TradeBean) {
        val digits = GlobalDataHelper.getDigitsOrDefault(data.symbol)
        // Stop-limit trades show their trigger price on the left and others show the open price.
        // If the chosen field is null, the previous text stays.
        if (data.openPrice != null && !data.isStopLimit) {
            findViewById<TextView>(R.id.tvLeftPrice)?.text =
                BigDecimalUtil.format(data.openPrice.doubleOrZero(), digits, BigDecimal.ROUND_HALF_UP)
        } else if (data.stopPrice != null && data.isStopLimit) {
            findViewById<TextView>(R.id.tvLeftPrice)?.text =
                BigDecimalUtil.format(data.stopPrice.doubleOrZero(), digits, BigDecimal.ROUND_HALF_UP)
        }
        if (data.closePrice != null) {
            findViewById<TextView>(R.id.tvRightPrice)?.text =
                BigDecimalUtil.format(data.closePrice.doubleOrZero(), digits, BigDecimal.ROUND_HALF_UP)
        }
        updateDetails()
    }

    // 链式调用设置回调
    fun withOnCancel(onCancel: (TradeBean?) -> Unit): ChartOrderDialog {
        // Each with... setter replaces any earlier listener instead of adding one, and returns
        // this so calls can be chained before show.
        cancelListener = onCancel
        return this
    }

    fun withOnConfirm(onConfirm: (TradeBean?, Double, Double) -> Unit): ChartOrderDialog {
        confirmListener = onConfirm
        return this
    }

    fun withOnClose(onClose: (TradeBean?) -> Unit): ChartOrderDialog {
        closeListener = onClose
        return this
    }

    fun withOnRevoke(onRevoke: (TradeBean?) -> Unit): ChartOrderDialog {
        revokeListener = onRevoke
        return this
    }

    fun withOnSelectionChange(onSelectionChange: (Int) -> Unit): ChartOrderDialog {
        selectionListener = onSelectionChange
        return this
    }

    // 添加关闭监听
    private var dismissListener: (() -> Unit)? = null
    /**
     * Runs from onDismiss, so it fires for every way the popup closes, not only cancel.
     */
    fun withOnDismiss(onDismissListener: () -> Unit): ChartOrderDialog {
        dismissListener = onDismissListener
        return this
    }
}
