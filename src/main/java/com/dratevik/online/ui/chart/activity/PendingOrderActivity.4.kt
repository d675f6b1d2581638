package com.dratevik.online.ui.chart.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.dialog.PendingConfirmDialog
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.chart.views.PendingSwitchButton
import com.dratevik.online.ui.simulate.dialog.DemoExpiredPopup
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.runIfLoggedIn
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.isNullOrEqual
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.value.forEachElement
import com.lib.socket.base.SocketType
import com.lib.socket.interf.SocketRequest
import com.suke.widget.SwitchButton
import com.lxj.xpopup.XPopup.Builder
import java.math.BigDecimal
import kotlin.math.pow

@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View,
    SwitchSymbolListener {

    private var chartHeadManager: ChartHeadManager? = null

    private var hasPendingLock = false

    private var confirmDialog: PendingConfirmDialog? = null
    private var dealId: String? = null
    /**
     * Stays -1 until assigned. It is passed as-is to setColorStyle.
     */
    private var orderType: Int = -1

    private var symbol: VarietiesBean.SymbolListBean? = null

    private var contractSize = 0.0

    private var exchangeRate = 0.0

    private lateinit var symbolCode: String

    private var decimalDigits: Int = 0

    private lateinit var calcPrice: BigDecimal

    private var businessType: Int = 0

    /**
     * 挂单价格
     */
    private lateinit var pendingPrice: BigDecimal

    val askHistory = mutableListOf<Double>()
    val bidHistory = mutableListOf<Double>()


    private var profitBase: BigDecimal? = null
    private lateinit var slBase: BigDecimal //sl
    private var needsSlRefresh = false //sl


    fun setListeners() {
        findViewById<SwitchButton>(R.id.switchButton)?.setOnCheckedChangeListener { view, isChecked ->
            onSwitchChanged(this, view, isChecked)
        }

        // Tapping the spacer forwards a click to switchButton, so the same checked-change listener
        // fires.
        findViewById<Space>(R.id.spaceSwitchButton)?.setOnSafeClick {
            findViewById<SwitchButton>(R.id.switchButton)?.performClick()
        }

        bindEditTexts()
        bindPopupButtons()

        // interceptBuyClick runs first. When GlobalDataHelper.V() is true, noticeJob(true) runs in
        // place of onBuyRightClick.
        findViewById<ConstraintLayout>(R.id.clBuyRight).setOnSafeClick {
            if (interceptBuyClick(this))
                return@setOnSafeClick
            if (GlobalDataHelper.V())
                noticeJob(true)
            else
                onBuyRightClick(this)
        }

        findViewById<View>(R.id.viewPositionRegion).setOnSafeClick { onPositionRegionClick(this) }

        arrayOf<View?>(
            findViewById<ImageView>(R.id.iv_drawer),
            findViewById<TextView>(R.id.tv_deal_chart_toolbar)
        ).forEachElement { it.setOnSafeClick { onToolbarClick() } }
    }

    fun checkDemoExpired() {
        if (!UserHelper.z(SocketType.DEMO)) {
            Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .asCustom(DemoExpiredPopup(this, false, object : DemoExpiredPopup.CallBack {

                    override fun confirm() {
                        // A demo account is created and the analytics event sent only when
                        // UserHelper.w() is true.
                        if (UserHelper.w()) {
                            mPresenter?.getDemoCreate("PendingOrder")
                            AnalyticsHelper.u(true)
                        }
                    }

                })).show()
        }
    }

    fun initBusinessType() {
        findViewById<TextView>(R.id.tvPendingType)?.text = getResString(R.string.pending_type_subtitle)
        findViewById<TextView>(R.id.tvPendingTypeValue)?.text = pendingTypeLabel()
        arrayOf<View?>(
            findViewById<ConstraintLayout>(R.id.clStopPending),
            findViewById<TextView>(R.id.tvPopupStopPendingLimit)
        ).forEachElement { it?.visibility = if (getOrderId(this) != 3) View.GONE else View.VISIBLE }

        findViewById<View>(R.id.viewTypeBg)?.setOnSafeClick { onPendingTypeBgClick(this) }
        findViewById<ImageView>(R.id.ivPendingType)?.setOnSafeClick { onPendingTypeIconClick(this) }
        findViewById<TextView>(R.id.mSetPending)?.text =
            getResString(if (isStopMode()) R.string.pending_stop_limit_limit_price else R.string.set_pending)
        bindPopupButtons()
        bindEditTexts()
    }

    fun initDealType() {
        // Does nothing until hasPendingLock is true.
        if (!hasPendingLock) return
        updateSymbolData()
        refreshCompareIcons()
        findViewById<PendingSwitchButton>(R.id.psb)?.setColorStyle(orderType)
        findViewById<PendingSwitchButton>(R.id.psb)?.setOnUpdateChange { onDealTypeChanged(this, it) }
        // symbolCode is lateinit and must be set before this call, as it must in initHead.
        onTickReceived(GlobalDataHelper.N(symbolCode))
    }

    fun initBottomFragment() {
        findViewById<TextView>(R.id.tvBottomSubtitle)?.text = getResString(R.string.pending_order)
        supportFragmentManager.beginTransaction().add(
            R.id.flContainer,
            getBottomFragment(),
            "PendingOrderBottomFragment"
        ).commit()
    }

    fun initHead() {
        chartHeadManager = ChartHeadManager(lifecycle, symbolCode, this).apply {
            setKeepListener { v -> runIfLoggedIn { onKeepChanged(v) } }
        }
        chartHeadManager?.setSymbol(symbolCode)
    }

    fun showOpenConfirm() {
        if (!checkTradeAllowed()) return
        // With the confirm popup turned off in CacheData, the order starts at once and no dialog
        // is kept.
        if (CacheData.instance.getShowOpenOrderPopup().isEnabled()) {
            confirmDialog = PendingConfirmDialog(this, buildOpenConfirmBean()) { onOpenConfirmed(this) }.apply { show() }
        } else startBusiness()
    }

    fun updateSymbolData() {
        val symbol = this.symbol ?: return
        findViewById<TextView>(R.id.tvDealTop)?.text = getResString(R.string.position_balance_usd)
        // If contractUnit or marginScale is missing or not numeric, the method returns here.
        // tvDealTop is already set, but the lists and the pending views are left as they were.
        contractSize = symbol.contractUnit?.toDoubleOrNull() ?: return
        exchangeRate = symbol.marginScale?.toDoubleOrNull() ?: return
        // The lists are cleared before filling, so repeated calls never add the same options
        // twice.
        askHistory.clear()
        symbol.tpOptionsDoubleCheck?.let { askHistory.addAll(it) }
        bidHistory.clear()
        symbol.slOptionsDoubleCheck?.let { bidHistory.addAll(it) }

        refreshTpSlOptions()

        // This is true exactly when one of isBuyOrder() and isLimitMode() holds. The else-if below
        // covers every other case, so one branch always runs.
        if ((isBuyOrder() && !isLimitMode()) ||
            (!isBuyOrder() && isLimitMode())
        ) {//买入止损，卖出限价
            findViewById<TextView>(R.id.tvChartBuyUpName)?.text = getResString(R.string.confirm_buy_up)
            symbol.a?.let {
                if (isNullOrEqual(it, "--")) return@let
                // Moves the price down by 1/10^(decimalDigits-1) before rounding. With
                // decimalDigits = 5 the step is 0.0001, so 1.23456 becomes 1.22456. With the
                // default 0 the step is 10. calcPrice and pendingPrice end up equal here.
                calcPrice = BigDecimalUtil.toBigDecimal((it.parseDoubleOrDefault() - (1 / 10.0.pow(decimalDigits - 1.0))), decimalDigits, 4)
                pendingPrice = calcPrice
            }
        } else if ((!isBuyOrder() && !isLimitMode()) ||
            (isBuyOrder() && isLimitMode())
        ) {//卖出止损，买入限价
            findViewById<TextView>(R.id.tvChartBuyUpName)?.text = getResString(R.string.confirm_buy_down)
            symbol.b?.let {
                if (isNullOrEqual(it, "--")) return@let
                calcPrice = BigDecimalUtil.toBigDecimal(it.parseDoubleOrDefault(), decimalDigits, 4)
                // calcPrice keeps symbol.b as it is, while pendingPrice is moved up by the same
                // 1/10^(decimalDigits-1) step. With decimalDigits = 5, 1.23456 gives 1.24456.
                pendingPrice = BigDecimalUtil.toBigDecimal(it.parseDoubleOrDefault() + (1 / 10.0.pow(decimalDigits - 1.0)), decimalDigits, 4)
            }
        }

        // pendingPrice is lateinit. If neither branch assigned it on this or an earlier call
        // (price null or "--"), reading it throws.
        findViewById<EditText>(R.id.etPopupPending)?.setText(pendingPrice.toPlainString())

        findViewById<ConstraintLayout>(R.id.clPending)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clStopPending)?.visibility =
            if (businessType == 3) View.VISIBLE else View.GONE

        initVolumeList()
    }

    /**
     * 需要时刷新 SL Compare Set 显示
     */
    fun refreshSlCompareSet() {
        // Each set of the flag redraws the icon and text once and then clears it. slBase must be
        // assigned before the flag is set.
        if (needsSlRefresh) {
            if (isBuyOrder())
                findViewById<ImageView>(R.id.ivPopupSlCompareSet)?.setImageDrawable(getAppDrawable(R.drawable.ic_small_equal))
            else
                findViewById<ImageView>(R.id.ivPopupSlCompareSet)?.setImageDrawable(getAppDrawable(R.drawable.ic_big_equal))
            findViewById<TextView>(R.id.tvPopupSlCompareSet)?.text = slBase.toPlainString()
            needsSlRefresh = false
        }
    }

    fun showMineMsgPopup() {
        Builder(this).asCustom(MineMsgPopup(this, pendingTypeLabel(), pendingTypeAnswer(), false)).show()
    }
}
