package com.dratevik.online.ui.chart.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.OpenConfirmBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.formatAmount
import com.dratevik.online.utils.formatPrice
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toDoubleOrZero
import com.lib.framework.extra.value.toDoubleValueOrZero
import com.lib.socket.bean.TickBean
import com.lib.socket.data.AccountManager
import com.lib.socket.util.TradeCalculator
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal
import kotlin.math.pow

/**
 * This screen places a pending order. It recalculates the margin and total on each tick and keeps
 * its inputs in the fields below.
 */
@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(), DealChartContract.View,
    SwitchSymbolListener {

    @JvmField
    var stopPendingPrice: BigDecimal = BigDecimal.ZERO

    lateinit var pendingPrice: BigDecimal

    @JvmField
    var orderType: Int = 0

    @JvmField
    var volume = 0.0

    @JvmField
    var leverage = 0.0

    @JvmField
    var contractSize = 0.0

    @JvmField
    var exchangeRate = 0.0

    @JvmField
    var lastVolume = 0.0

    lateinit var symbolCode: String

    @JvmField
    var symbol: VarietiesBean.SymbolListBean? = null

    @JvmField
    var dealId: String? = ""

    @JvmField
    var dealTotal: BigDecimal? = null

    lateinit var calcPrice: BigDecimal

    lateinit var commission: BigDecimal

    @JvmField
    var decimalDigits: Int = 0

    @JvmField
    var businessType: Int = 0

    fun onTickReceived(bean: TickBean?) {
        if (bean != null) {
            val pendingValue = pendingPrice.toDouble()
            // A zero leverage would divide by zero. A price of zero or below means none has been
            // entered yet, so the margin is not calculated.
            if (leverage != 0.0 && pendingValue > 0.0) {
                val rate = TradeCalculator.getSymbolRate(symbol?.symbolName).toDouble()
                // A zero rate returns from the whole handler, so the side label, available margin
                // and buttons also keep their old state for this tick.
                if (rate == 0.0) {
                    return
                }

                // Margin for the pending order, rounded up to 2 decimals, then divided by the
                // symbol rate and rounded up again. For example, price 2000, volume 0.1, contract
                // size 100, exchange rate 1 and leverage 100 give 200.00, and a rate of 2 gives
                // 100.00.
                val number = pendingValue * volume * contractSize * exchangeRate / leverage
                dealId = BigDecimalUtil.toBigDecimalString(
                    BigDecimalUtil.toBigDecimal(number, 2, BigDecimal.ROUND_UP).toDouble() / rate,
                    2,
                    BigDecimal.ROUND_UP
                )

                // The total is the margin plus commission, rounded half up to 2 decimals, for
                // example 100.00 + 1.50 = 101.50.
                dealTotal = BigDecimalUtil.toBigDecimal(
                    dealId.toDoubleOrZero() + commission.toDoubleValueOrZero(),
                    2,
                    BigDecimal.ROUND_HALF_UP
                )
                findViewById<TextView>(R.id.tvDealTotal)?.text = dealTotal?.toPlainString()?.formatPrice()
            }

            val symbolInfo = GlobalDataHelper.findSymbolInfo(bean.name)
            // Only order types 0 and 1 take a live price. Type 0 uses the ask and type 1 uses the
            // bid. A missing price ends the handler before the label, margin and buttons are
            // refreshed.
            if (symbolInfo != null && (orderType == 0 || orderType == 1)) {
                val calPrice = when (orderType) {
                    0 -> bean.ask
                    else -> bean.bid
                } ?: return

                // The live price is rounded to the symbol's own number of digits.
                calcPrice = BigDecimalUtil.toBigDecimal(
                    calPrice,
                    GlobalDataHelper.getSymbolDigits(bean.name),
                    BigDecimal.ROUND_HALF_UP
                )

                findViewById<TextView>(R.id.tvChartBuyUpName)?.text =
                    " ${getResString(if (orderType == 0) R.string.confirm_buy_up else R.string.confirm_buy_down)} "
            }
            findViewById<TextView>(R.id.tvDealTopMoney)?.text =
                AccountManager.getCurrentAccount().marginAvailable
                    .formatAmount(GlobalDataHelper.isCurrencyDisplayed(), scale = 2)
            updateBuySellButtons()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindPopupButtons() {
        // Smallest volume step for the current number of decimal digits
        lastVolume = (1 / 10.0.pow(decimalDigits.toDouble()))

        // The Less buttons pass true and the Add buttons pass false, both to the repeat helper and
        // to the change call.
        findViewById<ImageView>(R.id.ivPopupVolumesAdd)?.addLongPressRepeat(false) {
            changeVolume(false, it)
        }
        findViewById<ImageView>(R.id.ivPopupVolumesLess)?.addLongPressRepeat(true) {
            changeVolume(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupPendingAdd)?.addLongPressRepeat(false) {
            changePendingPrice(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupPendingLess)?.addLongPressRepeat(true) {
            changePendingPrice(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupSlAdd)?.addLongPressRepeat(false) {
            changeStopLoss(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupSlLess)?.addLongPressRepeat(true) {
            changeStopLoss(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupTpAdd)?.addLongPressRepeat(false) {
            changeTakeProfit(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupTpLess)?.addLongPressRepeat(true) {
            changeTakeProfit(true, it)
        }

        findViewById<ImageView>(R.id.ivPopupStopPendingAdd)?.addLongPressRepeat(false) {
            changeStopPendingPrice(false, it)
        }

        findViewById<ImageView>(R.id.ivPopupStopPendingLess)?.addLongPressRepeat(true) {
            changeStopPendingPrice(true, it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindEditTexts() {

        findViewById<EditText>(R.id.etPopupVolumes)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                handleInputChanged(editable, true, false)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely {
                    volume = charSequence.toString().toDouble()
                }
            }

        })

        findViewById<EditText>(R.id.etPopupTp)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                handleInputChanged(editable, isTakeProfit = true)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely {
                    stopProfit = charSequence.toString().toDouble()
                }
            }

        })

        findViewById<EditText>(R.id.etPopupSl)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                handleInputChanged(editable, isStopLoss = true)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely {
                    stopLoss = charSequence.toString().toDouble()
                }
            }

        })

        findViewById<EditText>(R.id.etPopupPending)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                handleInputChanged(editable)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely {
                    pendingPrice = BigDecimal(charSequence.toString().toDouble())
                }
            }
        })

        findViewById<EditText>(R.id.etPopupStopPending)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                handleInputChanged(editable)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                runSafely {
                    stopPendingPrice = BigDecimal(charSequence.toString().toDouble())
                }
            }

        })

        findViewById<EditText>(R.id.etPopupVolumes)?.setOnTouchListener { v, event ->
            onVolumesTouch(this, v, event)
        }

        findViewById<EditText>(R.id.etPopupSl)?.setOnTouchListener { v, event ->
            onStopLossTouch(this, v, event)
        }

        findViewById<EditText>(R.id.etPopupTp)?.setOnTouchListener { v, event ->
            onTakeProfitTouch(this, v, event)
        }

        findViewById<EditText>(R.id.etPopupPending)?.setOnTouchListener { v, event ->
            onPendingTouch(this, v, event)
        }
        findViewById<EditText>(R.id.etPopupStopPending)?.setOnTouchListener { v, event ->
            onStopPendingTouch(this, v, event)
        }
    }

    fun buildOpenConfirmBean(): OpenConfirmBean {
        // A null margin string is formatted as an empty one.
        val formattedDealId = (dealId ?: "").formatPrice()
        // The fee is the symbol commission times the volume, rounded half up to 2 decimals. A null
        // commission counts as zero. For example, 7 × 0.15 = 1.05.
        val poundage = BigDecimalUtil.toBigDecimal(
            symbol?.commission.doubleOrZero() * volume,
            2,
            BigDecimal.ROUND_HALF_UP
        ).toDouble().formatAmount()
        val orderHands = volume.toString()
        val orderPrice = pendingPrice.toPlainString()
        val isBuy = isBuyOrder()
        val symbolName = GlobalDataHelper.getSymbolDisplay(symbolCode)
        val variety = pendingTypeLabel()
        // The stop pending price is only sent for business type 3. Other types send an empty
        // string.
        val buyPrice = if (businessType == 3) stopPendingPrice.toPlainString() else ""
        return OpenConfirmBean(orderPrice, formattedDealId, poundage, "", isBuy, symbolName, orderHands, variety, buyPrice)
    }

    fun updatePositionCount() {
        // The count comes from the account that matches the current socket type.
        val currentAccount = AccountManager.getAccount(GlobalDataHelper.getCurrentSocketType())
        val count = currentAccount.pendingList.size

        // The badge shows only for a logged-in user with at least one pending order. Its text is
        // still set when it is hidden.
        val hasPositions = UserHelper.isLogin() && count > 0
        findViewById<SuperTextView>(R.id.stvPositionCount).isVisible = hasPositions
        findViewById<SuperTextView>(R.id.stvPositionCount).text = count.toString()
    }

}
