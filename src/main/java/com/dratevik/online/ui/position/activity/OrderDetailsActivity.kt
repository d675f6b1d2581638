/*
 * Shows one account record, chosen by the bundle's type: a trading position (1), a recharge (2), a
 * withdrawal (3), an activity credit (4), or types 5 and 6, which get only the shared rows.
 * handleIntentExtras reads the bundle, the list item, a launch flag and an optional bean before
 * initView sets the labels and visible rows for the type. initData then either renders a cached
 * copy, renders the list item and schedules a delayed request, or asks the presenter at once. The
 * View callbacks getOrderDetails, getPay, getRedEnvelopeDetail and getWithdrawRevoke take the
 * presenter's answers. getOrderDetails merges a new bean with orderDetails2 by close time, fills
 * in the type's rows, then lets showOrderViewsFor lay the cross-account state and the fund-flow
 * rows over them. Shared state is bundle, socketType, refreshing, orderDetails and orderDetails2,
 * plus one Handler runnable that the event bus and onDestroy cancel.
 */
package com.dratevik.online.ui.position.activity

import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.entity.OrderDetailsCoupons
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.ui.position.mvp.presenter.OrderDetailsPresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.BridgeOrderHelper
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import kotlin.math.abs
import android.os.Bundle
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RedEnvelopeDetailBean
import com.dratevik.online.utils.JumpToWeb
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.widget.web.WebActivity
import com.orhanobut.logger.Logger
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import android.view.View
import com.lib.framework.extra.value.longOrZero as toLongValue
import android.content.Intent
import android.view.KeyEvent
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.copyToClipboard
import com.lxj.xpopup.XPopup
import com.dratevik.online.entity.request.OrderDetailsRequestBean
import com.lib.socket.data.AccountManager
import java.io.Serializable
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean
import android.graphics.Paint
import com.lib.framework.extra.value.booleanOrFalse
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.math.BigDecimal

/**
 * Shows one order's details, with its layout chosen by the order type. It also reacts to removal
 * events and to the cross-account state of the order id.
 *
 * Order detail screen. The bundle's type decides which detail rows, header block and status bar
 * style are shown. The activity also handles pull-to-refresh on srlOrderDetails.
 *
 * Acts as both the pull-to-refresh listener and the view side of OrderDetailsContract.
 *
 * Order details screen: the View side of OrderDetailsContract, and the pull-to-refresh listener.
 *
 * 订单详情页面
 *
 * 持仓订单详情页面
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(), OrderDetailsContract.View, OnRefreshListener {
    private var autoRefresh = false
    @JvmField
    var bundle: OrderDetailsBundleBean? = null
    /**
     * The bean currently on screen. Every getOrderDetails call replaces it with the merged result,
     * null included. The chat, copy, stateWhat and cancel-withdrawal click handlers read it when
     * clicked, so they always see the latest bind rather than the bean from when the listener was
     * attached.
     */
    private var orderDetails: OrderDetailsBean? = null
    /**
     * Symbol metadata looked up from GlobalDataHelper on each type-1 bind. Only its name and
     * digits are used; digits sets the decimal count for tp, sl, open, close and stop prices, with
     * 2 when digits is missing or cannot be parsed.
     */
    private var symbolInfo: VarietiesBean.SymbolListBean? = null
    /**
     * Assigned only in handleIntentExtras, from the reverse() of the current account type, and
     * only when extras are non-null. Reading it before that throws. initView reaches it only after
     * the bundle check, and a non-null bundle implies extras were present. Later code pairs
     * SocketType.REAL with the demo title, demo background and the "Demo" chat label.
     */
    lateinit var socketType: SocketType
    /**
     * The last bean accepted outside refresh mode. getOrderDetails replaces it only with a bean
     * whose closeTime is strictly later. initData step1 re-renders from it, and handleEventBus
     * matches removed order numbers against its orderId.
     */
    private var orderDetails2: OrderDetailsBean? = null
    /**
     * Launch-mode flag set once from the intent and never changed afterwards. When true,
     * getOrderDetails shows each response as is, without the closeTime merge. initData also goes
     * straight to a network request, and the flag is passed on to every presenter call.
     */
    private var refreshing = false
    /**
     * Created in the constructor with the no-argument Handler, so it posts to the looper of the
     * thread that builds the activity. It only ever carries refreshRunnable, which step2 of
     * initData schedules and which handleEventBus and onDestroy cancel.
     */
    private var handler = Handler()
    // 延时刷新订单详情
    private var refreshRunnable: Runnable = Runnable { requestOrderDetails() }
    /**
     * List item passed as "history_order_details_position". When present it also flips the default
     * of the refreshing flag to true. initData compares its closeTime with orderDetails2 to decide
     * which copy to render first.
     */
    private var fundInfo: HistoryOrdersBean.FundListBean? = null
    private var isRefreshing = false
    // The bundle and the details bean, for the click handlers that read them when clicked.
    private fun getOrderBundle(activity: OrderDetailsActivity = this) = activity.bundle
    private fun getOrderDetailsBean(activity: OrderDetailsActivity = this) = activity.orderDetails

    /**
     * The presenter is attached during construction, before any lifecycle callback, so initData
     * and the refresh listener can already reach it through presenter.
     */
    init {
        attachPresenter(OrderDetailsPresenter(this, coroutineContext))
    }

    /**
     * The only event handled is "EVENT_OZ_ORDER_REMOVED" carrying an ArrayList of order ids. Any
     * other action, payload type or an empty list is ignored. A match cuts short the delayed
     * refresh that step2 of initData may have queued and asks for fresh details now.
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        if (TextUtils.equals("EVENT_OZ_ORDER_REMOVED", event.action)) {
            val orderNos = event.data
            if (orderNos is ArrayList<*> && orderNos.isNotEmpty()) {
                // The list becomes a set so that duplicates collapse and the membership test is a
                // single lookup. Elements are compared by equals with the String orderId, so ids
                // sent as numbers would not match.
                val ordersSet = orderNos.toSet()
                // Only orderDetails2 is checked. If nothing was ever accepted into it, for example
                // in refresh mode, the event has no effect.
                val orderId = orderDetails2?.orderId
                if (orderId != null && ordersSet.contains(orderId)) {
                    // Removing the queued runnable first keeps two requests from going out: the
                    // immediate one here and the delayed one from initData.
                    handler.removeCallbacks(refreshRunnable)
                    requestOrderDetails()
                }
            }
        }
    }

    /**
     * Renders a details bean for types 1 to 4. Step one picks which bean to show (the merge
     * below). Step two resets the stop-price rows. Step three fills the rows for the bean's type
     * and status. Finally showOrderViewsFor lays the cross-account marker and fund-flow rows over
     * the result, so its values win over the type-specific ones. A null result skips the type rows
     * but still reaches showOrderViewsFor, which then hides the account rows.
     */
    override fun getOrderDetails(bean: OrderDetailsBean?) {
        // Outside a refresh, keep whichever copy of the order closed last
        val resBean = if (refreshing) {
            bean
        } else {
            if (bean == null || bean.orderId.isNullOrEmpty()) {
                orderDetails2
            } else {
                // Example: stored closeTime 1000 and incoming 1200 means the incoming bean is
                // stored and shown. Incoming 1000 or 900 keeps the stored copy and discards the
                // new one. Ties therefore favour what is already on screen, and a bean with a
                // later close always wins over the list item rendered in step2.
                if (bean.closeTime.longOrZero() > orderDetails2?.closeTime.longOrZero()) {
                    orderDetails2 = bean
                    bean
                } else {
                    orderDetails2
                }
            }
        }
        // Both stop-price rows start hidden on every bind. Only the pending-order branch of type 1
        // shows them again, so a bean that changes from pending to closed does not keep a stale
        // stop price visible.
        findViewById<TextView>(R.id.stopPendingMoney)?.setGone()
        findViewById<TextView>(R.id.tvStopPendingMoney)?.setGone()
        orderDetails = resBean
        // This local shadows the parameter, so everything below, including showOrderViewsFor at
        // the end, works on the merged bean and not on what the presenter passed in.
        val bean = orderDetails
        if (bean != null) {
            when (bean.type) {
                1 -> {
                    // In demo mode a type-1 or type-3 bind also asks for red-envelope data, keyed
                    // by the order id parsed as a long, with isReal fixed to 1 and the refreshing
                    // flag passed along. getRedEnvelopeDetail in this class puts the answer into
                    // the coupon rows.
                    if (socketType == SocketType.DEMO) {
                        presenter?.getRedEnvelopeDetail(
                            RedEnvelopeDetailRequestBean().apply {
                                this.ticket = bean.orderId.parseLongOrDefault()
                                this.isReal = 1
                            }, refreshing
                        )
                    }
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    // cmd parity picks the side: even values (0, 2, 4) give buy, odd values (1, 3)
                    // give sell. The colour pair swaps with the red-green setting. With the
                    // default scheme, buy is red and sell is green; otherwise buy is green and
                    // sell is red. The same colour tints the side chip and the volume.
                    val (direction, color) = if (bean.cmd.intOrZero() % 2 == 0) {
                        ResourcesUtils.getLocalizedString(R.string.buy) to if (GlobalDataHelper.isRedGreenDefault()) R.color.marquee_red_color else R.color.marquee_green_color
                    } else {
                        ResourcesUtils.getLocalizedString(R.string.sell) to if (GlobalDataHelper.isRedGreenDefault()) R.color.marquee_green_color else R.color.marquee_red_color
                    }
                    findViewById<SuperTextView>(R.id.stvCmd)?.text = direction
                    findViewById<TextView>(R.id.tvVolume)?.text = bean.volume?.toString()
                    findViewById<SuperTextView>(R.id.stvCmd)?.setSolid(ResourcesUtils.getContextColor(this, color))
                    findViewById<TextView>(R.id.tvVolume)?.setTextColor(ResourcesUtils.getContextColor(this, color))
                    symbolInfo = GlobalDataHelper.getSymbolBean(bean.symbol)
                    findViewById<TextView>(R.id.tvSymbol)?.text = symbolInfo?.name
                    // A zero or missing take-profit shows the placeholder string. Any other value
                    // is formatted half-up with the symbol's digits as scale, for example digits
                    // "3" gives scale 3. The stop-loss line below follows the same rule.
                    findViewById<TextView>(R.id.tvTp)?.text = if (bean.tp.doubleOrZero() == 0.0) ResourcesUtils.getLocalizedString(R.string.placeholder) else BigDecimalUtil.format(bean.tp.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP)
                    findViewById<TextView>(R.id.tvSl)?.text = if (bean.sl.doubleOrZero() == 0.0) ResourcesUtils.getLocalizedString(R.string.placeholder) else BigDecimalUtil.format(bean.sl.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP)
                    // A zero commission shows the placeholder. In REAL mode the signed value is
                    // formatted to two decimals. Any other mode puts "-$" before the absolute
                    // value, so 1.5 and -1.5 both show as "-$" followed by 1.5 at two decimals.
                    // Swaps below use the identical rule.
                    findViewById<TextView>(R.id.tvCommission)?.text = when {
                        bean.commission.doubleOrZero() == 0.0 -> ResourcesUtils.getLocalizedString(R.string.placeholder)
                        socketType == SocketType.REAL -> BigDecimalUtil.format(
                            bean.commission.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP
                        )

                        else -> "-$" + BigDecimalUtil.format(
                            abs(bean.commission.doubleOrZero()), 2, BigDecimal.ROUND_HALF_UP
                        )
                    }
                    findViewById<TextView>(R.id.tvSwaps)?.text = when {
                        bean.swaps.doubleOrZero() == 0.0 -> ResourcesUtils.getLocalizedString(R.string.placeholder)
                        socketType == SocketType.REAL -> BigDecimalUtil.format(
                            bean.swaps.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP
                        )

                        else -> "-$" + BigDecimalUtil.format(
                            abs(bean.swaps.doubleOrZero()), 2, BigDecimal.ROUND_HALF_UP
                        )
                    }
                    // Open and close prices are written only when present; otherwise the view
                    // keeps its earlier text. The non-null value is formatted again through
                    // doubleOrZero at the symbol's digits.
                    bean.openPrice?.toDouble()?.let {
                        findViewById<TextView>(R.id.tvOpenMoney)?.text = BigDecimalUtil.format(bean.openPrice.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP)
                    }
                    bean.closePrice?.toDouble()?.let {
                        findViewById<TextView>(R.id.tvCloseMoney)?.text = BigDecimalUtil.format(bean.closePrice.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP)
                    }

                    // The label is set on every type-1 bind even though both rows were just
                    // hidden. A stop price that is present is formatted here too, but stays hidden
                    // unless the pending branch below shows the rows.
                    findViewById<TextView>(R.id.stopPendingMoney)?.text = R.string.pending_stop_limit_stop_price.getResString()
                    if (bean.stopPrice != null) {
                        findViewById<TextView>(R.id.tvStopPendingMoney)?.text = BigDecimalUtil.format(bean.stopPrice.doubleOrDefault(), symbolInfo?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP)
                    }
                    findViewById<TextView>(R.id.tvOpenTime)?.text = TimeUtils.formatDayMonthYearTime(bean.openTime.longOrZero())
                    findViewById<TextView>(R.id.tvCloseTime)?.text = TimeUtils.formatDayMonthYearTime(bean.closeTime.longOrZero())
                    // Profit colour follows the same red-green setting as the trade side. Zero
                    // counts as a gain, so a break-even trade takes the gain colour.
                    if (GlobalDataHelper.isRedGreenDefault()) {
                        if (bean.profit.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoney)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoney)?.setTextColor(
                                ResourcesUtils.getContextColor(this, R.color.marquee_green_color)
                            )
                        }
                    } else {
                        if (bean.profit.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoney)?.setTextColor(
                                ResourcesUtils.getContextColor(this, R.color.marquee_green_color)
                            )
                        } else {
                            findViewById<TextView>(R.id.tvMoney)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        }

                    }

                    // Statuses 0 to 4 are the closed-position kinds. Each sets its own label and
                    // chip colour (red for system and risk closes, green for the others) and then
                    // the profit text. In demo mode the profit is "$" plus two decimals and always
                    // written. Otherwise it is two decimals without the sign and written only when
                    // profit is present. Any other status is handled as a pending order.
                    when (bean.status) {
                        0 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.default_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                                }
                            }
                        }

                        1 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.system_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                                }
                            }
                        }

                        2 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.sl_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                                }
                            }
                        }

                        3 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.tp_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                                }
                            }
                        }

                        4 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.risk_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                                }
                            }
                        }

                        else -> {
                            // A pending order that failed shows its stop price only when it is
                            // non-zero. Profit becomes a grey placeholder, and the commission and
                            // swap rows, with their help buttons, are hidden.
                            if (bean.stopPrice.doubleOrDefault() != 0.0) {
                                findViewById<TextView>(R.id.stopPendingMoney)?.show()
                                findViewById<TextView>(R.id.tvStopPendingMoney)?.show()
                                findViewById<TextView>(R.id.tvStopPendingMoney)?.text = BigDecimalUtil.format(
                                    bean.stopPrice.doubleOrDefault(), symbolInfo?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP
                                )
                            }
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.pending_fail)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                            findViewById<TextView>(R.id.tvMoney)?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            findViewById<TextView>(R.id.tvMoney)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_gray))
                            findViewById<SuperTextView>(R.id.commission)?.setGone()
                            findViewById<TextView>(R.id.tvCommission)?.setGone()
                            findViewById<SuperTextView>(R.id.swaps)?.setGone()
                            findViewById<TextView>(R.id.tvSwaps)?.setGone()
                        }
                    }
                    // Status 5 or any value outside 0..4 switches the four price and time labels
                    // to their pending wording; statuses 0 to 4 keep the open and close wording.
                    setPriceLabels(bean.status !in 0..4)
                }

                2 -> {
                    // Recharge binding. The rate reads "$1=" followed by currencySymbol and the
                    // numeric currency, for example currency "7.1" gives "$1=" plus the symbol
                    // plus "7.1". The USD cash goes to the second money line, and the converted
                    // local amount, formatted to two decimals and passed through
                    // StringUtils.getAmount, goes to the withdraw-money row, which is relabelled
                    // as the recharge amount.
                    findViewById<TextView>(R.id.tvAccountTypeKey)?.text = R.string.order_details_recharge_channel.getResString()
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    findViewById<TextView>(R.id.tvExchangeRate)?.text = "\$1=" + bean.currencySymbol + bean.currency.doubleOrZero()
                    findViewById<TextView>(R.id.tvMoneySecond)?.text = "$" + BigDecimalUtil.format(bean.cash.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                    findViewById<TextView>(R.id.withdrawMoney)?.show()
                    findViewById<TextView>(R.id.withdrawMoney)?.text = ResourcesUtils.getLocalizedString(R.string.recharge_money)
                    findViewById<TextView>(R.id.tvWithdrawMoney)?.show()
                    val convertMoney = StringUtils.getAmount(BigDecimalUtil.format(bean.cashConvert.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP), false)
                    findViewById<TextView>(R.id.tvWithdrawMoney)?.text = bean.currencySymbol + convertMoney
                    findViewById<TextView>(R.id.tvBankcard)?.text = bean.title
                    // Cash colour uses the same scheme as profit: non-negative amounts take the
                    // gain colour, negative ones the loss colour. Types 3 and 4 repeat this block.
                    if (GlobalDataHelper.isRedGreenDefault()) {
                        if (bean.cash.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        }
                    } else {
                        if (bean.cash.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        }
                    }
                    // Each optional row is shown only when its field is non-empty: creation time,
                    // parsed from a millisecond string, then the bank image loaded with Glide, the
                    // note and the currency unit. An empty field hides both the label and the
                    // value, so no row shows a label without a value.
                    if (bean.createdAt.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.orderCreationTime)?.setGone()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.orderCreationTime)?.show()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.show()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.text = TimeUtils.formatDayMonthYearTime(bean.createdAt.parseLongOrDefault())
                    }
                    if (bean.imgUrl.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.ivBankcard)?.setGone()
                    } else {
                        findViewById<ImageView>(R.id.ivBankcard)?.show()
                        GlideUtils.loadImage(this, bean.imgUrl, findViewById<ImageView>(R.id.ivBankcard))
                    }
                    if (bean.note.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.remark)?.setGone()
                        findViewById<TextView>(R.id.tvRemark)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.remark)?.show()
                        findViewById<TextView>(R.id.tvRemark)?.show()
                        findViewById<TextView>(R.id.remark)?.text = ResourcesUtils.getLocalizedString(R.string.remarks)
                        findViewById<TextView>(R.id.tvRemark)?.text = bean.note
                    }
                    if (bean.currencyUnit.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.currencyType)?.setGone()
                        findViewById<TextView>(R.id.tvCurrencyType)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.currencyType)?.show()
                        findViewById<TextView>(R.id.tvCurrencyType)?.show()
                        findViewById<TextView>(R.id.currencyType)?.text = ResourcesUtils.getLocalizedString(R.string.currency_type)
                        findViewById<TextView>(R.id.tvCurrencyType)?.text = bean.currencyUnit
                    }
                    // preferentialType 0 hides the bonus row, 1 shows the discount amount and 2
                    // shows the added amount, both as "$" and two decimals. Any other value leaves
                    // the row's visibility and text as they were.
                    when (bean.preferentialType) {
                        0 -> {
                            findViewById<TextView>(R.id.preferential)?.setGone()
                            findViewById<TextView>(R.id.tvPreferential)?.setGone()
                        }

                        1 -> {
                            findViewById<TextView>(R.id.preferential)?.show()
                            findViewById<TextView>(R.id.tvPreferential)?.show()
                            findViewById<TextView>(R.id.preferential)?.text = ResourcesUtils.getLocalizedString(R.string.discount)
                            findViewById<TextView>(R.id.tvPreferential)?.text = "$" + BigDecimalUtil.format(bean.discountCash.doubleOrDefault(), 2, BigDecimal.ROUND_HALF_UP)
                        }

                        2 -> {
                            findViewById<TextView>(R.id.preferential)?.show()
                            findViewById<TextView>(R.id.tvPreferential)?.show()
                            findViewById<TextView>(R.id.preferential)?.text = ResourcesUtils.getLocalizedString(R.string.add_money)
                            findViewById<TextView>(R.id.tvPreferential)?.text = "$" + BigDecimalUtil.format(bean.addMoneyCash.doubleOrDefault(), 2, BigDecimal.ROUND_HALF_UP)
                        }
                    }
                    // Coupon cash is summed over the list, with null coupons or null cash counting
                    // as zero. For example, coupons of 5 and 2.5 give 7.5, shown to two decimals
                    // under the first-recharge label. A total of zero or less, or no list, hides
                    // the three coupon views.
                    var couponCash = 0.0
                    bean.coupons?.let { coupons ->
                        for (coupon: OrderDetailsCoupons? in coupons) {
                            couponCash += coupon?.cash.doubleOrDefault()
                        }
                    }
                    if (couponCash > 0.0) {
                        findViewById<TextView>(R.id.coupons)?.show()
                        findViewById<ImageView>(R.id.ivCoupons)?.show()
                        findViewById<TextView>(R.id.tvCoupons)?.show()
                        findViewById<TextView>(R.id.coupons)?.text = ResourcesUtils.getLocalizedString(R.string.first_recharge)
                        findViewById<TextView>(R.id.tvCoupons)?.text = BigDecimalUtil.format(couponCash, 2, BigDecimal.ROUND_HALF_UP).toString()
                    } else {
                        findViewById<TextView>(R.id.coupons)?.setGone()
                        findViewById<ImageView>(R.id.ivCoupons)?.setGone()
                        findViewById<TextView>(R.id.tvCoupons)?.setGone()
                    }
                    // The pay-again button gets an OrderPayClickAction holding this bean in a Ref
                    // together with the activity. The bean is captured at bind time, so a later
                    // rebind replaces the listener instead of changing the old one.
                    findViewById<SuperTextView>(R.id.stvPayAgain)?.setOnSafeClick(OrderPayClickAction(kotlin.jvm.internal.Ref.ObjectRef<OrderDetailsBean>().apply { element = bean }, this))
                    when (bean.status) {
                        0 -> {
                            // Unpaid for more than ten minutes since creation
                            if (System.currentTimeMillis() - bean.createdAt.parseLongOrDefault() > 600000L) {
                                findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.expired)
                                findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                                findViewById<TextView>(R.id.completeTime)?.setGone()
                                findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                            } else {
                                findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.payments)
                                findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                                if (bean.endAt.isNullOrEmpty()) {
                                    findViewById<TextView>(R.id.completeTime)?.setGone()
                                    findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                                } else {
                                    findViewById<TextView>(R.id.completeTime)?.show()
                                    findViewById<TextView>(R.id.tvCompleteTime)?.show()
                                    findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.review_time)
                                    findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                                }
                                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat_review)
                            }
                        }

                        // Status 1 shows the waiting label with the review-time row. Any status
                        // other than 0 or 1 counts as success and shows the finish-time row. Both
                        // rows hide when endAt is empty.
                        1 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.wait)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                            if (bean.endAt.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.completeTime)?.setGone()
                                findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            } else {
                                findViewById<TextView>(R.id.completeTime)?.show()
                                findViewById<TextView>(R.id.tvCompleteTime)?.show()
                                findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.review_time)
                                findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                            }
                            findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat_review)
                        }

                        else -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.success)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (bean.endAt.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.completeTime)?.setGone()
                                findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            } else {
                                findViewById<TextView>(R.id.completeTime)?.show()
                                findViewById<TextView>(R.id.tvCompleteTime)?.show()
                                findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.finish_time)
                                findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                            }
                            findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                        }
                    }
                }

                3 -> {
                    // Withdrawal binding. The bank name falls back to the generic withdrawal
                    // string when it is empty, and the cash line uses the same colour rule as
                    // recharge. The status switch below also drives the step indicator through
                    // showWithdrawState and the fee and coupon rows through updateWithdrawViews.
                    findViewById<TextView>(R.id.tvAccountTypeKey)?.text = R.string.order_details_withdraw_channel.getResString()
                    if (socketType == SocketType.DEMO) {
                        presenter?.getRedEnvelopeDetail(
                            RedEnvelopeDetailRequestBean().apply {
                                this.ticket = bean.orderId.parseLongOrDefault()
                                this.isReal = 1
                            }, refreshing
                        )
                    }
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    findViewById<TextView>(R.id.tvMoneySecond)?.text = "$" + BigDecimalUtil.format(bean.cash.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                    if (bean.bankName.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvBankcard)?.text = ResourcesUtils.getLocalizedString(R.string.withdrawal)
                    } else {
                        findViewById<TextView>(R.id.tvBankcard)?.text = bean.bankName
                    }
                    if (GlobalDataHelper.isRedGreenDefault()) {
                        if (bean.cash.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        }
                    } else {
                        if (bean.cash.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        }
                    }
                    if (bean.createdAt.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.orderCreationTime)?.setGone()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.orderCreationTime)?.show()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.show()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.text = TimeUtils.formatDayMonthYearTime(bean.createdAt.parseLongOrDefault())
                    }
                    if (bean.imgUrl.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.ivBankcard)?.setGone()
                    } else {
                        findViewById<ImageView>(R.id.ivBankcard)?.show()
                        GlideUtils.loadImage(this, bean.imgUrl, findViewById<ImageView>(R.id.ivBankcard))
                    }
                    if (bean.note.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.remark)?.setGone()
                        findViewById<TextView>(R.id.tvRemark)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.remark)?.show()
                        findViewById<TextView>(R.id.tvRemark)?.show()
                        findViewById<TextView>(R.id.remark)?.text = ResourcesUtils.getLocalizedString(R.string.remarks)
                        findViewById<TextView>(R.id.tvRemark)?.text = bean.note
                    }
                    if (bean.currencyUnit.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.currencyType)?.setGone()
                        findViewById<TextView>(R.id.tvCurrencyType)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.currencyType)?.show()
                        findViewById<TextView>(R.id.tvCurrencyType)?.show()
                        findViewById<TextView>(R.id.currencyType)?.text = ResourcesUtils.getLocalizedString(R.string.currency_type)
                        findViewById<TextView>(R.id.tvCurrencyType)?.text = bean.currencyUnit
                    }
                    // Withdrawal statuses map to step states as follows: 0 to 3 (the only state
                    // that can cancel), 1, 3, 4, 6 and 8 to 2, 2 and 7 to 1 (success), 5 to 4
                    // (rejected), 9 to 5 (revoked). Any status outside 0 to 9 matches no branch,
                    // so the label, rate row and steps keep whatever the layout or an earlier bind
                    // left there.
                    when (bean.status) {
                        0 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.wait)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            // While the withdrawal is not finished, the rate row shows only the
                            // placeholder and the converted amount and finish time stay hidden.
                            // Only statuses 2 and 7 show the real rate and the local-currency
                            // amount.
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            findViewById<TextView>(R.id.withdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.completeTime)?.setGone()
                            findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            updateWithdrawViews(bean)
                            showWithdrawState(3)
                        }

                        1 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.recharge_state1)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            findViewById<TextView>(R.id.withdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.completeTime)?.setGone()
                            findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            updateWithdrawViews(bean)
                            showWithdrawState(2)
                        }

                        3, 4, 6, 8 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.wait)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            findViewById<TextView>(R.id.withdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.completeTime)?.setGone()
                            findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            updateWithdrawViews(bean)
                            showWithdrawState(2)
                        }

                        2, 7 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.success)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = "\$1=" + bean.currencySymbol + bean.currency.doubleOrZero()
                            findViewById<TextView>(R.id.withdrawMoney)?.show()
                            findViewById<TextView>(R.id.withdrawMoney)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_money)
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.show()
                            // The converted amount gets the same treatment as recharge: two
                            // decimals, passed through StringUtils.getAmount, with currencySymbol
                            // in front.
                            val convertMoney = StringUtils.getAmount(BigDecimalUtil.format(bean.cashConvert.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP), false)
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.text = bean.currencySymbol + convertMoney
                            if (bean.endAt.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.completeTime)?.setGone()
                                findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            } else {
                                findViewById<TextView>(R.id.completeTime)?.show()
                                findViewById<TextView>(R.id.tvCompleteTime)?.show()
                                findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.finish_time)
                                findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                            }
                            updateWithdrawViews(bean)
                            showWithdrawState(1)
                        }

                        5 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_fail)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            findViewById<TextView>(R.id.withdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
                            if (bean.endAt.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.completeTime)?.setGone()
                                findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            } else {
                                findViewById<TextView>(R.id.completeTime)?.show()
                                findViewById<TextView>(R.id.tvCompleteTime)?.show()
                                findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.finish_time)
                                findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                            }
                            // Passing false hides all fee and coupon rows. Rejected (5) and
                            // revoked (9) withdrawals therefore never show a commission or a
                            // coupon.
                            updateWithdrawViews(bean, false)
                            showWithdrawState(4)
                        }

                        9 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_revoke_success)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            findViewById<TextView>(R.id.withdrawMoney)?.setGone()
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
                            // Both rows are shown first and then hidden again when endAt is empty,
                            // so a revoked withdrawal without an end time has no finish row.
                            findViewById<TextView>(R.id.completeTime)?.show()
                            findViewById<TextView>(R.id.tvCompleteTime)?.show()
                            if (bean.endAt.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.completeTime)?.setGone()
                                findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                            } else {
                                findViewById<TextView>(R.id.completeTime)?.show()
                                findViewById<TextView>(R.id.tvCompleteTime)?.show()
                                findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.finish_time)
                                findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                            }
                            updateWithdrawViews(bean, false)
                            showWithdrawState(5)
                        }
                    }
                }

                4 -> {
                    findViewById<TextView>(R.id.tvAccountTypeKey)?.text = R.string.order_details_account.getResString()
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    // Activity credit binding. Cash is appended as the raw double with no fixed
                    // scale, for example 5.0 gives "$5.0". The activity name goes to the bank-card
                    // line, and the red-envelope row appears only when an id is present.
                    findViewById<TextView>(R.id.tvMoneySecond)?.text = "$" + bean.cash.doubleOrZero()
                    findViewById<TextView>(R.id.tvBankcard)?.text = bean.activityName
                    if (GlobalDataHelper.isRedGreenDefault()) {
                        if (bean.cash.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        }
                    } else {
                        if (bean.cash.doubleOrZero() >= 0.0) {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        } else {
                            findViewById<TextView>(R.id.tvMoneySecond)?.setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        }
                    }
                    if (bean.createdAt.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.orderCreationTime)?.setGone()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.orderCreationTime)?.show()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.show()
                        findViewById<TextView>(R.id.tvOrderCreationTime)?.text = TimeUtils.formatDayMonthYearTime(bean.createdAt.parseLongOrDefault())
                    }
                    if (bean.endAt.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.completeTime)?.setGone()
                        findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.completeTime)?.show()
                        findViewById<TextView>(R.id.tvCompleteTime)?.show()
                        findViewById<TextView>(R.id.completeTime)?.text = ResourcesUtils.getLocalizedString(R.string.finish_time)
                        findViewById<TextView>(R.id.tvCompleteTime)?.text = TimeUtils.formatDayMonthYearTime(bean.endAt.parseLongOrDefault())
                    }
                    if (bean.imgUrl.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.ivBankcard)?.setGone()
                    } else {
                        findViewById<ImageView>(R.id.ivBankcard)?.show()
                        GlideUtils.loadImage(this, bean.imgUrl, findViewById<ImageView>(R.id.ivBankcard))
                    }
                    if (bean.note.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.remark)?.setGone()
                        findViewById<TextView>(R.id.tvRemark)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.remark)?.show()
                        findViewById<TextView>(R.id.tvRemark)?.show()
                        findViewById<TextView>(R.id.remark)?.text = ResourcesUtils.getLocalizedString(R.string.remarks)
                        findViewById<TextView>(R.id.tvRemark)?.text = bean.note
                    }
                    if (bean.redEnvelopeId.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.redDetailOrder)?.setGone()
                        findViewById<TextView>(R.id.tvRedDetailOrder)?.setGone()
                    } else {
                        findViewById<TextView>(R.id.redDetailOrder)?.show()
                        findViewById<TextView>(R.id.tvRedDetailOrder)?.show()
                        findViewById<TextView>(R.id.redDetailOrder)?.text = ResourcesUtils.getLocalizedString(R.string.red_envelope_id)
                        findViewById<TextView>(R.id.tvRedDetailOrder)?.text = bean.redEnvelopeId
                    }
                    // Status 0 is under review, 1 is passed, and every other value is shown as a
                    // failed audit in red.
                    when (bean.status) {
                        0 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.under_review)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
                        }

                        1 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.examination_passed)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                        }

                        else -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.audit_failure)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                        }
                    }
                    // channelId 1, 2 or 3 retitles the section header. Any other value keeps the
                    // account_details title set in initView.
                    when (bean.channelId) {
                        1 -> findViewById<TextView>(R.id.tvTitleSecond)?.text = ResourcesUtils.getLocalizedString(R.string.gold_add)
                        2 -> findViewById<TextView>(R.id.tvTitleSecond)?.text = ResourcesUtils.getLocalizedString(R.string.gold_reduce)
                        3 -> findViewById<TextView>(R.id.tvTitleSecond)?.text = bean.title
                    }
                }
            }
        }
        // The argument is the local merged bean and may be null. The overlay runs after the
        // type-specific binding so that its state chip and placeholders replace those values.
        showOrderViewsFor(bean)
    }

    /**
     * Fills in the in and out account rows, then checks whether BridgeOrderHelper lists this order
     * id for the reversed socket type. A match turns the state chip orange with a larger corner
     * and puts the placeholder in the close price and in an orange profit. The refresh icon is
     * shown too. A null or missing id is looked up as "". These lookups are not null-safe, so the
     * layout must contain stvState, tvCloseMoney, tvMoney and ivRefresh.
     */
    private fun showOrderViewsFor(orderDetailsBean: OrderDetailsBean?) {
        bindAccountInfo(orderDetailsBean)
        if (BridgeOrderHelper.containsOrder(
                (orderDetailsBean?.orderId ?: ""), socketType.reverse()
            )
        ) {
            findViewById<SuperTextView>(R.id.stvState).setSolid(getActivityColor(R.color.color_orange))
            findViewById<SuperTextView>(R.id.stvState).text = R.string.oz_order_price.getResString()
            findViewById<TextView>(R.id.tvCloseMoney).text = R.string.placeholder.getResString()
            findViewById<SuperTextView>(R.id.stvState).setCorner(
                20f.dpToPx().toFloat()
            )
            findViewById<TextView>(R.id.tvMoney).text = R.string.placeholder.getResString()
            findViewById<TextView>(R.id.tvMoney).setTextColor(getActivityColor(R.color.color_orange))
            findViewById<ImageView>(R.id.ivRefresh).show()
        } else {
            // Without a match, the chip goes back to the smaller corner and the refresh icon is
            // hidden. Colours and text from the type binding stay as they were.
            findViewById<SuperTextView>(R.id.stvState).setCorner(
                5f.dpToPx().toFloat()
            )
            findViewById<ImageView>(R.id.ivRefresh).setGone()
        }
    }

    /**
     * Opens the payment page returned by the presenter. isExternalWeb true hands the URL to
     * JumpToWeb. Anything else, null included, starts WebActivity with "web_url", the recharge
     * title and, only when isNoHead is true, the "web_no_head" key. The analytics event is logged
     * on both paths, and a null payUrl is passed on unchanged.
     */
    override fun getPay(detailsBean: PayBean?) {
        val payUrl = detailsBean?.payUrl
        if (detailsBean?.isExternalWeb == true) {
            // 外部WEB
            JumpToWeb.openWebUrl(this, payUrl)
        } else {
            // 内部WEB
            val bundle = Bundle()
            if (detailsBean?.isNoHead == true) {
                bundle.putString("web_no_head", "web_no_head")
            }
            bundle.putString("web_url", payUrl)
            bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge))
            startActivity(WebActivity::class.java, bundle)
        }
        AnalyticsHelper.logRechargeGotoWeb()
    }

    /**
     * Shows the coupon-use and deduction rows for any red envelope with a non-zero redType. Only
     * types 3 and 2 set the value texts, as "$" plus actualDeduction appended unformatted. Other
     * non-zero types show the rows with their earlier or empty values. A null bean or redType 0
     * leaves the rows as they were.
     */
    override fun getRedEnvelopeDetail(detailsBean: RedEnvelopeDetailBean?) {
        if (detailsBean != null && detailsBean.redType != 0) {
            findViewById<TextView>(R.id.useCoupon)?.show()
            findViewById<ImageView>(R.id.ivUseCoupon)?.show()
            findViewById<TextView>(R.id.tvUseCoupon)?.show()
            findViewById<TextView>(R.id.deductionAmount)?.show()
            findViewById<TextView>(R.id.tvDeductionAmount)?.show()
            findViewById<TextView>(R.id.useCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.use_coupon)
            findViewById<TextView>(R.id.deductionAmount)?.text = ResourcesUtils.getLocalizedString(R.string.deduction_amount)
            when (detailsBean.redType) {
                3 -> {
                    // 补损红包 ，补损部分红包
                    findViewById<TextView>(R.id.tvUseCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.offset_loss)
                    findViewById<TextView>(R.id.tvDeductionAmount)?.text = "$" + detailsBean.actualDeduction
                }
                2 -> {
                    // 佣金红包 = 佣金额度
                    findViewById<TextView>(R.id.tvUseCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.commission_credit)
                    findViewById<TextView>(R.id.tvDeductionAmount)?.text = "$" + detailsBean.actualDeduction
                }
            }
        }
    }

    /**
     * Chooses how the first content appears, and runs again after a revoke or error 1005. In
     * refresh mode it always asks the presenter. Otherwise it prefers orderDetails2 when that has
     * a later close than the list item (step1). Failing that, it renders the list item at once and
     * schedules a real request after BridgeOrderHelper's delay (step2). With neither, it asks the
     * presenter (step3).
     */
    override fun initData() {
        dismissLoading()
        if (refreshing) {
            requestOrderDetails()
            return
        }
        // Example: orderDetails2 closeTime 2000 and fundInfo closeTime 1500 gives step1. With
        // equal times, or when orderDetails2 is null, fundInfo wins if it has an orderId. A
        // missing fundInfo counts as closeTime 0.
        if (orderDetails2?.orderId?.isNotEmpty() == true && orderDetails2!!.closeTime.longOrZero() > fundInfo?.closeTime.longOrZero()) {
            // step1 用 orderDetails2 来刷新订单数据
            getOrderDetails(orderDetails2)
            Logger.e("OrderDetail step1 ")
        } else if (fundInfo?.orderId?.isNotEmpty() == true) {
            // step2 用 fundInfo 更新订单数据
            try {
                // The elvis return only satisfies the type, because the branch already proved
                // fundInfo non-null. Any exception from building the bean is printed and
                // swallowed, and the delayed request is still scheduled below.
                getOrderDetails(OrderDetailsBean().updateToListItem(fundInfo ?: return))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // step2 延时刷新
            handler.removeCallbacks(refreshRunnable)
            // Removing before posting keeps exactly one delayed request pending when initData runs
            // again, for example after a revoke.
            handler.postDelayed(refreshRunnable, BridgeOrderHelper.getOzDelayMillis())
            autoRefresh = false
            Logger.e("OrderDetail step2 ")
        } else {
            // step3 请求刷新数据
            requestOrderDetails()
            Logger.e("OrderDetail step3 ")
        }
    }

    /**
     * Sets the labels and row visibility that depend only on the bundle's type; the values come
     * later in getOrderDetails. The refresh listener is attached before the bundle check, so
     * pulling works on an empty screen, although requestOrderDetails will then do nothing. Click
     * listeners are attached only when a bundle exists.
     */
    override fun initView() {
        hideToolbar2()
        findViewById<SmartRefreshLayout>(R.id.srlOrderDetails)?.setOnRefreshListener(this)
        // Returning here also protects socketType: a non-null bundle means handleIntentExtras ran
        // with extras and assigned it, so the type-1 branch below can read it.
        if (bundle == null) return
        val order = findViewById<TextView>(R.id.order)
        order?.text = ResourcesUtils.getString(R.string.order)
        val state = findViewById<TextView>(R.id.state)
        state?.text = ResourcesUtils.getString(R.string.order_state)
        val orderCreationTime = findViewById<TextView>(R.id.orderCreationTime)
        orderCreationTime?.text = ResourcesUtils.getString(R.string.use_time)
        val completeTime = findViewById<TextView>(R.id.completeTime)
        completeTime?.text = ResourcesUtils.getString(R.string.expiration_time)
        val tvChat = findViewById<TextView>(R.id.tvChat)
        tvChat?.text = ResourcesUtils.getString(R.string.order_chat)
        // This second assignment to orderCreationTime overwrites the use_time label set a few
        // lines above, so the row reads apply_time unless type 4 sets use_time again.
        val tvCommissionPer = findViewById<TextView>(R.id.orderCreationTime)
        tvCommissionPer?.text = ResourcesUtils.getString(R.string.apply_time) // 订单申请时间
        val tvTitleSecond = findViewById<TextView>(R.id.tvTitleSecond)
        tvTitleSecond?.text = ResourcesUtils.getString(R.string.account_details)
        val exchangeRate = findViewById<TextView>(R.id.exchangeRate)
        exchangeRate?.text = ResourcesUtils.getString(R.string.exchange_rate) // 汇率
        val stateWhat = findViewById<SuperTextView>(R.id.stateWhat)
        stateWhat?.text = ResourcesUtils.getString(R.string.order_type) // 订单类型
        val tp = findViewById<TextView>(R.id.tp)
        tp?.text = ResourcesUtils.getString(R.string.stop_profit) //止盈
        val sl = findViewById<TextView>(R.id.sl)
        sl?.text = ResourcesUtils.getString(R.string.stop_loss) //止损
        val ch = findViewById<SuperTextView>(R.id.commission)
        ch?.text = ResourcesUtils.getString(R.string.commission) //手续费
        val sw = findViewById<SuperTextView>(R.id.swaps)
        sw?.text = ResourcesUtils.getString(R.string.swap) //隔夜利息
        val currencyType = findViewById<TextView>(R.id.currencyType)
        currencyType?.text = ResourcesUtils.getString(R.string.currency_type) //保证金类型
        val useCoupon = findViewById<TextView>(R.id.useCoupon)
        useCoupon?.text = ResourcesUtils.getString(R.string.use_coupon) // 使用优惠券
        val deductionAmount = findViewById<TextView>(R.id.deductionAmount)
        deductionAmount?.text = ResourcesUtils.getString(R.string.deduction_amount) // 抵扣金额
        val moneyState = findViewById<TextView>(R.id.tvMoneyState)
        moneyState?.text = ResourcesUtils.getString(R.string.close_profit_loss) // 平仓盈亏
        // 按订单类型切换显示的明细行，其他类型不做处理
        when (bundle?.type) {
            1 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolFirst)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.show() //显示 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.setGone() // 隐藏 状态
                val currencyType1 = findViewById<TextView>(R.id.currencyType)
                currencyType1?.setGone() // 保证金类型
                val tvCurrencyType = findViewById<TextView>(R.id.tvCurrencyType)
                tvCurrencyType?.setGone()
                val exchangeRate = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate?.setGone() // 汇率
                val tvExchangeRate = findViewById<TextView>(R.id.tvExchangeRate)
                tvExchangeRate?.setGone()
                val withdrawMoney = findViewById<TextView>(R.id.withdrawMoney)
                withdrawMoney?.setGone() // 用户出金
                val tvWithdrawMoney = findViewById<TextView>(R.id.tvWithdrawMoney)
                tvWithdrawMoney?.setGone()
                val redDetailOrder = findViewById<TextView>(R.id.redDetailOrder)
                redDetailOrder?.setGone() // 红包详情
                val tvRedDetailOrder = findViewById<TextView>(R.id.tvRedDetailOrder)
                tvRedDetailOrder?.setGone()
                val orderCreationTime = findViewById<TextView>(R.id.orderCreationTime)
                orderCreationTime?.setGone() // 下单时间
                val tvOrderCreationTime = findViewById<TextView>(R.id.tvOrderCreationTime)
                tvOrderCreationTime?.setGone()
                val completeTime = findViewById<TextView>(R.id.completeTime)
                completeTime?.setGone()// 完成时间
                val tvCompleteTime = findViewById<TextView>(R.id.tvCompleteTime)
                tvCompleteTime?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                // tvWithdrawCommissionAfter is found without a null check, here and in the other
                // type branches, so the layout must always contain it.
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()
                val remark = findViewById<TextView>(R.id.remark) //备注
                remark?.setGone()
                val tvRemark = findViewById<TextView>(R.id.tvRemark)
                tvRemark?.setGone()
                val clCenter = findViewById<ConstraintLayout>(R.id.clCenter)
                clCenter?.show()
                // Position screens pass true to the status-bar text mode and colour the bar by
                // account. The other types pass false and use a white bar.
                StatusBarTextUtil.setStatusBarTextMode(this, true)
                // REAL selects the demo title, demo background, demo bar colour and the money
                // icon; every other value selects the real ones. This follows the reversed account
                // type stored in socketType.
                if (socketType == SocketType.REAL) {
                    findViewById<TextView>(R.id.tvTitle)?.text = ResourcesUtils.getString(R.string.demo_order)
                    findViewById<ImageView>(R.id.ivBackground)?.setImageDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.bg_position_demo))
                    StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.color_popup_demo), 0)
                    findViewById<ImageView>(R.id.ivMoney)?.show()
                } else {
                    findViewById<TextView>(R.id.tvTitle)?.text = ResourcesUtils.getString(R.string.real_order)
                    findViewById<ImageView>(R.id.ivBackground)?.setImageDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.bg_position_real))
                    StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.colorPrimaryOrange), 0)
                    findViewById<ImageView>(R.id.ivMoney)?.setGone()
                }
                // These repeat the common labels set before the switch. The branch sets them again
                // so that all position labels are written within the type-1 path as well.
                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val what = findViewById<SuperTextView>(R.id.stateWhat)
                what?.text = ResourcesUtils.getString(R.string.order_type) // 订单类型
                val tp = findViewById<TextView>(R.id.tp)
                tp?.text = ResourcesUtils.getString(R.string.stop_profit) //止盈
                val sl = findViewById<TextView>(R.id.sl)
                sl?.text = ResourcesUtils.getString(R.string.stop_loss) //止损
                val ch = findViewById<SuperTextView>(R.id.commission)
                ch?.text = ResourcesUtils.getString(R.string.commission) //手续费
                val sw = findViewById<SuperTextView>(R.id.swaps)
                sw?.text = ResourcesUtils.getString(R.string.swap) //隔夜利息
                val currencyType = findViewById<TextView>(R.id.currencyType)
                currencyType?.text = ResourcesUtils.getString(R.string.currency_type) //保证金类型
                val useCoupon = findViewById<TextView>(R.id.useCoupon)
                useCoupon?.text = ResourcesUtils.getString(R.string.use_coupon) // 使用优惠券
                val deductionAmount = findViewById<TextView>(R.id.deductionAmount)
                deductionAmount?.text = ResourcesUtils.getString(R.string.deduction_amount) // 抵扣金额
                val moneyState = findViewById<TextView>(R.id.tvMoneyState)
                moneyState?.text = ResourcesUtils.getString(R.string.close_profit_loss) // 平仓盈亏
                val onlineChat = findViewById<TextView>(R.id.tvChat)
                onlineChat?.text = ResourcesUtils.getString(R.string.order_chat) //在线咨询
            }
            2 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.setGone() //隐藏 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show() // 展示 状态
                val openMoney2 = findViewById<TextView>(R.id.openMoney)
                openMoney2?.setGone() // 开仓金额
                val tvOpenMoney2 = findViewById<TextView>(R.id.tvOpenMoney)
                tvOpenMoney2?.setGone()
                val openTime = findViewById<TextView>(R.id.openTime)
                openTime?.setGone() // 开仓时间
                val tvOpenTime = findViewById<TextView>(R.id.tvOpenTime)
                tvOpenTime?.setGone()
                val closeMoney = findViewById<TextView>(R.id.closeMoney)
                closeMoney?.setGone() // 平仓金额
                val tvCloseMoney = findViewById<TextView>(R.id.tvCloseMoney)
                tvCloseMoney?.setGone()
                val closeTime = findViewById<TextView>(R.id.closeTime)
                closeTime?.setGone() // 平仓时间
                val tvCloseTime = findViewById<TextView>(R.id.tvCloseTime)
                tvCloseTime?.setGone()
                val tp = findViewById<TextView>(R.id.tp)
                tp?.setGone() // 止盈
                val tvTp = findViewById<TextView>(R.id.tvTp)
                tvTp?.setGone()
                val sl = findViewById<TextView>(R.id.sl)
                sl?.setGone() // 止损
                val tvSl = findViewById<TextView>(R.id.tvSl)
                tvSl?.setGone()
                val withdrawMoney = findViewById<TextView>(R.id.withdrawMoney)
                withdrawMoney?.setGone() // 用户出金
                val tvWithdrawMoney = findViewById<TextView>(R.id.tvWithdrawMoney)
                tvWithdrawMoney?.setGone()
                val redDetailOrder = findViewById<TextView>(R.id.redDetailOrder)
                redDetailOrder?.setGone() // 红包详情
                val tvRedDetailOrder = findViewById<TextView>(R.id.tvRedDetailOrder)
                tvRedDetailOrder?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()
                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val tvState1 = findViewById<TextView>(R.id.state)
                tvState1?.text = ResourcesUtils.getString(R.string.order_state)
                val exchangeRate1 = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate1?.text = ResourcesUtils.getString(R.string.exchange_rate) // 汇率
                val tvCommissionPer = findViewById<TextView>(R.id.orderCreationTime)
                tvCommissionPer?.text = ResourcesUtils.getString(R.string.apply_time) // 订单申请时间
                val tvTitleSecond = findViewById<TextView>(R.id.tvTitleSecond)
                tvTitleSecond?.text = ResourcesUtils.getString(R.string.account_details)
                StatusBarTextUtil.setStatusBarTextMode(this, false)
                StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
            }
            3 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.show()
                // Only the withdrawal type shows clBottom. llCancelOrder, which showWithdrawState
                // can show for state 3, is only reachable on this type.
                findViewById<LinearLayout>(R.id.clBottom)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.setGone() //隐藏 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show() // 展示 状态
                val openMoney2 = findViewById<TextView>(R.id.openMoney)
                openMoney2?.setGone() // 开仓金额
                val tvOpenMoney2 = findViewById<TextView>(R.id.tvOpenMoney)
                tvOpenMoney2?.setGone()
                val openTime = findViewById<TextView>(R.id.openTime)
                openTime?.setGone() // 开仓时间
                val tvOpenTime = findViewById<TextView>(R.id.tvOpenTime)
                tvOpenTime?.setGone()
                val closeMoney = findViewById<TextView>(R.id.closeMoney)
                closeMoney?.setGone() // 平仓金额
                val tvCloseMoney = findViewById<TextView>(R.id.tvCloseMoney)
                tvCloseMoney?.setGone()
                val closeTime = findViewById<TextView>(R.id.closeTime)
                closeTime?.setGone() // 平仓时间
                val tvCloseTime = findViewById<TextView>(R.id.tvCloseTime)
                tvCloseTime?.setGone()
                val tp = findViewById<TextView>(R.id.tp)
                tp?.setGone() // 止盈
                val tvTp = findViewById<TextView>(R.id.tvTp)
                tvTp?.setGone()
                val sl = findViewById<TextView>(R.id.sl)
                sl?.setGone() // 止损
                val tvSl = findViewById<TextView>(R.id.tvSl)
                tvSl?.setGone()
                val redDetailOrder = findViewById<TextView>(R.id.redDetailOrder)
                redDetailOrder?.setGone() // 红包详情
                val tvRedDetailOrder = findViewById<TextView>(R.id.tvRedDetailOrder)
                tvRedDetailOrder?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()

                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val tvState1 = findViewById<TextView>(R.id.state)
                tvState1?.text = ResourcesUtils.getString(R.string.order_state)
                val tvCommissionPer = findViewById<TextView>(R.id.orderCreationTime)
                tvCommissionPer?.text = ResourcesUtils.getString(R.string.apply_time) // 订单申请时间
                val tvTitleSecond = findViewById<TextView>(R.id.tvTitleSecond)
                tvTitleSecond?.text = ResourcesUtils.getString(R.string.account_details)
                val exchangeRate1 = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate1?.text = ResourcesUtils.getString(R.string.exchange_rate) // 汇率
                StatusBarTextUtil.setStatusBarTextMode(this, false)
                StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
            }
            4 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.setGone() //隐藏 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show() // 展示 状态
                val openMoney2 = findViewById<TextView>(R.id.openMoney)
                openMoney2?.setGone() // 开仓金额
                val tvOpenMoney2 = findViewById<TextView>(R.id.tvOpenMoney)
                tvOpenMoney2?.setGone()
                val openTime = findViewById<TextView>(R.id.openTime)
                openTime?.setGone() // 开仓时间
                val tvOpenTime = findViewById<TextView>(R.id.tvOpenTime)
                tvOpenTime?.setGone()
                val closeMoney = findViewById<TextView>(R.id.closeMoney)
                closeMoney?.setGone() // 平仓金额
                val tvCloseMoney = findViewById<TextView>(R.id.tvCloseMoney)
                tvCloseMoney?.setGone()
                val closeTime = findViewById<TextView>(R.id.closeTime)
                closeTime?.setGone() // 平仓时间
                val tvCloseTime = findViewById<TextView>(R.id.tvCloseTime)
                tvCloseTime?.setGone()
                val tp = findViewById<TextView>(R.id.tp)
                tp?.setGone() // 止盈
                val tvTp = findViewById<TextView>(R.id.tvTp)
                tvTp?.setGone()
                val sl = findViewById<TextView>(R.id.sl)
                sl?.setGone() // 止损
                val tvSl = findViewById<TextView>(R.id.tvSl)
                tvSl?.setGone()
                // 隐藏下单汇率
                val exchangeRate1 = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate1?.setGone() // 汇率
                val tvExchangeRate1 = findViewById<TextView>(R.id.tvExchangeRate)
                tvExchangeRate1?.setGone()
                val withdrawMoney = findViewById<TextView>(R.id.withdrawMoney)
                withdrawMoney?.setGone() // 用户出金
                val tvWithdrawMoney = findViewById<TextView>(R.id.tvWithdrawMoney)
                tvWithdrawMoney?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()
                val currencyType1 = findViewById<TextView>(R.id.currencyType)
                currencyType1?.setGone() // 保证金类型
                val tvCurrencyType = findViewById<TextView>(R.id.tvCurrencyType)
                tvCurrencyType?.setGone()

                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val tvState1 = findViewById<TextView>(R.id.state)
                tvState1?.text = ResourcesUtils.getString(R.string.order_state)
                // Activity credits reuse the creation and completion rows as use time and
                // expiration time, replacing the apply_time label set for the other types.
                val useTime = findViewById<TextView>(R.id.orderCreationTime)
                useTime?.text = ResourcesUtils.getString(R.string.use_time)
                val expirationTime = findViewById<TextView>(R.id.completeTime)
                expirationTime?.text = ResourcesUtils.getString(R.string.expiration_time)
                val onlineChat = findViewById<TextView>(R.id.tvChat)
                onlineChat?.text = ResourcesUtils.getString(R.string.order_chat) //在线咨询
                StatusBarTextUtil.setStatusBarTextMode(this, false)
                StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
            }
            5, 6 -> {
                // Hides every type-specific block first and then shows back only the state row and
                // the second header. These types have no binding branch in getOrderDetails, so
                // only the overlay and the account rows are filled in.
                hideDetailViews()
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show()
                val clSymbolSecond = findViewById<ConstraintLayout>(R.id.clSymbolSecond)
                clSymbolSecond?.show()
            }
        }
        initClickListeners()
    }

    /** 根据状态与倒计时规则设置容器可见性 */
    fun applyStatusVisibility(view: View?, countTime: String?, status: Int?) {
        // status 为 1 或 3 时，仅在倒计时大于 0 时显示
        val isCountdownStatus = (status == 1 || status == 3) && countTime.toLongValue() > 0L

        // 是否应显示：
        // 1) status 非空且不为 1、3 时，恒显示；
        // 2) 或者满足上面的倒计时条件时，也显示。
        val shouldVisible = (status != null && status != 1 && status != 3) || isCountdownStatus
        view?.visibility =
            if (shouldVisible) View.VISIBLE else View.GONE
    }

    /** 把所有“状态相关”控件统一隐藏 */
    fun hideDetailViews() {
        // Hides every row that any type might show, so the caller can then reveal only its own
        // few. tvWithdrawCommissionAfter is again looked up without a null check.
        findViewById<ConstraintLayout>(R.id.clSymbolFirst)?.setGone()
        findViewById<SuperTextView>(R.id.stateWhat)?.setGone()
        findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.setGone()
        findViewById<TextView>(R.id.state)?.setGone()
        findViewById<TextView>(R.id.currencyType)?.setGone()
        findViewById<TextView>(R.id.tvCurrencyType)?.setGone()
        findViewById<TextView>(R.id.exchangeRate)?.setGone()
        findViewById<TextView>(R.id.tvExchangeRate)?.setGone()
        findViewById<TextView>(R.id.withdrawMoney)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
        findViewById<TextView>(R.id.redDetailOrder)?.setGone()
        findViewById<TextView>(R.id.tvRedDetailOrder)?.setGone()
        findViewById<TextView>(R.id.orderCreationTime)?.setGone()
        findViewById<TextView>(R.id.tvOrderCreationTime)?.setGone()
        findViewById<TextView>(R.id.completeTime)?.setGone()
        findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
        findViewById<TextView>(R.id.withdrawCommission)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawCommission)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
        findViewById<TextView>(R.id.withdrawUseCoupon)?.setGone()
        findViewById<ImageView>(R.id.ivWithdrawUseCoupon)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.setGone()
        findViewById<TextView>(R.id.remark)?.setGone()
        findViewById<TextView>(R.id.tvRemark)?.setGone()
        findViewById<ConstraintLayout>(R.id.clCenter)?.setGone()
        findViewById<TextView>(R.id.openMoney)?.setGone()
        findViewById<TextView>(R.id.tvOpenMoney)?.setGone()
        findViewById<TextView>(R.id.openTime)?.setGone()
        findViewById<TextView>(R.id.tvOpenTime)?.setGone()
        findViewById<TextView>(R.id.closeMoney)?.setGone()
        findViewById<TextView>(R.id.tvCloseMoney)?.setGone()
        findViewById<TextView>(R.id.closeTime)?.setGone()
        findViewById<TextView>(R.id.tvCloseTime)?.setGone()
        findViewById<TextView>(R.id.tp)?.setGone()
        findViewById<TextView>(R.id.tvTp)?.setGone()
        findViewById<TextView>(R.id.sl)?.setGone()
        findViewById<TextView>(R.id.tvSl)?.setGone()
        findViewById<LinearLayout>(R.id.clBottom)?.setGone()
    }

    /**
     * Attached once from initView. The handlers read the bundle and the details bean when clicked,
     * through the getters, so they follow later rebinds.
     */
    private fun initClickListeners() {
        // Both back icons just finish, without setting a result; only the hardware back key in
        // onKeyDown sets RESULT_OK.
        findViewById<ImageView>(R.id.ivBackFirst)?.setOnSafeClick {
            finish()
        }
        findViewById<ImageView>(R.id.ivBackSecond)?.setOnSafeClick {
            finish()
        }
        // The id copied comes from the launch bundle, not from the loaded bean. The toast is shown
        // even when there is no id, since the copy is then skipped by the null-safe call.
        findViewById<ImageView>(R.id.ivOrder)?.setOnSafeClick {
            //复制
            getOrderBundle()?.orderId?.copyToClipboard()
            ToastUtil.showToastWith(ResourcesUtils.getString(R.string.order_copy_success))
        }

        // Builds a text summary of the order and opens the support chat with it. The block is
        // chosen by the loaded bean's type, not the bundle's, so before any details load it falls
        // into the empty branch and the chat opens with empty text. Every block starts with a line
        // break. Statuses not listed in a block add no status line.
        findViewById<SuperTextView>(R.id.stvChat)?.setOnSafeClick {
            val log = StringBuilder()
            when (getOrderDetailsBean()?.type) {
                //持仓中
                1 -> {
                    log.append("\n")
                    // Same reversed pairing as the title in initView: SocketType.REAL is reported
                    // as "Demo".
                    if(socketType == SocketType.REAL){
                        log.append("from:" + "Demo")
                    }else{
                        log.append("from:" + "Real")
                    }

                    log.append("\n")
                    log.append("name:" + UserHelper.getUser()?.nickname)
                    log.append("\n")
                    log.append("UID:" + UserHelper.uid)
                    log.append("\n")
                    log.append("order:" + getOrderDetailsBean()?.orderId)
                    log.append("\n")
                    log.append("withdrawMoney:" + getOrderDetailsBean()?.symbol)
                }
                //提现中
                3 -> {
                    log.append("\n")
                    log.append("from:" + "withdraw")
                    log.append("\n")
                    log.append("order:" + getOrderDetailsBean()?.orderId)
                    log.append("\n")
                    log.append("withdrawMoney:" + getOrderDetailsBean()?.cash)
                    log.append("\n")
                    log.append("currencyType:" + getOrderDetailsBean()?.currencyUnit)
                    log.append("\n")
                    log.append("withdrawMoney(money + currencyType):" + getOrderDetailsBean()?.cash + getOrderDetailsBean()?.currencyUnit)
                    log.append("\n")
                    // These status lines cover every withdrawal status from 0 to 9, grouped the
                    // same way as the step states in getOrderDetails.
                    when (getOrderDetailsBean()?.status) {
                        0->{
                            log.append("orderStatus:"+"账户可用余额已扣减,等待银行处理")
                        }
                        1->{
                            log.append("orderStatus:"+"银行处理中,请等待")
                        }
                        3->{
                            log.append("orderStatus:"+"等待中")
                        }
                        4->{
                            log.append("orderStatus:"+"等待中")
                        }
                        6, 8->{
                            log.append("orderStatus:"+"等待中")
                        }
                        9->{
                            log.append("orderStatus:"+"手动打款（撤销成功）")
                        }
                        5->{
                            log.append("orderStatus:"+"资金已退回可用余额（可驳回）")
                        }
                        2->{
                            log.append("orderStatus:"+"提现成功")
                        }
                        7->{
                            log.append("orderStatus:"+"提现成功")
                        }
                    }

                }
                //充值中
                2 -> {
                    log.append("\n")
                    log.append("from:" + "recharge")
                    log.append("\n")
                    log.append("order:" + getOrderDetailsBean()?.orderId)
                    log.append("\n")
                    log.append("rechargeMoney:" + getOrderDetailsBean()?.cash)
                    log.append("\n")
                    log.append("currencyType:" + getOrderDetailsBean()?.currencyUnit)
                    log.append("\n")
                    log.append("rechargeMoney(money + currencyType):" + getOrderDetailsBean()?.cash + getOrderDetailsBean()?.currencyUnit)
                    log.append("\n")
                    when (getOrderDetailsBean()?.status) {
                        0->{
                            log.append("orderStatus:"+"未付款")
                        }
                        1->{
                            log.append("orderStatus:"+"已付款,等待入金到账")
                        }
                        else -> {
                            log.append("orderStatus:"+"充值成功")
                        }
                    }
                }
                //活动
                4 -> {
                    log.append("\n")
                    log.append("from:" + "activities")
                    log.append("\n")
                    log.append("order:" + getOrderDetailsBean()?.orderId)
                    log.append("\n")
                    log.append("withdrawMoney:" + getOrderDetailsBean()?.cash)
                    log.append("\n")
                    log.append("redEnvelopeId:" + getOrderDetailsBean()?.redEnvelopeId)
                    log.append("\n")
                    // Status 2, 5, 7 and others not listed add no status line, although the screen
                    // labels every status other than 0 and 1 as a failed audit.
                    when (getOrderDetailsBean()?.status) {
                        0->{
                            log.append("orderStatus:"+"等待审核")
                        }
                        1->{
                            log.append("orderStatus:"+"审核通过")
                        }
                        3->{
                            log.append("orderStatus:"+"审核失败")
                        }
                        4->{
                            log.append("orderStatus:"+"审核失败")
                        }
                        6->{
                            log.append("orderStatus:"+"审核失败")
                        }
                        8->{
                            log.append("orderStatus:"+"审核失败")
                        }
                    }
                }
                else -> {

                }

            }

            // The analytics event is logged before the chat starts, for every type including the
            // empty branch.
            AnalyticsHelper.logCustomerService("order")
            ChatHelper.startChat(this@OrderDetailsActivity,log.toString())
        }

        // The commission and swaps help buttons each open a fixed title and message popup; they
        // depend on no order data.
        findViewById<SuperTextView>(R.id.commission)?.setOnSafeClick {
            XPopup.Builder(this@OrderDetailsActivity).asCustom(
                MineMsgPopup(
                    this@OrderDetailsActivity,
                    ResourcesUtils.getString(R.string.commission),
                    ResourcesUtils.getString(R.string.commission_msg),
                    false
                )
            ).show()
        }

        findViewById<SuperTextView>(R.id.swaps)?.setOnSafeClick {
            XPopup.Builder(this@OrderDetailsActivity).asCustom(
                MineMsgPopup(
                    this@OrderDetailsActivity,
                    ResourcesUtils.getString(R.string.swap),
                    ResourcesUtils.getString(R.string.swap_msg),
                    false
                )
            ).show()
        }
        //说明
        findViewById<SuperTextView>(R.id.stateWhat)?.setOnSafeClick {
            // The explanation text follows the type-1 close statuses 0 to 4 that getOrderDetails
            // labels, and every other status gets the pending-failure text. The popup title is
            // read from the state chip at click time, so it shows the cross-account label when the
            // overlay has replaced the status.
            val content = when (getOrderDetailsBean()?.status) {
                0 -> {
                    ResourcesUtils.getString(R.string.default_close_position_content)
                }

                1 -> {
                    ResourcesUtils.getString(R.string.system_close_position_content)
                }

                2 -> {
                    ResourcesUtils.getString(R.string.sl_close_position_content)
                }

                3 -> {
                    ResourcesUtils.getString(R.string.tp_close_position_content)
                }

                4 -> {
                    ResourcesUtils.getString(R.string.risk_close_position_content)
                }

                else -> {
                    ResourcesUtils.getString(R.string.pending_fail_content)
                }
            }
            XPopup.Builder(this@OrderDetailsActivity).asCustom(
                MineMsgPopup(
                    this@OrderDetailsActivity,
                    findViewById<SuperTextView>(R.id.stvState)?.text?.toString()?.trim(),
                    content,
                    false,
                )
            ).show()
        }
    }


    /**
     * The base handling always runs first. Only code 1005 also reruns initData, which in refresh
     * mode sends a new request and otherwise redraws from the cached copies, and then shows the
     * message. Other codes rely on the base class alone.
     */
    override fun onError(typeCode: Int?, msg: String?) {
        super.onError(typeCode, msg)
        when (typeCode) {

            1005 -> {
                initData()
                showToast(msg)
            }
            else -> {

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On back the caller receives an OK result before finish. super.onKeyDown still runs
        // afterwards for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The flag comes from getOrderDetails as status outside 0..4. Example: status 3 keeps the open
     * and close price wording; status 5 switches all four labels to the pending-order wording.
     */
    fun setPriceLabels(pendingOrder: Boolean) {
        if (pendingOrder) {
            findViewById<TextView?>(R.id.openTime)?.text = ResourcesUtils.getLocalizedString(
                R.string.open_pending_time
            )
            findViewById<TextView?>(R.id.openMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.open_pending_price
            )
            findViewById<TextView?>(R.id.closeTime)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_pending_time
            )
            findViewById<TextView?>(R.id.closeMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_pending_price
            )
        } else {
            findViewById<TextView?>(R.id.openTime)?.text = ResourcesUtils.getLocalizedString(R.string.open_price_time)
            findViewById<TextView?>(R.id.openMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.open_price
            )
            findViewById<TextView?>(R.id.closeMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_price
            )
            findViewById<TextView?>(R.id.closeTime)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_price_time
            )
        }
    }

    fun requestOrderDetails() {
        // Returning on a missing bundle also keeps socketType from being read, because handleIntentExtras
        // assigns both only when extras is non-null.
        val it = bundle ?: return
        // The request carries the bundle's type and orderId, the numeric value of socketType as
        // isReal, and the refreshing flag. A pull-to-refresh uses this same call and does not
        // change refreshing, so in list-item mode the result still goes through the closeTime
        // merge.
        presenter?.getOrderDetails(OrderDetailsRequestBean(
            type = it.type,
            orderId = it.orderId,
            isReal = socketType.value(),
        ), this.refreshing)
    }

    
    /**
     * Runs before initView and initData, since both depend on its fields. Without extras nothing
     * is assigned, including the lateinit socketType.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        if (extras == null) {
            return
        }
        socketType = AccountManager.getCurrentType().reverse()
        bundle = extras.getParcelable("account_details_list")
        fundInfo = extras.getParcelable("history_order_details_position")

        // getBoolean falls back to the default only when the key is absent. With no
        // "TO_ACCOUNT_DETAILS" key, a present list item therefore means refresh mode, so
        // initData's step2 runs only when the caller passes false explicitly along with the list
        // item.
        refreshing = extras.getBoolean("TO_ACCOUNT_DETAILS", (fundInfo != null))
        // An OrderDetailsBean passed as "data" only fills orderDetails until the first
        // getOrderDetails call replaces it. Any other serializable type is ignored.
        val b: Serializable? = extras.getSerializable("data")
        if (b is OrderDetailsBean) {
            orderDetails = b
        }
    }

    // Withdrawal state display logic and the click wiring for cancelling a withdrawal.
    // Members used here, declared elsewhere in this class:
    //   getOrderDetailsBean(activity: OrderDetailsActivity): OrderDetailsBean?
    //   getOrderBundle(activity: OrderDetailsActivity): OrderDetailsBundleBean?

    // Updates the withdrawal progress steps for states 1 to 5; any other state leaves the views unchanged.
    fun showWithdrawState(state: Int) {
        // Sets the four-step withdrawal indicator: text, colour and icon per step, the connector
        // images, the chat label and the cancel row. States 2 and 3 draw the same steps in review
        // colours, and state 3 alone also shows and wires the cancel button. State 4 marks step
        // three as rejected in red, and state 5 as revoked in green; both hide step four. State 1
        // marks every step green.
        when (state) {
            1 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw2)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.bank_processing)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw3)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                findViewById<ImageView>(R.id.ivWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_success)
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setDrawable(R.drawable.ic_order_withdraw4)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            2 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_order_yellow)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw6)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.bank_processing)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw7)
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<ImageView>(R.id.ivWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_success)
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setDrawable(R.drawable.ic_order_withdraw8)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat_review)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            3 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_order_yellow)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw6)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.bank_processing)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw7)
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<ImageView>(R.id.ivWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_success)
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setDrawable(R.drawable.ic_order_withdraw8)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat_review)
                findViewById<TextView>(R.id.tvCancelOrder)?.text = ResourcesUtils.getLocalizedString(R.string.cancel_withdrawal)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.show()
                // The listener is attached again each time state 3 is drawn. The revoke request
                // uses the bundle's orderId and sends true only when the loaded bean's source is
                // 1. Once it succeeds, getWithdrawRevoke runs initData to redraw.
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setOnSafeClick {
                    presenter.getWithdrawRevoke(
                        WithdrawRevokeRequestBean().apply {
                            orderId = getOrderBundle(this@OrderDetailsActivity)?.orderId
                        },
                        getOrderDetailsBean(this@OrderDetailsActivity)?.source == 1
                    )
                }
            }
            4 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw2)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_reject)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_trade_news_red)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw9)
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setGone()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setGone()
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            5 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw2)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_revoke_success)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw5)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setGone()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setGone()
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            else -> return
        }
    }

    override fun isEventBusEnabled() = true

    override fun getLayoutId() = R.layout.activity_order_details


    /**
     * Called after a successful revoke; reruns the initData decision so the new status shows.
     */
    override fun getWithdrawRevoke() {
        initData()
    }

    /**
     * Pull-to-refresh only sends the request. The spinner is finished by stopRefresh, which the
     * presenter side drives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestOrderDetails()
    }

    override fun onDestroy() {
        // Cancelling the queued runnable before the base teardown keeps a step2 delayed request
        // from reaching the presenter after the activity is destroyed.
        handler.removeCallbacks(refreshRunnable)
        super.onDestroy()
    }


    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlOrderDetails)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlOrderDetails)?.finishRefresh()
    }


    /**
     * Sets the fee and coupon rows for a withdrawal. A non-zero cashFee shows it as "$ " plus the
     * raw double, for example 2.5 gives "$ 2.5"; null or 0.0 hides both fee rows. couponType 2
     * then shows the coupon rows, shows the fee rows again whatever cashFee was, strikes through
     * the fee and replaces its text with "$1.0".
     */
    fun updateWithdrawViews(bean: OrderDetailsBean, displayWithdraw: Boolean = true) {
        if (!displayWithdraw) {
            findViewById<TextView>(R.id.withdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
            findViewById<TextView>(R.id.withdrawUseCoupon)?.setGone()
            findViewById<ImageView>(R.id.ivWithdrawUseCoupon)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.setGone()
            return
        }

        // cashFee is copied into a local so that the null check and the text use the same value.
        val cashFee = bean.cashFee
        if (cashFee != null && cashFee != 0.0) {
            findViewById<TextView>(R.id.withdrawCommission)?.show()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.show()
            findViewById<TextView>(R.id.withdrawCommission)?.text = 
                ResourcesUtils.getLocalizedString(R.string.withdraw_commission)
            findViewById<TextView>(R.id.tvWithdrawCommission)?.text = "$ $cashFee"
        } else {
            findViewById<TextView>(R.id.withdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
        }

        val couponType = bean.couponType
        if (couponType == 2) {
            findViewById<TextView>(R.id.withdrawUseCoupon)?.show()
            findViewById<ImageView>(R.id.ivWithdrawUseCoupon)?.show()
            findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.show()
            findViewById<TextView>(R.id.withdrawUseCoupon)?.text = 
                ResourcesUtils.getLocalizedString(R.string.coupon_use)
            findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.text = 
                ResourcesUtils.getLocalizedString(R.string.withdraw_red_envelope)
            findViewById<TextView>(R.id.withdrawCommission)?.show()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.show()
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).show()
            findViewById<TextView>(R.id.withdrawCommission)?.text = 
                ResourcesUtils.getLocalizedString(R.string.withdraw_commission)
            // The strike-through flag is added with OR here and removed with AND NOT in the other
            // branch. The view is reused across rebinds, so a bean without couponType 2 must clear
            // a flag left by an earlier bean. Both branches use !!, so the layout must contain
            // tvWithdrawCommission.
            findViewById<TextView>(R.id.tvWithdrawCommission)!!.setPaintFlags(
                findViewById<TextView>(R.id.tvWithdrawCommission)!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            )
            findViewById<TextView>(R.id.tvWithdrawCommission)?.text = "$1.0"
        } else {
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
            findViewById<TextView>(R.id.tvWithdrawCommission)!!.setPaintFlags(
                findViewById<TextView>(R.id.tvWithdrawCommission)!!.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            )
        }
    }


    /**
     * Shows where the funds came from and went to. Each side is visible according to
     * applyStatusVisibility with its login and source. The combined rows follow from that:
     * llFundFlow needs both sides visible, llSource needs either. The login text appears only for
     * sources 1 and 3, and the type title and icon follow the source. Example: inSource 2 and
     * outSource null show the in side with the trading-account icon and no login, show llSource
     * and hide llFundFlow.
     */
    fun bindAccountInfo(bean: OrderDetailsBean?) {
        findViewById<TextView>(R.id.tvInAccountTitle)?.text = 
            getResString(R.string.account_details_in_source)
        findViewById<TextView>(R.id.tvOutAccountTitle)?.text = 
            getResString(R.string.account_details_out_source)

        applyStatusVisibility(
            findViewById<ConstraintLayout>(R.id.clInAccount),
            bean?.inLogin,
            bean?.inSource
        )
        applyStatusVisibility(
            findViewById<ConstraintLayout>(R.id.clOutAccount),
            bean?.outLogin,
            bean?.outSource
        )

        // These checks read the visibilities that applyStatusVisibility just set, so they must
        // stay after those two calls. A missing container counts as hidden.
        findViewById<LinearLayout>(R.id.llFundFlow)?.apply {
            visibility = if (
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clInAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse() &&
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clOutAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse()
            ) View.VISIBLE else View.GONE
        }

        findViewById<LinearLayout>(R.id.llSource)?.apply {
            visibility = if (
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clInAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse() ||
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clOutAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse()
            ) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tvInAccountValue)?.apply {
            visibility = if (bean?.inSource == 1 ||
                bean?.inSource == 3)
                View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.tvOutAccountValue)?.apply {
            visibility = if (bean?.outSource == 1 ||
                bean?.outSource == 3)
                View.VISIBLE else View.GONE
        }

        // The login text is written even when its view is hidden, so a later change of visibility
        // has a current value to show.
        findViewById<TextView>(R.id.tvInAccountValue)?.text = bean?.inLogin
        findViewById<TextView>(R.id.tvOutAccountValue)?.text = bean?.outLogin

        findViewById<TextView>(R.id.tvInAccountType)?.text =
            bean?.inSource?.let { getAccountTypeTitle(it) }

        findViewById<TextView>(R.id.tvOutAccountType)?.text =
            bean?.outSource?.let { getAccountTypeTitle(it) }

        setAccountTypeIcon(findViewById<ImageView>(R.id.ivInAccountType), bean?.inSource)
        setAccountTypeIcon(findViewById<ImageView>(R.id.ivOutAccountType), bean?.outSource)
    }


    fun setCustomerService() {
        findViewById<SuperTextView>(R.id.stvChat)?.text = 
            ResourcesUtils.getLocalizedString(R.string.customer_service)
    }


    /**
     * Sources 1 and 3 share one icon, 2 and 4 each have their own, and anything else (null
     * included) hides the view. Zero marks "no icon", so setImageResource runs only for a real
     * resource.
     */
    fun setAccountTypeIcon(iv: ImageView?, source: Int?) {
        val iconRes = when (source) {
            1, 3 -> R.drawable.ic_mt5
            2 -> R.drawable.ic_trading_account
            4 -> R.drawable.ic_hedging_v2
            else -> 0
        }
        iv?.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
        if (iconRes != 0) {
            iv?.setImageResource(iconRes)
        }
    }


    /**
     * Titles match the icon mapping: 1 and 3 share one title, 2 and 4 have their own, and any
     * other source gives an empty string.
     */
    fun getAccountTypeTitle(source: Int): String {
        return when (source) {
            1 -> getResString(R.string.wallet_mt5_title)
            2 -> getResString(R.string.wallet_trading_title)
            3 -> getResString(R.string.wallet_mt5_title)
            4 -> getResString(R.string.asset_hedging_accounts_title_new)
            else -> ""
        }
    }
}
