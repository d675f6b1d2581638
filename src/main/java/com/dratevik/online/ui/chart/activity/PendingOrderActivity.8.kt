package com.dratevik.online.ui.chart.activity

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.AuthTriggerConfig
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.chart.adapter.ProVolumesAdapter
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.dialog.PendingConfirmDialog
import com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog
import com.dratevik.online.ui.chart.helper.ChartHeadManager
import com.dratevik.online.ui.chart.helper.ChartTopBarManager
import com.dratevik.online.ui.chart.helper.PendingChartManager
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.dialog.OpenSuccessDialog
import com.lib.framework.extra.value.coerceAtLeastBigDecimal
import com.lib.framework.extra.value.negateDoubleIf
import com.lib.framework.extra.value.numberToDouble
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.scaleDouble
import com.lib.framework.extra.view.trimText
import com.lib.socket.base.SocketType
import com.lib.socket.interf.SocketRequest
import com.suke.widget.SwitchButton
import java.math.BigDecimal
import kotlin.math.pow

/**
 * Price fields are BigDecimal values kept at decimalDigits scale. lastVolume is the unit by which
 * every plus or minus adjustment steps them.
 */
@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View,
    SwitchSymbolListener {
    private var dealTotal: BigDecimal? = BigDecimal("0.0")
    private val defaultColor = Color.BLACK
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var volumesAdapter: ProVolumesAdapter? = null

    private var openSuccessDialog: OpenSuccessDialog? = null
    private var authTriggerConfigs: List<AuthTriggerConfig>? = null
    private var chartManager: PendingChartManager? = null
    private var topBarManager: ChartTopBarManager? = null
    private var chartHeadManager: ChartHeadManager? = null
    private var hasPendingLock = false
    private var typeSelectDialog: PendingTypeSelectBottomDialog? = null
    private var confirmDialog: PendingConfirmDialog? = null
    private var lastVolume: Double = 0.0

    private var orderType = 0
    private var stopLoss: BigDecimal = BigDecimal.ZERO

    private var stopPendingPrice: BigDecimal = BigDecimal.ZERO

    private var slAmount = BigDecimal.ZERO
    private var takeProfit = BigDecimal.ZERO

    private var slBase: BigDecimal = BigDecimal.ZERO
    private var commission: BigDecimal = BigDecimal.ZERO

    private val bottomFragment: Lazy<Any> = lazy { Any() }

    private var compareChanged = false
    private var needsSlRefresh = false
    private var volume = 0.0
    private var calcPrice: BigDecimal = BigDecimal.ZERO
    private var symbol: VarietiesBean.SymbolListBean? = null
    private var symbolCode2: String? = null
    private var businessType: Int = 0
    private var pendingPrice: BigDecimal = BigDecimal.ZERO
    private var profitBase: BigDecimal = BigDecimal.ZERO
    private var limitPrice: BigDecimal = BigDecimal.ZERO
    private var slHint: String? = null
    private var decimalDigits: Int = 0
    private var volumeList = ArrayList<Double>()

    override fun setupTextLabels() {
        findViewById<TextView>(R.id.mDealNum)?.setText(getResString(R.string.deal_num))
        findViewById<TextView>(R.id.tvDealTotalKey)?.setText(getResString(R.string.deal_total))
        // Order-form legend.
        findViewById<TextView>(R.id.tvSlTp)?.setText(getResString(R.string.sl_tp))
        findViewById<EditText>(R.id.etPopupSl)?.setHint(getResString(R.string.enter_point))
        findViewById<EditText>(R.id.etPopupTp)?.setHint(getResString(R.string.enter_point))
        // A full-width colon is appended to the label.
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

        // The buy and sell buttons are relabelled together with the other texts.
        updateBuySellButtons()

        findViewById<AppCompatTextView>(R.id.tvPosition).text =
            getResString(R.string.position_name)

    }
    private fun onVolumeItemClick(view: View?, position: Int) {
        selectVolume(position)
        // The commission is recalculated from the list value at that position, not from the edited
        // text.
        updateCommission(numberToDouble(safeGet(volumeList, position)))
    }
    private fun selectVolume(position: Int) {
        setSelectedIndex(position)
        findViewById<EditText>(R.id.etPopupVolumes)?.setText(safeGet(volumeList, position).toString())
        val customString = findViewById<EditText>(R.id.etPopupVolumes)?.text.toString()
        if (!customString.isEmpty()) {
            // The cursor goes to the end of the trimmed text, so it cannot exceed the field
            // length.
            findViewById<EditText>(R.id.etPopupVolumes)?.setSelection(customString.trim().length)
        }
        // A position outside volumeList leaves the current volume unchanged instead of failing.
        this.volume = orElse(safeGet(volumeList, position), volume)
    }

    /**
     * Steps the pending price by lastVolume * changePrice; an empty input starts from calcPrice.
     */
    private fun adjustPendingPrice(isDecrement: Boolean, changePrice: Int) {
        // Step size is lastVolume * changePrice, so lastVolume 0.01 with changePrice 5 moves the
        // price by 0.05.
        val value = lastVolume * changePrice
        pendingPrice = if (trimText(findViewById<EditText>(R.id.etPopupPending)?.text).isEmpty()) {
            // The empty-input seed is calcPrice shifted by one step of 1 / 10^(decimalDigits - 1),
            // subtracted for a buy order outside limit mode and added otherwise. With
            // decimalDigits = 3 and calcPrice 1.250 the seed is 1.240 or 1.260.
            val ask = negateDoubleIf(1 / 10.0.pow(decimalDigits - 1.0), !isLimitMode() && isBuyOrder())
            BigDecimalUtil.toBigDecimal(
                numberToDouble(calcPrice) + ask, decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        } else {
            BigDecimalUtil.toBigDecimal(
                pendingPrice.toDouble() + negateDoubleIf(value, isDecrement), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        }
        // The floor of 0.01 keeps repeated decrements from reaching zero or going negative. String
        // construction gives an exact 0.01 rather than the binary double.
        pendingPrice = pendingPrice.coerceAtLeastBigDecimal(BigDecimal(0.01.toString()))
        findViewById<EditText>(R.id.etPopupPending)?.setText(pendingPrice.toPlainString())
    }

    private fun setSelectedIndex(position: Int) {
        // The adapter is only refreshed when the selection actually changes, so repeated taps on
        // one item cost nothing.
        if (lastSelectedType != position) {
            lastSelectedType = position
            volumesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Steps the stop-loss by lastVolume * changePrice, rounded half-up to decimalDigits.
     */
    private fun adjustStopLoss(isDecrement: Boolean, changePrice: Int) {
        // Layouts without the stop-loss field skip the adjustment entirely.
        if (findViewById<EditText>(R.id.etPopupSl) == null) return
        val changePrices = lastVolume * changePrice
        if (trimText(findViewById<EditText>(R.id.etPopupSl)?.text).isNotEmpty()) {
            stopLoss = BigDecimalUtil.toBigDecimal(
                stopLoss.toDouble() + negateDoubleIf(changePrices, isDecrement), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        } else {
            // Empty input starts from the latest bid; without one the previous value is kept.
            getLatestBidPrice()?.let { stopLoss = scaleDouble(it, decimalDigits, BigDecimal.ROUND_HALF_UP) }
        }
        // The floor applies after either branch, including a kept previous value of zero.
        stopLoss = stopLoss.coerceAtLeastBigDecimal(BigDecimal(0.01.toString()))
        findViewById<EditText>(R.id.etPopupSl)?.setText(stopLoss.toPlainString())
        // The option label is rebound after the text changes so it reflects the new stopLoss.
        bindStopLossText(findViewById<TextView>(R.id.tvPopupSlOptionSet))
    }

    private fun onOpenSuccess() {
        // REAL and DEMO accounts log and post under separate keys. Any other socket type posts
        // nothing, yet still navigates below.
        when (GlobalDataHelper.getSocketType()) {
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
        // Navigation to the position tab happens for every socket type once the open succeeds.
        JumpHelper.openMainTab(this, TabEnum.POSITION, 1)
        EventBusUtils.post(EventBusBean("EVENT_CHANGE_TAB_PENDING_LOADING"))
    }

    private fun adjustStopPendingPrice(isDecrement: Boolean, changePrice: Int) {
        val value = lastVolume * changePrice
        if (trimText(findViewById<EditText>(R.id.etPopupStopPending)?.text).isEmpty()) {
            // The seed offset is the same single step, 1 / 10^(decimalDigits - 1). It is
            // subtracted whenever orderType is non-zero and added only for orderType 0.
            val ask = 1 / 10.0.pow(decimalDigits - 1.0)
            stopPendingPrice = BigDecimalUtil.toBigDecimal(
                numberToDouble(calcPrice) + negateDoubleIf(ask, orderType != 0), decimalDigits, BigDecimal.ROUND_HALF_UP
            )

        } else {
            stopPendingPrice = BigDecimalUtil.toBigDecimal(
                stopPendingPrice.toDouble() + negateDoubleIf(value, isDecrement), decimalDigits, BigDecimal.ROUND_HALF_UP
            )
        }
        // Same 0.01 floor as the limit price, so the stop price stays positive.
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

    /**
     * lastSelectedType is shared by every instance and outlives this activity. The value -1 means
     * no volume item is selected.
     */
    companion object {
        @JvmField
        var lastSelectedType = -1
    }

}
