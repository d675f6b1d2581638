/*
 * Drives the order panel beside a landscape chart: it holds the chosen symbol, lot size and
 * stop-loss and take-profit amounts, and turns buy or sell taps into an open-position request over
 * the socket. Ticks, margin updates and order results arrive as event-bus events in onBusEvent.
 * These events refresh the quoted prices and the confirm popup's margin and commission figures,
 * and they end the pending order. A tap runs onBuyClick or onSellClick, then tradeWithLoginCheck,
 * onTradeClick, showOrderConfirm and sendOrder. sendOrder shows the result popup, sends the order
 * and arms a five-second timeout that a later result event cancels. The presenter callbacks for
 * user, demo countdown and demo creation steer users without a usable account to recharge, login
 * or demo activation popups.
 */
package com.dratevik.online.ui.chart.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.chart.activity.DealChartHorizontalTradingViewActivity
import com.dratevik.online.ui.chart.dialog.AmountPopup
import com.dratevik.online.ui.chart.dialog.HorizontalDealOrderConfirmPopup
import com.dratevik.online.ui.chart.dialog.HorizontalDealPostSuccessPopup
import com.dratevik.online.ui.chart.dialog.SLTPPopup
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.chart.mvp.presenter.DealChartPresenter
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.simulate.dialog.DemoExpiredPopup
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.CommissionCouponHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.RetrieveGoldHelper
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.setOnLongTouchEvent
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.OpenSocketErrorHelper
import com.dratevik.online.utils.helper.TaskHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.NewDefaultPopup
import com.dratevik.online.widget.popup.SinglePopup
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.toCents
import com.lib.framework.extra.value.runIgnoringErrors
import com.lib.framework.extra.value.tryOrElseNonNull
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.view.moveSelectionToEnd
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.base.isMt5DataType
import com.lib.socket.base.serverTypeOf
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.data.AccountManager
import com.lib.socket.util.TradeCalculator
import com.lxj.xpopup.enums.PopupAnimation
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.util.ArrayList
import com.lxj.xpopup.XPopup

/**
 * View side of the deal-chart contract. The presenter is created in the init block, and its
 * replies come back through getUser, getDemoCountdown, getDemoCreate and onError.
 */
class DealChartHorizontalRightTradingFragment : BaseMvpFragment<DealChartContract.Presenter>(),
    DealChartContract.View {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle, so no symbol is read from arguments
         * and the symbol only arrives through a later setSymbol call.
         */
        fun newInstance(): DealChartHorizontalRightTradingFragment {
            val args = Bundle()
            val fragment = DealChartHorizontalRightTradingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    init {
        // Builds the presenter at construction time, passing this view and the fragment's
        // coroutine context, so it exists before any lifecycle callback runs.
        initPresenter(DealChartPresenter(this, coroutineContext))
    }

    /**
     * Currently selected symbol. It stays null until setSymbol receives a non-null bean. While it
     * is null, sendOrder returns early and the price calculations return 0.0.
     */
    private var symbol: VarietiesBean.SymbolListBean? = null
    /**
     * Contract size and margin ratio are parsed from the symbol in setSymbol. contractSize is the
     * divisor that turns SL and TP amounts into price distances, and both values scale the frozen
     * margin.
     */
    private var contractSize = 0.0
    private var marginScale = 0.0
    /**
     * Take-profit and stop-loss amounts as set in SLTPPopup, where 0.0 means unset. updateSlTpText
     * multiplies them by volume for display, and the calc*Price methods turn them into prices.
     */
    private var tpValue = 0.0
    private var slValue = 0.0
    /**
     * Account leverage, loaded in loadLeverage and refreshed by "event_socket_margin_subscribe".
     * While it is 0.0, updateOrderPreview leaves the popup figures untouched.
     */
    private var leverage = 0.0
    /**
     * Confirm popup for the pending order. updateOrderPreview only writes to it while it is
     * showing.
     */
    private var orderConfirmPopup: HorizontalDealOrderConfirmPopup? = null
    /**
     * Result popup opened by sendOrder before the socket request. Open-success and error events
     * are only handled while it is not dismissed, and placeOrder only fills it while it is shown.
     */
    private var postSuccessPopup: HorizontalDealPostSuccessPopup? = null

    /**
     * Latest ask and bid for the symbol. They are seeded from the cached tick in setSymbol and
     * updated by each matching chart tick, and calcStopLossPrice and calcTakeProfitPrice price SL
     * and TP from them.
     */
    private var askPrice = 0.0
    private var bidPrice = 0.0

    /**
     * Handler and runnable for the five-second order timeout armed in sendOrder. The socket result
     * handlers and onDestroy remove the runnable so it does not fire after a result.
     */
    private var handler: Handler? = null
    private var timeoutRunnable: Runnable? = null
    /**
     * Commission coupon chosen in the confirm popup. It is sent with openPosition and consumed by
     * onOrderSuccess. It is cleared after success, on error, or when the timeout dialog is
     * confirmed.
     */
    private var couponId: Long? = null
    /**
     * Created lazily and cached by getCommissionCouponHelper.
     */
    private var commissionCouponHelper: CommissionCouponHelper? = null
    /**
     * Lot size of the order. It is 0.01 by default and after each reset. The text watcher and the
     * plus/minus buttons write it; the amount picker writes it indirectly through etAmount.
     */
    private var volume = 0.01
    /**
     * Allowed lot sizes copied from the symbol. The code treats the first entry as the minimum and
     * the last as the maximum. An empty list turns off the range checks in the watcher,
     * clampVolume and validateVolumeInput.
     */
    private var volumeList = ArrayList<String>()
    /**
     * Commission and frozen margin formatted to two decimals. They are recomputed in
     * updateOrderPreview and handed to the confirm popup.
     */
    private var commissionText = ""
    private var freezeText = ""
    /**
     * 0 after a buy tap, 1 after a sell tap, -1 before any tap. It is set before the trade flow
     * starts and read by the preview, the SL/TP pricing, the validation and the order request.
     */
    private var dealType = -1

    /**
     * Requests creation of a demo account for a logged-in user
     */
    private fun createDemoAccount() {
        // Returns quietly when there is no presenter or no login token, so no request is made and
        // nothing is logged for analytics.
        if (presenter == null) {
            return
        }
        if (!UserHelper.hasToken()) return
        presenter?.getDemoCreate("DealChartHorizontal")
        AnalyticsHelper.logDemoPopActivation(true)
    }

    /**
     *  Resets the order form if the fragment is still attached
     */
    private fun refreshIfAdded() {
        // resetOrderForm calls requireView, so it must not run while the fragment is detached.
        if (isAdded) {
            resetOrderForm()
        }
    }

    /**
     * Resets the order form on the UI thread after the account mode changed
     */
    fun onSocketModeChanged(socketMode: SocketType) {
        // Hops to the UI thread because the form reset touches views. Nothing happens if the host
        // activity is null.
        _mActivity?.runOnUiThread { refreshIfAdded() }
    }

    private fun onVolumeTextClick() {
        showAmountPicker()
    }

    private fun onSlTpClick() {
        showSlTpPopup()
    }

    /**
     * A locked symbol ignores the tap; refreshButtonStyles greys the buttons in the same case. The
     * side must be stored before tradeWithLoginCheck because every later step reads dealType.
     */
    private fun onBuyClick() {
        if (isLiveOrDemoLocked()) return
        dealType = 0
        tradeWithLoginCheck()
    }

    private fun onSellClick() {
        if (isLiveOrDemoLocked()) return
        dealType = 1
        tradeWithLoginCheck()
    }

    /**
     * Display order error
     *
     * @param code The error code
     * @param msg The error message
     */
    private fun showOpenError(code: Int?, msg: String?) {
        // Clears the coupon and closes the result popup before showing the error popup. Its two
        // callbacks open recharge or run RetrieveGoldHelper.
        couponId = null
        postSuccessPopup?.dismiss()
        OpenSocketErrorHelper.showPopup(_mActivity, code, msg, {
            InternalJumpHelper.openRecharge(_mActivity)
        }) {
            RetrieveGoldHelper(_mActivity as? BaseActivity).retrieveGold()
        }
    }

    /**
     * With both order data and a coupon, submitOrder runs inside the useCoupon callback; otherwise
     * it runs at once. couponId can be cleared right after starting useCoupon because its value
     * was already passed as an argument.
     */
    private fun onOrderSuccess(orderData: OrdersSubscribeBean?) {
        AnalyticsHelper.logChartHorizontalOpen(GlobalDataHelper.isRealSocket())
        if (orderData != null && couponId != null) {
            getCommissionCouponHelper()?.useCoupon(orderData.order, couponId) {
                submitOrder()
            }
        } else {
            submitOrder()
        }
        couponId = null
    }

    /**
     * Shows the order result in the success popup and resets the form once it is confirmed
     */
    private fun placeOrder() {
        // Does nothing when the result popup is no longer shown, so a late result leaves the form
        // untouched. Otherwise the form resets only after the user confirms the popup.
        if (postSuccessPopup?.isShow() == true) {
            postSuccessPopup?.showSuccess(AccountManager.getCurrentType(), dealType)
            postSuccessPopup?.setOnConfirmListener {
                postSuccessPopup?.dismiss()
                resetOrderForm()
            }
        }
    }

    /**
     * Example of the frozen margin: ask 1.1, volume 0.01, contractSize 100000, marginScale 1 and
     * leverage 100 give 1.1*0.01*100000*1/100 = 11.00. That is then divided by the symbol rate, so
     * a rate of 1 keeps 11.00. Commission is the symbol commission times volume, e.g. 7.0*0.01 =
     * 0.07.
     */
    private fun updateOrderPreview(tick: TickBean?) {
        if (tick == null) return
        // Returns unless the confirm popup is showing, so ticks without a popup only update the
        // price buttons.
        if (!orderConfirmPopup?.isShowing.booleanOrFalse()) return
        when (dealType) {
            0 -> {
                // takeIf turns zero leverage into null, which skips the division below and leaves
                // the popup's previous figures in place.
                val q = leverage.takeIf { it != 0.0 }
                if (q != null) {
                    // Frozen margin = price * lots * contract size * margin ratio / leverage / price factor
                    val decimal: BigDecimal = TradeCalculator.getSymbolRate(symbol?.symbolName)
                    // The return leaves updateOrderPreview entirely when the tick has no ask, so
                    // the commission is not refreshed either.
                    val ask = tick.ask ?: return
                    freezeText = BigDecimalUtil.format(
                        BigDecimalUtil.getBigDecimal(
                                ask * volume * contractSize * marginScale / q,
                                2, BigDecimal.ROUND_HALF_UP
                            ).doubleOrDefault() / decimal.doubleOrDefault(), 2, BigDecimal.ROUND_HALF_UP
                    )
                    commissionText =
                        BigDecimalUtil.format((symbol?.commission ?: 0.0) * volume, 2, BigDecimal.ROUND_HALF_UP)

                    symbol?.let {
                        orderConfirmPopup?.updateOrderData(tick, volume, dealType, freezeText, commissionText, it.name ?: "")
                    }
                }
            }

            // Sell mirrors the buy branch but prices the margin on the bid.
            1 -> {
                val q = leverage.takeIf { it != 0.0 }
                if (q != null) {
                    val decimal: BigDecimal = TradeCalculator.getSymbolRate(symbol?.symbolName)
                    val bid = tick.bid ?: return

                    freezeText = BigDecimalUtil.format(
                        BigDecimalUtil.getBigDecimal(
                                bid * volume * contractSize * marginScale / q,
                                2, BigDecimal.ROUND_HALF_UP
                            ).doubleOrDefault() / decimal.toDouble(), 2, BigDecimal.ROUND_HALF_UP
                    )
                    commissionText =
                        BigDecimalUtil.format((symbol?.commission ?: 0.0) * volume, 2, BigDecimal.ROUND_HALF_UP)

                    symbol?.let {
                        orderConfirmPopup?.updateOrderData(tick, volume, dealType, freezeText, commissionText, it.name ?: "")
                    }
                }
            }
        }
    }

    /**
     * Shows the demo expired popup when there is no demo account
     */
    private fun showDemoExpired() {
        // Only shown while the user has no demo account. The popup cannot be closed by back press
        // or an outside tap. Confirming requests a new demo account when a login token exists.
        if (!UserHelper.hasAccount(SocketType.DEMO)) {
            XPopup.Builder(_mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                DemoExpiredPopup(_mActivity, true, object : DemoExpiredPopup.CallBack {
                    override fun confirm() {
                        if (!UserHelper.hasToken()) return
                        presenter?.getDemoCreate("DealChartHorizontal")
                        AnalyticsHelper.logDemoPopActivation(true)
                    }
                })
            ).show()
        }
    }


    /**获取用户信息*/
    override fun getUser(user: UserParentBean) {
        // Called once the user profile arrives; it refreshes socket account data for the current
        // account type. The user bean itself is not read.
        SocketSend.refreshAccount(AccountManager.getCurrentType())
    }

    /**
     * With pending task 20 for demo and no demo account, it offers demo creation. Otherwise, with
     * pending task 21, it shows the first-open popup. If neither holds, nothing appears.
     */
    private fun showDemoCreateTask() {
        val type = SocketType.DEMO
        if (TaskHelper.hasPendingTask(20, type) && !UserHelper.hasAccount(type)) {
            TaskCenterHelper(_mActivity as? BaseActivity, true).showTaskNotDemoPopup({
                presenter?.getDemoCreate("DealChartHorizontal")
                AnalyticsHelper.logDemoPopActivation(true)
            })
        } else if (TaskHelper.hasPendingTask(21, type)) {
            showFirstOpenTask()
        }
    }

    private fun showLoginOrRechargePopup() {
        // Reached from onTradeClick when the current account type has no account. Real mode offers
        // recharge. Demo mode with a token asks for the demo countdown, whose reply continues in
        // getDemoCountdown. Other cases show nothing.
        if (GlobalDataHelper.isRealSocket()) {
            XPopup.Builder(_mActivity)
                .asCustom(
                    UniversalPopup(
                        _mActivity,
                        R.drawable.ic_real_socket_login,
                        null,
                        getResString(R.string.real_socket_login_msg),
                        getResString(R.string.recharge_now),
                        getResString(R.string.no_recharge_temporarily),
                        object : UniversalPopup.CallBack {
                            override fun confirm() {
                                InternalJumpHelper.openRecharge(_mActivity)
                            }

                            override fun cancel() {}
                        },
                        true
                    )
                ).show()
        } else if (GlobalDataHelper.isDemo() && UserHelper.hasToken()) {
            presenter?.getDemoCountdown()
        }
    }



    private fun showAmountPicker() {
        // Anchored under llAmountTop. A picked lot is written into etAmount, and volumeWatcher
        // then parses it into volume and checks the range. A null pick clears the field.
        XPopup.Builder(_mActivity)
            .hasShadowBg(true)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(requireView().findViewById<LinearLayout>(R.id.llAmountTop))
            .asCustom(AmountPopup(_mActivity, symbol?.volumes) { lot ->
                BigDecimalUtil.getBigDecimal((lot ?: "0").toDouble(), 2, BigDecimal.ROUND_HALF_UP).toDouble()
                requireView().findViewById<EditText>(R.id.etAmount).setText(lot ?: "")
                requireView().findViewById<EditText>(R.id.etAmount).moveSelectionToEnd()
            })
            .show()
    }

    /**
     * When the cached setting is off, sendOrder runs directly and no coupon is chosen. Otherwise a
     * new popup is built each time, and its confirm stores the coupon before sending. The first
     * preview is filled from the cached tick; without that, the popup would wait for the next
     * tick.
     */
    private fun showOrderConfirm() {
        if (CacheData.showOpenOrderPopup.get()) {
            orderConfirmPopup = HorizontalDealOrderConfirmPopup(
                _mActivity,
                getCommissionCouponHelper()
            ).also {
                it.confirmListener = { couponId ->
                    setCouponId(couponId)
                    sendOrder()
                }
            }
            orderConfirmPopup?.show()
            updateOrderPreview(GlobalDataHelper.getTick(symbol?.symbolName))
        } else sendOrder()
    }

    private fun setCouponId(couponId: Long?) {
        this.couponId = couponId
    }

    /**
     * Returns the cached helper if one exists. Otherwise it creates and caches one, or returns
     * null without caching when the host is not a BaseActivity.
     */
    private fun getCommissionCouponHelper(): CommissionCouponHelper? {
        commissionCouponHelper?.let { return it }
        val baseActivity = _mActivity as? BaseActivity ?: return null
        commissionCouponHelper = CommissionCouponHelper(baseActivity)
        return commissionCouponHelper!!
    }

    /**
     * With pending task 21, the result popup is replaced by the task popup and the form is reset
     * here. Otherwise placeOrder shows the result and resets the form after the user confirms.
     */
    private fun submitOrder() {
        if (TaskHelper.hasPendingTask(21)) {
            postSuccessPopup?.dismiss()
            resetOrderForm()
            (_mActivity as BaseActivity).let {
                TaskCenterHelper(it, true).showTaskPopup(21)
            }
        } else {
            placeOrder()
        }
    }

    private fun showPostSuccessPopup() {
        // Builds a fresh result popup for every order and stores it, so later events act on the
        // newest one.
        postSuccessPopup = XPopup.Builder(_mActivity)
            .hasShadowBg(true)
            .asCustom(HorizontalDealPostSuccessPopup(_mActivity)) as HorizontalDealPostSuccessPopup
        postSuccessPopup?.show()
    }

    private fun showSlTpPopup() {
        // Seeds the popup with the current symbol, volume and amounts. On confirm, the returned
        // values replace slValue and tpValue, and the label is recalculated for the current
        // volume.
        val popup = XPopup.Builder(_mActivity)
            .hasShadowBg(true)
            .asCustom(SLTPPopup(_mActivity, symbol, volume, slValue, tpValue)) as SLTPPopup
        popup.setOnConfirmListener { tps, sls ->
            slValue = sls
            tpValue = tps
            updateSlTpText(volume)
        }
        popup.show()
    }

    /**
     * Checks run in order: login token, symbol, a per-symbol message from UserHelper.beanField
     * shown as a toast, then SL/TP validity. Any failure returns before the result popup or the
     * socket request.
     */
    private fun sendOrder() {
        if (!UserHelper.hasToken()) return
        if (symbol == null) return
        if (!symbol?.symbolName.isNullOrEmpty()) {
            val tip = UserHelper.beanField(symbol?.symbolName)
            if (!tip.isNullOrEmpty()) {
                showToast(tip)
                return
            }
        }
        val sym = symbol ?: return

        // The symbol's digits text is trimmed and parsed as an integer. It sets the rounding scale
        // of the SL and TP prices.
        val digits = sym.digits.trim { it <= ' ' }.toInt()

        // Unset amounts give 0.0 prices, which validateSlTp accepts as unset. Example for a buy:
        // ask 1.1, slValue 10, contractSize 100000 and rate 1 give 1.1 - 0.0001 = 1.09990 at five
        // digits.
        val slPrice = BigDecimalUtil.getBigDecimal(calcStopLossPrice(dealType, slValue), digits, BigDecimal.ROUND_HALF_UP)
        val tpPrice = BigDecimalUtil.getBigDecimal(calcTakeProfitPrice(dealType, tpValue), digits, BigDecimal.ROUND_HALF_UP)
        if (!validateSlTp(digits, tpPrice, slPrice)) return

        // The result popup must exist before the request, because the completion events are only
        // handled while it is not dismissed.
        showPostSuccessPopup()

        SocketSend.openPosition(
            AccountManager.getCurrentType(),
            dealType,
            volume.toCents(),
            symbol?.symbolName ?: "",
            slPrice.toDouble(),
            tpPrice.toDouble(),
            couponId
        )

        // Remembers the symbol only for real-account orders with a non-empty symbol name.
        if (GlobalDataHelper.isRealSocket() && symbol?.symbolName.isNullOrEmpty().not()) {
            CacheData.lastOpenSymbol.setValue(symbol?.symbolName)
        }

        track(
            "Open Position",
            0,
            "Form : ${attachedContext?.javaClass?.simpleName} DealType : $dealType Symbol : ${symbol?.symbolName} SL : $slPrice TP : $tpPrice"
        )

        // Without a result after 5 seconds, send the user to the position list
        timeoutRunnable?.let { handler?.removeCallbacks(it) }
        // Any earlier timeout was removed just above, so only one is pending. Handler() binds to
        // the looper of the thread running sendOrder.
        handler = Handler()
        timeoutRunnable = object : Runnable {
            // On timeout the confirm popup closes and a dialog appears, with text that depends on
            // whether a coupon was used. Confirming clears the coupon, opens the position tab,
            // posts a loading event and finishes the activity.
            override fun run() {
                orderConfirmPopup?.dismiss()
                val act = _mActivity as? BaseActivity
                if (act != null) {
                    val msg = getResString(
                        if (couponId == null) R.string.deal_overtime
                        else R.string.deal_overtime_use_coupon
                    )
                    act.showDialog(msg, false) {
                        setCouponId(null)
                        JumpHelper.toMainTab(act, TabEnum.POSITION)
                        EventBusUtils.post(EventBusBean<Any>("EVENT_CHANGE_TAB_POSITION_LOADING"))
                        act.finish()
                    }
                }
                // The runnable removes itself so no copy of it stays queued on the handler.
                handler?.removeCallbacks(this)
            }
        }
        handler?.postDelayed(timeoutRunnable!!, 5000L)
    }


    /**
     * Logs the click, then routes the user. No token leads to login, no account of the current
     * type leads to the recharge or demo flow, and otherwise the confirm step follows.
     */
    private fun onTradeClick() {
        track(
            "Open Position Click",
            detail = "DealType : $dealType\nSymbol : ${symbol?.symbolName}"
        )

        if (UserHelper.hasToken()) {
            if (UserHelper.hasAccount(AccountManager.getCurrentType())) {
                showOrderConfirm()
            } else {
                showLoginOrRechargePopup()
            }
        } else {
            startActivityClass(LoginHomeActivity::class.java)
        }
    }

    private fun tradeWithLoginCheck() {
        // When GlobalDataHelper.canShowPayPwd() is true, only the host's security dialog is shown
        // and the trade does not continue from here. Otherwise the trade proceeds through
        // onTradeClick.
        if (GlobalDataHelper.canShowPayPwd()) {
            val fssa = (_mActivity as? BaseActivity)
            if (null != fssa) {
                fssa.showSecurityDialog(true)
            }
        } else {
            onTradeClick()
        }
    }

    /**
     * Colors buy and sell with their trend colors and matching pressed colors. When the symbol is
     * locked for the current mode, both buttons are then overridden with gray, so the gray pass
     * has to come last.
     */
    private fun refreshButtonStyles() {
        // 买入按钮颜色
        requireView().findViewById<SuperTextView>(R.id.stvBuy).setSolid(
            getFragmentColor(getColorByTrend(true))
        )
        requireView().findViewById<SuperTextView>(R.id.stvBuy).setPressBgColor(
            getFragmentColor(getColorByTrend(
                    true,
                    R.color.press_red_color,
                    R.color.press_green_color
                ))
        )

        // 卖出按钮颜色
        requireView().findViewById<SuperTextView>(R.id.stvSell).setSolid(
            getFragmentColor(getColorByTrend(false))
        )
        requireView().findViewById<SuperTextView>(R.id.stvSell).setPressBgColor(
            getFragmentColor(getColorByTrend(
                    false,
                    R.color.press_red_color,
                    R.color.press_green_color
                ))
        )

        if (isLiveOrDemoLocked()) {
            requireView().findViewById<SuperTextView>(R.id.stvBuy)
                .setSolid(getFragmentColor(R.color.gray_c4))
            requireView().findViewById<SuperTextView>(R.id.stvBuy)
                .setPressBgColor(getFragmentColor(R.color.gray_c4))

            requireView().findViewById<SuperTextView>(R.id.stvSell)
                .setSolid(getFragmentColor(R.color.gray_c4))
            requireView().findViewById<SuperTextView>(R.id.stvSell)
                .setPressBgColor(getFragmentColor(R.color.gray_c4))
        }
    }

    /**
     * diff is the times count from setOnLongTouchEvent, or 1 for a plain click. Below 2 the step
     * is 0.01, and from 2 on it is 0.1. Example: volume 0.05 with diff 3, adding, gives 0.15. The
     * result is clamped, rounded and written to etAmount, which fires volumeWatcher.
     */
    private fun adjustVolume(diff: Int, isAdd: Boolean) {
        // Stops with a toast when the typed amount is already beyond the bound in the direction of
        // the step.
        if (validateVolumeInput(isAdd)) return

        var newVol = when {
            diff >= 2 && isAdd  -> volume + 0.1
            diff >= 2 && !isAdd -> volume - 0.1
            diff < 2  && isAdd  -> volume + 0.01
            diff < 2  && !isAdd -> volume - 0.01
            else -> volume
        }

        volume = newVol
        clampVolume()
        // Rounding to two decimals removes floating drift, e.g. 0.2 + 0.1 would otherwise be shown
        // as 0.30000000000000004.
        volume = BigDecimalUtil.getBigDecimal(volume, 2, BigDecimal.ROUND_HALF_UP).toDouble()

        val displayVolume = volume
        requireView().findViewById<EditText>(R.id.etAmount).setText(displayVolume.toString())
        requireView().findViewById<EditText>(R.id.etAmount).moveSelectionToEnd()
    }

    // ==================== 辅助方法 ====================

    private fun clampVolume() {
        // An empty list leaves volume unchanged. Otherwise volume is held between the first and
        // last entries, e.g. with bounds 0.01 and 10, a volume of 12 becomes 10.
        if (volumeList.isEmpty()) return

        val min = volumeList.first().parseDoubleOrDefault()
        val max = volumeList.last().parseDoubleOrDefault()

        volume = when {
            volume < min -> min
            volume > max -> max
            else -> volume
        }
    }

    /**
     * Returns true to block the step: when decreasing while the field is below the first entry, or
     * increasing while it is above the last. Empty text or an empty list never blocks.
     */
    private fun validateVolumeInput(isAdd: Boolean): Boolean {
        val input = requireView().findViewById<EditText>(R.id.etAmount).text.toString().trim { it <= ' ' }

        if (!TextUtils.isEmpty(input) && volumeList.isNotEmpty()) {
            if (!isAdd && input.toDouble() < volumeList[0].toDouble()) {
                ToastUtil.showToastWith(
                    "${getResString(R.string.volume_not_low)}${volumeList.first()}${getResString(R.string.lot_horizontal_deal)}"
                )
                return true
            }
            if (isAdd && input.toDouble() > volumeList.last().toDouble()) {
                ToastUtil.showToastWith(
                    "${getResString(R.string.volume_not_height)}${volumeList.last()}${getResString(R.string.hand)}"
                )
                return true
            }
        }
        return false
    }

    /**
     * Delegates to the host when it is DealChartHorizontalTradingViewActivity; any other host does
     * nothing. The base version runs only if that call throws.
     */
    override fun dismissLoading() {
        try {
            val baseActivity = _mActivity as? DealChartHorizontalTradingViewActivity
            baseActivity?.dismissLoading()
        } catch (e: Exception) {
            super.dismissLoading()
        }
    }

    // ==================== UI 刷新 ====================

    private fun updateSlTpText(vol: Double) {
        // Shows the amounts scaled by volume with one decimal. For example, slValue 50 and tpValue
        // 80 at volume 0.2 show "10.0/16.0". When both round to zero, the placeholder pair is
        // shown. view? makes this do nothing before the view exists.
        val slValueCalc = slValue * vol
        val tpValueCalc = tpValue * vol
        val sl = BigDecimalUtil.getBigDecimal(slValueCalc, 1, BigDecimal.ROUND_HALF_UP)
        val tp = BigDecimalUtil.getBigDecimal(tpValueCalc, 1, BigDecimal.ROUND_HALF_UP)

        val text = if (sl.doubleOrDefault() == 0.0 && tp.doubleOrDefault() == 0.0) {
            val sf = getResString(R.string.placeholder)
            "$sf/$sf"
        } else {
            "$sl/$tp"
        }

        view?.findViewById<SuperTextView>(R.id.stvSlTp)?.setText(text)
    }

    @SuppressLint("SetTextI18n")
    override fun onBusEvent(event: EventBusBean<*>) {
        // Branches are matched by action string; events with any other action are ignored.
        when {
            TextUtils.equals("event_socket_chart_tick", event.action) -> {
                // Ticks for other symbols are dropped. Prices are stored even while hidden, but
                // the preview and the button labels refresh only while the fragment is visible.
                val tick = event.data as? TickBean ?: return
                if (tick.name != symbol?.symbolName) return

                // Ask and bid are kept separately, so a tick without one of them keeps the
                // previous value for that side.
                tick.ask?.let { askPrice = it.toDouble() }
                tick.bid?.let { bidPrice = it.toDouble() }

                if (!isHidden) {
                    val symbolName = symbol?.symbolName
                    val digits = GlobalDataHelper.getDigitsOrDefault(symbolName)
                    updateOrderPreview(tick)

                    view?.findViewById<SuperTextView>(R.id.stvBuy)
                        ?.setText("${getResString(R.string.buy_up)} ${
                            BigDecimalUtil.getBigDecimal(askPrice, digits, BigDecimal.ROUND_HALF_UP)
                        }")

                    view?.findViewById<SuperTextView>(R.id.stvSell)
                        ?.setText("${getResString(R.string.buy_down)} ${
                            BigDecimalUtil.getBigDecimal(bidPrice, digits, BigDecimal.ROUND_HALF_UP)
                        }")
                }
            }

            TextUtils.equals("event_socket_info", event.action) -> {
                Logger.d("debug data = ${event.data}")
            }

            // Takes the leverage from the account data and recomputes the preview from the cached
            // tick, so the margin figure follows leverage changes while the popup is open.
            TextUtils.equals("event_socket_margin_subscribe", event.action) -> {
                (event.data as? SocketAccountData)?.let {
                    leverage = it.leverage.doubleOrDefault()
                }
                val tick = GlobalDataHelper.getTick(symbol?.symbolName ?: "")
                Logger.d("debug data symbolName = ${symbol?.symbolName}")
                Logger.d("debug data tickBean = $tick")
                updateOrderPreview(tick)
            }

            TextUtils.equals("event_socket_open", event.action) -> {
                val bean = event.data as? SocketBean<*>

                val isSuccess = bean?.code == 0
                // On these servers a successful open is completed by the later order event
                if (serverTypeOf(AccountManager.getCurrentType()).isMt5DataType()) {
                    if (isSuccess) return
                }
                // Reaching here means a failure on any server type, or a success on other server
                // types. The timeout is cancelled. Success goes through onOrderSuccess without
                // order data, so no coupon is applied.
                timeoutRunnable?.let { handler?.removeCallbacks(it) }
                if (bean?.code == 0) {
                    onOrderSuccess(null)
                } else {
                    showOpenError(bean?.code, bean?.message)
                }
            }

            // Handled only while the result popup is open, so duplicate events after it closes do
            // nothing. A code of 0 passes the order data on for coupon use.
            TextUtils.equals("event_socket_open_success", event.action) ||
                    TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", event.action) -> {
                val popup = postSuccessPopup
                if (popup != null && !popup.isDismiss().booleanOrFalse()) {
                    val bean = event.data as? SocketBean<*>
                    timeoutRunnable?.let { handler?.removeCallbacks(it) }

                    if (bean?.code == 0) {
                        onOrderSuccess(bean.data as OrdersSubscribeBean?)
                    } else {
                        showOpenError(bean?.code, bean?.message)
                    }
                }
            }
        }
    }

    /**
     * The limits come from element 1 of the symbol's option arrays, turned into prices by the same
     * formulas as the order. For a buy, TP must be at least its limit and SL at most its limit; a
     * sell reverses both. Returns false after a popup that shows the limit, or silently when no
     * context is attached.
     */
    private fun validateSlTp(dg: Int, tp: BigDecimal, sl: BigDecimal): Boolean {
        // SL and TP may both be left unset
        if (tp.doubleOrDefault() == 0.0 && sl.doubleOrDefault() == 0.0) return true

        // The tips pair with the limits below. A buy gets a maximum SL and a minimum TP, a sell
        // gets a minimum SL and a maximum TP, and any other dealType gets empty tips.
        val slTip = when (dealType) {
            0 -> getResString(R.string.set_max_sl)
            1 -> getResString(R.string.set_min_sl)
            else -> ""
        }
        val tpTip = when (dealType) {
            0 -> getResString(R.string.set_min_tp)
            1 -> getResString(R.string.set_max_tp)
            else -> ""
        }

        val tpOptions = symbol?.tpOptionsDoubleCheck
        val slOptions = symbol?.slOptionsDoubleCheck

        // Example: buy, ask 1.1, TP option 20, contractSize 100000 and rate 1 give a minimum TP of
        // 1.1002, so a TP of 1.1001 is rejected.
        val minTpT0 = BigDecimalUtil.getBigDecimal(
            calcTakeProfitPrice(
                dealType,
                (tpOptions?.let { it.getOrNull(1) }).doubleOrDefault()
            ), dg, BigDecimal.ROUND_HALF_UP
        )
        val maxSlT0 = BigDecimalUtil.getBigDecimal(
            calcStopLossPrice(
                dealType,
                (slOptions?.let { it.getOrNull(1) }).doubleOrDefault()
            ), dg, BigDecimal.ROUND_HALF_UP
        )

        if (dealType == 0) {
            // BUY
            if (tp.doubleOrDefault() != 0.0 && tp.toDouble() < minTpT0.toDouble()) {
                val popup = attachedContext ?: return false
                XPopup.Builder(popup).asCustom(SinglePopup(popup, "$tpTip$minTpT0")).show()
                return false
            }
            if (sl.doubleOrDefault() != 0.0 && sl.toDouble() > maxSlT0.toDouble()) {
                val popup = attachedContext ?: return false
                XPopup.Builder(popup).asCustom(SinglePopup(popup, "$slTip$maxSlT0")).show()
                return false
            }
        } else if (dealType == 1) {
            // SELL
            if (tp.doubleOrDefault() != 0.0 && tp.toDouble() > minTpT0.toDouble()) {
                val popup = attachedContext ?: return false
                XPopup.Builder(popup).asCustom(SinglePopup(popup, "$tpTip$minTpT0")).show()
                return false
            }
            if (sl.doubleOrDefault() != 0.0 && sl.toDouble() < maxSlT0.toDouble()) {
                val popup = attachedContext ?: return false
                XPopup.Builder(popup).asCustom(SinglePopup(popup, "$slTip$maxSlT0")).show()
                return false
            }
        }

        return true
    }

    /**
     * Turns an amount into a price distance of value / contractSize * symbol rate. Even types
     * start from the ask and move down; odd types start from the bid and move up. Example: sell,
     * bid 1.2, value 30, contractSize 100000 and rate 1 give 1.2003. No symbol, a non-positive
     * amount or an unknown type returns 0.0.
     */
    private fun calcStopLossPrice(dealType: Int, value: Double) : Double {
        val sym = symbol ?: return 0.0
        if (value <= 0.0) return 0.0

        val dg: BigDecimal = TradeCalculator.getSymbolRate(sym.symbolName)
        return when (dealType) {
            0 -> askPrice - (value / contractSize) * dg.doubleOrDefault()
            1 -> bidPrice + (value / contractSize) * dg.doubleOrDefault()
            2 -> askPrice - (value / contractSize) * dg.doubleOrDefault()
            3 -> bidPrice + (value / contractSize) * dg.doubleOrDefault()
            4 -> askPrice - (value / contractSize) * dg.doubleOrDefault()
            5 -> bidPrice + (value / contractSize) * dg.doubleOrDefault()
            else -> 0.0
        }
    }

    /**
     * Mirrors calcStopLossPrice with the signs reversed: even types add to the ask and odd types
     * subtract from the bid. Example: buy, ask 1.1, value 20, contractSize 100000 and rate 1 give
     * 1.1002.
     */
    private fun calcTakeProfitPrice( dealType: Int, value: Double): Double {
        val sym = symbol ?: return 0.0
        if (value <= 0.0) return 0.0

        val dg: BigDecimal = TradeCalculator.getSymbolRate(sym.symbolName)

        return when (dealType) {
            0 -> askPrice + (value / contractSize) * dg.doubleOrDefault()
            1 -> bidPrice - (value / contractSize) * dg.doubleOrDefault()
            2 -> askPrice + (value / contractSize) * dg.doubleOrDefault()
            3 -> bidPrice - (value / contractSize) * dg.doubleOrDefault()
            4 -> askPrice + (value / contractSize) * dg.doubleOrDefault()
            5 -> bidPrice - (value / contractSize) * dg.doubleOrDefault()
            else -> 0.0
        }
    }

    /**
     * Restores the default lot 0.01 and clears SL/TP. Setting the etAmount text also runs
     * volumeWatcher. The button styles are reapplied because the lock state depends on the account
     * mode.
     */
    private fun resetOrderForm() {
        val placeholder = getResString(R.string.placeholder)
        volume = 0.01
        requireView().findViewById<EditText>(R.id.etAmount).setText(volume.toString())
        requireView().findViewById<EditText>(R.id.etAmount).moveSelectionToEnd()

        tpValue = 0.0
        slValue = 0.0
        requireView().findViewById<SuperTextView>(R.id.stvSlTp).setText("$placeholder/$placeholder")
        refreshButtonStyles()
    }

    /**
     * Callback after the demo countdown request is successful
     *
     * @param bean The demo account countdown information
     */
    override fun getDemoCountdown(bean: DemoCountdownBean) {
        // No remaining days with zero applications leads to the demo-creation task; with earlier
        // applications, it leads to the expired popup. With days left, only a pending task 21
        // shows the first-open popup.
        if (bean.info?.remainingDays.intOrDefault() <= 0) {
            if (bean.info?.applyCount == 0) {
                showDemoCreateTask()
            } else {
                showDemoExpired()
            }
        } else {
            if (TaskHelper.hasPendingTask(21, SocketType.DEMO)) {
                showFirstOpenTask()
            }
        }
    }

    /**
     * The popup's callback restarts the trade flow with the dealType stored from the last tap.
     */
    private fun showFirstOpenTask() {
        TaskCenterHelper(_mActivity as? BaseActivity, true).showTaskFirstOpenPopup {
            tradeWithLoginCheck()
        }
    }

    /**
     * Callback after successful demo account creation
     */
    override fun getDemoCreate() {
        // Fetches the user again, so getUser refreshes socket account data. It then shows either
        // the activation task popup, when task 20 is pending, or a plain notice.
        presenter?.getUser()
        if (TaskHelper.hasPendingTask(20)) {
            TaskCenterHelper(_mActivity as? BaseActivity, true).showTaskActivationPopup {
                showFirstOpenTask()
            }
        } else {
            XPopup.Builder(_mActivity)
                .asCustom(
                    NewDefaultPopup(
                        _mActivity, 1,
                        getResString(R.string.gold_received_success1),
                        getResString(R.string.gold_received_success2),
                        getResString(R.string.know),
                        true
                    ) {

                    }).show()
        }
    }

    override fun initListeners() {
        // Returns before touching views when the view or the activity is gone. It only sets the
        // two subtitle texts; the click listeners are attached in initViews.
        if (view == null || activity == null) return

        with(requireView()) {
            findViewById<TextView>(R.id.tvSubtitle1).text = getResString(R.string.deal_num)
            findViewById<TextView>(R.id.tvSubtitle2).text = getResString(R.string.sl_tp)
        }
    }

    override fun initData() {
        // Reads the symbol from the arguments when a bundle exists. A null result makes setSymbol
        // return without changing anything.
        arguments?.let {
            symbol = it.getParcelable("symbol_list")
            setSymbol(symbol)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters here. Leverage is loaded and the margin subscription is sent before any
        // preview. The watcher is attached after the first etAmount text, so that initial setText
        // runs no range checks.
        initListeners()
        loadLeverage()
        refreshButtonStyles()

        requireView().findViewById<EditText>(R.id.etAmount).setText(volume.toString())
        requireView().findViewById<EditText>(R.id.etAmount).moveSelectionToEnd()

        val placeholder = getResString(R.string.placeholder)
        requireView().findViewById<SuperTextView>(R.id.stvSlTp).text = "$placeholder/$placeholder"
        requireView().findViewById<SuperTextView>(R.id.stvBuy).text = "${getResString(R.string.buy_up)} $placeholder"
        requireView().findViewById<SuperTextView>(R.id.stvSell).text = "${getResString(R.string.buy_down)} $placeholder"

        // The long-touch count picks the step size in adjustVolume, while a plain click always
        // steps by 0.01.
        requireView().findViewById<FrameLayout>(R.id.flPlus).setOnLongTouchEvent { times ->
            adjustVolume(times, isAdd = true)
        }

        requireView().findViewById<FrameLayout>(R.id.flPlus).setOnClickListener { adjustVolume(1, isAdd = true) }
        requireView().findViewById<FrameLayout>(R.id.flMinus).setOnLongTouchEvent { times ->
            adjustVolume(times, isAdd = false)
        }

        requireView().findViewById<FrameLayout>(R.id.flMinus).setOnClickListener { adjustVolume(1, isAdd = false) }

        requireView().findViewById<EditText>(R.id.etAmount).addTextChangedListener(volumeWatcher)
        requireView().findViewById<LinearLayout>(R.id.llAmountTop).setOnClickListener { onVolumeTextClick() }
        requireView().findViewById<SuperTextView>(R.id.stvSlTp).setOnClickListener { onSlTpClick() }
        requireView().findViewById<SuperTextView>(R.id.stvSell).setOnClickListener { onSellClick() }
        requireView().findViewById<SuperTextView>(R.id.stvBuy).setOnClickListener { onBuyClick() }
    }

    // Checks the typed lot size against the symbol's volume range and keeps at most two decimals
    private val volumeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}

        // Example with a list from 0.01 to 50: typing 60 sets volume to 60 and shows the
        // above-maximum hint in red, leaving the SL/TP label unchanged. Typing 2 hides the hint
        // and rescales the label. volume takes the typed value even when it is out of range.
        override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
            val input = s.toString()
            // Empty text or an empty volume list hides the hint and restores the normal color
            // without changing volume.
            if (TextUtils.isEmpty(input) || volumeList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvPopupVolumesLimit).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.etAmount).setTextColor(
                    getFragmentColor(R.color.color_deal_add_et_text)
                )
                return
            }

            // A leading '.' is read as "0." followed by the digits
            volume = if (input.startsWith(".")) {
                tryOrElseNonNull(volume) { "0$input".toDouble() }
            } else {
                input.toDouble()
            }
            val minVolume = volumeList.first().toDouble()

            when {
                volume < minVolume -> {
                    requireView().findViewById<TextView>(R.id.tvPopupVolumesLimit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvPopupVolumesLimit).text = "${getResString(R.string.volume_not_low)} ${volumeList[0]}${getResString(R.string.hand)}"
                    requireView().findViewById<EditText>(R.id.etAmount).setTextColor(
                        getFragmentColor(R.color.marquee_red_color)
                    )
                    return
                }
                volume > volumeList.last().toDouble() -> {
                    requireView().findViewById<TextView>(R.id.tvPopupVolumesLimit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvPopupVolumesLimit).text = "${getResString(R.string.volume_not_height)} ${volumeList.last()}${getResString(R.string.hand)}"
                    requireView().findViewById<EditText>(R.id.etAmount).setTextColor(
                        getFragmentColor(R.color.marquee_red_color)
                    )
                    return
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.tvPopupVolumesLimit).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.etAmount).setTextColor(
                        getFragmentColor(R.color.color_deal_add_et_text)
                    )
                }
            }
            updateSlTpText(volume)
        }

        // Allows at most two decimals by deleting the character right after the second decimal,
        // e.g. "0.123" becomes "0.12". The delete runs the watcher again with the shortened text.
        override fun afterTextChanged(s: Editable?) {
            val text = s.toString().trim()
            val dotIdx = text.indexOf(".")
            if (dotIdx < 0) return
            val decimals = text.length - dotIdx - 1
            if (decimals > 2) {
                s?.delete(dotIdx + 3, dotIdx + 4)
            }
        }
    }

    /**
     * Each start with a login token fetches the user again, which leads to a socket account
     * refresh in getUser.
     */
    override fun onStart() {
        super.onStart()
        if (UserHelper.hasToken()) {
            presenter?.getUser()
        }
    }

    /**
     * Removing the watcher is wrapped because requireView throws once the view is gone. The
     * pending timeout is cancelled so it cannot open a dialog or finish the activity after
     * destruction.
     */
    override fun onDestroy() {
        runIgnoringErrors {
            requireView().findViewById<EditText>(R.id.etAmount).removeTextChangedListener(volumeWatcher)
        }
        timeoutRunnable?.let { handler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * Handles request errors; code 2077 asks the user to finish a required step
     *
     * @param code The error code
     * @param msg The error message
     */
    override fun onError(code: Int?, msg: String?) {
        // Base handling runs first. For 2077, the message picks a dialog that leads to
        // certification, email binding or recharge. Any other message shows a popup that cannot be
        // closed by back press or outside tap, whose button requests a demo account.
        super.onError(code, msg)
        if (code == 2077) {
            when (msg) {
                "verified" -> {
                    showDialog(getResString(R.string.mine_certification_top), false) {
                        startActivityClass(CertificationActivity::class.java)
                    }
                    return
                }
                "email" -> {
                    showDialog(getResString(R.string.not_email_check), false) {
                        UserHelper.email.ifNotEmpty(EmailBindingRedirect(this@DealChartHorizontalRightTradingFragment))
                    }
                    return
                }
                "recharge" -> {
                    showDialog(getResString(R.string.complete_activation), false) {
                        InternalJumpHelper.openRecharge(_mActivity as BaseActivity, null, null, null)
                    }
                    return
                }
            }
            XPopup.Builder(_mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                NewDefaultPopup(
                    _mActivity, 2,
                    getResString(R.string.gold_received_success3),
                    getResString(R.string.gold_received_success4),
                    getResString(R.string.gold_received_success5),
                    true
                ) {
                    createDemoAccount()
                }).show()
        }
    }

    /**
     * Seeds leverage from the cached account of the current type, then subscribes to margin
     * updates; the resulting events keep the value current.
     */
    private fun loadLeverage() {
        leverage = (AccountManager.getAccount(AccountManager.getCurrentType()).leverage).doubleOrDefault()
        SocketSend.subscribeMargin(AccountManager.getCurrentType())
    }

    /**
     * Applies the trading symbol and resets the order form for it
     */
    fun setSymbol(bean: VarietiesBean.SymbolListBean?) {
        // A null bean is ignored and keeps the current symbol. Otherwise the lot range, contract
        // size and margin ratio come from the bean, volume and SL/TP are reset, and the cached
        // tick, if any, fills the price buttons.
        if (bean == null) return

        symbol = bean
        volumeList = bean.volumes?.let { ArrayList(it) } ?: ArrayList()

        contractSize = symbol?.contractUnit?.toDouble() ?: 0.0
        marginScale = symbol?.marginScale?.toDouble() ?: 0.0
        volume = 0.01
        commissionText = BigDecimalUtil.format((symbol?.commission ?: 0.0) * volume, 2, BigDecimal.ROUND_HALF_UP)
        updateSlTpText(volume)
        slValue = 0.0
        tpValue = 0.0

        // Without a cached tick, the buttons keep their previous text until the first matching
        // chart tick arrives.
        val price = GlobalDataHelper.getTick(symbol?.symbolName)
        if (price != null) {
            val digits = GlobalDataHelper.getDigitsOrDefault(symbol?.symbolName)

            // 更新价格显示
            price.ask?.let { askPrice = it.toDouble() }
            price.bid?.let { bidPrice = it.toDouble() }

            // When a cached tick exists, requireView requires the view to exist already.
            requireView().findViewById<SuperTextView>(R.id.stvBuy)
                .setText("${getResString(R.string.buy_up)} ${BigDecimalUtil.getBigDecimal(askPrice, digits, BigDecimal.ROUND_HALF_UP)}")
            requireView().findViewById<SuperTextView>(R.id.stvSell)
                .setText("${getResString(R.string.buy_down)} ${BigDecimalUtil.getBigDecimal(bidPrice, digits, BigDecimal.ROUND_HALF_UP)}")
        }

        // 更新手数输入框
        view?.findViewById<EditText>(R.id.etAmount)?.setText(volume.toString())
        // view? skips the amount field before the view exists; when present, setting its text runs
        // volumeWatcher.
        view?.findViewById<EditText>(R.id.etAmount)?.let { it.moveSelectionToEnd() }

        refreshButtonStyles()
    }

    override fun getLayoutId(): Int = R.layout.fragment_deal_chart_horizontal_trading
    /**
     * Registering for the event bus is what lets onBusEvent receive ticks, margin data and order
     * results.
     */
    override fun needEventBus(): Boolean = true

    /**
     * Same delegation as dismissLoading: only a DealChartHorizontalTradingViewActivity host shows
     * loading, and the base version runs only if that call throws.
     */
    override fun showLoading() {
        try {
            val baseActivity = _mActivity as? DealChartHorizontalTradingViewActivity
            baseActivity?.showLoading()
        } catch (e: Exception) {
            super.showLoading()
        }
    }

    /**
     * True when the symbol's isLive flag is 0 on a real account, or its isDemo flag is 0 in demo
     * mode. It blocks buy and sell taps and greys both buttons.
     */
    private fun isLiveOrDemoLocked(): Boolean {
        return (symbol?.isLive.intOrDefault() == 0 && GlobalDataHelper.isRealSocket()) ||
                (symbol?.isDemo.intOrDefault() == 0 && GlobalDataHelper.isDemo())
    }
}
