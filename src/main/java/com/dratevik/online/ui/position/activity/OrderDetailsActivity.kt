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
import com.lib.framework.extra.view.setCorners
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import kotlin.math.abs

/**
 * Shows one order's details, with its layout chosen by the order type. It also reacts to removal
 * events and to the cross-account state of the order id.
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(), OrderDetailsContract.View, OnRefreshListener {
    private var autoRefresh = true
    private var bundle: OrderDetailsBundleBean? = null
    private var orderDetails: OrderDetailsBean? = null
    private var symbolInfo: VarietiesBean.SymbolListBean? = null
    /**
     * Defaults to DEMO, which decides the red envelope requests and the sign and prefix used for
     * money fields.
     */
    private var socketType = SocketType.DEMO
    /**
     * This is the copy kept across non-refresh responses. Both the removal event and the closeTime
     * comparison rely on it.
     */
    private var orderDetails2: OrderDetailsBean? = null
    private var refreshing = false
    private var handler = Handler()
    private var refreshRunnable: Runnable = Runnable {
        // This only acts when both autoRefresh and refreshing are true. It then schedules, 2000 ms
        // later, removal of any pending posts of this runnable.
        if (autoRefresh && refreshing) {
            handler.postDelayed({
                refreshRunnable.let { refreshRunnable ->
                    handler.removeCallbacks(refreshRunnable)
                }
            }, 2000)
        }
    }
    private var fundInfo: HistoryOrdersBean.FundListBean? = null

    /**
     * The presenter is attached during construction, so it is set before any lifecycle method of
     * this activity runs.
     */
    init {
        attachPresenter(OrderDetailsPresenter(this, coroutineContext))
    }

    /**
     * Reacts only to EVENT_OZ_ORDER_REMOVED carrying a non-empty ArrayList of order numbers. When
     * the shown order is among them, any pending refresh callback is cancelled and the details are
     * requested again.
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        if (TextUtils.equals("EVENT_OZ_ORDER_REMOVED", event.action)) {
            val orderNos = event.data
            if (orderNos is ArrayList<*> && orderNos.isNotEmpty()) {
                // Set membership uses equals, so list entries must be of the same type as orderId
                // (String) to match. A numeric entry never matches.
                val ordersSet = orderNos.toSet()
                // The match is made against orderDetails2, which is only set outside a refresh. If
                // every load so far was a refresh, this is null and the event is ignored.
                val orderId = orderDetails2?.orderId
                if (orderId != null && ordersSet.contains(orderId)) {
                    handler.removeCallbacks(refreshRunnable)
                    requestOrderDetails()
                }
            }
        }
    }

    override fun getOrderDetails(bean: OrderDetailsBean?) {
        // Outside a refresh, keep whichever copy of the order closed last
        val resBean = if (refreshing) {
            // During a refresh the response is taken as-is, even when null, and the cached copy in
            // orderDetails2 is left untouched.
            bean
        } else {
            // A null response or one without an orderId falls back to the cached copy, which may
            // itself still be null. In that case nothing is bound below, but showOrderViewsFor
            // still runs.
            if (bean == null || bean.orderId.isNullOrEmpty()) {
                orderDetails2
            } else {
                // The incoming copy replaces the cached one only when its closeTime is strictly
                // later. A tie keeps the cached copy. A null cached copy counts as closeTime zero.
                // For example, cached 1000 and incoming 1000 keeps the cached copy, while incoming
                // 1200 replaces it.
                if (bean.closeTime.longOrZero() > orderDetails2?.closeTime.longOrZero()) {
                    orderDetails2 = bean
                    bean
                } else {
                    orderDetails2
                }
            }
        }
        // Both stop-price rows are hidden at the start of every bind. Only the type 1 fallback
        // status branch shows them again, when stopPrice is non-zero.
        findViewById<TextView>(R.id.stopPendingMoney)?.setGone()
        findViewById<TextView>(R.id.tvStopPendingMoney)?.setGone()
        orderDetails = resBean
        // This local shadows the parameter and holds the copy chosen above, not necessarily the
        // one just received.
        val bean = orderDetails
        if (bean != null) {
            // type 1 binds the trade rows, 2 the recharge rows, 3 the withdraw rows and 4 the
            // account rows. Any other type binds nothing here, so the screen keeps its earlier
            // contents.
            when (bean.type) {
                1 -> {
                    // The red envelope detail is requested only on the DEMO socket. The current
                    // refreshing flag is passed along with it.
                    if (socketType == SocketType.DEMO) {
                        presenter?.getRedEnvelopeDetail(
                            RedEnvelopeDetailRequestBean().apply {
                                // orderId must parse as a long to produce a usable ticket.
                                // Otherwise parseLongOrDefault's default is sent.
                                this.ticket = bean.orderId.parseLongOrDefault()
                                this.isReal = 1
                            }, refreshing
                        )
                    }
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    // An even cmd means buy and an odd cmd means sell. For example, 0 and 2 are
                    // buy, 1 and 3 are sell, and a null cmd counts as 0, which is buy. The
                    // buy/sell colours swap when the red-up-green-down preference is on.
                    val (direction, color) = if (bean.cmd.intOrZero() % 2 == 0) {
                        ResourcesUtils.getLocalizedString(R.string.buy) to if (GlobalDataHelper.isRedUpGreenDown()) R.color.marquee_red_color else R.color.marquee_green_color
                    } else {
                        ResourcesUtils.getLocalizedString(R.string.sell) to if (GlobalDataHelper.isRedUpGreenDown()) R.color.marquee_green_color else R.color.marquee_red_color
                    }
                    findViewById<SuperTextView>(R.id.stvCmd)?.text = direction
                    findViewById<TextView>(R.id.tvVolume)?.text = bean.volume?.toString()
                    findViewById<SuperTextView>(R.id.stvCmd)?.setSolid(ResourcesUtils.getContextColor(this, color))
                    findViewById<TextView>(R.id.tvVolume)?.setTextColor(ResourcesUtils.getContextColor(this, color))
                    symbolInfo = GlobalDataHelper.getSymbolBean(bean.symbol)
                    findViewById<TextView>(R.id.tvSymbol)?.text = symbolInfo?.name
                    // A zero TP shows the placeholder. Digits default to 2 when the symbol is
                    // unknown or its digits do not parse, and the same fallback applies to SL,
                    // open, close and stop prices.
                    findViewById<TextView>(R.id.tvTp)?.text = if (bean.tp.doubleOrZero() == 0.0) ResourcesUtils.getLocalizedString(R.string.placeholder) else BigDecimalUtil.format(bean.tp.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), 4)
                    findViewById<TextView>(R.id.tvSl)?.text = if (bean.sl.doubleOrZero() == 0.0) ResourcesUtils.getLocalizedString(R.string.placeholder) else BigDecimalUtil.format(bean.sl.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), 4)
                    // A zero commission shows the placeholder. The REAL socket shows the signed
                    // value as formatted. Any other socket shows "-$" followed by the absolute
                    // value, so a commission of 1.5 or -1.5 both display as "-$" plus the
                    // formatted 1.5.
                    findViewById<TextView>(R.id.tvCommission)?.text = when {
                        bean.commission.doubleOrZero() == 0.0 -> ResourcesUtils.getLocalizedString(R.string.placeholder)
                        socketType == SocketType.REAL -> BigDecimalUtil.format(
                            bean.commission.doubleOrZero(), 2, 4
                        )

                        else -> "-$" + BigDecimalUtil.format(
                            abs(bean.commission.doubleOrZero()), 2, 4
                        )
                    }
                    // Follows the same rule as commission. Zero shows the placeholder, REAL keeps
                    // the sign, and other sockets show "-$" with the absolute value.
                    findViewById<TextView>(R.id.tvSwaps)?.text = when {
                        bean.swaps.doubleOrZero() == 0.0 -> ResourcesUtils.getLocalizedString(R.string.placeholder)
                        socketType == SocketType.REAL -> BigDecimalUtil.format(
                            bean.swaps.doubleOrZero(), 2, 4
                        )

                        else -> "-$" + BigDecimalUtil.format(
                            abs(bean.swaps.doubleOrZero()), 2, 4
                        )
                    }
                    // This block only writes when openPrice is non-null. A null price leaves
                    // whatever text the view already had from an earlier bind.
                    bean.openPrice?.toDouble()?.let {
                        findViewById<TextView>(R.id.tvOpenMoney)?.text = BigDecimalUtil.format(bean.openPrice.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), 4)
                    }
                    bean.closePrice?.toDouble()?.let {
                        findViewById<TextView>(R.id.tvCloseMoney)?.text = BigDecimalUtil.format(bean.closePrice.doubleOrZero(), symbolInfo?.digits.parseIntOrDefault(2), 4)
                    }

                    // The stop-price label and value are written here, but the rows stay hidden
                    // unless the fallback status branch below shows them.
                    findViewById<TextView>(R.id.stopPendingMoney)?.text = R.string.pending_stop_limit_stop_price.getResString
                    if (bean.stopPrice != null) {
                        findViewById<TextView>(R.id.tvStopPendingMoney)?.text = BigDecimalUtil.format(bean.stopPrice.doubleOrDefault(), symbolInfo?.digits.parseIntOrDefault(2), 4)
                    }
                    findViewById<TextView>(R.id.tvOpenTime)?.text = TimeUtils.formatDayMonthYearTime(bean.openTime.longOrZero())
                    findViewById<TextView>(R.id.tvCloseTime)?.text = TimeUtils.formatDayMonthYearTime(bean.closeTime.longOrZero())
                    if (GlobalDataHelper.isRedUpGreenDown()) {
                        // A profit of exactly zero gets the same colour as a gain.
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

                    // Statuses 0 to 4 are closed positions that differ only in label and badge
                    // colour. In DEMO the profit is always written with a "$" prefix, with null
                    // treated as zero. Other sockets write the profit without a prefix and only
                    // when it is non-null.
                    when (bean.status) {
                        0 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.default_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4)
                                }
                            }
                        }

                        1 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.system_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4)
                                }
                            }
                        }

                        2 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.sl_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4)
                                }
                            }
                        }

                        3 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.tp_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4)
                                }
                            }
                        }

                        4 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.risk_close_position)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
                            if (socketType == SocketType.DEMO) {
                                findViewById<TextView>(R.id.tvMoney)?.text = "$".plus(BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4))
                            } else {
                                bean.profit?.toDouble()?.let {
                                    findViewById<TextView>(R.id.tvMoney)?.text =
                                        BigDecimalUtil.format(bean.profit.doubleOrZero(), 2, 4)
                                }
                            }
                        }

                        else -> {
                            if (bean.stopPrice.doubleOrDefault() != 0.0) {
                                findViewById<TextView>(R.id.stopPendingMoney)?.show()
                                findViewById<TextView>(R.id.tvStopPendingMoney)?.show()
                                findViewById<TextView>(R.id.tvStopPendingMoney)?.text = BigDecimalUtil.format(
                                    bean.stopPrice.doubleOrDefault(), symbolInfo?.digits.parseIntOrDefault(2), 4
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
                    // The argument is true exactly when the fallback status branch above ran.
                    setPriceLabels(bean.status !in 0..4)
                }

                2 -> {
                    findViewById<TextView>(R.id.tvAccountTypeKey)?.text = R.string.order_details_recharge_channel.getResString
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    // The rate is concatenated raw, without formatting. For example, symbol "€"
                    // and currency 0.92 give "$1=€0.92", and 15000 gives "$1=€15000.0".
                    findViewById<TextView>(R.id.tvExchangeRate)?.text = "\$1=" + bean.currencySymbol + bean.currency.doubleOrZero()
                    findViewById<TextView>(R.id.tvMoneySecond)?.text = "$" + BigDecimalUtil.format(bean.cash.doubleOrZero(), 2, 4)
                    findViewById<TextView>(R.id.withdrawMoney)?.show()
                    findViewById<TextView>(R.id.withdrawMoney)?.text = ResourcesUtils.getLocalizedString(R.string.recharge_money)
                    findViewById<TextView>(R.id.tvWithdrawMoney)?.show()
                    // The converted amount is formatted to 2 digits first, then passed through
                    // formatAmount, then prefixed with the currency symbol.
                    val convertMoney = StringUtils.formatAmount(BigDecimalUtil.format(bean.cashConvert.doubleOrZero(), 2, 4), false)
                    findViewById<TextView>(R.id.tvWithdrawMoney)?.text = bean.currencySymbol + convertMoney
                    findViewById<TextView>(R.id.tvBankcard)?.text = bean.title
                    if (GlobalDataHelper.isRedUpGreenDown()) {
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
                    // Only preferentialType 0, 1 and 2 set the preferential rows. Any other value
                    // leaves their visibility and text as they were.
                    when (bean.preferentialType) {
                        0 -> {
                            findViewById<TextView>(R.id.preferential)?.setGone()
                            findViewById<TextView>(R.id.tvPreferential)?.setGone()
                        }

                        1 -> {
                            findViewById<TextView>(R.id.preferential)?.show()
                            findViewById<TextView>(R.id.tvPreferential)?.show()
                            findViewById<TextView>(R.id.preferential)?.text = ResourcesUtils.getLocalizedString(R.string.discount)
                            findViewById<TextView>(R.id.tvPreferential)?.text = "$" + BigDecimalUtil.format(bean.discountCash.doubleOrDefault(), 2, 4)
                        }

                        2 -> {
                            findViewById<TextView>(R.id.preferential)?.show()
                            findViewById<TextView>(R.id.tvPreferential)?.show()
                            findViewById<TextView>(R.id.preferential)?.text = ResourcesUtils.getLocalizedString(R.string.add_money)
                            findViewById<TextView>(R.id.tvPreferential)?.text = "$" + BigDecimalUtil.format(bean.addMoneyCash.doubleOrDefault(), 2, 4)
                        }
                    }
                    // Adds the cash of every coupon, with null coupons or null cash going through
                    // doubleOrDefault. For example, coupons of 2.0 and 3.5 give 5.5. The coupon
                    // rows show only for a positive total, so a zero or negative total hides them.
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
                        findViewById<TextView>(R.id.tvCoupons)?.text = BigDecimalUtil.format(couponCash, 2, 4).toString()
                    } else {
                        findViewById<TextView>(R.id.coupons)?.setGone()
                        findViewById<ImageView>(R.id.ivCoupons)?.setGone()
                        findViewById<TextView>(R.id.tvCoupons)?.setGone()
                    }
                    findViewById<SuperTextView>(R.id.stvPayAgain)?.setOnSafeClick {
                    }
                    // Status 0 depends on age, status 1 is waiting, and every other status is
                    // shown as success.
                    when (bean.status) {
                        0 -> {
                            // Unpaid for more than ten minutes since creation
                            if (System.currentTimeMillis() - bean.createdAt.parseLongOrDefault() > 600000L) {
                                findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.already_paid)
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
                    findViewById<TextView>(R.id.tvAccountTypeKey)?.text = R.string.order_details_withdraw_channel.getResString
                    if (socketType == SocketType.DEMO) {
                        presenter?.getRedEnvelopeDetail(
                            RedEnvelopeDetailRequestBean().apply {
                                this.ticket = bean.orderId.parseLongOrDefault()
                                this.isReal = 1
                            }, refreshing
                        )
                    }
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    findViewById<TextView>(R.id.tvMoneySecond)?.text = "$" + BigDecimalUtil.format(bean.cash.doubleOrZero(), 2, 4)
                    // An empty bankName falls back to the generic withdrawal label.
                    if (bean.bankName.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvBankcard)?.text = ResourcesUtils.getLocalizedString(R.string.withdrawal)
                    } else {
                        findViewById<TextView>(R.id.tvBankcard)?.text = bean.bankName
                    }
                    if (GlobalDataHelper.isRedUpGreenDown()) {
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
                    // The showWithdrawState argument depends on status. Status 0 passes 3.
                    // Statuses 1, 3, 4, 6 and 8 pass 2. Statuses 2 and 7 pass 1. Status 5 passes
                    // 4, and status 9 passes 5. A status not listed leaves the state badge, rows
                    // and progress untouched.
                    when (bean.status) {
                        0 -> {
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

                        // Only statuses 2 and 7 show the real exchange rate and the converted
                        // withdraw amount. Every other status shows the placeholder rate and hides
                        // the amount.
                        2, 7 -> {
                            findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.success)
                            findViewById<SuperTextView>(R.id.stvState)?.setSolid(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))
                            findViewById<TextView>(R.id.exchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.show()
                            findViewById<TextView>(R.id.tvExchangeRate)?.text = "\$1=" + bean.currencySymbol + bean.currency.doubleOrZero()
                            findViewById<TextView>(R.id.withdrawMoney)?.show()
                            findViewById<TextView>(R.id.withdrawMoney)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_money)
                            findViewById<TextView>(R.id.tvWithdrawMoney)?.show()
                            val convertMoney = StringUtils.formatAmount(BigDecimalUtil.format(bean.cashConvert.doubleOrZero(), 2, 4), false)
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
                            // Statuses 5 and 9 pass false to updateWithdrawViews. All other listed
                            // statuses use its default.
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
                    findViewById<TextView>(R.id.tvAccountTypeKey)?.text = R.string.order_details_account.getResString
                    findViewById<TextView>(R.id.tvOrder)?.text = bean.orderId
                    // The cash value is concatenated unformatted. For example, 10.5 shows as
                    // "$10.5" and 10.0 as "$10.0".
                    findViewById<TextView>(R.id.tvMoneySecond)?.text = "$" + bean.cash.doubleOrZero()
                    findViewById<TextView>(R.id.tvBankcard)?.text = bean.activityName
                    if (GlobalDataHelper.isRedUpGreenDown()) {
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
                    // Status 0 is under review and 1 is passed. Any other value, including
                    // negatives, is shown as a failure.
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
                    // channelId values other than 1, 2 and 3 leave tvTitleSecond with its previous
                    // text.
                    when (bean.channelId) {
                        1 -> findViewById<TextView>(R.id.tvTitleSecond)?.text = ResourcesUtils.getLocalizedString(R.string.gold_add)
                        2 -> findViewById<TextView>(R.id.tvTitleSecond)?.text = ResourcesUtils.getLocalizedString(R.string.gold_reduce)
                        3 -> findViewById<TextView>(R.id.tvTitleSecond)?.text = bean.title
                    }
                }
            }
        }
        // This runs after all type-specific binding, so its state badge, close price, profit text
        // and colour override whatever the branches above set. It also runs when no order was
        // chosen.
        showOrderViewsFor(bean)
    }

    /**
     * Applies the cross-account overlay. When the order id is present under the reversed socket
     * type, the badge turns orange with a 20dp corner, the prices become placeholders and the
     * refresh icon shows. Otherwise the badge gets a 5dp corner and the icon is hidden. A null
     * order is looked up as an empty id.
     */
    private fun showOrderViewsFor(orderDetailsBean: OrderDetailsBean?) {
        bindAccountInfo(orderDetailsBean)
        if (BridgeOrderHelper.containsOrder(
                (orderDetailsBean?.orderId ?: ""), socketType.reverse()
            )
        ) {
            // Unlike the bindings above, these lookups are not null-safe. The layout must
            // therefore contain stvState, tvCloseMoney, tvMoney and ivRefresh, or this throws.
            findViewById<SuperTextView>(R.id.stvState).setSolid(getActivityColor(R.color.color_orange))
            findViewById<SuperTextView>(R.id.stvState).text = R.string.oz_order_price.getResString
            findViewById<TextView>(R.id.tvCloseMoney).text = R.string.placeholder.getResString
            findViewById<SuperTextView>(R.id.stvState).setCorners(
                leftTopRadius = dpToPx(20f)
            )
            findViewById<TextView>(R.id.tvMoney).text = R.string.placeholder.getResString
            findViewById<TextView>(R.id.tvMoney).setTextColor(getActivityColor(R.color.color_orange))
            findViewById<ImageView>(R.id.ivRefresh).show()
        } else {
            findViewById<SuperTextView>(R.id.stvState).setCorners(
                leftTopRadius = dpToPx(5f)
            )
            findViewById<ImageView>(R.id.ivRefresh).setGone()
        }
    }
}
