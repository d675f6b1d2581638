package com.dratevik.online.ui.chart.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.AuthTriggerConfig
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.PositionPercentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.adapter.ProVolumesAdapter
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.helper.ChartTopBarManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.chart.views.PendingSwitchButton
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.utils.extra.getTrendBackground
import com.dratevik.online.utils.extra.getDrawableByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AuthTriggerConfigHelper
import com.dratevik.online.utils.helper.PriceHelper
import com.dratevik.online.utils.helper.TaskHelper
import com.lib.framework.extra.value.toDoubleOrZero
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.view.setHeight
import com.lib.socket.base.SocketType
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal

@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View,
    SwitchSymbolListener {
    private var volumesAdapter: ProVolumesAdapter? = null
    private var authTriggerConfigs: List<AuthTriggerConfig>? = null
    private var topBarManager: ChartTopBarManager? = null
    private var chartHeadManager: ChartHeadManager? = null
    private var dealId: String? = null
    private var orderType = 0
    private var symbol: VarietiesBean.SymbolListBean? = null
    private lateinit var symbolCode: String
    private var decimalDigits = 0
    private lateinit var volumeList: ArrayList<Double>
    private lateinit var askHistory: List<Double>
    private lateinit var bidHistory: List<Double>
    private lateinit var profitBase: BigDecimal
    private lateinit var limitPrice: BigDecimal
    private lateinit var slBase: BigDecimal
    private lateinit var slAmount: BigDecimal
    private var compareChanged = false


    fun initTopBar() {
        hideToolbar2()
        hideBaseView()
        ImmersionBar.with(this)
        setImmersionBar(true, false, findViewById<Space>(R.id.spaceStateBar))
        // The spacer takes the status bar height so content starts below it.
        findViewById<Space>(R.id.spaceStateBar).setHeight(ImmersionBar.getStatusBarHeight(this))
        topBarManager = ChartTopBarManager(
            this,
            findViewById<DrawerLayout>(R.id.drawerRoot),
            findViewById<ImageView>(R.id.ivCloseDrawer),
            symbolCode
        ) { t ->
            onSocketTypeChanged(this, t)
        }
    }

    fun checkAuthTrigger() {
        // With no configs, the confirm shows directly. With a list (even an empty one), the popup
        // runs first, and cancel leaves the order unconfirmed.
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
        // This runs only once per set of compareChanged. The flag is cleared afterwards, so repeat
        // calls do nothing until it is set again. slAmount must already be assigned by
        // refreshOptionPrices, or the lateinit read throws.
        if (compareChanged) {
            if (isBuyOrder()) {
                findViewById<ImageView>(R.id.ivPopupTpCompareSet)?.setImageDrawable(getContextDrawable(this,R.drawable.ic_big_equal))
            } else {
                findViewById<ImageView>(R.id.ivPopupTpCompareSet)?.setImageDrawable(getContextDrawable(this,R.drawable.ic_small_equal))
            }
            findViewById<TextView>(R.id.tvPopupTpCompareSet)?.text=(slAmount.toPlainString())
            compareChanged = false
        }
    }

    fun setBuyRightBackground(canClick:Boolean){
        // Only orderType 1 counts as sell; every other value is treated as buy.
        val isBuy=orderType != 1
        findViewById<ConstraintLayout>(R.id.clBuyRight)?.isClickable=(canClick)
        // Clickability always follows canClick. The background depends on canClick only when
        // isTradeAllowed() is false.
        if(isTradeAllowed()){
            findViewById<ConstraintLayout>(R.id.clBuyRight)?.setBackgroundResource(R.drawable.shape_chart_close_time)
        }else{
            if(canClick){
                findViewById<ConstraintLayout>(R.id.clBuyRight)?.setBackgroundResource(getDrawableByTrend(isBuy,R.drawable.selector_red8,R.drawable.selector_green8))
            }else{
                findViewById<ConstraintLayout>(R.id.clBuyRight)?.setBackgroundResource(getDrawableByTrend(isBuy,R.drawable.shape_press_red_radius8,R.drawable.shape_press_green_radius8))
            }
        }
    }

    fun initVolumeList() {
        // An empty list returns before anything is bound, so volumesAdapter stays null and no
        // commission is set. It also keeps volumeList[position] from throwing.
        if (volumeList.isEmpty()) {
            return
        }
        val gridLayoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRvPopupVolumes)?.layoutManager = (gridLayoutManager)
        volumesAdapter = ProVolumesAdapter(volumeList)
        findViewById<RecyclerView>(R.id.mRvPopupVolumes)?.adapter = (volumesAdapter)
        volumesAdapter?.setOnItemClickListener { view, i -> onVolumeItemClick(this@PendingOrderActivity, view, i) }
        var position = SpProUtils.getInt("firstPosition_$symbolCode", 0)
        // The saved index is kept per symbol; if it points past the current list (say 4 with only
        // 3 volumes), the first volume is used instead.
        if (volumeList.size - 1 < position) position = 0
        val commissionValue = volumeList[position]
        updateCommission(commissionValue)
        selectVolume(position)
    }

    fun updateBuySellButtons() {
        // The quote is rounded half-up to decimalDigits before splitting. For example, 1.23456 at
        // 4 digits becomes 1.2346. A null pair or part renders as empty text.
        val buyPair = PriceHelper.splitPrice(
            BigDecimalUtil.getBigDecimal(
                symbol?.a.toDoubleOrZero(), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        )
        val sellPair = PriceHelper.splitPrice(
            BigDecimalUtil.getBigDecimal(
                symbol?.b.toDoubleOrZero(), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        )

        findViewById<PendingSwitchButton>(R.id.psb)?.setBuyText(
            SpanUtils().append(getResString(R.string.buy)).apply {
                // A missing or unparsable quote reads as 0.0 and shows the placeholder instead of
                // a zero price. The font size changes only when a price is shown.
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
     * The current symbol goes back with RESULT_OK on every finish, including back navigation.
     */
    override fun finish() {
        intent.putExtra("symbol_name", symbolCode)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    fun setOrderType(type: Int) {
        // orderType is assigned before both refreshes so they see the new type.
        orderType = type
        initDealType()
        refreshCompareIcons()
    }

    override fun getAddCustomizeSymbols() {
        // The local store and the keep icon are updated before the two refresh events are posted.
        GlobalDataHelper.addCustomizeSymbol(symbolCode)
        chartHeadManager?.updateKeepIcon(true)
        EventBusUtils.post(EventBusBean("event_add_symbol_refresh"))
        EventBusUtils.post(EventBusBean("event_symbol_keep"))
        showDialog(ResourcesUtils.getString(R.string.optional_add_success),true)
    }

    override fun getDemoCountdown(bean: DemoCountdownBean) {
        // A null remainingDays counts as 0 and is treated as expired. A null applyCount is not 0,
        // so it leads to checkDemoExpired rather than a new demo account.
        if ((bean.info?.remainingDays.intOrZero()) <= 0) {
            if (bean.info?.applyCount == 0) {
                createDemoAccount()
            } else {
                checkDemoExpired()
            }
        }
    }



    override fun getDemoCreate() {
        getPresenter()?.getUser()
        initData()
        EventBusUtils.post(EventBusBean("event_received_success"))
        // When task 20 is pending for DEMO, the task center replaces the success dialog.
        if(TaskHelper.hasPendingTask(20,SocketType.DEMO)){
            TaskCenterHelper(this,false).show()
        }else{
            showDialog(ResourcesUtils.getString(R.string.gold_received_success),false)
        }
    }



    @SuppressLint("SetTextI18n")
    override fun getPositionPercent(bean: PositionPercentBean?) {
        // Visibility is set before the null check, so a null bean hides the ratio row and skips
        // the rest.
        findViewById<LinearLayout>(R.id.llVolumeRatio).setVisibility(if(bean?.checkShowState.booleanOrFalse()) View.VISIBLE else View.GONE)
        if (bean == null) return
        findViewById<TextView>(R.id.tvBuyPercent).text = getResString(R.string.buy) + "${bean.buyPercent}%"
        findViewById<TextView>(R.id.tvSellPercent).text = getResString(R.string.sell) + "${bean.sellPercent}%"
        val buyView = findViewById<View>(R.id.viewProgressBuy)
        setViewWeight(buyView, bean.buyWeight)
        val sellView = findViewById<View>(R.id.viewProgressSell)
        setViewWeight(sellView, bean.sellWeight)
        findViewById<TextView>(R.id.tvBuyPercent).setTextColor(getActivityColor(this,getTrendColor(true)))
        findViewById<TextView>(R.id.tvSellPercent).setTextColor(getActivityColor(this,getTrendColor(false)))
        findViewById<View>(R.id.viewProgressBuy).setBackgroundResource(getTrendBackground(true))
        findViewById<View>(R.id.viewProgressSell).setBackgroundResource(getTrendBackground(false))
    }

    override fun getRemoveCustomizeSymbols() {
        // This mirrors getAddCustomizeSymbols: state and icon first, then the same two events.
        GlobalDataHelper.removeCustomizeSymbol(symbolCode)
        chartHeadManager?.updateKeepIcon(false)
        EventBusUtils.post(EventBusBean("event_add_symbol_refresh"))
        EventBusUtils.post(EventBusBean("event_symbol_keep"))
        showDialog(ResourcesUtils.getString(R.string.optional_remove_success),true)
    }

    fun refreshOptionPrices() {
        // The profit result feeds limitPrice and the TP option field. The stop-loss result feeds
        // profitBase and the SL option field.
        limitPrice = BigDecimalUtil.toBigDecimal(calcProfitValue(), 2, BigDecimal.ROUND_HALF_UP)
        findViewById<TextView>(R.id.tvPopupTpOptionSet)?.text=(limitPrice.toPlainString())
        profitBase = BigDecimalUtil.toBigDecimal(calcStopLossValue(), 2, BigDecimal.ROUND_HALF_UP)
        findViewById<TextView>(R.id.tvPopupSlOptionSet)?.text=(profitBase.toPlainString())
        // Both histories must hold at least one entry, or [0] throws. These two values round to
        // decimalDigits, while the option values above round to 2 places.
        slBase = BigDecimalUtil.toBigDecimal(
            convertBidPercent(bidHistory[0]),
            decimalDigits,
            BigDecimal.ROUND_HALF_UP
        )
        slAmount = BigDecimalUtil.toBigDecimal(
            convertAskPercent(askHistory[0]),
            decimalDigits,
            BigDecimal.ROUND_HALF_UP
        )
        findViewById<TextView>(R.id.tvPopupSlCompareSet)?.text=(slBase.toPlainString())
        findViewById<TextView>(R.id.tvPopupTpCompareSet)?.text=(slAmount.toPlainString())
    }

}
