package com.dratevik.online.ui.chart.activity

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.AuthTriggerConfig
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.adapter.ProVolumesAdapter
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.dialog.PendingConfirmDialog
import com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog
import com.dratevik.online.ui.chart.fragment.PendingOrderBottomFragment
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.helper.ChartTopBarManager
import com.dratevik.online.ui.chart.helper.PendingChartManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.chart.mvp.presenter.DealChartPresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.FormatUtil.formatCurrency
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.OpenSuccessDialog
import com.lib.framework.extra.value.coerceAtLeastThrshold as coerceAtLeastBigDecimal
import com.lib.framework.extra.value.coerceAtLeastThrshold as coerceAtLeastDouble
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getFirstSafe as elementOrNull
import com.lib.framework.extra.value.negateDoubleIf
import com.lib.framework.extra.value.doubleOrZero as numberToDoubleOrZero
import com.lib.framework.extra.value.scaleDouble
import com.lib.framework.extra.view.setInvisible
import com.lib.framework.extra.view.trimText
import com.lib.socket.base.isMt5DataType
import com.lib.socket.base.serverTypeOf
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.data.AccountManager
import com.lib.socket.base.SocketType
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal
import kotlin.jvm.JvmField
import kotlin.random.Random
import com.dratevik.online.utils.extra.getFormattedString
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.bigDecimalOrZero as toBigDecimalSafe
import com.lib.framework.extra.value.toDoubleOrZero as toDoubleSafe
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.dratevik.online.entity.OpenConfirmBean
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toDoubleOrZero
import com.lib.framework.extra.value.doubleOrZero as toDoubleValueOrZero
import com.lib.socket.util.TradeCalculator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import com.dratevik.online.app.CacheData
import com.dratevik.online.ui.chart.views.PendingSwitchButton
import com.dratevik.online.ui.simulate.dialog.DemoExpiredPopup
import com.dratevik.online.utils.extra.runIfLoggedIn
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.isNullOrEqualTo
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.value.forEachElement
import com.suke.widget.SwitchButton
import com.lxj.xpopup.XPopup.Builder
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.startSwitchLog
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.lib.framework.extra.value.getFirstSafe as firstSafe
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.getLastSafe as lastSafe
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.value.toDoubleOrDefault
import com.lib.framework.extra.value.toCents
import com.lib.socket.SocketSend
import com.lxj.xpopup.XPopup
import android.app.Activity
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.PositionPercentBean
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.utils.extra.getDrawableByTrend
import com.dratevik.online.utils.helper.AuthTriggerConfigHelper
import com.dratevik.online.utils.helper.PriceHelper
import com.dratevik.online.utils.helper.TaskHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setHeight
import android.os.Bundle
import android.text.TextUtils
import com.github.jalvitra.klinechart.KLineChartView
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.RetrieveGoldHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.OpenSocketErrorHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.widget.popup.NewDefaultPopup
import com.lib.framework.extra.value.doubleOrZero as bigDecimalToDouble
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.indexOfFirstMatch
import com.lib.framework.extra.value.parseBigDecimalOrDefault as parseBigDecimalValue
import com.lib.framework.extra.value.parseDoubleOrDefault as parseDoubleValue
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.lib.framework.extra.value.doubleOrZero as numberToDouble
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.safeGet
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.ui.chart.helper.BusinessUtil
import com.dratevik.online.utils.extra.setOnLongTouchListener as setOnSpeedTouchListener
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.throttleByName as intervalRun

/**
 * This screen places a pending order. It recalculates the margin and total on each tick and keeps
 * its inputs in the fields below.
 *
 * Price fields are BigDecimal values kept at decimalDigits scale. lastVolume is the unit by which
 * every plus or minus adjustment steps them.
 *
 * 挂单页面
 */
@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View, SwitchSymbolListener {

    /**
     * lastSelectedType holds the volume grid's selected index and is written only through
     * setSelectedIndex; -1 means no cell matches, which matchVolumesIndex sets when the typed
     * volume is not a preset. As a companion field it is shared by all instances and keeps its
     * value after the screen closes.
     */
    companion object {
        @JvmField
        var lastPosition: Int = -1
        @JvmField
        var lastSelectedType = -1
    }

    /**
     * Handler and runnable for the 5-second timeout popup armed by startBusiness. Order-result
     * events and onDestroy remove the runnable, so the popup does not appear once a result is in.
     */
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    /**
     * Created by initSuccessDialog right after sending. limitError and dismissOpenSuccess do
     * nothing unless it is showing, and showOpenLockDialog closes it before showing its message.
     */
    private var openSuccessDialog: OpenSuccessDialog? = null
    /**
     * Stays null until getAuthTriggerConfig answers. While it is null, checkAuthTrigger skips the
     * auth popup and goes straight to showOpenConfirm.
     */
    private var authTriggerConfigs: List<AuthTriggerConfig>? = null
    private var chartManager: PendingChartManager? = null
    private var topBarManager: ChartTopBarManager? = null
    private var chartHeadManager: ChartHeadManager? = null
    /**
     * Set true only in initView. initDealType returns while it is false, so a loadSymbol call made
     * before initView neither computes default prices nor touches the side switch.
     */
    private var hasPendingLock: Boolean = false
    /**
     * Margin estimate plus commission at 2 places, written by onTickReceived. initSuccessDialog
     * compares it with the available margin to choose the warning text. It stays null until a tick
     * arrives with a known leverage and a positive pending price.
     */
    private var dealTotal: BigDecimal? = null
    private var typeSelectDialog: PendingTypeSelectBottomDialog? = null
    private var confirmDialog: PendingConfirmDialog? = null
    /**
     * Price step for each unit of the hold count: 1 / 10^decimalDigits, set by bindPopupButtons (2
     * digits gives 0.01, 5 gives 0.00001). Volume steps use a fixed 0.01 in adjustVolume instead.
     * loadSymbol updates decimalDigits before initBusinessType calls bindPopupButtons, so the step
     * follows the current symbol.
     */
    private var lastVolume: Double = 0.0
    /**
     * Margin estimate as a 2-place string rounded up, set by onTickReceived. buildOpenConfirmBean
     * shows it and uses an empty string while it is still null.
     */
    private var dealId: String? = null
    /**
     * Account leverage from event_socket_margin_subscribe. While it is 0, onTickReceived skips the
     * margin estimate, which divides by it.
     */
    private var leverage: Double = 0.0
    /**
     * Side of the order. isBuyOrder is true only for 0; onTickReceived prices 0 from the tick's
     * ask and any other value from its bid; refreshCompareIcons sets hints only for 0 and 1. Java
     * sees the setter as assignOrderType.
     */
    @set:JvmName("assignOrderType") var orderType: Int = 0
    /**
     * Bean for symbolCode, looked up again on every loadSymbol. When GlobalDataHelper has no bean
     * for the code it is null, and updateSymbolData, updateCommission and startBusiness then stop
     * early or keep their old values.
     */
    var symbol: VarietiesBean.SymbolListBean? = null
    /**
     * Parsed from the symbol's contractUnit and marginScale in updateSymbolData and multiplied
     * into the margin estimate. If either fails to parse, updateSymbolData returns and both fields
     * keep their old values.
     */
    private var contractSize = 0.0
    private var exchangeRate = 0.0
    private var pendingText: String? = null
    private var stopPendingText: String? = null

    init {
        attachPresenter(DealChartPresenter(this, coroutineContext))
    }

    /**
     * Set from the "data" intent extra and by loadSymbol. It keys the tick and digit lookups, the
     * socket subscription, the saved preset index "firstPosition_<code>" and the result handed
     * back in finish.
     */
    private var symbolCode: String = ""
    /**
     * Price scale for the current symbol, read in loadSymbol. Every price field is rounded to it,
     * and the TP, SL, pending and stop fields accept that many fraction digits.
     */
    private var decimalDigits: Int = 2
    /**
     * Order volume. adjustVolume keeps it at 2 places and not below 0.01, selectVolume sets it
     * from a preset, and startBusiness replaces it with the typed text just before sending.
     */
    var volume = 0.01
    private var marginValue: BigDecimal = BigDecimal.ZERO
    private var volumeMultiple: Int = 1
    private var askPrice: BigDecimal = BigDecimal.ZERO
    private var bidPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Preset volumes from symbol.doubleVolumes, set in loadSymbol and empty when the symbol is
     * null. They fill the 5-column grid, and startBusiness treats the first entry as the minimum
     * and the last as the maximum.
     */
    var volumeList: ArrayList<Double> = ArrayList()
    private val takeProfitPrices: MutableList<Double> = ArrayList()
    private val stopLossPrices: MutableList<Double> = ArrayList()
    private var minPriceLimit = BigDecimal.ZERO
    private var maxPriceLimit = BigDecimal.ZERO
    /**
     * 挂单价格
     */
    var pendingPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Stop (trigger) price for businessType 3. adjustStopPendingPrice steps it, startBusiness
     * re-reads it from etPopupStopPending, and validatePrices reads it as mStopPrice.
     */
    @JvmField
    var stopPendingPrice: BigDecimal = BigDecimal.ZERO
    // Take-profit and stop-loss prices; reset to zero when the SL/TP panel closes
    var takeProfit: BigDecimal = BigDecimal.ZERO
    /**
     * Zero means not set. validatePrices then leaves the field's colour alone, startBusiness skips
     * the bound check, and getStopLossText/getProfitText return null.
     */
    var stopLoss: BigDecimal = BigDecimal.ZERO
    private var estimatedMargin: BigDecimal = BigDecimal.ZERO
    /**
     * Built on the first getBottomFragment() call. loadSymbol reloads it and initBottomFragment
     * adds it to flContainer; whichever runs first creates the single instance both use.
     */
    private val bottomFragment: Lazy<PendingOrderBottomFragment> = lazy {
        PendingOrderBottomFragmentFactory()
    }
    private var firstLoad: Boolean = true
    private var firstTick: Boolean = true
    private val randomId: Int = Random.nextInt(9999999)
    /**
     * Copy of businessType taken in initBusinessType. The type label, the help text and the
     * confirm bean's variety read this copy, so they follow businessType only after
     * initBusinessType runs.
     */
    var mBusinessType: Int = 1
    /**
     * The seven prices validatePrices reads, under the names its piece gave the fields below.
     */
    val mBuyPrice: BigDecimal get() = calcPrice
    val mPrice: BigDecimal get() = pendingPrice
    val mStopPrice: BigDecimal get() = stopPendingPrice
    val mStopLoss: BigDecimal get() = stopLoss
    val mStopWin: BigDecimal get() = tpBase
    val mTakeProfit: BigDecimal get() = takeProfit
    val mStopLoss1: BigDecimal get() = slBase
    /**
     * Pending kind, 1, 2 or 3: isLimitMode means 2 and isStopMode means 3. Kind 1 re-reads the
     * pending text on submit, and kind 3 also needs the stop price. loadSymbol and
     * onSocketStatusChanged reset it to 1; the type dialog sets it.
     */
    private var businessType: Int = 1
    /**
     * Toast prefixes chosen by refreshCompareIcons for the current side. startBusiness appends the
     * bound price, so a rejected buy stop-loss shows slHint followed by, say, 99.50.
     */
    private var tpHint: String? = null
    private var slHint: String? = null
    /**
     * Reference market price at the symbol's digits. Each tick sets it from the ask for orderType
     * 0 and from the bid otherwise; updateSymbolData also sets it from symbol.a or symbol.b.
     * validatePrices compares the pending and stop prices against it (as mBuyPrice), and empty
     * pending or stop inputs start from it.
     */
    private var calcPrice: BigDecimal = BigDecimal.ZERO
    // Estimated commission for the current volume
    private var commission: BigDecimal = BigDecimal.ZERO
    /**
     * Hold the symbol's tpOptionsDoubleCheck and slOptionsDoubleCheck lists, refilled by
     * updateSymbolData. Only the first entry of each is read; getTxtTakeProfit and getTxtStopLoss
     * divide it by 100 before BusinessUtil turns it into a price.
     */
    val askHistory = mutableListOf<Double>()
    val bidHistory = mutableListOf<Double>()
    /**
     * Stop-loss money amount at 2 places from setTxtStopLossLoss, written to tvPopupSlOptionSet by
     * refreshOptionPrices.
     */
    var profitBase: BigDecimal = BigDecimal.ZERO
    /**
     * Stop-loss bound price from the first bidHistory entry at decimalDigits. startBusiness
     * rejects a buy stop-loss above it or a sell stop-loss below it, and validatePrices reads it
     * as mStopLoss1.
     */
    private var slBase: BigDecimal = BigDecimal.ZERO
    /**
     * Take-profit bound from the first askHistory entry, set by refreshCompareIcons. startBusiness
     * rejects a buy take-profit below it or a sell take-profit above it, and validatePrices reads
     * it as mStopWin.
     */
    private var tpBase: BigDecimal = BigDecimal.ZERO
    /**
     * Computed the same way as tpBase, from the first askHistory entry through getTxtTakeProfit,
     * but in refreshOptionPrices. tvPopupTpCompareSet shows it there and in
     * refreshTpCompareButton.
     */
    private var slAmount = BigDecimal.ZERO
    /**
     * Take-profit money amount at 2 places from setTxtGetProfit, written to tvPopupTpOptionSet by
     * refreshOptionPrices.
     */
    var limitPrice: BigDecimal = BigDecimal.ZERO
    private var needsSlRefresh = false //sl
    private var compareChanged = false
    // Key under which the order submission is throttled
    private val throttleKey: Int = hashCode()
    private val defaultColor = Color.BLACK
    private var symbolCode2: String? = null
    // the order price the SL/TP figures are counted from (BusinessUtil's inputValue): another piece's name for pendingPrice
    val volume2: BigDecimal get() = pendingPrice
    private val bidList = mutableListOf<Double>()
    private val askList = mutableListOf<Double>()
    private var runnable: Runnable? = null
    private var editTextsBound = false

    /**
     * On finger down, shows the cursor. When the field is blank and takeProfitPrices has a first
     * element, fills in the take-profit price that getTxtTakeProfit derives from it. Returning
     * false lets the EditText still handle the touch itself (focus, cursor placement, keyboard).
     */
    private fun onTpTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupTp)?.isCursorVisible = true
            val price = takeProfitPrices.elementOrNull()
            // 输入框为空时填入默认止盈价
            if (findViewById<EditText>(R.id.etPopupTp)?.text.isNullOrBlank() && price != null) {
                findViewById<EditText>(R.id.etPopupTp)?.setText(
                    BigDecimalUtil.toScaledString(getTxtTakeProfit(price), decimalDigits, BigDecimal.ROUND_HALF_UP)
                )
            }
        }
        return false
    }

    /**
     * On finger down with an empty field, asks adjustPendingPrice for a starting value. With the
     * field empty that method ignores both arguments and starts from calcPrice shifted by 10 price
     * steps: down for a buy outside limit mode, up otherwise (with 2 digits, 0.10).
     */
    private fun onPendingTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupPending)?.isCursorVisible = true
            if (findViewById<EditText>(R.id.etPopupPending)?.text.isNullOrEmpty()) {
                adjustPendingPrice(isLimitMode() && isBuyOrder() || !isLimitMode() && !isBuyOrder(), 1)
            }
        }
        return false
    }

    /**
     * On finger down with an empty field, asks adjustStopPendingPrice for a starting value. Its
     * empty branch ignores the arguments and puts calcPrice 10 steps up for orderType 0 and 10
     * steps down otherwise.
     */
    private fun onStopPendingTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupStopPending)?.isCursorVisible = true
            if (findViewById<EditText>(R.id.etPopupStopPending)?.text.isNullOrEmpty()) {
                adjustStopPendingPrice(!isBuyOrder(), 2)
            }
        }
        return false
    }

    /**
     * Only brings the cursor back; returning false keeps the normal EditText touch handling.
     */
    private fun onVolumesTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupVolumes)?.isCursorVisible = true
        }
        return false
    }

    /**
     * Mirror of onTpTouch for the stop-loss field: a blank field is filled from the first
     * stopLossPrices element through getTxtStopLoss, rounded half up to decimalDigits.
     */
    private fun onSlTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupSl)?.isCursorVisible = true
            val price = stopLossPrices.elementOrNull()
            // 输入框为空时填入默认止损价
            if (findViewById<EditText>(R.id.etPopupSl)?.text.isNullOrBlank() && price != null) {
                findViewById<EditText>(R.id.etPopupSl)?.setText(
                    BigDecimalUtil.toScaledString(getTxtStopLoss(price), decimalDigits, BigDecimal.ROUND_HALF_UP)
                )
            }
        }
        return false
    }

    /**
     * Besides selecting the preset, remembers its index for this symbol; initVolumeList reads it
     * back the next time the symbol loads.
     */
    private fun handleVolumeItemClick(view: View, position: Int) {
        onVolumeItemClick(view, position)
        SpProUtils.putValue("firstPosition_$symbolCode", position)
    }

    /**
     * Scrolls by the 160 dp the SL/TP panel grows to, over 240 ms, so the opened panel comes into
     * view.
     */
    private fun scrollToBottom() {
        findViewById<NestedScrollView>(R.id.nsv).smoothScrollBy(0, 160f.dpToPx(), 240)
    }

    /**
     * Only with a login token: requests a demo account tagged "PendingOrder" and logs the
     * activation. The presenter's getDemoCreate callback then refreshes the screen.
     */
    private fun createDemoIfNeeded() {
        if (UserHelper.hasToken()) {
            presenter.getDemoCreate("PendingOrder")
            AnalyticsHelper.logDemoPopActivation(true)
        }
    }

    /**
     * Puts placeholders in the total and available-margin texts before an account switch, so the
     * previous account's figures are not shown while the new ones load.
     */
    private fun resetDealTexts() {
        findViewById<TextView>(R.id.tvDealTotal).text = getResString(R.string.placeholder)
        findViewById<TextView>(R.id.tvDealTopMoney).text = getResString(R.string.placeholder)
    }

    /**
     * With text in the field, moves takeProfit by quantity × lastVolume (2 digits, quantity 3:
     * ±0.03). With an empty field, starts from getLatestAskPrice(), the price for the first
     * askHistory option; with no option the old takeProfit stays. The result is floored at 0.01
     * and written back to the field, which runs its TextWatcher. The amount text is refreshed only
     * when takeProfit is non-zero.
     */
    private fun adjustTpPrice(isMinus: Boolean, quantity: Int) {
        if (findViewById<EditText>(R.id.etPopupTp) == null) return
        val step = quantity * lastVolume
        if (findViewById<EditText>(R.id.etPopupTp)?.text.trimText().isNotEmpty()) {
            takeProfit = BigDecimalUtil.toScaled(takeProfit.toDouble() + step.negateDoubleIf(isMinus), decimalDigits, BigDecimal.ROUND_HALF_UP)
        } else {
            val latestAskPrice = getLatestAskPrice()
            if (latestAskPrice != null) takeProfit = BigDecimalUtil.toScaled(latestAskPrice, decimalDigits, BigDecimal.ROUND_HALF_UP)
        }
        takeProfit = takeProfit.coerceAtLeastBigDecimal(0.01.toBigDecimal())
        findViewById<EditText>(R.id.etPopupTp)?.setText(takeProfit.toPlainString())
        setProfitText(findViewById<TextView>(R.id.tvPopupTpOptionSet))
    }

    /**
     * When a symbol loads, empties the stop, SL and TP inputs and hides the stop warning; each
     * setText runs that field's TextWatcher.
     */
    private fun clearPopupInputs() {
        findViewById<EditText>(R.id.etPopupStopPending)?.setText("")
        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.setInvisible()
        findViewById<EditText>(R.id.etPopupSl)?.setText("")
        findViewById<EditText>(R.id.etPopupTp)?.setText("")
    }

    /**
     * Refuses to go down from 0.01 or less. Otherwise it steps by quantity × 0.01 rounded to 2
     * places (0.05 stepped up with quantity 3 becomes 0.08) and clamps to 0.01. Writing the text
     * runs the volume watcher, and matchVolumesIndex then highlights the preset equal to the new
     * value or clears the highlight.
     */
    private fun adjustVolume(isMinus: Boolean, quantity: Int) {
        if (volume <= 0.01 && isMinus) return
        volume = BigDecimalUtil.toScaled(volume + (quantity * 0.01).negateDoubleIf(isMinus), 2, BigDecimal.ROUND_HALF_UP).numberToDoubleOrZero()
        volume = volume.coerceAtLeastDouble(0.01)
        findViewById<EditText>(R.id.etPopupVolumes)?.setText(volume.toString())
        matchVolumesIndex()
    }

    /**
     * 处理 EventBus 事件
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        // Dispatches on the event's action string; actions not listed are ignored.
        when (event.action) {
            "event_socket_login_result" -> {
                // Shows a placeholder, then loadUserInfo asks for the user or the margin
                // subscription; the available margin is filled in when those answer.
                findViewById<TextView>(R.id.tvDealTopMoney)?.text = getResString(R.string.placeholder)
                loadUserInfo()
            }

            "event_socket_info" -> {
                // Shows the available margin of the current account type with 2 decimals, then
                // refreshes the pending badge.
                findViewById<TextView>(R.id.tvDealTopMoney)?.text =
                    AccountManager.getAccount(GlobalDataHelper.readCurrentSocketType()).marginAvailable
                        .formatCurrency(precision = 2)
                updatePositionCount()
            }

            "EVENT_MARKET_CONNECTED" -> {
                // After the market socket reconnects, subscribes the shown symbol again so its
                // ticks keep arriving.
                SocketSend.subscribe(symbolCode)
            }

            "event_symbol_bottom" -> {
                val symbolBean = event.data as VarietiesBean.SymbolListBean
                switchSymbol(symbolBean)
            }

            "event_socket_margin_subscribe" -> {
                // Stores the leverage, then replays the cached tick, because the margin estimate
                // in onTickReceived runs only with a non-zero leverage.
                leverage = (event.data as? SocketAccountData)?.leverage.numberToDoubleOrZero()
                onTickReceived(GlobalDataHelper.getTickBean(symbolCode))
            }

            "event_socket_chart_tick" -> {
                // Ticks for other symbols are dropped. The quote goes into the symbol bean first;
                // then onTickReceived recomputes calcPrice and the total. validatePrices re-checks
                // the inputs against the new calcPrice with isDragEvent false, so it recolours but
                // never pops a message.
                val tick = event.data as? TickBean ?: return
                if (tick.name != symbolCode) return
                symbol?.updateQuote(tick)
                onTickReceived(tick)
                validatePrices()
            }

            "event_real_order_change" -> {
                // Only the account type in use updates the shown available margin. The REAL branch
                // passes true as formatCurrency's first argument and the DEMO branch passes false.
                if (!GlobalDataHelper.isRealSocket()) return
                val text = findViewById<TextView>(R.id.tvDealTopMoney) ?: return
                text.text = AccountManager.getAccount(SocketType.REAL).marginAvailable.formatCurrency(true, precision = 2)
            }

            "event_demo_order_change" -> {
                if (!GlobalDataHelper.isDemo()) return
                val text = findViewById<TextView>(R.id.tvDealTopMoney) ?: return
                text.text = AccountManager.getAccount(SocketType.DEMO).marginAvailable.formatCurrency(false, precision = 2)
            }

            "event_socket_open_success_real" -> updatePositionCount()
            "event_socket_limit_success", "EVENT_SOCKET_ORDER_CHANGE_ERROR" -> {
                // Both a result and a change error cancel the timeout popup. A non-zero code goes
                // to limitError and zero goes to dismissOpenSuccess; the pending badge is
                // refreshed either way.
                val socketBean = event.data as? SocketBean<*> ?: return
                if (pendingRunnable != null) handler?.removeCallbacks(pendingRunnable!!)
                if (socketBean.code != 0) limitError(socketBean.code, socketBean.message) else dismissOpenSuccess()
                updatePositionCount()
            }
            "event_socket_limit" -> {
                // Handled like the branch above, without the badge refresh. For MT5 data-type
                // servers a code-0 result is dropped here, so only errors reach limitError.
                val socketBean = event.data as? SocketBean<*> ?: return
                // MT5 数据类型下成功结果由其他事件处理
                if (serverTypeOf(AccountManager.getCurrentType()).isMt5DataType()) {
                    if (socketBean.code == 0) return
                }
                if (pendingRunnable != null) handler?.removeCallbacks(pendingRunnable!!)
                if (socketBean.code != 0) limitError(socketBean.code, socketBean.message) else dismissOpenSuccess()
            }
        }
    }
    
    /**
     * Created by initVolumeList; matchVolumesIndex checks indexes against its item count.
     */
    private var volumesAdapter: ProVolumesAdapter? = null

    /**
     * Reads mBusinessType, not businessType; any value other than 1, 2 or 3 gives the placeholder.
     */
    fun getPendingTypeLabel(): String = when (mBusinessType) {
        1 -> getResString(R.string.pending_type_limit)
        2 -> getResString(R.string.pending_type_stop)
        3 -> getResString(R.string.pending_type_stop_limit)
        else -> getResString(R.string.placeholder)
    }

    /**
     * All three kinds format their answer with the same two arguments, the stop-price and
     * limit-price labels; only the format string differs.
     */
    fun getPendingTypeAnswer(): String {
        return when (mBusinessType) {
            1 -> getFormattedString(R.string.pending_type_limit_answer, getResString(R.string.pending_stop_limit_stop_price), getResString(R.string.pending_stop_limit_limit_price))
            2 -> getFormattedString(R.string.pending_type_stop_answer, getResString(R.string.pending_stop_limit_stop_price), getResString(R.string.pending_stop_limit_limit_price))
            3 -> getFormattedString(R.string.pending_type_stop_limit_answer, getResString(R.string.pending_stop_limit_stop_price), getResString(R.string.pending_stop_limit_limit_price))
            else -> getResString(R.string.placeholder)
        }
    }


    /**
     * Checks the take-profit, stop-loss and pending prices against the current price,
     * marks invalid inputs in red and returns whether the order can be placed.
     */
    fun validatePrices(isDragEvent: Boolean = false): Boolean {
        // isLegal starts true and only the pending and stop checks below clear it; the TP and SL
        // colouring never does.
        var isLegal = true

        // For a buy, a take-profit below tpBase (mStopWin) or a stop-loss above slBase
        // (mStopLoss1) turns red; for a sell both comparisons flip. updateTextColor does nothing
        // for a zero value, so a cleared field keeps its last colour.
        if (isBuyOrder()) {
            findViewById<EditText>(R.id.etPopupTp)?.let { editText ->
                updateTextColor(editText, toDoubleSafe(mTakeProfit) != 0.0, mTakeProfit.toDouble() < mStopWin.toDouble(), R.color.colorPrimaryRed, R.color.colorPrimaryTitleColor)
            }
            findViewById<EditText>(R.id.etPopupSl)?.let { editText ->
                updateTextColor(editText, toDoubleSafe(mStopLoss) != 0.0, mStopLoss.toDouble() > mStopLoss1.toDouble(), R.color.colorPrimaryRed, R.color.colorPrimaryTitleColor)
            }
        } else {

            findViewById<EditText>(R.id.etPopupTp)?.let { editText ->
                updateTextColor(editText, toDoubleSafe(mTakeProfit) != 0.0, mTakeProfit.toDouble() > mStopWin.toDouble(), R.color.colorPrimaryRed, R.color.colorPrimaryTitleColor)
            }
            findViewById<EditText>(R.id.etPopupSl)?.let { editText ->
                updateTextColor(editText, toDoubleSafe(mStopLoss) != 0.0, mStopLoss.toDouble() < mStopLoss1.toDouble(), R.color.colorPrimaryRed, R.color.colorPrimaryTitleColor)
            }
        }

        // The two branches cover all four side/kind combinations. This one is a buy outside limit
        // mode or a sell in limit mode, where the pending price must not be above calcPrice. Kind
        // 3 is never limit mode, so the stop sub-branch here is reached only for a buy.
        if (isBuyOrder() && !isLimitMode() || !isBuyOrder() && isLimitMode()) {
            if (!isStopMode()) {
                // A zero pending price makes the order not placeable, with no colour change and no
                // message.
                if (toDoubleSafe(mPrice) != 0.0) {
                    // Example: calcPrice 1.2345 and pending 1.2350 give red text, the
                    // pending_limit_buy warning, a popup when isDragEvent is true, and isLegal
                    // false. A pending price of 1.2345 is accepted.
                    if (mPrice > mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_limit_buy)
                        showOpenLockDialog(getResString(R.string.pending_limit_buy), isDragEvent)
                        isLegal = false
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    }
                } else {
                    isLegal = false
                }
            } else {
                // Stop-limit buy: the stop price must be at or above calcPrice, and the limit
                // price (pendingPrice) must be at or below the stop. Example: calcPrice 100.00,
                // stop 101.00 and limit 100.50 pass; limit 101.50 fails with the overflow warning.
                // Both checks run, so two warnings can show at once.
                if (toDoubleSafe(mStopPrice) != 0.0) {
                    if (mStopPrice < mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.text = getResString(R.string.pending_limit_sell)
                        showOpenLockDialog(getResString(R.string.pending_limit_sell), isDragEvent)
                        isLegal = false
                    } else {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.INVISIBLE
                    }

                    if (mStopPrice >= mPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_stop_limit_overflow_buy)
                        showOpenLockDialog(getResString(R.string.pending_stop_limit_overflow_buy), isDragEvent)
                        isLegal = false
                    }
                } else {
                    isLegal = false
                }
            }
            // Enables or disables the submit area and picks its background from the result.
            setBuyRightBackground(isLegal)
        } else if (!isBuyOrder() && !isLimitMode() || isBuyOrder() && isLimitMode()) {
            if (!isStopMode()) {
                if (toDoubleSafe(mPrice) != 0.0) {
                    if (mPrice >= mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = ""
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_limit_sell)
                        showOpenLockDialog(getResString(R.string.pending_limit_sell), isDragEvent)
                        isLegal = false
                    }
                } else {
                    isLegal = false
                }
            } else {
                // Stop-limit sell: the stop price must be at or below calcPrice, and the limit
                // price must be at or above the stop. Example: calcPrice 100.00, stop 99.00 and
                // limit 99.50 pass; limit 98.50 fails.
                if (toDoubleSafe(mStopPrice) != 0.0) {
                    if (mStopPrice > mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.text = getResString(R.string.pending_limit_buy)
                        showOpenLockDialog(getResString(R.string.pending_limit_buy), isDragEvent)
                        isLegal = false
                    } else {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.INVISIBLE
                    }

                    if (mStopPrice <= mPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_stop_limit_overflow_sell)
                        showOpenLockDialog(getResString(R.string.pending_stop_limit_overflow_sell), isDragEvent)
                        isLegal = false
                    }
                } else {
                    isLegal = false
                }
            }
            setBuyRightBackground(isLegal)
        }

        return isLegal
    }



    /**
     * Caps the value just below the next power of ten above the current bid,
     * using the symbol's digits as the step. Returns the value unchanged when no bid is known.
     */
    fun clampToDigits(value: BigDecimal): BigDecimal {
        // Uses the cached bid for the symbol name. With no tick or no bid, the value comes back
        // unchanged.
        val price = GlobalDataHelper.getTickBean(symbol?.symbolName)?.bid
        price?.let {
            val digits = GlobalDataHelper.getDigitsOrDefault(symbol?.symbolName)
            // Counts the bid's digits before the point: bid 1234.5 → log10 ≈ 3.09 → floor 3 → 4.
            // With 2 symbol digits tickSize is 0.01, so the cap is 10^4 − 0.01 = 9999.99. An input
            // of 12000 becomes 9999.99 and 500 stays 500. The min works on doubles, so the result
            // is rebuilt from a double.
            val wholePart = floor(log10(it)).toInt() + 1
            val scale = 10.0.pow(toDoubleSafe(digits))
            val tickSize = if (scale == 0.0) 1.0 else 1 / scale
            val inverseTenToPower = 10.0.pow(toDoubleSafe(wholePart))
            return toBigDecimalSafe(min(inverseTenToPower - tickSize, toDoubleSafe(value)))
        }
        return value
    }

    /**
     * A null tick does nothing. Otherwise the method updates, in order, the margin total,
     * calcPrice, the side label, the available margin and the buy/sell texts; an early return
     * below skips everything after it.
     */
    fun onTickReceived(bean: TickBean?) {
        if (bean != null) {
            val pendingValue = pendingPrice.toDouble()
            // The margin estimate needs a known leverage and a positive pending price. A symbol
            // rate of 0 returns from the whole method, so calcPrice and the buttons are not
            // refreshed for that tick.
            if (leverage != 0.0 && pendingValue > 0.0) {
                val rate = TradeCalculator.getSymbolRate(symbol?.symbolName).toDouble()
                if (rate == 0.0) {
                    return
                }

                // Example: pending 1.2000, volume 0.10, contractSize 100000, exchangeRate 1 and
                // leverage 100 give 120.00. Rounded up to 2 places and divided by rate 1, that is
                // dealId "120.00"; with commission 0.70 the total is 120.70.
                val number = pendingValue * volume * contractSize * exchangeRate / leverage
                dealId = BigDecimalUtil.toBigDecimalString(
                    BigDecimalUtil.toBigDecimal(number, 2, BigDecimal.ROUND_UP).toDouble() / rate,
                    2,
                    BigDecimal.ROUND_UP
                )

                dealTotal = BigDecimalUtil.toBigDecimal(
                    dealId.toDoubleOrZero() + commission.toDoubleValueOrZero(),
                    2,
                    BigDecimal.ROUND_HALF_UP
                )
                findViewById<TextView>(R.id.tvDealTotal)?.text = dealTotal?.toPlainString()?.formatAmountString()
            }

            val symbolInfo = GlobalDataHelper.getSymbolBean(bean.name)
            // Runs only for orderType 0 or 1 with a known symbol bean. A missing ask or bid
            // returns from the whole method, leaving the margin text and the buttons as they were.
            if (symbolInfo != null && (orderType == 0 || orderType == 1)) {
                val calPrice = when (orderType) {
                    0 -> bean.ask
                    else -> bean.bid
                } ?: return

                calcPrice = BigDecimalUtil.toBigDecimal(
                    calPrice,
                    GlobalDataHelper.getDigitsOrDefault(bean.name),
                    BigDecimal.ROUND_HALF_UP
                )

                findViewById<TextView>(R.id.tvChartBuyUpName)?.text =
                    " ${getResString(if (orderType == 0) R.string.confirm_buy_up else R.string.confirm_buy_down)} "
            }
            // Available margin of whichever account is current, formatted with the real-socket
            // flag.
            findViewById<TextView>(R.id.tvDealTopMoney)?.text =
                AccountManager.getCurrentAccount().marginAvailable
                    .formatCurrency(GlobalDataHelper.isRealSocket(), precision = 2)
            updateBuySellButtons()
        }
    }

    /**
     * Sets the price step from the current decimalDigits (3 digits → 0.001), then gives each of
     * the eight plus/minus icons hold-to-repeat; the Less icons pass true for isLeft. The Int the
     * listener hands the block is used as the step count. Both setListeners and initBusinessType
     * call this, so each call attaches the listeners again and refreshes lastVolume.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindPopupButtons() {
        // Smallest volume step for the current number of decimal digits
        lastVolume = (1 / 10.0.pow(decimalDigits.toDouble()))

        findViewById<ImageView>(R.id.ivPopupVolumesAdd)?.addLongPressRepeat(false) {
            adjustVolume(false, it)
        }
        findViewById<ImageView>(R.id.ivPopupVolumesLess)?.addLongPressRepeat(true) {
            adjustVolume(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupPendingAdd)?.addLongPressRepeat(false) {
            adjustPendingPrice(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupPendingLess)?.addLongPressRepeat(true) {
            adjustPendingPrice(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupSlAdd)?.addLongPressRepeat(false) {
            adjustStopLoss(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupSlLess)?.addLongPressRepeat(true) {
            adjustStopLoss(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupTpAdd)?.addLongPressRepeat(false) {
            adjustTpPrice(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupTpLess)?.addLongPressRepeat(true) {
            adjustTpPrice(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupStopPendingAdd)?.addLongPressRepeat(false) {
            adjustStopPendingPrice(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupStopPendingLess)?.addLongPressRepeat(true) {
            adjustStopPendingPrice(true, it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindEditTexts() {
        // Bound once, and only when the fields exist: loadSymbol already runs from
        // handleIntentExtras, before the layout is set.
        if (editTextsBound || findViewById<EditText>(R.id.etPopupVolumes) == null) return
        editTextsBound = true

        // Volume field: formatPriceInput gets hasTp true, so it allows 2 fraction digits and is
        // never clamped. onTextChanged runs before afterTextChanged, so the change action sees the
        // text before any trimming, and a trim fires both callbacks again.
        findViewById<EditText>(R.id.etPopupVolumes)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                formatPriceInput(editable, true, false, false)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely(VolumeTextChangeAction(this@PendingOrderActivity, charSequence))
            }

        })

        // Take-profit field: hasSl is true, so a value above clampToDigits' cap is replaced in
        // etPopupTp, and fraction digits are limited to decimalDigits.
        findViewById<EditText>(R.id.etPopupTp)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                formatPriceInput(editable, false, true, false)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely(TpTextChangeAction(this@PendingOrderActivity, charSequence))
            }

        })

        // Stop-loss field: clampVisibleField is true, so the capped value is written to etPopupSl,
        // and fraction digits are limited to decimalDigits.
        findViewById<EditText>(R.id.etPopupSl)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                formatPriceInput(editable, false, false, true)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely(SlTextChangeAction(this@PendingOrderActivity, charSequence))
            }

        })

        // The pending and stop price fields are only trimmed to decimalDigits fraction digits and
        // are never capped.
        findViewById<EditText>(R.id.etPopupPending)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                formatPriceInput(editable, false, false, false)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely(PendingPriceTextChangeAction(this@PendingOrderActivity, charSequence))
            }
        })

        findViewById<EditText>(R.id.etPopupStopPending)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                formatPriceInput(editable, false, false, false)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely(StopPendingPriceTextChangeAction(this@PendingOrderActivity, charSequence))
            }

        })

        // The touch listeners prefill empty price fields and bring the cursor back; each returns
        // false so the EditText keeps handling the touch.
        findViewById<EditText>(R.id.etPopupVolumes)?.setOnTouchListener { v, event ->
            onVolumesTouch(v, event)
        }

        findViewById<EditText>(R.id.etPopupSl)?.setOnTouchListener { v, event ->
            onSlTouch(v, event)
        }

        findViewById<EditText>(R.id.etPopupTp)?.setOnTouchListener { v, event ->
            onTpTouch(v, event)
        }

        findViewById<EditText>(R.id.etPopupPending)?.setOnTouchListener { v, event ->
            onPendingTouch(v, event)
        }
        findViewById<EditText>(R.id.etPopupStopPending)?.setOnTouchListener { v, event ->
            onStopPendingTouch(v, event)
        }
    }

    /**
     * Snapshot for the confirm dialog. dealId comes from the last tick and is empty while none has
     * been computed. The commission is recomputed as symbol.commission × the current volume at 2
     * places (7.00 × 0.10 = 0.70), so it can differ from the commission field, which is set from
     * the chosen preset. The stop price is filled in only for businessType 3.
     */
    fun buildOpenConfirmBean(): OpenConfirmBean {
        val formattedDealId = (dealId ?: "").formatAmountString()
        val poundage = BigDecimalUtil.toBigDecimal(
            symbol?.commission.doubleOrZero() * volume,
            2,
            BigDecimal.ROUND_HALF_UP
        ).toDouble().formatCurrency()
        val orderHands = volume.toString()
        val orderPrice = pendingPrice.toPlainString()
        val isBuy = isBuyOrder()
        val symbolName = GlobalDataHelper.getSymbolNameOr(symbolCode)
        val variety = getPendingTypeLabel()
        val buyPrice = if (businessType == 3) stopPendingPrice.toPlainString() else ""
        return OpenConfirmBean(orderPrice, formattedDealId, poundage, "", isBuy, symbolName, orderHands, variety, buyPrice)
    }

    /**
     * Counts the current account's pendingList; the badge shows only with a login token and at
     * least one entry.
     */
    fun updatePositionCount() {
        val currentAccount = AccountManager.getAccount(GlobalDataHelper.readCurrentSocketType())
        val count = currentAccount.pendingList.size

        val hasPositions = UserHelper.hasToken() && count > 0
        findViewById<SuperTextView>(R.id.stvPositionCount).isVisible = hasPositions
        findViewById<SuperTextView>(R.id.stvPositionCount).text = count.toString()
    }

    /**
     * The switch opens and closes the SL/TP panel, and the Space beside it forwards taps to the
     * switch with performClick.
     */
    fun setListeners() {
        findViewById<SwitchButton>(R.id.switchButton)?.setOnCheckedChangeListener { view, isChecked ->
            onSwitchChanged(view, isChecked)
        }

        findViewById<Space>(R.id.spaceSwitchButton)?.setOnSafeClick {
            findViewById<SwitchButton>(R.id.switchButton)?.performClick()
        }

        bindEditTexts()
        bindPopupButtons()

        // interceptBuyClick runs first. When GlobalDataHelper.canShowPayPwd() is true, noticeJob(true) runs in
        // place of onBuyRightClick.
        findViewById<ConstraintLayout>(R.id.clBuyRight).setOnSafeClick {
            // Returns when isTradeAllowed() is true, i.e. when the symbol's flag for the current
            // account type is 0. Otherwise, if canShowPayPwd() is true, submits at once through
            // startBusiness; else goes through checkAuthTrigger, the auth popup and the optional
            // confirm dialog.
            if (isTradeAllowed())
                return@setOnSafeClick
            if (GlobalDataHelper.canShowPayPwd())
                startBusiness()
            else
                checkAuthTrigger()
        }

        findViewById<View>(R.id.viewPositionRegion).setOnSafeClick { jumpToPendingPosition() }

        // The drawer icon and the toolbar title each get their own SymbolPopupClickAction for this
        // screen.
        arrayOf<View?>(
            findViewById<ImageView>(R.id.iv_drawer),
            findViewById<TextView>(R.id.tv_deal_chart_toolbar)
        ).forEachElement { it.setOnSafeClick(SymbolPopupClickAction(this)) }
    }

    /**
     * Acts only when the demo socket is not enabled; the popup is kept after dismiss
     * (isDestroyOnDismiss false).
     */
    fun checkDemoExpired() {
        if (!UserHelper.isSocketEnabled(SocketType.DEMO)) {
            Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .asCustom(DemoExpiredPopup(this, false, object : DemoExpiredPopup.CallBack {

                    override fun confirm() {
                        // A demo account is created and the analytics event sent only when
                        // UserHelper.hasToken() is true.
                        if (UserHelper.hasToken()) {
                            presenter.getDemoCreate("PendingOrder")
                            AnalyticsHelper.logDemoPopActivation(true)
                        }
                    }

                })).show()
        }
    }

    /**
     * Syncs mBusinessType and the type labels, shows the stop-price row only for type 3, wires the
     * type and help taps, and relabels the pending field as the limit price in stop mode.
     * bindEditTexts attaches its watchers only on its first run with a laid-out view, while
     * bindPopupButtons reattaches on every call and recomputes lastVolume.
     */
    fun initBusinessType() {
        mBusinessType = businessType
        findViewById<TextView>(R.id.tvPendingType)?.text = getResString(R.string.pending_type_subtitle)
        findViewById<TextView>(R.id.tvPendingTypeValue)?.text = getPendingTypeLabel()
        arrayOf<View?>(
            findViewById<ConstraintLayout>(R.id.clStopPending),
            findViewById<TextView>(R.id.tvPopupStopPendingLimit)
        ).forEachElement { it?.visibility = if (businessType != 3) View.GONE else View.VISIBLE }

        findViewById<View>(R.id.viewTypeBg)?.setOnSafeClick { showTypeDialog() }
        findViewById<ImageView>(R.id.ivPendingType)?.setOnSafeClick { showMineMsgPopup() }
        findViewById<TextView>(R.id.mSetPending)?.text =
            getResString(if (isStopMode()) R.string.pending_stop_limit_limit_price else R.string.set_pending)
        bindPopupButtons()
        bindEditTexts()
    }

    /**
     * Does nothing before initView. Otherwise it recomputes the default prices, refreshes hints,
     * bounds and icons, colours the side switch and routes its changes to setOrderType, then
     * replays the cached tick so the totals use the new prices.
     */
    fun initDealType() {
        if (!hasPendingLock) return
        updateSymbolData()
        refreshCompareIcons()
        findViewById<PendingSwitchButton>(R.id.psb)?.setColorStyle(orderType)
        findViewById<PendingSwitchButton>(R.id.psb)?.setOnUpdateChange { setOrderType(it) }
        onTickReceived(GlobalDataHelper.getTickBean(symbolCode))
    }

    /**
     * Adds the single bottom fragment to flContainer under a fixed tag; only initView calls it.
     */
    fun initBottomFragment() {
        findViewById<TextView>(R.id.tvBottomSubtitle)?.text = getResString(R.string.pending_order)
        supportFragmentManager.beginTransaction().add(
            R.id.flContainer,
            getBottomFragment(),
            "PendingOrderBottomFragment"
        ).commit()
    }

    /**
     * The head's keep toggle runs CustomizeSymbolAction only for a logged-in user.
     */
    fun initHead() {
        chartHeadManager = ChartHeadManager(lifecycle, symbolCode, this).apply {
            setKeepListener { v -> runIfLoggedIn { CustomizeSymbolAction(this@PendingOrderActivity, v)() } }
        }
        chartHeadManager?.setSymbol(symbolCode)
    }

    /**
     * checkTradeAllowed may open the login screen or a popup and stop here. When the open-order
     * popup preference is on, the confirm dialog's confirm calls startBusiness, which runs
     * checkTradeAllowed again; otherwise the order is submitted at once.
     */
    fun showOpenConfirm() {
        if (!checkTradeAllowed()) return
        if (CacheData.instance.showOpenOrderPopup.get()) {
            confirmDialog = PendingConfirmDialog(this, buildOpenConfirmBean()) { startBusiness() }.apply { show() }
        } else startBusiness()
    }

    /**
     * Returns early when the symbol is null or when contractUnit or marginScale does not parse;
     * the option lists, prices and volume grid are then left untouched.
     */
    fun updateSymbolData() {
        val symbol = this.symbol ?: return
        findViewById<TextView>(R.id.tvDealTop)?.text = getResString(R.string.position_balance_usd)
        contractSize = symbol.contractUnit?.toDoubleOrNull() ?: return
        exchangeRate = symbol.marginScale?.toDoubleOrNull() ?: return
        askHistory.clear()
        // The option lists are refilled before refreshOptionPrices, which derives its bounds from
        // their first entries.
        symbol.tpOptionsDoubleCheck?.let { askHistory.addAll(it) }
        bidHistory.clear()
        symbol.slOptionsDoubleCheck?.let { bidHistory.addAll(it) }

        refreshOptionPrices()

        // Picks the default prices by side and kind; the two conditions cover every combination. A
        // value equal to "--" leaves calcPrice and pendingPrice as they were.
        if ((isBuyOrder() && !isLimitMode()) ||
            (!isBuyOrder() && isLimitMode())
        ) {//买入止损，卖出限价
            findViewById<TextView>(R.id.tvChartBuyUpName)?.text = getResString(R.string.confirm_buy_up)
            symbol.a?.let {
                if (it.isNullOrEqualTo("--")) return@let
                // calcPrice and pendingPrice are both symbol.a minus 10 steps: with 2 digits,
                // symbol.a "100.50" gives 100.40.
                calcPrice = BigDecimalUtil.toBigDecimal((it.parseDoubleOrDefault() - (1 / 10.0.pow(decimalDigits - 1.0))), decimalDigits, BigDecimal.ROUND_HALF_UP)
                pendingPrice = calcPrice
            }
        } else if ((!isBuyOrder() && !isLimitMode()) ||
            (isBuyOrder() && isLimitMode())
        ) {//卖出止损，买入限价
            findViewById<TextView>(R.id.tvChartBuyUpName)?.text = getResString(R.string.confirm_buy_down)
            symbol.b?.let {
                if (it.isNullOrEqualTo("--")) return@let
                // calcPrice is symbol.b and pendingPrice is 10 steps above it: with 2 digits,
                // "100.30" gives a pendingPrice of 100.40.
                calcPrice = BigDecimalUtil.toBigDecimal(it.parseDoubleOrDefault(), decimalDigits, BigDecimal.ROUND_HALF_UP)
                pendingPrice = BigDecimalUtil.toBigDecimal(it.parseDoubleOrDefault() + (1 / 10.0.pow(decimalDigits - 1.0)), decimalDigits, BigDecimal.ROUND_HALF_UP)
            }
        }

        // Written even when no default was computed, so the field then shows the previous
        // pendingPrice; setText runs the pending watcher.
        findViewById<EditText>(R.id.etPopupPending)?.setText(pendingPrice.toPlainString())

        findViewById<ConstraintLayout>(R.id.clPending)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clStopPending)?.visibility =
            if (businessType == 3) View.VISIBLE else View.GONE

        // Rebuilds the preset grid and sets the commission for the saved preset.
        initVolumeList()
    }

    /**
     * 需要时刷新 SL Compare Set 显示
     */
    fun refreshSlCompareSet() {
        if (needsSlRefresh) {
            if (isBuyOrder())
                findViewById<ImageView>(R.id.ivPopupSlCompareSet)?.setImageDrawable(getAppDrawable(R.drawable.ic_small_equal))
            else
                findViewById<ImageView>(R.id.ivPopupSlCompareSet)?.setImageDrawable(getAppDrawable(R.drawable.ic_big_equal))
            findViewById<TextView>(R.id.tvPopupSlCompareSet)?.text = slBase.toPlainString()
            needsSlRefresh = false
        }
    }

    /**
     * Help popup built from the current kind's label and answer text.
     */
    fun showMineMsgPopup() {
        Builder(this).asCustom(MineMsgPopup(this, getPendingTypeLabel(), getPendingTypeAnswer(), false)).show()
    }

    /**
     * Hints are set only for 0 and 1; other values keep the old hints.
     */
    fun refreshCompareIcons() {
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

        // Recomputes slBase and tpBase from the first option entries at decimalDigits; an empty
        // list keeps the old bound.
        bidHistory.firstSafe()?.let { itemFirst ->
            slBase = BigDecimalUtil.toBigDecimal(getTxtStopLoss(itemFirst), decimalDigits,
                BigDecimal.ROUND_HALF_UP)
            refreshSlCompareSet()
        }

        askHistory.firstSafe()?.let { itemFirst ->
            tpBase = BigDecimalUtil.toBigDecimal(getTxtTakeProfit(itemFirst), decimalDigits,
                BigDecimal.ROUND_HALF_UP)
            refreshTpCompareButton()
        }
        // The icons match the checks in startBusiness. A buy allows SL at or below slBase and TP
        // at or above tpBase, so SL shows small_equal and TP big_equal; a sell shows the reverse.
        findViewByIdCached(this, R.id.ivPopupSlCompareSet, ImageView::class.java)?.setImageDrawable(getContextDrawable(

        if (isBuyOrder()) R.drawable.ic_small_equal else R.drawable.ic_big_equal) )

        findViewByIdCached(this, R.id.ivPopupTpCompareSet, ImageView::class.java)?.setImageDrawable(getContextDrawable(
            if (isBuyOrder()) R.drawable.ic_big_equal else R.drawable.ic_small_equal) )
    }

    // ════════════════════════════════════════════════════════════════════════════════════
    // Type to select dialog
    // ════════════════════════════════════════════════════════════════════════════════════

    fun showTypeDialog() {
        // The dialog opens on the current kind. On a pick, initBusinessType relabels and rebinds,
        // and updateSymbolData recomputes the default prices for the new kind. SL and TP keep
        // their text, while the volume returns to the saved preset through initVolumeList.
        typeSelectDialog = PendingTypeSelectBottomDialog(businessType) { type ->
            this.businessType = type
            initBusinessType()
            updateSymbolData()
        }
        typeSelectDialog?.show(supportFragmentManager, "PendingTypeSelectBottomDialog")
    }

    /**
     * Does nothing for logged-out users. Without an account of the current type it fetches the
     * user, and getUser then calls requestMarginInfo; otherwise it requests the margin directly.
     */
    fun loadUserInfo() {
        if (UserHelper.hasToken()) {
            if (!UserHelper.hasAccount(GlobalDataHelper.readCurrentSocketType())) {
                presenter.getUser()
            } else {
                requestMarginInfo()
            }
        }
    }

    fun startBusiness() {
        // A click or dialog callback can arrive after the screen is destroyed; it is ignored then.
        if (isDestroyed) {
            return
        }

        if (!checkTradeAllowed()) {
            return
        }

        // Repeated submissions under throttleKey within 1500 ms are throttled by throttleByKey.
        throttleByKey(throttleKey, 1500L, true) {
            if (!UserHelper.hasToken()) {
                return@throttleByKey
            }

            symbol ?: return@throttleByKey

            // A non-empty message from UserHelper.beanField for the symbol blocks the order and is
            // shown as a toast.
            if (!symbol?.symbolName.isNullOrEmpty()) {
                val tip = UserHelper.beanField(symbol?.symbolName)
                if (!tip.isNullOrEmpty()) {
                    showToast(tip)
                    return@throttleByKey
                }
            }

            // The bounds come from the preset list, the first entry as minimum and the last as
            // maximum; a bound of 0 is not checked. Example: presets 0.01 to 5.0 with volume 8.0
            // show the too-high toast with 5.0.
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

            // Read for every kind but sent only for kind 3, as the first price of
            // openPendingStopOrder.
            val stopPrice = findViewByIdCached(this, R.id.etPopupStopPending, EditText::class.java)?.text
                .trimText().toBigDecimalOrDefault()
            // Kind 1 requires pending text and takes pendingPrice from it; kinds 2 and 3 use
            // pendingPrice as the buttons and watchers left it.
            if (businessType == 1) {
                val pending = findViewByIdCached(this, R.id.etPopupPending, EditText::class.java)?.text.trimText()
                if (pending.isEmpty()) {
                    showToast(getResString(R.string.please_pending))
                    return@throttleByKey
                }
                pendingPrice = pending.toBigDecimalOrDefault()
            }

            // Kind 3 requires the stop text, and stopPendingPrice is taken from it so
            // validatePrices checks the same value that is sent.
            if (businessType == 3) {
                val stopPendingValue = findViewByIdCached(this, R.id.etPopupStopPending, EditText::class.java)?.text
                    .trimText()
                if (stopPendingValue.isEmpty()) {
                    showToast(getResString(R.string.pending_stop_limit_empty))
                    return@throttleByKey
                }
                stopPendingPrice = stopPendingValue.toBigDecimalOrDefault()
            }

            // A bound is checked only when both the value and the bound are non-zero. Example for
            // a buy: slBase 99.50 and stopLoss 99.80 show slHint plus 99.50 and stop here.
            if (isBuyOrder()) {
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

            // When the text is not empty, the typed volume replaces the field.
            findViewByIdCached(this, R.id.etPopupVolumes, EditText::class.java)?.text.toString().trim()
                .takeIf { it.isNotEmpty() }
                ?.run { volume = parseDoubleOrDefault()}

            // Final check with isDragEvent true, so a failed price rule also shows its message
            // popup.
            if (!validatePrices(true)) return@throttleByKey

            reportPendingOpen()
            // Kind 1 uses openPendingOrder, kind 2 openPendingLimitOrder, and kind 3
            // openPendingStopOrder with the stop price first and then the limit price. The volume
            // goes out through toCents.
            when (businessType) {
                1 -> {
                    SocketSend.openPendingOrder(GlobalDataHelper.readCurrentSocketType(), pendingPrice.toDouble(), orderType, volume.toCents(),

                        symbolCode, stopLoss.toDouble(), takeProfit.toDouble())
                }

                2 -> {
                    SocketSend.openPendingLimitOrder(GlobalDataHelper.readCurrentSocketType(), pendingPrice.toDouble(), orderType, volume.toCents(),

                        symbolCode, stopLoss.toDouble(), takeProfit.toDouble())
                }

                3 -> {
                    SocketSend.openPendingStopOrder(GlobalDataHelper.readCurrentSocketType(), stopPrice.toDouble(), pendingPrice.toDouble(),
                        orderType, volume.toCents(), symbolCode, stopLoss.toDouble(), takeProfit.toDouble())
                }
            }
            // The success dialog opens before any result arrives. Result events later update it
            // through dismissOpenSuccess or close it with an error through limitError.
            initSuccessDialog()

            // Any earlier timer is removed before a new Handler is made on the calling thread's
            // looper.
            pendingRunnable?.let { runnable -> handler?.removeCallbacks(runnable) }
            handler = Handler()
            // After 5000 ms without a result event, closes the success dialog and shows a timeout
            // popup whose confirm opens the pending-positions tab.
            pendingRunnable = Runnable {
                // Dismiss popup
                openSuccessDialog?.dismiss()
                XPopup.Builder(this@PendingOrderActivity)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asCustom(
                        OpenOrderTimeoutPopup(
                            this@PendingOrderActivity
                        , object : OpenOrderTimeoutPopup.CallBack { override fun confirm() = jumpToPendingPosition() })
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
        // Subscribes margin updates for the current account type.
        val account = AccountManager.getAccount(GlobalDataHelper.readCurrentSocketType())
        FormatUtil.run { account.marginAvailable.formatCurrency() }
        SocketSend.subscribeMarginWithHash(GlobalDataHelper.readCurrentSocketType())
    }

    /**
     * Switches to the given socket type and reloads the page data
     */
    fun onSocketStatusChanged(type: SocketType) {
        // Choosing the type already in use does nothing. The switch is logged with the type read
        // before AccountManager.setCurrentType changes it.
        if (type == GlobalDataHelper.readCurrentSocketType()) return
        startSwitchLog(GlobalDataHelper.readCurrentSocketType().value(), PendingOrderActivity::class.java.simpleName)

        // The texts are reset before the switch; loadSymbol then reloads the same symbol for the
        // new account.
        resetDealTexts()
        AccountManager.setCurrentType(type)

        // Reload data
        loadSymbol(symbolCode)
        chartHeadManager?.setSymbol(symbolCode)

        businessType = 1
        initBusinessType()

        // Reset SL/TP values
        refreshCompareIcons()

        // Logged-out users skip the badge and margin refresh.
        if (!UserHelper.hasToken()) {
            return
        }

        updatePositionCount()
        requestMarginInfo()
    }

    /**
     * Warns when the last deal total exceeds the current account's available margin; otherwise the
     * warning text is empty. The dialog's first callback runs onOpenSuccess and the second does
     * nothing.
     */
    fun initSuccessDialog(){
        val warningText = if (dealTotal.toDoubleOrDefault() > AccountManager.getCurrentAccount().marginAvailable) {
            getResString(R.string.pending_success_but_margin)
        } else {
            ""
        }

        openSuccessDialog = OpenSuccessDialog(
            this@PendingOrderActivity,
            GlobalDataHelper.getSymbolNameOr(symbolCode),
            orderType,
            volume.toString(),
            true,
            warningText,
            {
                onOpenSuccess()
            },
            {}
        )

        openSuccessDialog?.show()
    }

    /**
     * Opens the main screen's POSITION tab at index 1 and posts EVENT_CHANGE_TAB_PENDING_LOADING.
     */
    fun jumpToPendingPosition() {
        JumpHelper.openMainTab(this, TabEnum.POSITION, 1)
        EventBusUtils.post(EventBusBean("EVENT_CHANGE_TAB_PENDING_LOADING"))
    }

    /**
     * Hides the base toolbars, sizes the status-bar spacer to the status-bar height, and builds
     * the drawer top bar, whose account-type callback goes to onSocketStatusChanged.
     */
    fun initTopBar() {
        hideToolbar2()
        hideBaseView()
        ImmersionBar.with(this)
        setImmersionBar(true, false, findViewById<Space>(R.id.spaceStateBar))
        findViewById<Space>(R.id.spaceStateBar).setHeight(ImmersionBar.getStatusBarHeight(this))
        topBarManager = ChartTopBarManager(
            this,
            findViewById<DrawerLayout>(R.id.drawerRoot),
            findViewById<ImageView>(R.id.ivCloseDrawer),
            symbolCode
        ) { t ->
            onSocketStatusChanged(t)
        }
    }

    /**
     * A non-null list, even an empty one, goes to the helper with 3 as its third argument. Its
     * confirm continues to showOpenConfirm, and cancel drops the order.
     */
    fun checkAuthTrigger() {
        if (authTriggerConfigs != null) {
            authTriggerConfigs?.let {
                AuthTriggerConfigHelper.showAuthTriggerPopup(
                    this, it,
                    3,
                    object : AuthTriggerConfigHelper.CallBack {
                        override fun confirm() {
                            showOpenConfirm()
                        }

                        override fun cancel() {
                        }
                    })
            }
        } else {
            showOpenConfirm()
        }
    }

    fun refreshTpCompareButton() {
        if (compareChanged) {
            if (isBuyOrder()) {
                findViewById<ImageView>(R.id.ivPopupTpCompareSet)?.setImageDrawable(getContextDrawable(R.drawable.ic_big_equal))
            } else {
                findViewById<ImageView>(R.id.ivPopupTpCompareSet)?.setImageDrawable(getContextDrawable(R.drawable.ic_small_equal))
            }
            findViewById<TextView>(R.id.tvPopupTpCompareSet)?.text=(slAmount.toPlainString())
            compareChanged = false
        }
    }

    /**
     * The submit area's clickability follows canClick. When isTradeAllowed() is true it shows
     * shape_chart_close_time whatever canClick is. Otherwise getDrawableByTrend picks red or green
     * by side: the selector when the area is clickable and the pressed shape when it is blocked.
     */
    fun setBuyRightBackground(canClick:Boolean){
        val isBuy=orderType != 1
        findViewById<ConstraintLayout>(R.id.clBuyRight)?.isClickable=(canClick)
        if(isTradeAllowed()){
            findViewById<ConstraintLayout>(R.id.clBuyRight)?.setBackgroundResource(R.drawable.shape_chart_close_time)
        }else{
            if(canClick){
                findViewById<ConstraintLayout>(R.id.clBuyRight)?.setBackgroundResource(isBuy.getDrawableByTrend(R.drawable.selector_red8,R.drawable.selector_green8))
            }else{
                findViewById<ConstraintLayout>(R.id.clBuyRight)?.setBackgroundResource(isBuy.getDrawableByTrend(R.drawable.shape_press_red_radius8,R.drawable.shape_press_green_radius8))
            }
        }
    }

    /**
     * No presets means no grid. A saved index past the end is reset to 0 (saved 7 with 5 presets
     * gives 0). That preset sets the commission and then becomes the selected volume.
     */
    fun initVolumeList() {
        if (volumeList.isEmpty()) {
            return
        }
        val gridLayoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRvPopupVolumes)?.layoutManager = (gridLayoutManager)
        volumesAdapter = ProVolumesAdapter(volumeList)
        findViewById<RecyclerView>(R.id.mRvPopupVolumes)?.adapter = (volumesAdapter)
        volumesAdapter?.setOnItemClickListener { view, i -> handleVolumeItemClick(view, i) }
        var position = SpProUtils.getValue("firstPosition_$symbolCode", 0)
        if (volumeList.size - 1 < position) position = 0
        val commissionValue = volumeList[position]
        updateCommission(commissionValue)
        selectVolume(position)
    }

    /**
     * Formats symbol.a and symbol.b at decimalDigits and splits each with PriceHelper.splitPrice;
     * a zero or missing value shows the placeholder instead.
     */
    fun updateBuySellButtons() {
        val buyPair = PriceHelper.splitPrice(
            BigDecimalUtil.toScaledString(
                symbol?.a.toDoubleOrZero(), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        )
        val sellPair = PriceHelper.splitPrice(
            BigDecimalUtil.toScaledString(
                symbol?.b.toDoubleOrZero(), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        )

        findViewById<PendingSwitchButton>(R.id.psb)?.setBuyText(
            SpanUtils().append(getResString(R.string.buy)).apply {
                if (symbol?.a.toDoubleOrZero() == 0.0) append(" ${getResString(R.string.placeholder)}")
                else {
                    append(" ${buyPair?.first ?: ""}")
                    append(buyPair?.second ?: "")
                    setFontSize(18, true)
                }
            }.create()
        )
        findViewById<PendingSwitchButton>(R.id.psb)?.setSellText(
            SpanUtils().append(getResString(R.string.sell)).apply {
                if (symbol?.b.toDoubleOrZero() == 0.0) append(" ${getResString(R.string.placeholder)}")
                else {
                    append(" ${sellPair?.first ?: ""}")
                    append(sellPair?.second ?: "")
                    setFontSize(18, true)
                }
            }.create()
        )
    }


    /**
     * Hands the current symbol back under "symbol_name" with RESULT_OK, so the caller gets the
     * last symbol chosen here.
     */
    override fun finish() {
        intent.putExtra("symbol_name", symbolCode)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * initDealType recomputes the defaults and replays the tick for the new side; the hints,
     * bounds and icons are refreshed afterwards.
     */
    fun setOrderType(type: Int) {
        orderType = type
        initDealType()
        refreshCompareIcons()
    }

    /**
     * Presenter callback after the symbol is added: records it, turns the keep icon on and posts
     * the refresh events.
     */
    override fun getAddCustomizeSymbols() {
        GlobalDataHelper.addRecentSymbol(symbolCode)
        chartHeadManager?.updateKeepIcon(true)
        EventBusUtils.post(EventBusBean("event_add_symbol_refresh"))
        EventBusUtils.post(EventBusBean("event_symbol_keep"))
        showDialog(ResourcesUtils.getString(R.string.optional_add_success),true)
    }

    /**
     * Acts only when remaining days are 0 or fewer. With applyCount 0 a demo account is created;
     * any other applyCount, null included, shows the expired popup.
     */
    override fun getDemoCountdown(bean: DemoCountdownBean) {
        if ((bean.info?.remainingDays.intOrZero()) <= 0) {
            if (bean.info?.applyCount == 0) {
                createDemoIfNeeded()
            } else {
                checkDemoExpired()
            }
        }
    }



    /**
     * After a demo account is created, reloads the user and the data and posts the received event.
     * It then shows the task popup for task 20 if that task is pending on DEMO, or the success
     * dialog otherwise.
     */
    override fun getDemoCreate() {
        presenter.getUser()
        initData()
        EventBusUtils.post(EventBusBean("event_received_success"))
        if(TaskHelper.hasPendingTask(20,SocketType.DEMO)){
            TaskCenterHelper(this,false).showTaskPopup(20)
        }else{
            showDialog(ResourcesUtils.getString(R.string.gold_received_success),false)
        }
    }



    /**
     * The ratio row is visible only when checkShowState is true; a null bean hides it and stops
     * there. The two weights set each bar's share of its LinearLayout.
     */
    @SuppressLint("SetTextI18n")
    override fun getPositionPercent(bean: PositionPercentBean?) {
        findViewById<LinearLayout>(R.id.llVolumeRatio).setVisibility(if(bean?.checkShowState.booleanOrFalse()) View.VISIBLE else View.GONE)
        if (bean == null) return
        findViewById<TextView>(R.id.tvBuyPercent).text = getResString(R.string.buy) + "${bean.buyPercent}%"
        findViewById<TextView>(R.id.tvSellPercent).text = getResString(R.string.sell) + "${bean.sellPercent}%"
        val buyView = findViewById<View>(R.id.viewProgressBuy)
        weight(buyView, bean.getBuyWeight())
        val sellView = findViewById<View>(R.id.viewProgressSell)
        weight(sellView, bean.getSellWeight())
        findViewById<TextView>(R.id.tvBuyPercent).setTextColor(getActivityColor(true.getTrendColor()))
        findViewById<TextView>(R.id.tvSellPercent).setTextColor(getActivityColor(false.getTrendColor()))
        findViewById<View>(R.id.viewProgressBuy).setBackgroundResource(true.getDrawableByTrend())
        findViewById<View>(R.id.viewProgressSell).setBackgroundResource(false.getDrawableByTrend())
    }

    /**
     * Mirror of getAddCustomizeSymbols for removal.
     */
    override fun getRemoveCustomizeSymbols() {
        GlobalDataHelper.removeRecentSymbol(symbolCode)
        chartHeadManager?.updateKeepIcon(false)
        EventBusUtils.post(EventBusBean("event_add_symbol_refresh"))
        EventBusUtils.post(EventBusBean("event_symbol_keep"))
        showDialog(ResourcesUtils.getString(R.string.optional_remove_success),true)
    }

    fun refreshOptionPrices() {
        // The option texts show the money amounts for the current takeProfit and stopLoss at 2
        // places, computed against pendingPrice and volume.
        limitPrice = BigDecimalUtil.toBigDecimal(setTxtGetProfit(), 2, BigDecimal.ROUND_HALF_UP)
        findViewById<TextView>(R.id.tvPopupTpOptionSet)?.text=(limitPrice.toPlainString())
        profitBase = BigDecimalUtil.toBigDecimal(setTxtStopLossLoss(), 2, BigDecimal.ROUND_HALF_UP)
        findViewById<TextView>(R.id.tvPopupSlOptionSet)?.text=(profitBase.toPlainString())
        // An empty history leaves the old value. These two values round to
        // decimalDigits, while the option values above round to 2 places.
        bidHistory.firstSafe()?.let { first ->
            slBase = BigDecimalUtil.toBigDecimal(
                getTxtStopLoss(first),
                decimalDigits,
                BigDecimal.ROUND_HALF_UP
            )
        }
        askHistory.firstSafe()?.let { first ->
            slAmount = BigDecimalUtil.toBigDecimal(
                getTxtTakeProfit(first),
                decimalDigits,
                BigDecimal.ROUND_HALF_UP
            )
        }
        findViewById<TextView>(R.id.tvPopupSlCompareSet)?.text=(slBase.toPlainString())
        findViewById<TextView>(R.id.tvPopupTpCompareSet)?.text=(slAmount.toPlainString())
    }

    /** (Re)load all per-symbol state and push to chart / top bar / bottom panel */
    fun loadSymbol(code: String) {
        // symbolCode is set first because every lookup and manager call below keys on it.
        symbolCode = code
        symbol = GlobalDataHelper.getSymbolBean(symbolCode)
        symbol?.updateQuote()
        // Resolve the decimal precision for this symbol.
        decimalDigits = GlobalDataHelper.getDigitsOrDefault(symbolCode)
        // Reset per-symbol order state
        volumeList = (symbol?.doubleVolumes ?: emptyList()).copyToArrayList()
        // Resets to a buy of kind 1 and clears the inputs. initBusinessType runs before
        // initDealType, so lastVolume is recomputed for the new digits and updateSymbolData sees
        // kind 1.
        orderType = 0
        businessType = 1
        clearPopupInputs()
        initBusinessType()
        initDealType()
        // Sync symbol switches: chart, top bar and order panel.
        chartManager?.switchSymbol(symbolCode)
        topBarManager?.setSymbol(symbolCode)
        // chartManager and topBarManager stay null until initView and initTopBar create them, so
        // an earlier load only updates state. getBottomFragment creates the fragment on first use,
        // so reload can run before initBottomFragment adds it.
        getBottomFragment().reload()
        updateBuySellButtons()
        // initData requests the buy/sell ratio again for the new symbol.
        initData()
    }

    /**
     * The auth trigger config is requested only for a non-empty area code; otherwise
     * authTriggerConfigs keeps its value.
     */
    override fun initData() {
        presenter?.getPositionPercent(SymbolThemeIdRequestBean(symbolCode))
        if (UserHelper.areaCode?.isNotEmpty() == true) {
            presenter?.getAuthTriggerConfig(ImageAuthConfigRequestBean(UserHelper.areaCode))
        }
    }

    /**
     * hasPendingLock is set first so that initDealType below actually runs. The chart manager is
     * created here with whatever symbolCode loadSymbol has already set.
     */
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
        // A null symbol keeps the old commission. The cached tick is replayed so the total picks
        // up the new commission, e.g. commission 7.0 with volume 0.10 adds 0.70.
        symbol?.let {
            // Symbol commission times volume, rounded half up to two decimals.
            commission = BigDecimalUtil.toBigDecimal(it.commission * volume, 2, BigDecimal.ROUND_HALF_UP)
        }
        // Refresh the tick-dependent display with the latest tick.
        onTickReceived(GlobalDataHelper.getTickBean(symbolCode))
    }

    /** Close the open-success dialog and hand an open-position limit error to the error helper. */
    fun limitError(errorNo: Int?, errorMsg: String?) {
        // An error that arrives while the success dialog is not showing is ignored. Otherwise the
        // dialog closes and the helper's popup offers a recharge action and a retrieve-gold
        // action.
        if (!openSuccessDialog?.isShowing.booleanOrFalse) return
        openSuccessDialog?.dismiss()
        OpenSocketErrorHelper.showPopup(
            this,
            errorNo,
            errorMsg,
            { InternalJumpHelper.openRecharge(this) },
            { RetrieveGoldHelper(this).retrieveGold() },
        )
    }

    /** Update the open-success dialog while it is showing. */
    fun dismissOpenSuccess() {
        // Only while the dialog is showing: calls its showContent.
        if (!openSuccessDialog?.isShowing.booleanOrFalse) return
        openSuccessDialog?.showContent()
    }

    /** Validate current session/socket state before any trade. */
    fun checkTradeAllowed(): Boolean {
        // Three checks, each with a side effect when it fails. No token opens the login screen. A
        // disabled account offers a recharge on a real socket, or on demo requests the countdown,
        // whose answer may create a demo account or show the expired popup. A disconnected socket
        // triggers loadUserInfo. Any failed check returns false.
        if (!UserHelper.hasToken()) {
            openActivity(LoginHomeActivity::class.java)
            return false
        }
        if (!UserHelper.isSocketEnabled(GlobalDataHelper.readCurrentSocketType())) {
            if (GlobalDataHelper.isRealSocket()) {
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
                if (GlobalDataHelper.isDemo()) {
                    presenter?.getDemoCountdown()
                }
            }
            return false
        }
        if (!UserHelper.isSocketConnected(GlobalDataHelper.readCurrentSocketType())) {
            loadUserInfo()
            return false
        }
        return true
    }

    /** Submit the analytics event for opening a pending order. */
    fun reportPendingOpen() {
        // Tracks the side, symbol, SL, TP and kind under "Open Pending Position"; it runs just
        // before the order is sent.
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
        // Compares parsed Doubles for equality. adjustVolume rounds to 2 places, so a stepped
        // value such as 0.08 matches a 0.08 preset. A value not in the list clears the highlight;
        // an index at or past the adapter's item count changes nothing.
        val volume = findViewById<EditText>(R.id.etPopupVolumes).text.trimText().parseDoubleValue()
        if (!volumeList.contains(volume)) {
            setSelectedIndex(-1)
        } else {
            val index = volumeList.indexOfFirstMatch { it == volume }
            if (index >= 0 && index < volumesAdapter?.itemCount.intOrZero) {
                setSelectedIndex(index)
            }
        }
    }

    /**
     * Closes the dialogs and drops the timeout callback so it cannot run after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release retained dialogs and pending callbacks.
        confirmDialog?.dismiss()
        openSuccessDialog?.dismiss()
        // Remove any delayed callback before destruction.
        pendingRunnable?.let { handler?.removeCallbacks(it) }
    }

    /**
     * Only code 2077 gets extra handling here. The error text picks a recharge prompt or a
     * certification prompt; any other text shows a popup offering to create a demo account.
     */
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        if (code == 2077) {
            when (error) {
                "recharge" -> {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.complete_activation), false) {
                        onJumpButtonClick()
                    }
                }

                "verified" -> {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.mine_certification_top), false) {
                        onCertificationClick()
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
                                    createDemoIfNeeded()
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
        // The volume field passes hasTp, the TP field hasSl, the SL field clampVisibleField, and
        // the pending and stop fields none. Capped text is replaced through setText, which runs
        // the watchers again.
        val inputStr = editable.toString().trim()
        if (clampVisibleField || hasSl) {
            val rawDecimal = inputStr.parseBigDecimalValue()
            val limitedDecimal = clampToDigits(rawDecimal)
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
        // Example with 2 digits: "1.234" gives pointIndex 1 and fractionLength 3, so index 4 is
        // deleted, leaving "1.23". Each call removes one character, but the delete re-enters
        // afterTextChanged, so a pasted "1.2345" loses one digit per pass until it reads "1.23".
        if (!TextUtils.isEmpty(inputStr)) {
            val pointIndex = inputStr.indexOf(".")
            if (pointIndex < 0) return
            val maxFraction = if (hasTp) 2 else decimalDigits
            val fractionLength = inputStr.length - pointIndex - 1
            if (fractionLength > maxFraction) {
                editable.delete(
                    pointIndex + maxFraction + 1,
                    pointIndex + maxFraction + 2
                )
            }
        }
    }

    /**
     * The symbol code comes from the "data" extra; when it is missing, loadSymbol runs with an
     * empty code.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        super.handleIntentExtras(extras)
        this.symbolCode = this.intent.getStringExtra("data") ?: ""
        loadSymbol(symbolCode)
    }

    /**
     * Does nothing without the panel. Opening makes it visible, animates its height from 0 to 160
     * dp in 240 ms and scrolls after 200 ms. Closing animates the height back to 0 and resets the
     * option texts and the SL/TP inputs.
     */
    fun toggleSlTpPanel(isShow: Boolean) {
        if (findViewById<ConstraintLayout>(R.id.clSlTp) == null) return
        val expandedHeight = CommonUtil.dpToPx(160f)
        if (isShow) {
            findViewById<ConstraintLayout>(R.id.clSlTp)?.visibility = View.VISIBLE
            // Expand the panel.
            AnimUtil(findViewById<ConstraintLayout>(R.id.clSlTp), 240).run {
                animateHeight(0, expandedHeight)
                start()
            }
            findViewById<ConstraintLayout>(R.id.clSlTp).postDelayed({ scrollToBottom() }, 200)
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
            // Zeroed after the fields are cleared, so whatever the watchers store for the empty
            // text is overwritten and the order goes out without SL or TP.
            takeProfit = BigDecimal.ZERO
            stopLoss = BigDecimal.ZERO
        }
    }

    /**
     * Follows the same path as event_symbol_bottom: reloads, points the chart head at the new
     * symbol and logs the switch.
     */
    override fun switchSymbol(symbolBean: VarietiesBean.SymbolListBean) =
        loadSymbol(symbolBean.symbolName).also {
            chartHeadManager?.setSymbol(symbolCode)
            AnalyticsHelper.logChartToggleSymbol()
        }

    /**
     * Sets the form's static texts; the pending label reads as the limit price in stop mode.
     */
    fun setupTextLabels() {
        findViewById<TextView>(R.id.mDealNum)?.setText(getResString(R.string.deal_num))
        findViewById<TextView>(R.id.tvDealTotalKey)?.setText(getResString(R.string.deal_total))
        // Order-form legend.
        findViewById<TextView>(R.id.tvSlTp)?.setText(getResString(R.string.sl_tp))
        findViewById<EditText>(R.id.etPopupSl)?.setHint(getResString(R.string.enter_point))
        findViewById<EditText>(R.id.etPopupTp)?.setHint(getResString(R.string.enter_point))
        findViewById<TextView>(R.id.tvPopupSlOption)?.setText(getResString(R.string.sl_amount) + "：")
        findViewById<TextView>(R.id.tvPopupTpOption)?.setText(getResString(R.string.tp_amount) + "：")

        // Pending price label depends on whether stop-limit mode is active.
        findViewById<TextView>(R.id.mSetPending)?.setText(
            getResString(if (isStopMode()) R.string.pending_stop_limit_limit_price else R.string.set_pending)
        )
        // Stop price input label.
        findViewById<TextView>(R.id.tvStopSetPending)?.setText(
            getResString(R.string.pending_stop_limit_stop_price)
        )

        // Stop-loss / take-profit compare labels.
        findViewById<TextView>(R.id.tvPopupSlCompare)?.setText(getResString(R.string.stop_loss))
        findViewById<TextView>(R.id.tvPopupTpCompare)?.setText(getResString(R.string.stop_profit))

        updateBuySellButtons()

        findViewById<AppCompatTextView>(R.id.tvPosition).text =
            getResString(R.string.position_name)

    }
    /**
     * A tapped preset is selected, and then the commission is recomputed for that preset's volume.
     */
    private fun onVolumeItemClick(view: View?, position: Int) {
        selectVolume(position)
        updateCommission(numberToDouble(volumeList.safeGet(position)))
    }
    /**
     * Writing the text runs the volume watcher, and the cursor moves to the end. If safeGet
     * returns null for the position, volume keeps its old value.
     */
    private fun selectVolume(position: Int) {
        setSelectedIndex(position)
        findViewById<EditText>(R.id.etPopupVolumes)?.setText(volumeList.safeGet(position).toString())
        val customString = findViewById<EditText>(R.id.etPopupVolumes)?.text.toString()
        if (!customString.isEmpty()) {
            findViewById<EditText>(R.id.etPopupVolumes)?.setSelection(customString.trim().length)
        }
        this.volume = volumeList.safeGet(position).orElse(volume)
    }

    /**
     * Steps the pending price by lastVolume * changePrice; an empty input starts from calcPrice.
     */
    private fun adjustPendingPrice(isDecrement: Boolean, changePrice: Int) {
        val value = lastVolume * changePrice
        pendingPrice = if (findViewById<EditText>(R.id.etPopupPending)?.text.trimText().isEmpty()) {
            // Empty field: starts from calcPrice, 10 steps down for a buy outside limit mode and
            // 10 steps up otherwise (2 digits: 100.40 becomes 100.30 or 100.50). Otherwise steps
            // pendingPrice by changePrice × lastVolume.
            val ask = (1 / 10.0.pow(decimalDigits - 1.0)).negateDoubleIf(!isLimitMode() && isBuyOrder())
            BigDecimalUtil.toBigDecimal(
                numberToDouble(calcPrice) + ask, decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        } else {
            BigDecimalUtil.toBigDecimal(
                pendingPrice.toDouble() + value.negateDoubleIf(isDecrement), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        }
        // Floored at 0.01, then written to the field, which runs the pending watcher.
        pendingPrice = pendingPrice.coerceAtLeastBigDecimal(BigDecimal(0.01.toString()))
        findViewById<EditText>(R.id.etPopupPending)?.setText(pendingPrice.toPlainString())
    }

    /**
     * Redraws the grid only when the index changes.
     */
    private fun setSelectedIndex(position: Int) {
        if (lastSelectedType != position) {
            lastSelectedType = position
            volumesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Steps stopLoss by changePrice × lastVolume (2 digits, changePrice 5: ±0.05). The result is
     * floored at 0.01 and written to the field, and the amount text is refreshed only when
     * stopLoss is non-zero.
     */
    private fun adjustStopLoss(isDecrement: Boolean, changePrice: Int) {
        if (findViewById<EditText>(R.id.etPopupSl) == null) return
        val changePrices = lastVolume * changePrice
        if (findViewById<EditText>(R.id.etPopupSl)?.text.trimText().isNotEmpty()) {
            stopLoss = BigDecimalUtil.toBigDecimal(
                stopLoss.toDouble() + changePrices.negateDoubleIf(isDecrement), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        } else {
            // Empty input starts from the latest bid; without one the previous value is kept.
            getLatestBidPrice()?.let { stopLoss = BigDecimalUtil.toScaled(it, decimalDigits, BigDecimal.ROUND_HALF_UP) }
        }
        stopLoss = stopLoss.coerceAtLeastBigDecimal(BigDecimal(0.01.toString()))
        findViewById<EditText>(R.id.etPopupSl)?.setText(stopLoss.toPlainString())
        setStopLossText(findViewById<TextView>(R.id.tvPopupSlOptionSet))
    }

    /**
     * Runs from the success dialog. Logs and posts the open-success event for the current account
     * type with businessType as data, then opens the pending-positions tab.
     */
    private fun onOpenSuccess() {
        when (GlobalDataHelper.readCurrentSocketType()) {
            SocketType.REAL -> {
                AnalyticsHelper.logLiveOpen(orderType)
                EventBusUtils.post(EventBusBean("event_socket_open_success_real", businessType))
            }

            SocketType.DEMO -> {
                AnalyticsHelper.logDemoOpen(orderType)
                EventBusUtils.post(EventBusBean("event_socket_open_success_demo", businessType))
            }

            else -> {}
        }
        JumpHelper.openMainTab(this, TabEnum.POSITION, 1)
        EventBusUtils.post(EventBusBean("EVENT_CHANGE_TAB_PENDING_LOADING"))
    }

    /**
     * Empty field: calcPrice 10 steps up for orderType 0 and 10 steps down otherwise (2 digits:
     * 100.40 becomes 100.50 for a buy). Otherwise steps by changePrice × lastVolume. The result is
     * floored at 0.01.
     */
    private fun adjustStopPendingPrice(isDecrement: Boolean, changePrice: Int) {
        val value = lastVolume * changePrice
        if (findViewById<EditText>(R.id.etPopupStopPending)?.text.trimText().isEmpty()) {
            val ask = 1 / 10.0.pow(decimalDigits - 1.0)
            stopPendingPrice = BigDecimalUtil.toBigDecimal(
                numberToDouble(calcPrice) + ask.negateDoubleIf(orderType != 0), decimalDigits, BigDecimal.ROUND_HALF_UP
            )

        } else {
            stopPendingPrice = BigDecimalUtil.toBigDecimal(
                stopPendingPrice.toDouble() + value.negateDoubleIf(isDecrement), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        }
        stopPendingPrice = stopPendingPrice.coerceAtLeastBigDecimal(BigDecimal(0.01.toString()))
        findViewById<EditText>(R.id.etPopupStopPending)?.setText(stopPendingPrice.toPlainString())
    }

    private fun onSwitchChanged(switchButton: SwitchButton?, isChecked: Boolean) {
        toggleSlTpPanel(isChecked);
    }
    private fun onJumpButtonClick() {
        InternalJumpHelper.openRecharge(this, null, null, null)
    }
    private fun onCertificationClick() {
        openActivity(CertificationActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_pending_order

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Forces the lazy fragment; the first call builds it.
     */
    fun getBottomFragment(): PendingOrderBottomFragment = bottomFragment.value

    /** 止损亏损金额 */
    fun setTxtStopLossLoss(): Double {
        // Money amount for the current stopLoss, with pendingPrice (volume2) as the order price
        // and 1 as the last argument. refreshOptionPrices and getStopLossText use it.
        return BusinessUtil.stopLossProfit(
            orderType, stopLoss, GlobalDataHelper.getTickBean(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 止盈获利金额 */
    fun setTxtGetProfit(): Double {
        return BusinessUtil.takeProfitProfit(
            orderType, takeProfit, GlobalDataHelper.getTickBean(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 按百分比计算止损 */
    fun getTxtStopLoss(b: Double): Double {
        // Divides the option value by 100 first (30 becomes 0.3); BusinessUtil then turns it into
        // a stop-loss price for the current side, tick, pendingPrice and volume.
        return BusinessUtil.computeStopLossPrice(
            orderType, b / 100, GlobalDataHelper.getTickBean(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 按百分比计算止盈 */
    fun getTxtTakeProfit(b: Double): Double {
        // Same as getTxtStopLoss, for the take-profit side.
        return BusinessUtil.computeTakeProfitPrice(
            orderType, b / 100, GlobalDataHelper.getTickBean(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 止损金额文本，未设置止损时为 null */
    fun getStopLossText(): String? {
        // Returns null when stopLoss is zero, so setStopLossText leaves its view unchanged;
        // otherwise returns the amount at 2 places.
        if (stopLoss.toDoubleOrDefault() != 0.0) {
            return BigDecimalUtil.toScaled(setTxtStopLossLoss(), 2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }
        return null
    }

    /** 止盈金额文本，未设置止盈时为 null */
    fun getProfitText(): String? {
        if (takeProfit.toDoubleOrDefault() != 0.0) {
            return BigDecimalUtil.toScaled(setTxtGetProfit(), 2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }
        return null
    }

    /**
     * Returns null when there is nothing to write.
     */
    fun setStopLossText(view: TextView?): Unit? = getStopLossText()?.let { view?.text = it }

    fun setProfitText(view: TextView?): Unit? = getProfitText()?.let { view?.text = it }

    /** Hold-to-repeat on the Less (left) and Add (right) buttons, highlighted until released. */
    private fun View.addLongPressRepeat(isLeft: Boolean, block: (Int) -> Unit) =
        setOnSpeedTouchListener(LongClickBackgroundReset(this), LongClickBackgroundSetter(this, isLeft, block))

    /**
     * Runs block with the press count only while enable is true and the view is enabled.
     */
    fun setOnViewLongClickListener(view: View, enable: Boolean, block: (Int) -> Unit) {
        view.setOnSpeedTouchListener(
            { view.isEnabled },
            { count: Int ->
                if (enable && view.isEnabled) {
                    block(count)
                }
            }
        )
    }

    /**
     * Shows the task popup; its action requests a demo account and logs the activation.
     */
    fun setSocketLogin() {
        TaskCenterHelper(this, false).showTaskNotDemoPopup({
            presenter?.getDemoCreate("PendingOrder")
            AnalyticsHelper.logDemoPopActivation(true)
        })
    }

    /**
     * With enable false the colour stays as it was.
     */
    fun updateTextColor(view: TextView, enable: Boolean, selected: Boolean, selectedColor: Int, normalColor: Int) {
        if (enable) {
            view.setTextColor(view.getViewColor(if (selected) selectedColor else normalColor))
        }
    }

    /**
     * Messages show only when isShow is true, which happens in startBusiness's final check. The
     * success dialog is closed first so it does not cover the message.
     */
    fun showOpenLockDialog(message: String, isShow: Boolean) {
        if (!isShow) {
            return
        }
        // 200ms 内的重复调用只显示一次
        intervalRun("PendingOrderActivity.showOpenLockDialog", 200L) {
            if (openSuccessDialog?.isShowing.booleanOrFalse()) {
                openSuccessDialog?.dismiss()
            }
            showDialog(message, false)
        }
    }

    /**
     * Null entries are dropped. A null list leaves authTriggerConfigs null, so the auth popup is
     * skipped.
     */
    override fun getAuthTriggerConfig(bean: AuthTriggerConfigBean) {
        authTriggerConfigs = bean.configList?.filterNotNull()
    }

    /**
     * Once the user data arrives, the margin subscription follows.
     */
    override fun getUser(bean: UserParentBean) {
        requestMarginInfo()
    }

    /** 判断是否为限价模式 */
    fun isLimitMode(): Boolean = businessType == 2

    /** 判断是否为止损模式 */
    fun isStopMode(): Boolean = businessType == 3

    /** 判断是否为买入订单 */
    fun isBuyOrder(): Boolean = orderType == 0

    /** 按当前账户类型（实盘/模拟）检查品种的对应标记 */
    fun isTradeAllowed(): Boolean {
        // True when the symbol's flag for the current account type is 0. On true, the submit click
        // returns early and the submit area shows shape_chart_close_time.
        return (symbol?.isLive.intOrZero() == 0 && GlobalDataHelper.isRealSocket()) ||
            (symbol?.isDemo.intOrZero() == 0 && GlobalDataHelper.isDemo())
    }

    /**
     * Price for the first take-profit option, or null when there are no options.
     */
    fun getLatestAskPrice(): Double? = askHistory.getFirstSafe()?.let { getTxtTakeProfit(it) }

    /**
     * Price for the first stop-loss option, or null when there are no options.
     */
    fun getLatestBidPrice(): Double? = bidHistory.getFirstSafe()?.let { getTxtStopLoss(it) }

    fun getSymbolCode(): String = symbolCode

    /**
     * The view's layout params must be LinearLayout params; the update runs inside runSafely.
     */
    fun weight(view: View, weight: Float) {
        runSafely {
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.weight = weight
            view.layoutParams = params
        }
    }
}
