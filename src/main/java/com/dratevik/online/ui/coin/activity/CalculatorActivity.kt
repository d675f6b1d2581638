/*
 * Implements a recharge calculator screen: it shows the selected coin's icon, code and USD
 * exchange rate, and turns the amount typed into `edit` into a USD result. The coin comes from the
 * "data" intent extra or from an event bus event, and lives in `coinBean`, the state every method
 * reads. After `coinBean` changes, `refreshPage` must run; both `handleEventBus` and `onNewIntent`
 * call it. On each text change, one watcher trims extra decimals and another calls `updateResult`,
 * which hands off to `applyPreferential` when the coin has a discount.
 */
package com.dratevik.online.ui.coin.activity

import com.dratevik.online.utils.helper.InternalJumpHelper
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.activity_calculator.*
import java.math.BigDecimal
import java.math.RoundingMode

class CalculatorActivity : BaseActivity() {

    /**
     * The selected coin; while null, `refreshPage` only resets the result fields to placeholders.
     */
    private var coinBean: ItemCoinNoOrderBean? = null

    override fun getLayoutId(): Int = R.layout.activity_calculator

    override fun isEventBusEnabled(): Boolean = true

    override fun handleEventBus(event: EventBusBean<*>) {
        super.handleEventBus(event)
        // Only this action with an `ItemCoinNoOrderBean` payload replaces the coin; any other
        // payload keeps the current coin and page.
        if (event.action == "EVENT_CHANGE_COIN_OTHER") {
            val item = event.data as? ItemCoinNoOrderBean
            if (item != null) {
                coinBean = item
                refreshPage()
            }
        }
    }

    //进入初始化时
    override fun initView() {
        setTitle(getResString(R.string.recharge_calculator_title))
        hideBaseView()
        //初始化标签内容
        bindLabels()
        //设置事件监听
        setListeners()
        // Runs after `bindLabels` because it overwrites `tvDiscountKey` and `tvCancel`, which
        // `bindLabels` set first.
        refreshPage()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A bundle without a usable "data" entry sets `coinBean` to null, so the refresh then
        // leaves only placeholders.
        handleIntentExtras(intent?.extras)
        refreshPage()
    }

    //获取传入参数
    override fun handleIntentExtras(bundle: Bundle?) {
        super.handleIntentExtras(bundle)
        if (bundle != null) {
            coinBean = bundle.getSerializable("data") as? ItemCoinNoOrderBean
        }
    }

    //刷新UI
    fun refreshPage(){
        // Resetting comes before the null check so results from a previous coin are cleared even
        // when no coin is set.
        resetResults()
        if (coinBean == null) return
        ivCoinIcon.loadImageDirect(this, coinBean?.payImgUrl, 30.dpToPx(),30.dpToPx())
        ivCoinIconSmall.loadImageDirect(this, coinBean?.payImgUrl, 18.dpToPx(),18.dpToPx())
        tvCoin.text = coinBean?.code
        tvUnit.text = coinBean?.code
        llDiscount.isVisible = coinBean?.hasDiscount.booleanOrFalse()
        // `preferentialType` 1 labels the row as a discount and 2 as a bonus; any other value
        // leaves the key blank.
        tvDiscountKey.text = when(coinBean?.preferentialType){
            1->getResString(R.string.recharge_calculator_result_discount)
            2->getResString(R.string.recharge_calculator_result_bounds)
            else -> ""
        }
        tvExchangeRateUnit.text = "(USD:${coinBean?.code.orEmpty()})"
        // A rate of 7.2500 shows as "1:7.25" once trailing zeros are stripped.
        tvExchangeRateValue.text = "1:${coinBean?.currencyBig?.stripTrailingZeros()?.toPlainString().orElse("--")}"
        tvCancel.text = getResString(R.string.recharge_calculator_to_recharge)
        // Clearing the input fires the text watchers, and `updateResult` with an empty value
        // resets the results.
        edit.setText("")
    }

    private fun bindLabels() {
        tvCoupon.text = getResString(R.string.recharge_calculator_result_coupon)
        tvInputTitle.text = getResString(R.string.recharge_calculator_input_title)
        edit.hint = getResString(R.string.recharge_calculator_input_hint)
        tvResultTitle.text = getResString(R.string.recharge_calculator_result_title)
        tvChargeQuantityKey.text = getResString(R.string.recharge_calculator_result_charge_quantity)
        tvExchangeRateKey.text = getResString(R.string.recharge_calculator_result_exchange_rate)
        tvDiscountKey.text = getResString(R.string.recharge_calculator_result_bounds)
        tvAmountKey.text = getResString(R.string.recharge_calculator_result_amount)
        stvConfirm.text = getResString(R.string.recharge_calculator_to_recharge)
        tvCancel.text = getResString(R.string.recharge_calculator_to_recharge)
        resetResults()
    }

    //设置事件监听
    private fun setListeners() {
        rlSelectionCoin.setOnSafeClick {
            // Only opens the selector with type 2; a new coin reaches this screen through
            // `handleEventBus` or `onNewIntent`, and both of them refresh the page.
            InternalJumpHelper.launchActivity(this@CalculatorActivity, CoinSelectorActivity::class.java, Bundle().apply {
                putInt("type", 2)
            })
        }
        stvConfirm.setOnSafeClick {
            finish()
        }
        tvCancel.setOnSafeClick {
            finish()
        }
        // Recalculates on every edit from the trimmed text, so surrounding spaces never reach the
        // number parsing.
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateResult(s?.toString()?.trim().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString().trim() // 获取用户输入
                val dotIndex = input.indexOf(".") // 查找小数点位置
                val decimalI = coinBean?.digits.orElse(8) // 允许的小数位数
                // With digits 2, "1.234" has dotIndex 1 and 3 fraction digits, so range 4..5
                // removes the "4" and leaves "1.23". The deletion edits the text again, so both
                // watchers rerun; a longer pasted fraction loses one character per pass. When
                // digits is missing, 8 places are allowed.
                if (dotIndex >= 0 && (input.length - dotIndex - 1) > decimalI) {
                    // 如果超过了允许的小数位数，删除多余的字符
                    s?.delete(dotIndex + decimalI + 1, dotIndex + decimalI + 2)
                }
            }

        })
    }

    //重设结果
    private fun resetResults() {
        tvChargeQuantityValue.text = getResString(R.string.placeholder)
        tvDiscountValue.text = "${getResString(R.string.placeholder)} $"
        tvAmountValue.text = getResString(R.string.placeholder)
    }

    //更新结果
    private fun updateResult(value: String?) {
        if (value.isNullOrEmpty()) {
            resetResults()
            return
        }
        // Clearing first means an early return below leaves placeholders instead of results from
        // earlier input.
        resetResults()
        val paid = value.toBigDecimalOrDefault()
        // Shows the raw typed text followed by the coin code, before any discount is applied.
        tvChargeQuantityValue.text = "${value.orElse(paid.toPlainString())}${coinBean?.code.orEmpty()}" //用户输入金额
        val exchangeRate = bigDecimalOrZero(coinBean?.currencyBig)
        // A missing or non-positive rate stops here, which also keeps the division below from
        // dividing by zero.
        if (exchangeRate <= BigDecimal.ZERO) return
        // The input is truncated to one place beyond the coin's digits; the division keeps that
        // scale. With digits 2, 10.567 / 7.25 becomes 1.458, which is shown as 1.46.
        val balance = paid.setScale(coinBean?.digits.orElse(8) + 1, RoundingMode.DOWN)
        val base = balance.divide(exchangeRate, RoundingMode.HALF_EVEN)
        val hasDiscount = coinBean?.hasDiscount.booleanOrFalse()
        llDiscount.isVisible = hasDiscount
        if (!hasDiscount) {
            // The USD amount is always shown with two decimals, rounded half up.
            tvAmountValue.text = "${base.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} $"
        } else {
            applyPreferential(base, paid)
        }
    }

    //应用优惠
    private fun applyPreferential(base: BigDecimal, paid: BigDecimal) {
        // Type 1 shows the undiscounted USD amount and reduces the coin quantity. Discount types 0
        // and 1 are a fixed coin amount; type 2 is a share of the paid amount. For example, paid
        // 100 with discount 0.05 gives 5 off and a charge quantity of 95.
        when (coinBean?.preferentialType) {
            1 -> { //折扣
                tvAmountValue.text = "${base.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} $"
                val discountAmount: BigDecimal = when (coinBean?.discountType) {
                    0, 1 -> bigDecimalOrZero(coinBean?.discount)
                    2 -> paid.multiply(bigDecimalOrZero(coinBean?.discount))
                    else -> BigDecimal.ZERO
                }
                if (bigDecimalOrZero(coinBean?.currencyBig) > BigDecimal.ZERO) {
                    // When the discount is not smaller than the paid amount, the discount and
                    // quantity rows keep their reset placeholders.
                    if (paid > discountAmount) {
                        tvDiscountValue.text = "${discountAmount.setScale(coinBean?.digits.orElse(8), BigDecimal.ROUND_HALF_UP).toPlainString()} ${coinBean?.code}"
                        tvChargeQuantityValue.text = "${paid.minus(discountAmount).setScale(coinBean?.digits.orElse(8), BigDecimal.ROUND_HALF_UP).toPlainString()} ${coinBean?.code}"
                    }
                }
            }

            2 -> { //加币
                // Type 2 adds USD on top of `base`. Types 0 and 1 are a fixed bonus; type 2 is a
                // share of `base`. For example, base 10.00 with addMoney 0.1 gives a bonus of 1.00
                // and an amount of 11.00.
                val bonus: BigDecimal = when (coinBean?.addMoneyType) {
                    0, 1 -> bigDecimalOrZero(coinBean?.addMoney)
                    2 -> base.multiply(bigDecimalOrZero(coinBean?.addMoney))
                    else -> BigDecimal.ZERO
                }
                tvDiscountValue.text = "${bonus.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} $"
                tvAmountValue.text = "${base.add(bonus).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} $"
            }

            else -> {}
        }
    }

}
