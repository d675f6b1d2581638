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
import com.dratevik.online.ui.chart.fragment.ChartBottomFragment
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.helper.ChartTopBarManager
import com.dratevik.online.ui.chart.helper.PendingChartManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.chart.mvp.presenter.DealChartPresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.FormatUtil.formatDoubleDefaults
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.OpenSuccessDialog
import com.lib.framework.extra.value.coerceAtLeastBigDecimal
import com.lib.framework.extra.value.coerceAtLeastDouble
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.elementOrNull
import com.lib.framework.extra.value.negateDoubleIf
import com.lib.framework.extra.value.numberToDoubleOrZero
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

@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View, SwitchSymbolListener {

    companion object {
        @JvmField
        var lastPosition: Int = -1
    }

    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var openSuccessDialog: OpenSuccessDialog? = null
    private var authTriggerConfigs: List<AuthTriggerConfig>? = null
    private var chartManager: PendingChartManager? = null
    private var topBarManager: ChartTopBarManager? = null
    private var chartHeadManager: ChartHeadManager? = null
    private var hasPendingLock: Boolean = false
    private var dealTotal: BigDecimal? = null
    private var typeSelectDialog: PendingTypeSelectBottomDialog? = null
    private var confirmDialog: PendingConfirmDialog? = null
    private var lastVolume: Double = 0.0
    private var dealId: String? = null
    private var leverage: Double = 0.0
    private var orderType: Int = 0
    private var symbol: VarietiesBean.SymbolListBean? = null
    private var contractSize = 0.0
    private var exchangeRate = 0.0
    private var pendingText: String? = null
    private var stopPendingText: String? = null

    init {
        setPresenter(DealChartPresenter(this, coroutineContext))
    }

    private var symbolCode: String = ""
    private var decimalDigits: Int = 2
    /**
     * The starting volume equals the 0.01 minimum that adjustVolume enforces.
     */
    private var volume: Double = 0.01
    private var marginValue: BigDecimal = BigDecimal.ZERO
    private var volumeMultiple: Int = 1
    private var askPrice: BigDecimal = BigDecimal.ZERO
    private var bidPrice: BigDecimal = BigDecimal.ZERO
    private var volumeList: ArrayList<Double> = ArrayList()
    private val takeProfitPrices: MutableList<Double> = ArrayList()
    private val stopLossPrices: MutableList<Double> = ArrayList()
    private var minPriceLimit = BigDecimal.ZERO
    private var maxPriceLimit = BigDecimal.ZERO
    private var pendingPrice: BigDecimal = BigDecimal.ZERO
    private var stopPendingPrice: BigDecimal = BigDecimal.ZERO
    private var takeProfit: BigDecimal = BigDecimal.ZERO
    private var stopLoss: BigDecimal = BigDecimal.ZERO
    private var estimatedMargin: BigDecimal = BigDecimal.ZERO
    private val bottomFragment by lazy { ChartBottomFragment() }
    private var firstLoad: Boolean = true
    private var firstTick: Boolean = true
    /**
     * This value is in the range 0 to 9999998, because nextInt excludes its bound.
     */
    private val randomId: Int = Random.nextInt(9999999)

    /**
     * All touch handlers return false, so the EditText still receives ACTION_DOWN and handles
     * focus and the cursor itself.
     */
    private fun onTpTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupTp)?.isCursorVisible = true
            val price = takeProfitPrices.elementOrNull()
            // 输入框为空时填入默认止盈价
            if (findViewById<EditText>(R.id.etPopupTp)?.text.isNullOrBlank() && price != null) {
                findViewById<EditText>(R.id.etPopupTp)?.setText(
                    BigDecimalUtil.toScaledString(calcTakeProfitPrice(price), decimalDigits, BigDecimal.ROUND_HALF_UP)
                )
            }
        }
        return false
    }

    private fun onPendingTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupPending)?.isCursorVisible = true
            if (findViewById<EditText>(R.id.etPopupPending)?.text.isNullOrEmpty()) {
                // The first argument is true for a limit buy or a non-limit sell and false
                // otherwise; the price is only prefilled while the field is empty.
                adjustPendingPrice(isLimitType() && isBuy() || !isLimitType() && !isBuy(), 1)
            }
        }
        return false
    }

    private fun onStopPendingTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupStopPending)?.isCursorVisible = true
            if (findViewById<EditText>(R.id.etPopupStopPending)?.text.isNullOrEmpty()) {
                // Sells pass true and buys pass false; like the pending price, this only fills an
                // empty field.
                adjustStopPendingPrice(!isBuy(), 2)
            }
        }
        return false
    }

    private fun onVolumesTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupVolumes)?.isCursorVisible = true
        }
        return false
    }

    private fun onSlTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.etPopupSl)?.isCursorVisible = true
            val price = stopLossPrices.elementOrNull()
            // 输入框为空时填入默认止损价
            if (findViewById<EditText>(R.id.etPopupSl)?.text.isNullOrBlank() && price != null) {
                findViewById<EditText>(R.id.etPopupSl)?.setText(
                    BigDecimalUtil.toScaledString(calcStopLossPrice(price), decimalDigits, BigDecimal.ROUND_HALF_UP)
                )
            }
        }
        return false
    }

    private fun handleVolumeItemClick(view: View, position: Int) {
        selectVolume(view, position)
        // The chosen volume index is remembered per symbol under "firstPosition_" plus the symbol
        // code.
        SpProUtils.putInt("firstPosition_$symbolCode", position)
    }

    private fun scrollToBottom() {
        // This scrolls down by 160dp converted to pixels over 240 ms.
        findViewById<NestedScrollView>(R.id.nsv).smoothScrollBy(0, 160f.dpToPx, 240)
    }

    private fun createDemoIfNeeded() {
        // Demo creation is only requested for logged-in users.
        if (UserHelper.isLoggedIn()) {
            getPresenter()?.getDemoCreate("PendingOrder")
            AnalyticsHelper.trackDemoCreate(true)
        }
    }

    private fun resetDealTexts() {
        findViewById<TextView>(R.id.tvDealTotal).text = getResString(R.string.placeholder)
        findViewById<TextView>(R.id.tvDealTopMoney).text = getResString(R.string.placeholder)
    }

    private fun adjustTpPrice(isMinus: Boolean, quantity: Int) {
        if (findViewById<EditText>(R.id.etPopupTp) == null) return
        // lastVolume is used here as the price step. For example, quantity 10 with 0.0001 moves
        // 1.2000 to 1.2010, or to 1.1990 when isMinus.
        val step = quantity * lastVolume
        if (findViewById<EditText>(R.id.etPopupTp)?.text.trimText().isNotEmpty()) {
            takeProfit = BigDecimalUtil.toScaled(takeProfit.toDouble() + step.negateDoubleIf(isMinus), decimalDigits, BigDecimal.ROUND_HALF_UP)
        } else {
            // An empty field is seeded from the latest ask instead of being stepped. If no ask is
            // available, the previous takeProfit is kept.
            val latestAskPrice = getLatestAskPrice()
            if (latestAskPrice != null) takeProfit = latestAskPrice.scaleDouble(decimalDigits, BigDecimal.ROUND_HALF_UP)
        }
        // Take profit is floored at 0.01, so repeated decrements can never reach zero or a
        // negative value.
        takeProfit = takeProfit.coerceAtLeastBigDecimal(0.01.toBigDecimal())
        findViewById<EditText>(R.id.etPopupTp)?.setText(takeProfit.toPlainString())
        bindProfitText(findViewById<TextView>(R.id.tvPopupTpOptionSet))
    }

    private fun clearPopupInputs() {
        findViewById<EditText>(R.id.etPopupStopPending)?.setText("")
        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.setInvisible()
        findViewById<EditText>(R.id.etPopupSl)?.setText("")
        findViewById<EditText>(R.id.etPopupTp)?.setText("")
    }

    private fun adjustVolume(isMinus: Boolean, quantity: Int) {
        // Volume never goes below 0.01, so decrementing from the floor is a no-op.
        if (volume <= 0.01 && isMinus) return
        // Each step is 0.01 lot, rounded half-up to 2 decimals to drop double error. For example,
        // 0.07 + 3 × 0.01 gives 0.1 rather than 0.09999999999999999.
        volume = BigDecimalUtil.toScaled(volume + (quantity * 0.01).negateDoubleIf(isMinus), 2, BigDecimal.ROUND_HALF_UP).numberToDoubleOrZero()
        // An oversized decrement still lands on the floor. For example, 0.03 − 5 × 0.01 = −0.02,
        // which becomes 0.01.
        volume = volume.coerceAtLeastDouble(0.01)
        findViewById<EditText>(R.id.etPopupVolumes)?.setText(volume.toString())
        syncVolumeSelection()
    }

    /**
     * 处理 EventBus 事件
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        when (event.action) {
            "event_socket_login_result" -> {
                // Clear the old margin first, so the previous login's figure is not shown while
                // user info reloads.
                findViewById<TextView>(R.id.tvDealTopMoney)?.text = getResString(R.string.placeholder)
                loadUserInfo()
            }

            "event_socket_info" -> {
                findViewById<TextView>(R.id.tvDealTopMoney)?.text =
                    AccountManager.getAccount(GlobalDataHelper.currentSocketType()).marginAvailable
                        .formatDoubleDefaults(digits = 2)
                updatePositionCount()
            }

            "EVENT_MARKET_CONNECTED" -> {
                requestSymbolQuote()
            }

            "event_symbol_bottom" -> {
                val symbolBean = event.data as VarietiesBean.SymbolListBean
                switchSymbol(symbolBean)
            }

            "event_socket_margin_subscribe" -> {
                leverage = (event.data as? SocketAccountData)?.leverage.numberToDoubleOrZero()
                // Leverage changes the margin math, so recompute at once from the cached latest
                // tick instead of waiting for the next tick.
                onTickReceived(GlobalDataHelper.getLatestTick(symbolCode))
            }

            "event_socket_chart_tick" -> {
                val tick = event.data as? TickBean ?: return
                // Ticks for other symbols are ignored, so quotes and calculations only follow the
                // current symbol.
                if (tick.name != symbolCode) return
                symbol?.updateQuote(tick)
                onTickReceived(tick)
                refreshCalculations()
            }

            "event_real_order_change" -> {
                // Only the active account's change updates the shared margin label; otherwise a
                // demo update could overwrite real figures, or the reverse.
                if (!GlobalDataHelper.isRealAccountActive()) return
                val text = findViewById<TextView>(R.id.tvDealTopMoney) ?: return
                text.text = AccountManager.getAccount(SocketType.REAL).marginAvailable.formatDoubleDefaults(true, digits = 2)
            }

            "event_demo_order_change" -> {
                if (!GlobalDataHelper.isDemoAccountActive()) return
                val text = findViewById<TextView>(R.id.tvDealTopMoney) ?: return
                text.text = AccountManager.getAccount(SocketType.DEMO).marginAvailable.formatDoubleDefaults(false, digits = 2)
            }

            "event_socket_open_success_real" -> updatePositionCount()
            "event_socket_limit_success", "EVENT_SOCKET_ORDER_CHANGE_ERROR" -> {
                val socketBean = event.data as? SocketBean ?: return
                // Cancel the scheduled callback before handling the reply, so it cannot run after
                // a result has arrived.
                if (pendingRunnable != null) handler?.removeCallbacks(pendingRunnable!!)
                if (socketBean.code != 0) showOpenError(socketBean.code, socketBean.message) else dismissOpenSuccess()
                updatePositionCount()
            }
            "event_socket_limit" -> {
                val socketBean = event.data as? SocketBean ?: return
                // MT5 数据类型下成功结果由其他事件处理
                if (serverTypeOf(AccountManager.getCurrentType()).isMt5DataType()) {
                    // On a zero code this returns before removeCallbacks, so a scheduled
                    // pendingRunnable is left in place for the success event to cancel; only
                    // non-zero codes go on to the error dialog.
                    if (socketBean.code == 0) return
                }
                if (pendingRunnable != null) handler?.removeCallbacks(pendingRunnable!!)
                if (socketBean.code != 0) showOpenError(socketBean.code, socketBean.message) else dismissOpenSuccess()
            }
        }
    }
    
    private var volumesAdapter: ProVolumesAdapter? = null

}
