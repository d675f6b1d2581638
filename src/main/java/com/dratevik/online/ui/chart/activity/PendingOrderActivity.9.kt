package com.dratevik.online.ui.chart.activity

import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.AuthTriggerConfig
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.fragment.PendingOrderBottomFragment
import com.dratevik.online.ui.chart.helper.BusinessUtil
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.setOnSpeedTouchListener
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.intervalRun
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toDoubleOrDefault
import com.lib.socket.SocketSend
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal

/**
 * 挂单页面
 */
@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(),
    DealChartContract.View,
    SwitchSymbolListener {

    private var symbolCode: String = ""
    private var orderType: Int = 0

    private var volume2: BigDecimal = BigDecimal.ZERO
    private var stopLoss: BigDecimal = BigDecimal.ZERO
    private var takeProfit: BigDecimal = BigDecimal.ZERO
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var slAmount: BigDecimal
    private var volume: Double = 0.0
    private var businessType: Int = 0
    private var symbol: VarietiesBean.SymbolListBean? = null

    private var limitPrice: BigDecimal = BigDecimal.ZERO

    /**
     * The fragment is created once, on first access.
     */
    private val bottomFragment: Lazy<PendingOrderBottomFragment> = lazy {
        PendingOrderBottomFragment.newInstance(this)
    }

    private val bidList = mutableListOf<Double>()
    private val askList = mutableListOf<Double>()

    private var runnable: Runnable? = null
    private var authTriggerConfigs: List<AuthTriggerConfig>? = null
    private var dealId: String? = null
    private var handler: Handler? = null
    private var contractSize: Double = 0.0

    companion object

    override fun getLayoutId(): Int = R.layout.activity_pending_order

    override fun isEventBusEnabled(): Boolean = true

    fun getBottomFragment(): PendingOrderBottomFragment = bottomFragment.value

    fun requestMarginInfo() {
        SocketSend.subscribe(symbolCode)
    }

    /** 止损亏损金额 */
    fun setTxtStopLossLoss(): Double {
        // The result uses the quote at call time, so repeated calls can return different amounts.
        return BusinessUtil.stopLossProfit(
            orderType, stopLoss, GlobalDataHelper.getQuote(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 止盈获利金额 */
    fun setTxtGetProfit(): Double {
        return BusinessUtil.takeProfitProfit(
            orderType, takeProfit, GlobalDataHelper.getQuote(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 按百分比计算止损 */
    fun getTxtStopLoss(b: Double): Double {
        // b is a percentage, so 5 becomes 0.05 before the price is computed from the current
        // quote.
        return BusinessUtil.computeStopLossPrice(
            orderType, b / 100, GlobalDataHelper.getQuote(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 按百分比计算止盈 */
    fun getTxtTakeProfit(b: Double): Double {
        return BusinessUtil.calcTakeProfitPrice(
            orderType, b / 100, GlobalDataHelper.getQuote(symbolCode),
            volume2, volume, contractSize, symbol, 1
        )
    }

    /** 止损金额文本，未设置止损时为 null */
    fun getStopLossText(): String? {
        // A stop loss of zero means none is set. The result is then null, so callers leave their
        // text unchanged.
        if (stopLoss.toDoubleOrDefault() != 0.0) {
            return BigDecimalUtil.setScale(setTxtStopLossLoss(), 2, 4).toPlainString()
        }
        return null
    }

    /** 止盈金额文本，未设置止盈时为 null */
    fun getProfitText(): String? {
        if (takeProfit.toDoubleOrDefault() != 0.0) {
            return BigDecimalUtil.setScale(setTxtGetProfit(), 2, 4).toPlainString()
        }
        return null
    }

    /**
     * When no stop loss is set, the view is not touched and the result is null.
     */
    fun setStopLossText(view: TextView?): Unit? = getStopLossText()?.let { view?.text = it }

    /**
     * When no take profit is set, the view is not touched and the result is null.
     */
    fun setProfitText(view: TextView?): Unit? = getProfitText()?.let { view?.text = it }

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

    fun setSocketLogin() {
        TaskCenterHelper(this, false).runWithLogin({
            presenter?.getDemoCreate("PendingOrder")
            AnalyticsHelper.logDemoCreate(true)
        })
    }

    fun updateTextColor(view: TextView, enable: Boolean, selected: Boolean, selectedColor: Int, normalColor: Int) {
        if (enable) {
            // When enable is false, the current text color is kept.
            view.setTextColor(view.getViewColor(if (selected) selectedColor else normalColor))
        }
    }

    fun showOpenLockDialog(message: String, isShow: Boolean) {
        if (!isShow) {
            return
        }
        // 200ms 内的重复调用只显示一次
        intervalRun("PendingOrderActivity.showOpenLockDialog", 200L) {
            // An open success dialog is dismissed first so that only the new dialog stays on
            // screen.
            if (openSuccessDialog?.isShowing.booleanOrFalse()) {
                openSuccessDialog?.dismiss()
            }
            showDialog(message, false)
        }
    }

    override fun getAuthTriggerConfig(bean: AuthTriggerConfigBean) {
        authTriggerConfigs = bean.configList
    }

    override fun getUser(bean: UserParentBean) {
        refreshAccountInfo()
    }

    /** 判断是否为限价模式 */
    fun isLimitMode(): Boolean = businessType == 2

    /** 判断是否为止损模式 */
    fun isStopMode(): Boolean = businessType == 3

    /** 判断是否为买入订单 */
    fun isBuyOrder(): Boolean = orderType == 0

    /** 按当前账户类型（实盘/模拟）检查品种的对应标记 */
    fun isTradeAllowed(): Boolean {
        // A trade is allowed when the symbol's flag for the current account type is 0. A null
        // symbol or flag counts as 0 through intOrZero.
        return (symbol?.isLive.intOrZero() == 0 && GlobalDataHelper.isLiveAccount()) ||
            (symbol?.isDemo.intOrZero() == 0 && GlobalDataHelper.isDemoAccount())
    }

    fun getLatestAskPrice(): Double? = askList.getFirstSafe()?.let { getTxtStopLoss(it) }

    fun getLatestBidPrice(): Double? = bidList.getFirstSafe()?.let { getTxtTakeProfit(it) }

    fun getSymbolCode(): String = symbolCode

    fun weight(view: View, weight: Float) {
        runSafely {
            // The cast only holds when the view's parent is a LinearLayout. Assigning layoutParams
            // back makes the new weight take effect.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.weight = weight
            view.layoutParams = params
        }
    }
}
