package com.dratevik.online.ui.chart.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.jalvitra.klinechart.KLineChartView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean
import com.dratevik.online.ui.chart.adapter.ProVolumesAdapter
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.dialog.PendingConfirmDialog
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.helper.ChartTopBarManager
import com.dratevik.online.ui.chart.helper.PendingChartManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.RetrieveGoldHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.updateQuoteBySymbol
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.OpenSocketErrorHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.dialog.OpenSuccessDialog
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.widget.popup.NewDefaultPopup
import com.lib.framework.extra.value.bigDecimalToDouble
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.indexOfFirstMatch
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseBigDecimalValue
import com.lib.framework.extra.value.parseDoubleValue
import com.lib.framework.extra.view.trimText
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View, SwitchSymbolListener {

    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var volumesAdapter: ProVolumesAdapter? = null
    private var openSuccessDialog: OpenSuccessDialog? = null
    private var chartManager: PendingChartManager? = null
    private var topBarManager: ChartTopBarManager? = null
    private var chartHeadManager: ChartHeadManager? = null
    private var hasPendingLock: Boolean = false
    private var confirmDialog: PendingConfirmDialog? = null
    private var dealId: String? = null
    var orderType: Int = 0
    private var symbol: VarietiesBean.SymbolListBean? = null
    private var symbolCode: String = ""
    private var decimalDigits: Int = 0

    private var businessType: Int = 0
    private var volumeList: ArrayList<Double> = ArrayList()
    // Take-profit and stop-loss prices; reset to zero when the SL/TP panel closes
    var takeProfit: BigDecimal = BigDecimal.ZERO
    private var stopLoss: BigDecimal = BigDecimal.ZERO
    // Estimated commission for the current volume
    var commission: BigDecimal = BigDecimal.ZERO

    /** (Re)load all per-symbol state and push to chart / top bar / bottom panel */
    fun loadSymbol(code: String) {
        symbolCode = code
        symbol = GlobalDataHelper.findSymbol(symbolCode)
        symbol?.let { updateQuoteBySymbol(it) }
        // Resolve the decimal precision for this symbol.
        decimalDigits = GlobalDataHelper.getDecimalDigits(symbolCode)
        // Reset per-symbol order state
        volumeList = copyToArrayList(symbol?.doubleVolumes ?: emptyList())
        // The order type goes back to 0 and the business type to 1 on every symbol load.
        orderType = 0
        businessType = 1
        // The symbol, precision and volume list are set before these reset and init calls run.
        resetOrderInputs()
        initBusinessType()
        initDealType()
        // Sync symbol switches: chart, top bar and order panel.
        chartManager?.switchSymbol(symbolCode)
        topBarManager?.setSymbol(symbolCode)
        getBottomFragment().onSymbolChanged()
        updateBuySellButtons()
        initData()
    }

    override fun initData() {
        presenter?.getPositionPercent(SymbolThemeIdRequestBean(symbolCode))
        // The auth config is requested only for a non-null, non-empty area code.
        if (UserHelper.getAreaCode()?.isNotEmpty() == true) {
            presenter?.getAuthTriggerConfig(ImageAuthConfigRequestBean(UserHelper.getAreaCode()))
        }
    }

    override fun initView() {
        hasPendingLock = true
        loadUserInfo()
        initTopBar()
        updatePositionCount()
        setListeners()
        // Initialize the chart for the current symbol.
        chartManager = PendingChartManager(
            findViewById<KLineChartView>(R.id.mKlcChart),
            symbolCode,
            lifecycle,
            false,
            this@PendingOrderActivity
        )
        initHead()
        initDealType()
        initBusinessType()
        initBottomFragment()
    }

    /**
     * Update the estimated commission for the given volume.
     *
     * @param volume Order volume.
     */
    @SuppressLint("SetTextI18n")
    fun updateCommission(volume: Double) {
        symbol?.let {
            // Symbol commission times volume, rounded half up to two decimals.
            commission = BigDecimalUtil.toBigDecimal(it.commission * volume, 2, BigDecimal.ROUND_HALF_UP)
        }
        // Refresh the tick-dependent display with the latest tick.
        onTickReceived(GlobalDataHelper.getLastTick(symbolCode))
    }

    /** Close the open-success dialog and hand an open-position limit error to the error helper. */
    fun limitError(errorNo: Int?, errorMsg: String?) {
        // The error is dropped unless the open-success dialog is on screen.
        if (!openSuccessDialog?.isShowing.booleanOrFalse) return
        openSuccessDialog?.dismiss()
        OpenSocketErrorHelper.showSocketError(
            this,
            errorNo,
            errorMsg,
            { InternalJumpHelper.openRecharge(this) },
            { RetrieveGoldHelper(this).retrieveGold() },
        )
    }

    /** Update the open-success dialog while it is showing. */
    fun dismissOpenSuccess() {
        if (!openSuccessDialog?.isShowing.booleanOrFalse) return
        openSuccessDialog?.showContent()
    }

    /** Validate current session/socket state before any trade. */
    fun checkTradeAllowed(): Boolean {
        // The checks run in order: token, then whether the socket is enabled, then whether it is
        // connected. Every failing branch returns false, so the caller must not trade.
        if (!UserHelper.hasToken()) {
            openActivity(LoginHomeActivity::class.java)
            return false
        }
        if (!UserHelper.isSocketEnabled(GlobalDataHelper.getSocketType())) {
            if (GlobalDataHelper.needsRealRecharge()) {
                // Prompt the user to recharge for a real account.
                XPopup.Builder(this)
                    .asCustom(
                        DoublePopup(
                            this,
                            getResString(R.string.real_socket_login_msg),
                            ResourcesUtils.getLocalizedString(R.string.go_recharge),
                            ResourcesUtils.getLocalizedString(R.string.cancel),
                            object : DoublePopup.CallBack {
                                override fun cancel() = Unit

                                override fun confirm() {
                                    InternalJumpHelper.openRecharge(this@PendingOrderActivity)
                                }
                            },
                        )
                    )
                    .show()
            } else {
                // Request the demo account countdown.
                if (GlobalDataHelper.isDemoMode()) {
                    // When neither a recharge is needed nor demo mode is on, nothing is shown, but
                    // the trade is still refused.
                    presenter?.getDemoCountdown()
                }
            }
            return false
        }
        if (!UserHelper.isSocketConnected(GlobalDataHelper.getSocketType())) {
            // A disconnected socket reloads user info instead of trading.
            loadUserInfo()
            return false
        }
        return true
    }

    /** Submit the analytics event for opening a pending order. */
    fun reportPendingOpen() {
        track(
            "Open Pending Position",
            0,
            """
               Form : ${PendingOrderActivity::class.java.simpleName}
               DealType : $orderType
               Symbol : $symbolCode
               SL : $stopLoss
               TP : $takeProfit
               businessType : $businessType
            """.trimIndent(),
        )
    }

    /** Select the volume option that matches the entered volume. */
    fun matchVolumesIndex() {
        val volume = findViewById<EditText>(R.id.etPopupVolumes).text.trimText().parseDoubleValue()
        // Only an exact Double match against the symbol's volume options counts. Any other value
        // clears the selection with -1.
        if (!volumeList.contains(volume)) {
            setSelectedIndex(-1)
        } else {
            val index = volumeList.indexOfFirstMatch { it == volume }
            // When volumesAdapter is null the item count reads as zero, so the selection is left
            // unchanged.
            if (index >= 0 && index < volumesAdapter?.itemCount.intOrZero) {
                setSelectedIndex(index)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release retained dialogs and pending callbacks.
        confirmDialog?.dismiss()
        openSuccessDialog?.dismiss()
        // Remove any delayed callback before destruction.
        pendingRunnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        // Only code 2077 gets special handling, and the error string chooses the dialog. Any
        // string other than "recharge" or "verified" shows the gold popup, which cannot be
        // dismissed by back press or outside touch.
        if (code == 2077) {
            when (error) {
                "recharge" -> {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.complete_activation), false) {
                        onJumpButtonClick(this)
                    }
                }

                "verified" -> {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.mine_certification_top), false) {
                        onCertificationClick(this)
                    }
                }

                else -> {
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(
                            NewDefaultPopup(
                                this,
                                2,
                                ResourcesUtils.getLocalizedString(R.string.gold_received_success3),
                                ResourcesUtils.getLocalizedString(R.string.gold_received_success4),
                                ResourcesUtils.getLocalizedString(R.string.gold_received_success5),
                                true,
                                {
                                    onGoldReceivedConfirm(this)
                                }
                            )
                        )
                        .show()
                }
            }
        }
    }

    // Guard for price input:
    // 1) When hasSl or clampVisibleField is set, a value above its clampToDigits result is replaced
    //    by that result, written to etPopupSl when clampVisibleField is set, else to etPopupTp
    // 2) A fraction digit beyond the allowed count (2 when hasTp, else decimalDigits) is removed
    fun formatPriceInput(
        editable: Editable,
        hasTp: Boolean,
        hasSl: Boolean,
        clampVisibleField: Boolean,
    ) {
        val inputStr = editable.toString().trim()
        if (clampVisibleField || hasSl) {
            val rawDecimal = inputStr.parseBigDecimalValue()
            val limitedDecimal = clampToDigits(rawDecimal)
            // The raw and clamped values are compared as doubles. When a clamp happens, the text
            // is always formatted with decimalDigits, even when hasTp limits typed input to 2
            // digits.
            if (rawDecimal.bigDecimalToDouble() > limitedDecimal.bigDecimalToDouble()) {
                val inputET = (if (clampVisibleField) {
                    findViewById<EditText>(R.id.etPopupSl)
                } else {
                    findViewById<EditText>(R.id.etPopupTp)
                })
                inputET?.setText(
                    BigDecimalUtil.formatDecimal(
                        limitedDecimal.bigDecimalToDouble(),
                        decimalDigits,
                        BigDecimal.ROUND_HALF_UP
                    )
                )
            }
        }
        if (!TextUtils.isEmpty(inputStr)) {
            val pointIndex = inputStr.indexOf(".")
            // Input with no decimal point never has its digits trimmed.
            if (pointIndex < 0) return
            // hasTp caps the fraction at 2 digits whatever the symbol precision is.
            val maxFraction = if (hasTp) 2 else decimalDigits
            // Only one character is removed per call. With 3 allowed digits and "1.2345", the
            // point sits at index 1, so index 5 (the "5") is deleted, leaving "1.234"; longer
            // overruns need further calls.
            val fractionLength = inputStr.length - pointIndex - 1
            if (fractionLength > maxFraction) {
                editable.delete(
                    pointIndex + maxFraction + 1,
                    pointIndex + maxFraction + 2
                )
            }
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // A missing "data" extra becomes an empty code, which is still passed to loadSymbol.
        this.symbolCode = this.intent.getStringExtra("data") ?: ""
        loadSymbol(symbolCode)
    }

    fun toggleSlTpPanel(isShow: Boolean) {
        // When the layout has no clSlTp, this does nothing, and the SL/TP values are kept.
        if (findViewById<ConstraintLayout>(R.id.clSlTp) == null) return
        val expandedHeight = CommonUtil.dpToPx(160f)
        if (isShow) {
            findViewById<ConstraintLayout>(R.id.clSlTp)?.visibility = View.VISIBLE
            // Expand the panel.
            AnimUtil(findViewById<ConstraintLayout>(R.id.clSlTp), 240).run {
                animateHeight(0, expandedHeight)
                start()
            }
            // onSlTpShown runs 200 ms after the expand starts, before the 240 ms animation ends.
            findViewById<ConstraintLayout>(R.id.clSlTp).postDelayed({ onSlTpShown(this) }, 200)
        } else {
            // Collapse the panel and clear the SL/TP inputs.
            AnimUtil(findViewById<ConstraintLayout>(R.id.clSlTp), 240).run {
                animateHeight(expandedHeight, 0)
                start()
            }
            findViewById<TextView>(R.id.tvPopupSlOptionSet)?.text = getResString(R.string.placeholder)
            findViewById<TextView>(R.id.tvPopupTpOptionSet)?.text = getResString(R.string.placeholder)
            findViewById<EditText>(R.id.etPopupTp)?.setText("")
            findViewById<EditText>(R.id.etPopupSl)?.setText("")
            // Zeroing here means reportPendingOpen logs SL and TP as 0 after the panel closes.
            takeProfit = BigDecimal.ZERO
            stopLoss = BigDecimal.ZERO
        }
    }

    override fun switchSymbol(symbolBean: VarietiesBean.SymbolListBean) =
        loadSymbol(symbolBean.symbolName).also {
            // chartHeadManager is updated only on this path, not by loadSymbol itself.
            chartHeadManager?.setSymbol(symbolCode)
            AnalyticsHelper.logChartToggleSymbol()
        }

}
