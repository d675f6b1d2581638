/*
 * Computes a price-difference "profit point" for an open/close calculator from two price inputs
 * and a buy or sell direction, and broadcasts the result over the event bus. leftValue and
 * rightValue mirror the two edit fields. They are updated by typing, by the latest-price shortcut
 * and by long-press step buttons whose step size depends on the current symbol's digit precision.
 * Each change runs updateProfitPoint. A symbol-name event resets precision and clears both inputs.
 * Setup must run through initViews so that decimalPlaces and priceStep are derived before the step
 * callbacks use them.
 */
package com.dratevik.online.ui.calculator.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.LongTouchQuicklyHelper
import com.dratevik.online.widget.CalculatorMarginLongTouchHolder
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.toFixedDoubleString
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.fragment_calculator_open_close.*
import java.math.BigDecimal
import kotlin.math.pow

/**
 * @description: 开平仓
 */
@SocketRequest
class CalculatorOpenCloseFragment : BaseFragment() {

    //当前计算器类型 0买  1卖
    private var calculatorType = 0
    /**
     * Numeric mirror of etLeft, kept in sync by the text watcher, the step callbacks and the
     * latest-price click, and read by updateProfitPoint.
     */
    private var leftValue = 0.00
    private var rightValue = 0.00
    /**
     * Starts from the cached calculator symbol and is replaced when an
     * "event_calculator_symbol_name" event arrives.
     */
    var symbolName = CacheData.instance.calculatorSymbol.getValue() //产品id
        private set
    /**
     * Holds the default of 2 until initOnLongTouchListener or a symbol event reads the symbol's
     * digits.
     */
    var decimalPlaces = 2                                                                      //精度
        private set
    /**
     * Always 10^-decimalPlaces once derived; for example, 3 digits give 1/1000 = 0.001.
     */
    var priceStep = .01
        private set
    /**
     * Press counter shared by both step holders and passed to getPressLevel to pick the
     * multiplier; Cancel resets it to 0 so each new press starts at level 0 again.
     */
    private var volumeCount = 0

    private fun initClick() {
        //买
        tvBuy?.setOnSafeClick {
            setCalculatorType()
        }

        //卖
        tvSell?.setOnSafeClick {
            setCalculatorType(1)
        }

        //最新价点(自动填入最新价)
        tvLatestPrice?.setOnSafeClick {
            // Does nothing when no tick is cached for the symbol; otherwise etLeft gets the tick's
            // ask and etRight gets its bid, each rounded half-up to the symbol's digits.
            val tickBean = GlobalDataHelper.getTickBean(symbolName)
            if (null != tickBean) {
                val decimal = GlobalDataHelper.getDigitsOrDefault(symbolName, 2)
                val bidStr =
                    BigDecimalUtil.formatPrice(tickBean.ask.doubleOrZero(), decimal, BigDecimal.ROUND_HALF_UP)
                val askStr =
                    BigDecimalUtil.formatPrice(tickBean.bid.doubleOrZero(), decimal, BigDecimal.ROUND_HALF_UP)
                etLeft?.setText(bidStr)
                etRight?.setText(askStr)

                // Values are parsed back from the rounded strings so the stored numbers match what
                // is displayed.
                leftValue = bidStr.parseDoubleOrDefault()
                rightValue = askStr.parseDoubleOrDefault()
            }
        }
    }

    //设置长按数字加减按钮
    private fun initOnLongTouchListener() {
        // Precision is read here, so this method must run after symbolName is set.
        decimalPlaces = GlobalDataHelper.getDigitsOrDefault(symbolName, 2)
        priceStep = 1 / 10.0.pow(decimalPlaces.doubleOrDefault())

        CalculatorMarginLongTouchHolder(
            _mActivity as? BaseActivity, (stvLeftAdd),
            (stvLeftLess), object : CalculatorMarginLongTouchHolder.CallBack {
                // Add and Less only paint the pressed color; the value change happens in
                // VolumesAdd and VolumesLess.
                override fun Add() {
                    stvLeftAdd?.setSolid(_mActivity.getActivityColor(R.color.colorAddLessPress))
                }

                override fun Cancel() {
                    stvLeftAdd?.setSolid(_mActivity.getActivityColor(R.color.colorBg))
                    stvLeftLess?.setSolid(_mActivity.getActivityColor(R.color.colorBg))
                    // Resetting here makes the next press restart at the lowest acceleration
                    // level.
                    volumeCount = 0
                }

                override fun Less() {
                    stvLeftLess?.setSolid(_mActivity.getActivityColor(R.color.colorAddLessPress))
                }

                override fun VolumesAdd() {
                    // BigDecimal arithmetic avoids binary rounding drift when stepping; for
                    // example, with leftValue 1.234, priceStep 0.001 and a press level of 5, the
                    // result is 1.234 + 0.001 × 5.000 = 1.239.
                    val decimal = leftValue.toBigDecimal()
                    val spread = priceStep.toBigDecimal()
                    //倍率按精度保留小数后与步长相乘
                    val multiplier =
                        LongTouchQuicklyHelper.getPressLevel(volumeCount).toBigDecimal()
                            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    val value = spread.multiply(multiplier)
                    leftValue = decimal.add(value).doubleOrDefault()
                    // Setting the text fires etLeft's watcher, which re-parses the value and
                    // refreshes the profit point.
                    etLeft?.setText(toFixedDoubleString(leftValue, decimalPlaces))
                    volumeCount++
                }

                override fun VolumesLess() {
                    // Values at or below 0.01 are not decremented any further.
                    if (leftValue <= 0.01) return
                    val decimal = leftValue.toBigDecimal()
                    val spread = priceStep.toBigDecimal()                           //步长
                    val multiplier =
                        LongTouchQuicklyHelper.getPressLevel(volumeCount).toBigDecimal()
                            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    val value = spread.multiply(multiplier)
                    leftValue = decimal.subtract(value).doubleOrDefault()
                    // Results are clamped to a floor of 0.01; for example, 0.015 minus a step of
                    // 0.01 gives 0.005, which becomes 0.01.
                    if (leftValue < 0.01) {
                        leftValue = 0.01
                    }
                    etLeft?.setText(toFixedDoubleString(leftValue, decimalPlaces))
                    volumeCount++
                }
            })

        // Mirror of the left holder for etRight and rightValue, using the same volumeCount counter
        // and floor of 0.01.
        CalculatorMarginLongTouchHolder(
            _mActivity as? BaseActivity, (stvRightAdd),
            (stvRightLess), object : CalculatorMarginLongTouchHolder.CallBack {
                override fun Add() {
                    stvRightAdd?.setSolid(_mActivity.getActivityColor(R.color.colorAddLessPress))
                }

                override fun Cancel() {
                    stvRightAdd?.setSolid(_mActivity.getActivityColor(R.color.colorBg))
                    stvRightLess?.setSolid(_mActivity.getActivityColor(R.color.colorBg))
                    volumeCount = 0
                }

                override fun Less() {
                    stvRightLess?.setSolid(_mActivity.getActivityColor(R.color.colorAddLessPress))
                }

                override fun VolumesAdd() {
                    val decimal = rightValue.toBigDecimal()
                    val spread = priceStep.toBigDecimal()
                    //倍率按精度保留小数后与步长相乘
                    val multiplier =
                        LongTouchQuicklyHelper.getPressLevel(volumeCount).toBigDecimal()
                            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    val value = spread.multiply(multiplier)
                    // Setting etRight below fires its watcher, which recomputes the profit point
                    // from the new rightValue.
                    rightValue = decimal.add(value).doubleOrDefault()
                    etRight?.setText(toFixedDoubleString(rightValue, decimalPlaces))
                    volumeCount++
                }

                override fun VolumesLess() {
                    if (rightValue <= 0.01) return
                    val decimal = rightValue.toBigDecimal()
                    val spread = priceStep.toBigDecimal()
                    val multiplier =
                        LongTouchQuicklyHelper.getPressLevel(volumeCount).toBigDecimal()
                            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    val value = spread.multiply(multiplier)
                    rightValue = decimal.subtract(value).doubleOrDefault()
                    if (rightValue < 0.01) {
                        rightValue = 0.01
                    }
                    etRight?.setText(toFixedDoubleString(rightValue, decimalPlaces))
                    volumeCount++
                }
            })

        //输入框输入时获取值
        etLeft?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If the other field is empty, it is filled with "0.0" and its value is zeroed, so
                // updateProfitPoint always sees a number on both sides; that setText also fires
                // etRight's own watcher.
                var etMoney = etRight?.text?.toString()?.trim()
                if (etMoney.isNullOrEmpty()) {
                    etRight?.setText("0.0")
                    etMoney = "0.0"
                    rightValue = 0.0
                }
                // Clearing this field counts as 0 and still refreshes the profit point.
                if (s.isNullOrEmpty()) {
                    leftValue = 0.0
                    updateProfitPoint()
                }
                s?.toString().ifNotEmpty {
                    // Text starting with "." in either field is not parsed yet, so leftValue keeps
                    // its previous value until a digit is typed in front.
                    if (!it.startsWith(".") && !etMoney?.startsWith(".").booleanOrFalse()) {
                        leftValue = it.parseDoubleOrDefault()
                        updateProfitPoint()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //输入框输入时获取值
        etRight?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same handling as etLeft's watcher with the roles swapped: an empty etLeft is
                // filled with "0.0", and a leading "." in either field blocks parsing.
                var etMoney = etLeft?.text?.toString()?.trim()
                if (etMoney.isNullOrEmpty()) {
                    etLeft?.setText("0.0")
                    etMoney = "0.0"
                    leftValue = 0.0
                }
                if (s.isNullOrEmpty()) {
                    rightValue = 0.0
                    updateProfitPoint()
                }
                s?.toString().ifNotEmpty {
                    if (!it.startsWith(".") && !etMoney?.startsWith(".").booleanOrFalse()) {
                        rightValue = it.parseDoubleOrDefault()
                        updateProfitPoint()

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /*切换计算器类型*/
    private fun setCalculatorType(calculatorType: Int = 0) {
        // The direction is stored and posted before the profit refresh so that listeners get the
        // type first and updateProfitPoint uses the new sign.
        this.calculatorType = calculatorType
        EventBusUtils.post(EventBusBean("event_calculator_type", calculatorType))
        updateProfitPoint()//切换类型时手动刷新盈亏点
        var bgBuy = R.drawable.ic_left_green_solid
        var bgSell = R.drawable.ic_right_red_hollow
        var textBuyColor = R.color.colorTextWhite
        var textSellColor = R.color.colorRed

        // The selected side gets a solid background and the other side a hollow one.
        // isRedGreenDefault decides whether red or green marks each side.
        if (calculatorType == 0) {
            textSellColor = if (GlobalDataHelper.isRedGreenDefault()) R.color.colorGreen else R.color.colorRed
            bgBuy = if (GlobalDataHelper.isRedGreenDefault()) R.drawable.ic_left_red_solid else R.drawable.ic_left_green_solid
            bgSell =
                if (GlobalDataHelper.isRedGreenDefault()) R.drawable.ic_right_green_hollow else R.drawable.ic_right_red_hollow
        } else {
            textSellColor = if (GlobalDataHelper.isRedGreenDefault()) R.color.colorRed else R.color.colorGreen
            textBuyColor = textSellColor
            // For sell, the colored text moves to the buy label and the sell label, which is now
            // on a solid background, turns white.
            textSellColor = R.color.colorTextWhite
            bgBuy = if (GlobalDataHelper.isRedGreenDefault()) R.drawable.ic_left_red_hollow else R.drawable.ic_left_green_hollow
            bgSell =
                if (GlobalDataHelper.isRedGreenDefault()) R.drawable.ic_right_green_solid else R.drawable.ic_right_red_solid
        }
        tvBuy?.background = _mActivity.getContextDrawable(bgBuy)
        tvSell?.background = _mActivity.getContextDrawable(bgSell)
        tvBuy?.setTextColor(_mActivity.getActivityColor(textBuyColor))
        tvSell?.setTextColor(_mActivity.getActivityColor(textSellColor))
    }

    /**
     * 刷新盈亏点
     * 任一输入框以"."开头时不计算；买入为 右值 - 左值，卖出为 左值 - 右值，结果通过事件发送
     */
    private fun updateProfitPoint() {
        // The check uses trimmed field text rather than leftValue and rightValue, so a half-typed
        // value such as ".5" posts nothing.
        if (etLeft?.text?.toString()?.trim()?.startsWith(".").booleanOrFalse()
            || etRight?.text?.toString()?.trim()?.startsWith(".").booleanOrFalse()
        ) return

        // Going through the doubles' string forms keeps the subtraction exact; for example, with
        // buy, right 1.205 and left 1.2, the posted string is "0.005".
        val profitValue = let {
            if (calculatorType == 0) {
                BigDecimal(rightValue.toString())
                    .subtract(
                        BigDecimal(leftValue.toString())
                    )
            } else {
                BigDecimal(leftValue.toString())
                    .subtract(
                        BigDecimal(rightValue.toString())
                    )
            }
        }.toString()
        EventBusUtils.post(EventBusBean("event_calculator_profit_point", profitValue))
    }

    /**
     * Only sets the label texts from string resources; click and touch wiring happens in initClick
     * and initOnLongTouchListener.
     */
    override fun initListeners() {
        tvDirection?.text = getResString(R.string.calculator_direction)
        tvEnterPrice?.text = getResString(R.string.calculator_enter_price)
        tvLatestPrice?.text = getResString(R.string.calculator_latest_price)
        tvLimit?.text = getResString(R.string.calculator_price_limit)
        tvBuy?.text = getResString(R.string.buy)
        tvSell?.text = getResString(R.string.sell)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initListeners()
        // Called with no argument, so the view always starts in buy mode and posts an initial type
        // and profit point.
        setCalculatorType()
        initClick()
        // Runs last because it derives decimalPlaces and priceStep, which the step callbacks use.
        initOnLongTouchListener()
    }

    /**
     * Returning true lets onBusEvent receive symbol changes.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        if (TextUtils.equals("event_calculator_symbol_name", event.action)) {
            // Expects a String payload for this action and casts it directly.
            symbolName = event.data as String
            decimalPlaces = GlobalDataHelper.getDigitsOrDefault(symbolName, 2)
            priceStep = 1 / 10.0.pow(decimalPlaces.doubleOrDefault())
            // Clearing the fields fires both text watchers; leftValue and rightValue are then set
            // to 0 explicitly afterwards.
            etLeft?.setText("")
            etRight?.setText("")
            leftValue = 0.0
            rightValue = 0.0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calculator_open_close
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-posts the profit point when the fragment becomes visible again, so listeners get
        // current values after a tab switch.
        if (!hidden) {
            updateProfitPoint()
        }
    }
}
