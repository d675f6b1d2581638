/*
 * Shows a centered confirmation popup for closing one position, filled from a single TradeBean.
 * onCreate registers the popup with the event bus and then calls initView, which sets the labels,
 * colours the trade side and formats prices with the precision that initDigits picks. On the main
 * thread, real or demo order-change events call refreshExitPrice, which rewrites the exit price
 * from the latest tick, and onDetachedFromWindow unregisters the popup. Confirming dismisses the
 * popup, stores showTip under "close_position_popup" and then runs onConfirm.
 */
package com.dratevik.online.ui.chart.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ScreenUtils.designPxToScreenPx
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getStr
import com.lib.socket.ext.formatNumber
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getColor2
import com.lib.framework.extra.value.getDrawable2
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.isAnyOf
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.view.setInvisible
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 横屏下单平仓弹窗
 */
@SuppressLint("ViewConstructor")
class HorizontalDealCloseOutConfirmPopup(
    context: Context,
    val webSocketMode: SocketType,
    val tradeBean: TradeBean?,
) : CenterPopupView(context) {

    /**
     * 位数
     */
    var digits = 2
    /**
     * Runs only after the popup is dismissed and the tip flag is stored; when it is null,
     * confirming just closes the popup.
     */
    var onConfirm: (() -> Unit)? = null

    /**
     * 是否展示提示 默认true
     */
    var showTip = true

    /**
     * Returns this same popup so the callback can be set in a chain before showing it.
     */
    fun withOnConfirm(onConfirm: (() -> Unit)?) = apply {
        this.onConfirm = onConfirm
    }

    /**
     * Registration happens before the views are filled; the matching unregister is in
     * onDetachedFromWindow.
     */
    override fun onCreate() {
        super.onCreate()
        EventBusUtils.register(this)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_horizontal_deal_close_out_confirm
    }

    /**
     * Caps the popup width at 400 design pixels, converted to screen pixels.
     */
    override fun getMaxWidth(): Int = 400.designPxToScreenPx()

    fun initView() {
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = getStr(R.string.is_close_position)
        findViewByIdCached(this, R.id.tvExitPriceName, TextView::class.java).text = getStr(R.string.close_price)
        findViewByIdCached(this, R.id.tvOpenPriceName, TextView::class.java).text = getStr(R.string.open_price)
        findViewByIdCached(this, R.id.tvCommissionName, TextView::class.java).text = getStr(R.string.commission)
        findViewByIdCached(this, R.id.tvOvernightFeeName, TextView::class.java).text = getStr(R.string.swap)
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java).text = getStr(R.string.confirm)
        findViewByIdCached(this, R.id.tvNotHint, TextView::class.java).text = getStr(R.string.not_hint)

        // Draws the checkbox for the starting showTip value before any click.
        updateCheckBox()

        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java).setOnClickListener {
            // The popup is dismissed first, then the current showTip is written, so a ticked "not
            // hint" box saves false.
            dismiss()
            // 保存交易后不展示
            SpUtils.putSp("close_position_popup", showTip)
            onConfirm?.invoke()

        }

        // A click only flips the in-memory flag; the preference changes only on confirm, so
        // closing without confirming keeps the old stored value.
        findViewByIdCached(this, R.id.llNotTip, LinearLayout::class.java).setOnClickListener {
            showTip = !showTip
            updateCheckBox()
        }

        // With "red_green" at 0, buy is red and sell green; any other Int, including the default
        // 1, swaps the colours, and a stored non-Int counts as 0.
        val redUp = SpUtils.getSp("red_green", 1) as? Int ?: 0
        tradeBean?.let { bean ->
            when (bean.type) {
                // Type 0 is shown as a buy; the lot text is volume divided by 100, e.g. 150 gives
                // "1.5". Type values other than 0 or 1 leave the side and lot views untouched.
                0 -> {
                    findViewByIdCached(this, R.id.tvSymbolValue, TextView::class.java)
                        .setTextColor(getColor2(if (redUp == 0) R.color.marquee_red_color else R.color.marquee_green_color, context))
                    findViewByIdCached(this, R.id.stvTradingStatus, SuperTextView::class.java)
                        .setTextColor(getColor2(if (redUp == 0) R.color.marquee_red_color else R.color.marquee_green_color, context))
                    findViewByIdCached(this, R.id.stvTradingStatus, SuperTextView::class.java)
                        .setStrokeColor(getColor2(if (redUp == 0) R.color.marquee_red_color else R.color.marquee_green_color, context))
                    findViewByIdCached(this, R.id.stvTradingStatus, SuperTextView::class.java).text = getStr(R.string.buy)
                    findViewByIdCached(this, R.id.tvSymbolValue, TextView::class.java).text = (bean.volume.intOrZero() / 100.0).toString()
                }

                // Type 1 is shown as a sell, with the colours reversed from the buy case.
                1 -> {
                    findViewByIdCached(this, R.id.tvSymbolValue, TextView::class.java)
                        .setTextColor(getColor2(if (redUp == 0) R.color.marquee_green_color else R.color.marquee_red_color, context))
                    findViewByIdCached(this, R.id.stvTradingStatus, SuperTextView::class.java)
                        .setTextColor(getColor2(if (redUp == 0) R.color.marquee_green_color else R.color.marquee_red_color, context))
                    findViewByIdCached(this, R.id.stvTradingStatus, SuperTextView::class.java)
                        .setStrokeColor(getColor2(if (redUp == 0) R.color.marquee_green_color else R.color.marquee_red_color, context))
                    findViewByIdCached(this, R.id.stvTradingStatus, SuperTextView::class.java).text = getStr(R.string.sell)
                    findViewByIdCached(this, R.id.tvSymbolValue, TextView::class.java).text = (bean.volume.intOrZero() / 100.0).toString()
                }
            }

            findViewByIdCached(this, R.id.tvSymbolName, TextView::class.java).text = GlobalDataHelper.getSymbolNameOr(bean.symbol.orEmpty())
            // Digits must be resolved before the prices below are formatted; they stay at 2 if the
            // symbol gives none.
            initDigits(bean)
            bean.closePrice?.let {
                // Rounds half-up to digits places, e.g. 1.23456 with digits 3 gives 1.235.
                findViewByIdCached(this, R.id.tvExitPriceValue, TextView::class.java).text = BigDecimalUtil.format(it.toDouble(), digits, BigDecimal.ROUND_HALF_UP)
            }
            bean.openPrice?.let {
                findViewByIdCached(this, R.id.tvOpenPriceValue, TextView::class.java).text = BigDecimalUtil.format(it.toDouble(), digits, BigDecimal.ROUND_HALF_UP)
            }
            // Exactly 0.0 shows the placeholder; null gives null text; any other value is shown to
            // 2 decimals.
            findViewByIdCached(this, R.id.tvCommissionValue, TextView::class.java).text =
                if (bean.commission == 0.0) getStr(R.string.placeholder)
                else bean.commission?.toDouble()?.formatNumber(2)

            findViewByIdCached(this, R.id.tvOvernightFeeValue, TextView::class.java).text =
                if (bean.swap == 0.0) getStr(R.string.placeholder)
                else bean.swap?.toDouble()?.formatNumber(2)

            // The row shuffle below applies only when the current account is on an MT5 server.
            if (serverTypeOf(AccountManager.getCurrentType()) == ServerType.MT5) {
                // Here a null commission counts as zero through doubleOrZero, unlike the text set
                // above.
                if (bean.commission.doubleOrZero() == 0.0) {
                    // Without commission the swap row moves into the commission row
                    arrayOf(
                        findViewByIdCached(this, R.id.tvCommissionName, TextView::class.java) to findViewByIdCached(this, R.id.tvOvernightFeeName, TextView::class.java),
                        findViewByIdCached(this, R.id.tvCommissionValue, TextView::class.java) to findViewByIdCached(this, R.id.tvOvernightFeeValue, TextView::class.java)
                    ).forEachElement { pair ->
                        pair.first?.text = pair.second?.text.toString()
                        // The swap views become invisible rather than gone, so the layout keeps
                        // their space.
                        pair.second.setInvisible()
                    }
                }

            }
        }
    }

    /**
     * 刷新退出价
     */
    fun refreshExitPrice() {
        // When this socket mode's account holds no positions, the exit price is left as it is.
        if (AccountManager.getAccount(webSocketMode).positionList.isEmpty()) return
        tradeBean?.let { bean ->
            GlobalDataHelper.getTick(bean.symbol)?.let { tick ->
                initDigits(bean)
                // A buy (type 0) closes at the bid and a sell (type 1) at the ask; if that side of
                // the tick is null, the current text is kept.
                val bid = tick.bid
                val ask = tick.ask
                findViewByIdCached(this, R.id.tvExitPriceValue, TextView::class.java)
                    .text =
                    if (bid != null && bean.type == 0) {
                        BigDecimalUtil.format(bid, digits, BigDecimal.ROUND_HALF_UP)
                    } else if (ask != null && bean.type == 1) {
                        BigDecimalUtil.format(ask, digits, BigDecimal.ROUND_HALF_UP)
                    } else {
                        // Falls back to the text already shown, so a missing quote never blanks
                        // the field.
                        findViewByIdCached(this, R.id.tvExitPriceValue, TextView::class.java).text ?: ""
                    }
            }
        }
    }

    /**
     * 更新tip选择状态UI
     */
    fun updateCheckBox() {
        // With showTip true, an empty gray circle is shown; with false, the orange selected icon
        // shows that "not hint" is ticked.
        findViewByIdCached(this, R.id.ivCheckBox, ImageView::class.java)
            .setImageDrawable(getDrawable2(if (showTip) R.drawable.shape_oval_gray_stroke else R.drawable.ic_select_orange, context))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This pairs with the register call in onCreate(), so the detached popup stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated detach from unregistering twice.
            EventBus.getDefault().unregister(this)
            Logger.d("Detach")
        }
    }

    /**
     * Runs on the main thread so refreshExitPrice can touch views; every action other than the
     * real and demo order-change events is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: EventBusBean<Any>?) {
        bean?.apply {
            if (action.isAnyOf("event_real_order_change", "event_demo_order_change")) {
                refreshExitPrice()
            }
        }
    }

    fun initDigits(bean: TradeBean) {
        // Overwrites digits only when the symbol bean has a non-empty value; an unparsable value
        // becomes 2, and otherwise the previous digits stay.
        GlobalDataHelper.getSymbolBean(bean.symbol)?.digits.ifNotEmpty { digits = it.parseIntOrDefault(2) }
    }
}
