package com.dratevik.online.ui.chart.activity

import android.os.Handler
import android.widget.EditText
import android.widget.ImageView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.AuthTriggerConfig
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.chart.adapter.ProVolumesAdapter
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.dialog.PendingConfirmDialog
import com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.startSwitchLog
import com.dratevik.online.widget.dialog.OpenSuccessDialog
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.lib.framework.extra.value.firstSafe
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.lastSafe
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.value.toDoubleOrDefault
import com.lib.framework.extra.value.toPercentInt
import com.lib.framework.extra.view.trimText
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(),
    DealChartContract.View, SwitchSymbolListener {

    private var dealTotal: BigDecimal? = null
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var volumesAdapter: ProVolumesAdapter? = null
    private var openSuccessDialog: OpenSuccessDialog? = null
    private var authTriggerConfigs: List<AuthTriggerConfig>? = null
    private var chartHeadManager: ChartHeadManager? = null
    private var hasPendingLock: Boolean = false
    private var typeSelectDialog: PendingTypeSelectBottomDialog? = null
    private var confirmDialog: PendingConfirmDialog? = null
    var lastVolume: Double = 0.01

    private var dealId: String? = null
    private var orderType: Int = 1
    private var tpHint: String? = null
    private var slHint: String? = null
    private var symbolCode: String = ""
    private var decimalDigits: Int = 2
    var volume = 0.01
    private var businessType: Int = 1

    private val askHistory: List<Double> = ArrayList()
    private val bidHistory: List<Double> = ArrayList()

    /**
     * lateinit: startBusiness compares this against slBase, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var takeProfit: BigDecimal
    lateinit var stopLoss: BigDecimal
    private var slBase: BigDecimal = BigDecimal.ZERO
    private var tpBase: BigDecimal = BigDecimal.ZERO
    var profitBase: BigDecimal = BigDecimal("0")
    var slAmount: BigDecimal = BigDecimal("0")

    private val bottomFragment by lazy {
        DealBottomFragment()
    }

    private var compareChanged = false

    // Key under which the order submission is throttled
    private val throttleKey: Int = hashCode()

    /**
     * Derives the SL/TP bounds for the current side and sets the hint text and comparison icons to
     * match.
     */
    fun refreshCompareIcons() {
        // Only 0 and 1 set hints; any other orderType keeps the previous hint strings.
        when (orderType) {
            0 -> {
                slHint = getResString(R.string.set_max_sl)
                tpHint = getResString(R.string.set_min_tp)
            }
            1 -> {
                slHint = getResString(R.string.set_min_sl)
                tpHint = getResString(R.string.set_max_tp)
            }
        }

        // The SL bound comes from the bid side and the TP bound from the ask side, rounded HALF_UP
        // to decimalDigits (2 digits: 1.2345 -> 1.23, 1.235 -> 1.24). An empty history leaves the
        // old bound.
        bidHistory.firstSafe()?.let { itemFirst ->
            slBase = BigDecimalUtil.toBigDecimal(convertBidPercent(itemFirst), decimalDigits,
                BigDecimal.ROUND_HALF_UP)
            refreshSlCompareSet()
        }

        askHistory.firstSafe()?.let { itemFirst ->
            tpBase = BigDecimalUtil.toBigDecimal(convertAskPercent(itemFirst), decimalDigits,
                BigDecimal.ROUND_HALF_UP)
            refreshTpCompareButton()
        }
        // Buy: SL must be <= its bound and TP >= its bound. Sell reverses both.
        findViewByIdCached(this, R.id.ivPopupSlCompareSet, ImageView::class.java)?.setImageDrawable(getContextDrawable(

        if (isBuyOrder()) R.drawable.ic_small_equal else R.drawable.ic_big_equal) )

        findViewByIdCached(this, R.id.ivPopupTpCompareSet, ImageView::class.java)?.setImageDrawable(getContextDrawable(
            if (isBuyOrder()) R.drawable.ic_big_equal else R.drawable.ic_small_equal) )
    }

    // ════════════════════════════════════════════════════════════════════════════════════
    // Type to select dialog
    // ════════════════════════════════════════════════════════════════════════════════════

    fun showTypeDialog() {
        typeSelectDialog = PendingTypeSelectBottomDialog(businessType) { type ->
            this.businessType = type
            refreshPendingType()
            refreshPendingInputs()
        }
        typeSelectDialog?.show(supportFragmentManager, "PendingTypeSelectBottomDialog")
    }

    fun loadUserInfo() {
        // Without a token nothing loads. Without an account for the current socket type the user
        // is fetched first. Otherwise margin is subscribed straight away.
        if (UserHelper.hasToken()) {
            if (!UserHelper.hasAccount(GlobalDataHelper.getCurrentSocketType())) {
                mPresenter?.getUser()
            } else {
                requestMarginInfo()
            }
        }
    }

    fun startBusiness() {
        // Stops a late call from opening dialogs or sending orders from a destroyed screen.
        if (isDestroyed) {
            return
        }

        if (!checkTradeAllowed()) {
            return
        }

        throttleByKey(throttleKey, 1500L, true) {
            if (!UserHelper.hasToken()) {
                return@throttleByKey
            }

            symbol ?: return@throttleByKey

            if (!symbol?.symbolName.isNullOrEmpty()) {
                val tip = UserHelper.getBeanField(symbol?.symbolName)
                if (!tip.isNullOrEmpty()) {
                    showToast(tip)
                    return@throttleByKey
                }
            }

            // The first and last entries of volumeList are the min and max lot. A bound of 0.0
            // turns that check off.
            volumeList.firstSafe()?.let { minValue ->
                if (minValue != 0.0 && volume < minValue) {
                    showToast("${getResString(R.string.volume_not_low)}$minValue${getResString(R.string.hand)}")
                    return@throttleByKey
                }
            }

            volumeList.lastSafe()?.let { maxValue ->
                if (maxValue != 0.0 && volume > maxValue.toDoubleOrDefault()) {
                    showToast("${getResString(R.string.volume_not_height)}$maxValue${getResString(R.string.hand)}")
                    return@throttleByKey
                }
            }

            // For type 3 this same field is read again below as stopPendingPrice. An empty field
            // is parsed through toBigDecimalOrDefault.
            val stopPrice = findViewByIdCached(this, R.id.etPopupStopPending, EditText::class.java)?.text
                .trimText().toBigDecimalOrDefault()
            if (businessType == 1) {
                val pending = findViewByIdCached(this, R.id.etPopupPending, EditText::class.java)?.text.trimText()
                if (pending.isEmpty()) {
                    showToast(getResString(R.string.please_pending))
                    return@throttleByKey
                }
                pendingPrice = pending.toBigDecimalOrDefault()
            }

            if (businessType == 3) {
                val stopPendingValue = findViewByIdCached(this, R.id.etPopupStopPending, EditText::class.java)?.text
                    .trimText()
                if (stopPendingValue.isEmpty()) {
                    showToast(getResString(R.string.pending_stop_limit_empty))
                    return@throttleByKey
                }
                stopPendingPrice = stopPendingValue.toBigDecimalOrDefault()
            }

            // A value of zero on either side means unset and skips the check. The toast joins the
            // hint with the bound, e.g. a buy with SL 1.30 against bound 1.25 shows the max-SL
            // hint followed by 1.25.
            if (isBuyDirection()) {
                if (stopLoss.toDoubleOrDefault() != 0.0 && slBase.toDoubleOrDefault() != 0.0) {
                    if (stopLoss > slBase) {
                        showToast(slHint + slBase)
                        return@throttleByKey
                    }
                }

                if (takeProfit.toDoubleOrDefault() != 0.0 && tpBase.toDoubleOrDefault() != 0.0) {
                    if (takeProfit < tpBase) {
                        showToast(tpHint + tpBase)
                        return@throttleByKey
                    }
                }

            } else {
                if (stopLoss.toDoubleOrDefault() != 0.0 && slBase.toDoubleOrDefault() != 0.0) {
                    if (stopLoss < slBase) {
                        showToast(slHint + slBase)
                        return@throttleByKey
                    }
                }

                if (takeProfit.toDoubleOrDefault() != 0.0 && tpBase.toDoubleOrDefault() != 0.0) {
                    if (takeProfit > tpBase) {
                        showToast(tpHint + tpBase)
                        return@throttleByKey
                    }
                }
            }

            // An empty volume field keeps the previous volume instead of resetting it.
            findViewByIdCached(this, R.id.etPopupVolumes, EditText::class.java)?.text.toString().trim()
                .takeIf { it.isNotEmpty() }
                ?.run { volume = parseDoubleOrDefault()}

            if (!validateInputs(true)) return@throttleByKey

            prepareOrderSubmit()
            // Types 1 and 2 send pendingPrice. Type 3 also sends the stop price read from
            // etPopupStopPending.
            when (businessType) {
                1 -> {
                    SocketSend.openPendingOrder(GlobalDataHelper.getCurrentSocketType(), pendingPrice.toDouble(), orderType, toPercentInt(volume),

                        getSymbolCode(), stopLoss.toDouble(), takeProfit.toDouble())
                }

                2 -> {
                    SocketSend.openPendingLimitOrder(GlobalDataHelper.getCurrentSocketType(), pendingPrice.toDouble(), orderType, toPercentInt(volume),

                        getSymbolCode(), stopLoss.toDouble(), takeProfit.toDouble())
                }

                3 -> {
                    SocketSend.openPendingStopOrder(GlobalDataHelper.getCurrentSocketType(), stopPrice.toDouble(), pendingPrice.toDouble(),
                        orderType, toPercentInt(volume), getSymbolCode(), stopLoss.toDouble(), takeProfit.toDouble())
                }
            }
            onOrderSubmitted()

            // Handler() binds to the calling thread's Looper. If no result arrives within 5000 ms,
            // the success dialog is closed and a timeout popup offers a jump to pending positions.
            handler = Handler()
            pendingRunnable = Runnable {
                // Dismiss popup
                openSuccessDialog?.dismiss()
                XPopup.Builder(this@PendingOrderActivity)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asCustom(
                        OpenOrderTimeoutPopup(
                            this@PendingOrderActivity
                        ) { jumpToPendingPosition() }
                    )
                    .show()
                pendingRunnable?.let { runnable -> handler?.removeCallbacks(runnable) }
            }


            // Show the timeout popup after 5 seconds
            pendingRunnable?.let { runnable -> handler?.postDelayed(runnable, 5000) }

        }
    }

    /**
     * Requests the margin of the current account
     */
    fun requestMarginInfo() {
        val account = AccountManager.getAccount(GlobalDataHelper.getCurrentSocketType())
        FormatUtil.formatCurrency(account.marginAvailable)
        SocketSend.subscribeMarginWithHash(GlobalDataHelper.getCurrentSocketType())
    }

    /**
     * Switches to the given socket type and reloads the page data
     */
    fun onSocketStatusChanged(type: SocketType) {
        // Switching to the type already active would reload everything for no change.
        if (type == GlobalDataHelper.getCurrentSocketType()) return
        // Logged before setCurrentType, so the entry records the type being left.
        startSwitchLog(GlobalDataHelper.getCurrentSocketType().value(), PendingOrderActivity::class.java.simpleName)

        // Cleanup runs while the old type is still current, so it acts on the account being left.
        clearBeforeSwitch()
        AccountManager.setCurrentType(type)

        // Reload data
        loadSymbol(symbolCode)
        chartHeadManager?.setSymbol(symbolCode)

        // Every switch falls back to order type 1 before the inputs are rebuilt.
        businessType = 1
        initBusinessType()

        // Reset SL/TP values
        refreshCompareIcons()

        // Symbol and SL/TP bounds reload even for guests. Position count and margin need a token.
        if (!UserHelper.hasToken()) {
            return
        }

        updatePositionCount()
        requestMarginInfo()
    }

    fun initSuccessDialog(){
        // Warns when the order total is above the margin available, although the pending order was
        // placed. Otherwise the dialog gets an empty warning.
        val warningText = if (dealTotal.toDoubleOrDefault() > AccountManager.getCurrentAccount().marginAvailable) {
            getResString(R.string.pending_success_but_margin)
        } else {
            ""
        }

        openSuccessDialog = OpenSuccessDialog(
            this@PendingOrderActivity,
            GlobalDataHelper.getSymbolDisplayName(symbolCode),
            orderType,
            volume.toString(),
            true,
            warningText,
            {
                invokeOnOpenSuccess()
            },
            {}
        )

        openSuccessDialog?.show()
    }

    fun jumpToPendingPosition() {
        // Opens the position tab at index 1, then posts the event for the pending list to load.
        JumpHelper.openMainTab(this, TabEnum.POSITION, 1)
        EventBusUtils.post(EventBusBean("EVENT_CHANGE_TAB_PENDING_LOADING"))
    }

    companion object {
        @JvmField
        var lastSelectedType: Int = -1
}
}
