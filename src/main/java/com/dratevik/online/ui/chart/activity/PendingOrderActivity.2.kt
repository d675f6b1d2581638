package com.dratevik.online.ui.chart.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.base.SwitchSymbolListener
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.toBigDecimalSafe
import com.lib.framework.extra.value.toDoubleSafe
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow

@SocketRequest
class PendingOrderActivity : BaseMvpActivity<DealChartContract.Presenter>(),
    DealChartContract.View, SwitchSymbolListener {

    /**
     * 1, 2 and 3 map to limit, stop and stop-limit in the label methods below. Any other value
     * shows the placeholder.
     */
    var mBusinessType: Int = 1
    var symbol: VarietiesBean.SymbolListBean? = null
    /**
     * All seven lateinit prices are read by validatePrices. Calling it before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBuyPrice: BigDecimal
    lateinit var mPrice: BigDecimal
    lateinit var mStopPrice: BigDecimal
    lateinit var mStopLoss: BigDecimal
    lateinit var mStopWin: BigDecimal
    lateinit var mTakeProfit: BigDecimal
    lateinit var mStopLoss1: BigDecimal



    fun getPendingTypeLabel(): String = when (mBusinessType) {
        1 -> getResString(R.string.pending_type_limit)
        2 -> getResString(R.string.pending_type_stop)
        3 -> getResString(R.string.pending_type_stop_limit)
        else -> getResString(R.string.placeholder)
    }

    /**
     * All three answer formats receive the same two arguments, the stop-price and limit-price
     * labels, in that order.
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
        // This starts true and is only ever set to false, so any single failed check makes the
        // order illegal.
        var isLegal = true

        // The take-profit and stop-loss results only go to setInputHighlight; they never change
        // the returned value. The comparisons against mStopWin and mStopLoss1 are reversed between
        // buy and sell.
        if (isBuyOrder()) {
            findViewById<EditText>(R.id.etPopupTp)?.let { editText ->
                setInputHighlight(editText, toDoubleSafe(mTakeProfit) != 0.0, mTakeProfit.toDouble() < mStopWin.toDouble())
            }
            findViewById<EditText>(R.id.etPopupSl)?.let { editText ->
                setInputHighlight(editText, toDoubleSafe(mStopLoss) != 0.0, mStopLoss.toDouble() > mStopLoss1.toDouble())
            }
        } else {

            findViewById<EditText>(R.id.etPopupTp)?.let { editText ->
                setInputHighlight(editText, toDoubleSafe(mTakeProfit) != 0.0, mTakeProfit.toDouble() > mStopWin.toDouble())
            }
            findViewById<EditText>(R.id.etPopupSl)?.let { editText ->
                setInputHighlight(editText, toDoubleSafe(mStopLoss) != 0.0, mStopLoss.toDouble() < mStopLoss1.toDouble())
            }
        }

        // The two branch conditions are complements: buy XOR limit here, and its negation below.
        // So exactly one runs, and setBuyRightBackground always gets the final result.
        if (isBuyOrder() && !isLimitMode() || !isBuyOrder() && isLimitMode()) {
            if (!isStopMode()) {
                // A zero or unparsed price blocks the order without any red text or dialog.
                if (toDoubleSafe(mPrice) != 0.0) {
                    // BigDecimal comparison operators use compareTo, so scale is ignored and 1.50
                    // equals 1.5.
                    if (mPrice > mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_limit_buy)
                        showOpenLockDialog(getResString(R.string.pending_limit_buy), isDragEvent)
                        isLegal = false
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    }
                } else {
                    isLegal = false
                }
            } else {
                if (toDoubleSafe(mStopPrice) != 0.0) {
                    if (mStopPrice < mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.text = getResString(R.string.pending_limit_sell)
                        showOpenLockDialog(getResString(R.string.pending_limit_sell), isDragEvent)
                        isLegal = false
                    } else {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.INVISIBLE
                    }

                    // This runs independently of the stop-price check above, so both fields can be
                    // red at once. Here the limit price must not be above the stop price.
                    if (mStopPrice >= mPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_stop_limit_overflow_buy)
                        showOpenLockDialog(getResString(R.string.pending_stop_limit_overflow_buy), isDragEvent)
                        isLegal = false
                    }
                } else {
                    isLegal = false
                }
            }
            // This is called after every check in the branch, so the background reflects all
            // failures, not just the last one.
            setBuyRightBackground(isLegal)
        } else if (!isBuyOrder() && !isLimitMode() || isBuyOrder() && isLimitMode()) {
            if (!isStopMode()) {
                if (toDoubleSafe(mPrice) != 0.0) {
                    // Equal to the current price is allowed here, while the mirrored branch also
                    // allows equality through its > test.
                    if (mPrice >= mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryTitleColor))
                        resetPendingHint()
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.text = getResString(R.string.pending_limit_sell)
                        showOpenLockDialog(getResString(R.string.pending_limit_sell), isDragEvent)
                        isLegal = false
                    }
                } else {
                    isLegal = false
                }
            } else {
                if (toDoubleSafe(mStopPrice) != 0.0) {
                    if (mStopPrice > mBuyPrice) {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryRed))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.text = getResString(R.string.pending_limit_buy)
                        showOpenLockDialog(getResString(R.string.pending_limit_buy), isDragEvent)
                        isLegal = false
                    } else {
                        findViewById<EditText>(R.id.etPopupStopPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupStopPendingLimit)?.visibility = View.INVISIBLE
                    }

                    // The mirror of the check above: the limit price must not be below the stop
                    // price.
                    if (mStopPrice <= mPrice) {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryTitleColor))
                        findViewById<TextView>(R.id.tvPopupPendingLimit)?.visibility = View.INVISIBLE
                    } else {
                        findViewById<EditText>(R.id.etPopupPending)?.setTextColor(getActivityColor(this, R.color.colorPrimaryRed))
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
        val price = GlobalDataHelper.getTickBean(symbol?.symbolName)?.bid
        price?.let {
            val digits = GlobalDataHelper.getDigits(symbol?.symbolName)
            // Counts the bid's integer digits, e.g. a bid of 1234.5 gives floor(3.09) + 1 = 4. A
            // bid below 1, e.g. 0.5, gives floor(-0.30) + 1 = 0.
            val wholePart = floor(log10(it)).toInt() + 1
            // With digits = 2 the scale is 100 and the tick size is 0.01.
            val scale = 10.0.pow(toDoubleSafe(digits))
            val tickSize = if (scale == 0.0) 1.0 else 1 / scale
            val inverseTenToPower = 10.0.pow(toDoubleSafe(wholePart)).toInt()
            // The cap is one tick under the next power of ten. For a bid of 1234.5 with 2 digits
            // that is 10000 - 0.01 = 9999.99, and a bid of 0.5 caps at 0.99. The comparison is
            // done in Double and converted back.
            return toBigDecimalSafe(min(inverseTenToPower - tickSize, toDoubleSafe(value)))
        }
        return value
    }
}
