/*
 * Presents a stop-loss and take-profit editor for one symbol: two price fields, a money amount
 * under each, and a limit price beside each that is derived from the first entry of an option
 * list. Callers supply options through setOptionList and then call bindSymbol, which fixes the
 * direction, contract unit and price step and computes both limit prices. refreshViews recomputes
 * the limits and amounts against the latest tick from GlobalDataHelper. Typing, or the plus and
 * minus controls wired through StopLongTouchHolder, updates shared result strings, and each text
 * watcher turns the typed price into an amount and recolors a field that crosses its limit. The
 * result and limit strings are read back through the IStopLimitAction getters, where "0.0" stands
 * for no value.
 */
package com.dratevik.online.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.StopLimitSettingLayoutBinding
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.LongTouchQuicklyHelper
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.pointTo
import com.lib.framework.extra.value.pointToMode
import com.lib.framework.extra.value.toDoubleOrZero
import com.lib.socket.bean.TickBean
import com.lib.socket.util.TradeCalculator
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow

class StopLimitSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IStopLimitAction {

    /**
     * Selects the formulas. 0 places the stop loss below the ask and the take profit above it. 1
     * places them around the bid the other way round. Any other value makes every price and amount
     * 0.0 and leaves the icons untouched.
     */
    private var direction = 0
    private var symbol: VarietiesBean.SymbolListBean? = null
    private var dataDep: IDataDep? = null
    /**
     * Set from the symbol in bindSymbol. It divides the price offsets and multiplies the amounts,
     * so every calculation assumes bindSymbol has already run.
     */
    private var contractUnit = 0.0
    /**
     * Smallest price increment, 1 / 10^digits; for example, digits "3" gives 0.001. Each
     * step-button press moves the price by this value times the press level.
     */
    private var pointStep = 0.0
    /**
     * Counts consecutive steps within one long press and is passed to
     * LongTouchQuicklyHelper.getPressLevel to scale the increment. Cancel resets it to 0.
     */
    private var stepCount = 0
    /**
     * Last text of the take-profit field, normalized to "0.0" when it is empty or starts with a
     * dot. The step methods read it and write it.
     */
    private var tpResultString = "0.0"
    private var slResultString = "0.0"
    /**
     * Take-profit limit price derived from tpOptions[0]. It is shown in the compare label and
     * serves as the threshold in updateResultColors.
     */
    private var tpResultSetString = "0.0"
    private var slResultSetString = "0.0"
    /**
     * Money amount for the stop-loss price, formatted to two decimals.
     */
    private var slOptionString = "0.0"
    private var tpOptionString = "0.0"
    /**
     * One-shot flags: the first text change in each field sets its compare icon and label, then
     * the flag stays false. reset does not restore these flags.
     */
    private var tpChanged = true
    private var slChanged = true

    /**
     * Option values whose first entry, divided by 100, seeds the limit price and the first step
     * when a field is empty. Only setOptionList fills them.
     */
    private val tpOptions = ArrayList<Double>()
    private val slOptions = ArrayList<Double>()

    var binding: StopLimitSettingLayoutBinding? = null

    init {
        // Inflating with this view as root attaches the layout as its children, and the binding is
        // then built from the returned view.
        val view = inflate(context, R.layout.stop_limit_setting_layout, this)

        binding = StopLimitSettingLayoutBinding.bind(view)
        binding?.let { layout ->
            layout.tvPopupSlCompare.text = ResourcesUtils.getString(R.string.stop_loss)
            layout.tvPopupTpCompare.text = ResourcesUtils.getString(R.string.stop_profit)
            layout.etPopupSl.hint = ResourcesUtils.getString(R.string.enter_point)
            layout.etPopupTp.hint = ResourcesUtils.getString(R.string.enter_point)
            layout.tvPopupSlOption.text = "${ResourcesUtils.getString(R.string.sl_amount)}："
            layout.tvPopupTpOption.text = "${ResourcesUtils.getString(R.string.tp_amount)}："

            // Order matters here. onTextChanged sees the raw text and computes the amount first.
            // afterTextChanged may then clamp or trim the text, which fires this watcher again
            // with the corrected value.
            layout.etPopupTp.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    val tpString = editable.toString().trim()

                    if (null != symbol) {
                        // Non-numeric text reads as zero here, so it never triggers the clamp.
                        val tpResultDouble = tpString.toDoubleOrZero()
                        val max = clampToMax(tpResultDouble)
                        // Example: with a bid of 1900 and 2 digits, the cap is 9999.99. Typing
                        // 12000 replaces the text with "9999.99", which re-enters this watcher.
                        if (tpResultDouble > max) layout.etPopupTp.setText(
                            BigDecimalUtil.format(
                                max, symbol?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(tpString)) {
                        // Without a dot there is no fraction to trim, so the watcher stops here.
                        val posDot = tpString.indexOf(".")
                        if (posDot < 0) {
                            return
                        }
                        // Drop a digit typed beyond the symbol's precision
                        symbol?.let { bean ->
                            if (tpString.length - posDot - 1 > bean.digits.toInt()) {
                                // Only the first excess digit is deleted. Editing the Editable
                                // re-runs afterTextChanged, so longer overruns are trimmed one
                                // digit per pass. Example: with digits 2, "1.234" has posDot 1 and
                                // 3 fraction digits, so index 4 is removed, leaving "1.23".
                                editable.delete(bean.digits.toInt() + posDot + 1,
                                    bean.digits.toInt() + posDot + 1 + 1)
                            }
                        }
                    }
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        tpResultString = text.toString()
                        // Empty text, "0.0" or a leading dot all mean no take profit. In that case
                        // the amount label and the colors keep their previous values.
                        if (TextUtils.isEmpty(tpResultString) || tpResultString == "0.0" || tpResultString.startsWith(
                                ".")
                        ) {
                            tpResultString = "0.0"
                        } else {
                            // The amount uses the current tick for the symbol; when no tick is
                            // available, calcTpAmount returns 0.0.
                            val tpAmount = calcTpAmount(
                                direction, tpResultString, GlobalDataHelper.getTick(symbol?.symbolName)
                            )
                            tpOptionString = tpAmount.pointTo(2) ?: "0.0"
                            layout.tvPopupTpOptionSet.text = tpOptionString

                            updateResultColors()
                        }

                        // On the first change only, the compare label gets ic_big_equal for
                        // direction 0 or ic_small_equal for direction 1, along with the current
                        // limit text.
                        if (tpChanged) {
                            if (direction == 0) {
                                layout.ivPopupTpCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_big_equal))
                                layout.tvPopupTpCompareSet.text = tpResultSetString
                            } else if (direction == 1) {
                                layout.ivPopupTpCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_small_equal))
                                layout.tvPopupTpCompareSet.text = tpResultSetString
                            }

                            tpChanged = false
                        }
                    } catch (e: Exception) {

                        Logger.e("Exception:${e}")
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            // Follows the same flow as the take-profit watcher, applied to the stop-loss field and
            // its own result, limit and amount strings.
            layout.etPopupSl.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    val slString = editable.toString().trim()

                    if (null != symbol) {
                        val slResultDouble = slString.toDoubleOrZero()
                        val max = clampToMax(slResultDouble)
                        if (slResultDouble > max) layout.etPopupSl.setText(
                            BigDecimalUtil.format(
                                max, symbol?.digits.parseIntOrDefault(2), BigDecimal.ROUND_HALF_UP
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(slString)) {
                        val posDot = slString.indexOf(".")
                        if (posDot < 0) {
                            return
                        }
                        // Drop a digit typed beyond the symbol's precision
                        symbol?.let { bean ->
                            if (slString.length - posDot - 1 > bean.digits.toInt()) {
                                editable.delete(bean.digits.toInt() + posDot + 1,
                                    bean.digits.toInt() + posDot + 1 + 1)
                            }
                        }
                    }
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        slResultString = text.toString()
                        if (TextUtils.isEmpty(slResultString) || slResultString == "0.0" || slResultString.startsWith(
                                ".")
                        ) {
                            slResultString = "0.0"
                        } else {
                            val slAmount = calcSlAmount(
                                direction, slResultString, GlobalDataHelper.getTick(symbol?.symbolName)
                            )
                            slOptionString = slAmount.pointTo(2) ?: "0.0"
                            layout.tvPopupSlOptionSet.text = slOptionString

                            updateResultColors()
                        }

                        // These icons are the reverse of take profit: ic_small_equal for direction
                        // 0 and ic_big_equal for direction 1. This matches the side on which
                        // updateResultColors flags a stop loss.
                        if (slChanged) {
                            if (direction == 0) {
                                layout.ivPopupSlCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(
                                    R.drawable.ic_small_equal))
                                layout.tvPopupSlCompareSet.text = slResultSetString
                            } else if (direction == 1) {
                                layout.ivPopupSlCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(
                                    R.drawable.ic_big_equal))
                                layout.tvPopupSlCompareSet.text = slResultSetString
                            }

                            slChanged = false
                        }
                    } catch (e: Exception) {

                        Logger.e("Exception:${e}")
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            // Routes the plus and minus controls to the step methods. stepCount grows with each
            // step, and Cancel sets it back to 0 so the next press starts again at count 0.
            StopLongTouchHolder(layout, object : StopLongTouchHolder.CallBack {
                override fun Cancel() {
                    stepCount = 0
                }

                override fun SlLess() {
                    stepSlDown()
                }

                override fun SlAdd() {
                    stepSlUp()
                }

                override fun TpLess() {
                    stepTpDown()
                }

                override fun TpAdd() {
                    stepTpUp()
                }

            })
        }
    }

    private var tpTitle: String = ""
    private var slTitle: String = ""

    /**
     * Turns a money offset into a stop-loss price. It strips "$" from step, then moves the ask
     * down (direction 0) or the bid up (direction 1) by s / pointStep / contractUnit * rate. The
     * pointStep parameter shadows the field. Callers pass 0.01 together with an option divided by
     * 100, so the two cancel and the offset equals option / contractUnit * rate. Example: option
     * 500, contractUnit 100, rate 1 and ask 1900 give 1895.
     */
    private fun calcSlPrice(
        direction: Int, step: String, bean: TickBean?, pointStep: Double,
    ): Double {
        val sl_not_profit = ResourcesUtils.getString(R.string.not_stop_loss)
        if (sl_not_profit == step || null == bean) return 0.0
        val s = step.replace("$", "").toDouble()
        // symbol must already be bound, otherwise the !! throws.
        val rate = TradeCalculator.getSymbolRate(symbol!!.symbolName).toDouble()
        return when (direction) {
            0 -> {
                if (bean.ask != null) {
                    bean.ask!! - s / pointStep / contractUnit * rate
                } else {
                    0.0
                }
            }
            1 -> {
                if (bean.bid != null) {
                    bean.bid!! + s / pointStep / contractUnit * rate
                } else {
                    0.0
                }
            }
            else -> {
                0.0
            }
        }
    }

    /**
     * Mirror of calcSlPrice for take profit. It adds the offset to the ask for direction 0 and
     * subtracts it from the bid for direction 1. Example: option 500, contractUnit 100, rate 1 and
     * ask 1900 give 1905.
     */
    private fun calcTpPrice(
        direction: Int, step: String, bean: TickBean?, pointStep: Double,
    ): Double {
        val tp_not_profit = ResourcesUtils.getString(R.string.not_stop_profit)
        // Unlike calcSlPrice, the tick is checked only after parsing and reading the rate. The
        // string must therefore parse even when no tick is available.
        if (tp_not_profit == step) return 0.0
        val s = step.replace("$", "").toDouble()
        val rate = TradeCalculator.getSymbolRate(symbol!!.symbolName).toDouble()
        return if (null == bean) {
            0.0
        } else {
            when (direction) {
                0 -> {
                    if (bean.ask != null) {
                        bean.ask!! + s / pointStep / contractUnit * rate
                    } else {
                        0.0
                    }
                }
                1 -> {
                    if (bean.bid != null) {
                        bean.bid!! - s / pointStep / contractUnit * rate
                    } else {
                        0.0
                    }
                }
                else -> {
                    0.0
                }
            }
        }
    }

    /**
     * Converts a stop-loss price into a money amount: the price distance times volumesDeal times
     * contractUnit, divided by the symbol rate. Example: direction 0, businessType 0, ask 1900,
     * stop 1895, rate 1, volumesDeal 0.1 and contractUnit 100 give 5 * 0.1 * 100 = 50.
     */
    private fun calcSlAmount(direction: Int, sl: String, bean: TickBean?): Double {
        // Uses the same emptiness rules as the watchers. Any rejected input returns 0.0 without
        // reading the dataDep.
        return if (null != symbol && null != bean && !TextUtils.isEmpty(sl) && sl != "0.0" && !sl.startsWith(".")) {
            val s = sl.toDouble()
            // volumesDeal is used twice: as the reference price when businessType is 1, and as the
            // multiplier in every branch. Without a dataDep it defaults to 0.0 and businessType to
            // 0, so the amount comes out as 0.0.
            val closePrice = dataDep?.volumesDeal ?: 0.0
            val businessType = dataDep?.businessType ?: 0
            val rate = TradeCalculator.getSymbolRate(symbol?.symbolName).toDouble()
            when (direction) {
                // businessType 0 measures from the live ask and 1 measures from volumesDeal. Other
                // values give 0.0.
                0 -> when (businessType) {
                    0 -> {
                        if (bean.ask != null) {
                            (bean.ask!! - s) / rate * closePrice * contractUnit
                        } else {
                            0.0
                        }
                    }
                    1 -> (closePrice - s) / rate * closePrice * contractUnit
                    else -> 0.0
                }
                1 -> when (businessType) {
                    0 -> {
                        if (bean.bid != null) {
                            (s - bean.bid!!) / rate * closePrice * contractUnit
                        } else {
                            0.0
                        }
                    }
                    1 -> (s - closePrice) / rate * closePrice * contractUnit
                    else -> 0.0
                }
                else -> 0.0
            }
        } else {
            0.0
        }
    }

    /**
     * Take-profit counterpart of calcSlAmount. Direction 0 measures from the ask or volumesDeal up
     * to the price; direction 1 measures from the price up to the bid or volumesDeal. Example: ask
     * 1900, price 1905, rate 1, volumesDeal 0.1 and contractUnit 100 give 50.
     */
    private fun calcTpAmount(direction: Int, tp: String, bean: TickBean?): Double {
        return if (null != symbol && null != bean && !TextUtils.isEmpty(tp) && tp != "0.0" && !tp.startsWith(".")) {
            val s = tp.toDouble()
            val closePrice = dataDep?.volumesDeal ?: 0.0
            val businessType = dataDep?.businessType ?: 0
            val rate = TradeCalculator.getSymbolRate(symbol?.symbolName).toDouble()
            when (direction) {
                0 -> when (businessType) {
                    0 -> {
                        if (bean.ask != null) {
                            (s - bean.ask!!) / rate * closePrice * contractUnit
                        } else {
                            0.0
                        }
                    }
                    1 -> (s - closePrice) / rate * closePrice * contractUnit
                    else -> 0.0
                }
                1 ->
                    if (businessType == 0) {
                        if (bean.bid != null) {
                            (bean.bid!! - s) / rate * closePrice * contractUnit
                        } else {
                            0.0
                        }
                    } else if (businessType == 1) {
                        (closePrice - s) / rate * closePrice * contractUnit
                    } else {
                        0.0
                    }
                else -> 0.0
            }
        } else {
            0.0
        }
    }

    /**
     * Recomputes the stop-loss limit from slOptions[0] and the current tick. With no options it
     * does nothing, so setOptionList must come before bindSymbol for the label to fill. The icon
     * is left as it is.
     */
    fun updateSlCompare() {
        if (slOptions.size > 0) {
            val sl: Double = calcSlPrice(
                direction,
                "${slOptions[0] / 100}",
                GlobalDataHelper.getTick(symbol!!.symbolName),
                0.01)
            // Formats the limit to the symbol's digits; a non-numeric digits string throws here.
            slResultSetString = sl.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            binding?.tvPopupSlCompareSet?.text = slResultSetString
            if (direction == 0) {
                slTitle = ResourcesUtils.getString(R.string.set_max_sl)
            } else if (direction == 1) {
                slTitle = ResourcesUtils.getString(R.string.set_min_sl)
            }
        }
    }

    /**
     * Take-profit counterpart of updateSlCompare, reading tpOptions[0].
     */
    fun updateTpCompare() {
        if (tpOptions.size > 0) {
            val tp: Double = calcTpPrice(
                direction,
                "${tpOptions[0] / 100}",
                GlobalDataHelper.getTick(symbol!!.symbolName),
                0.01)
            tpResultSetString = tp.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            binding?.tvPopupTpCompareSet?.text = tpResultSetString
            if (direction == 0) {
                tpTitle = ResourcesUtils.getString(R.string.set_min_tp)
            } else if (direction == 1) {
                tpTitle = ResourcesUtils.getString(R.string.set_max_tp)
            }
        }
    }

    /**
     * With text present, it adds pointStep times the press level to the last result. With an empty
     * field it seeds the price from slOptions[0] instead of stepping, and keeps the old value when
     * there are no options. Example: digits 2, result 1895.00 and press level 1 give 1895.01.
     */
    fun stepSlUp() {
        val binding = this.binding ?: return
        if (!TextUtils.isEmpty(binding.etPopupSl.text.toString().trim())) {
            val sl: Double = slResultString.toDouble() + pointStep *
                LongTouchQuicklyHelper.getPressLevel(stepCount)
            slResultString = sl.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            stepCount++
        } else {
            if (slOptions.isNotEmpty()) {
                val sl: Double = calcSlPrice(direction,
                    "${slOptions[0] / 100}",
                    GlobalDataHelper.getTick(symbol!!.symbolName),
                    0.01)
                slResultString = sl.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            }
        }
        // setText fires the watchers, which reparse, clamp and recolor. The amount is then
        // recomputed here from slResultString.
        binding.etPopupSl.setText(slResultString)

        slOptionString =
            calcSlAmount(direction, slResultString, GlobalDataHelper.getTick(symbol?.symbolName)).pointTo(
                2) ?: "0.0"
        binding.tvPopupSlOptionSet.text = slOptionString
    }

    /**
     * Steps down only while the current value exceeds 0.01. Afterwards it raises anything below
     * 0.01 to "0.01", so the field never reaches zero or a negative value. Example: a result of
     * 0.005 becomes 0.01.
     */
    fun stepSlDown() {
        val binding = this.binding ?: return
        if (!TextUtils.isEmpty(binding.etPopupSl.text.toString().trim())) {
            if (slResultString.toDouble() > 0.01) {
                val sl: Double = slResultString.toDouble() - pointStep *
                    LongTouchQuicklyHelper.getPressLevel(stepCount)
                slResultString = sl.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
                stepCount++
            }
        } else {
            if (slOptions.isNotEmpty()) {
                val sl: Double? = calcSlPrice(
                    direction,
                    "${slOptions[0] / 100}",
                    GlobalDataHelper.getTick(symbol?.symbolName),
                    0.01)
                slResultString = sl?.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            }
        }
        // The 0.01 floor is fixed and does not depend on the symbol's digits.
        if (slResultString.toDouble() < 0.01) {
            slResultString = "0.01"
        }
        binding.etPopupSl.setText(slResultString)

        slOptionString =
            calcSlAmount(direction, slResultString, GlobalDataHelper.getTick(symbol?.symbolName)).pointTo(
                2) ?: "0.0"
        binding.tvPopupSlOptionSet.text = slOptionString
    }

    /**
     * Take-profit twin of stepSlUp, seeding from tpOptions[0] when the field is empty.
     */
    fun stepTpUp() {
        val binding = this.binding ?: return
        if (!TextUtils.isEmpty(binding.etPopupTp.text.toString().trim())) {
            val tp: Double = tpResultString.toDouble() + pointStep *
                LongTouchQuicklyHelper.getPressLevel(stepCount)
            tpResultString = tp.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            stepCount++
        } else {
            if (tpOptions.isNotEmpty()) {
                val tp: Double? = calcTpPrice(direction,
                    "${tpOptions[0] / 100}",
                    GlobalDataHelper.getTick(symbol!!.symbolName),
                    0.01)
                tpResultString = tp?.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            }
        }
        binding.etPopupTp.setText(tpResultString)

        tpOptionString =
            calcTpAmount(direction, tpResultString, GlobalDataHelper.getTick(symbol?.symbolName)).pointTo(
                2) ?: ""
        binding.tvPopupTpOptionSet.text = tpOptionString
    }

    /**
     * Take-profit twin of stepSlDown, with the same fixed 0.01 floor.
     */
    fun stepTpDown() {
        val binding = this.binding ?: return
        if (null == binding.etPopupTp) return
        if (!TextUtils.isEmpty(binding.etPopupTp.text.toString().trim())) {
            if (tpResultString.toDouble() > 0.01) {
                val tp: Double = tpResultString.toDouble() - (pointStep *
                    LongTouchQuicklyHelper.getPressLevel(stepCount))
                tpResultString = tp.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
                stepCount++
            }
        } else {
            if (tpOptions.isNotEmpty()) {
                val tp: Double? = calcTpPrice(direction,
                    "${tpOptions[0] / 100}",
                    GlobalDataHelper.getTick(symbol!!.symbolName),
                    0.01)
                tpResultString = tp?.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            }
        }
        if (tpResultString.toDouble() < 0.01) {
            tpResultString = "0.01"
        }
        binding.etPopupTp.setText(tpResultString)

        tpOptionString =
            calcTpAmount(direction, tpResultString, GlobalDataHelper.getTick(symbol?.symbolName)).pointTo(
                2) ?: "0.0"
        binding.tvPopupTpOptionSet.text = tpOptionString
    }

    private fun showSlCompare() {
        if (null == binding) return
        binding?.run {
            tvPopupSlCompareSet.text = slResultSetString
        }
    }

    /**
     * Marks a price red when it lies on the wrong side of its limit. For direction 0 that is a
     * take profit below tpResultSetString or a stop loss above slResultSetString; for direction 1
     * it is the reverse. Example: with direction 0 and a limit of 1905.00, a take profit of 1903
     * turns red and 1906 turns black. Unset values keep their current color.
     */
    fun updateResultColors () {
        val tpStr = tpResultString
        val slStr = slResultString
        if (null == binding) return
        binding?.run {
            if (direction == 0) {
                if (!TextUtils.isEmpty(tpStr) && tpStr != "0.0" && !tpStr.startsWith(".")) {
                    // tpResultSetString must be numeric. Its "0.0" default means that, for
                    // direction 0, no positive take profit turns red until a limit is computed.
                    if (tpStr.toDouble() < tpResultSetString.toDouble()) {
                        etPopupTp.setTextColor(this@StopLimitSettingView.getViewColor(R.color.marquee_red_color))
                    } else {
                        etPopupTp.setTextColor(this@StopLimitSettingView.getViewColor(R.color.colorPrimaryTextBlack1))
                    }
                }
                if (!TextUtils.isEmpty(slStr) && slStr != "0.0" && !slStr.startsWith(".")) {
                    if (slStr.toDouble() > slResultSetString.toDouble()) {
                        etPopupSl.setTextColor(this@StopLimitSettingView.getViewColor(R.color.marquee_red_color))
                    } else {
                        etPopupSl.setTextColor(this@StopLimitSettingView.getViewColor(R.color.colorPrimaryTextBlack1))
                    }
                }
            } else if (direction == 1) {
                if (!TextUtils.isEmpty(tpStr) && tpStr != "0.0" && !tpStr.startsWith(".")) {
                    if (tpStr.toDouble() > tpResultSetString.toDouble()) {
                        etPopupTp.setTextColor(this@StopLimitSettingView.getViewColor(R.color.marquee_red_color))
                    } else {
                        etPopupTp.setTextColor(this@StopLimitSettingView.getViewColor(R.color.colorPrimaryTextBlack1))
                    }
                }
                if (!TextUtils.isEmpty(slStr) && slStr != "0.0" && !slStr.startsWith(".")) {
                    if (slStr.toDouble() < slResultSetString.toDouble()) {
                        etPopupSl.setTextColor(this@StopLimitSettingView.getViewColor(R.color.marquee_red_color))
                    } else {
                        etPopupSl.setTextColor(this@StopLimitSettingView.getViewColor(R.color.colorPrimaryTextBlack1))
                    }
                }
            }
        }
    }

    /**
     * Must be called with a non-null symbol, or the !! throws. It stores the symbol, direction and
     * data source, derives contractUnit and pointStep, and then fills both limit labels from any
     * options already set.
     */
    fun bindSymbol(s: VarietiesBean.SymbolListBean?, direction: Int, iDataDep: IDataDep) {
        this.symbol = s
        this.direction = direction
        this.dataDep = iDataDep
        this.contractUnit = s!!.contractUnit.toDouble()
        // Example: digits "2" gives pointStep 0.01.
        this.pointStep = 1 / 10.0.pow(symbol!!.digits.toDouble())

        updateTpCompare()
        updateSlCompare()
    }

    /**
     * Recomputes both limits from the latest tick and redraws their icons and labels. It then
     * recomputes the amounts for any non-zero result and finally the colors. It reads slOptions[0]
     * and tpOptions[0] directly, so both lists need an entry before this is called.
     */
    fun refreshViews() {
        val slResult: String
        val tpResult: String
        val binding = this.binding ?: return
        binding.run {
            // The results are captured on entry, so the zero checks below use those values.
            slResult = slResultString
            tpResult = tpResultString

            val sl: Double =
                calcSlPrice(direction,
                    "${slOptions[0] / 100}",
                    GlobalDataHelper.getTick(symbol!!.symbolName),
                    0.01)
            slResultSetString = sl.pointTo(symbol!!.digits.trim().toInt()) ?: "0.0"
            if (direction == 0) {
                binding.ivPopupSlCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_small_equal ))
                binding.tvPopupSlCompareSet.text = slResultSetString
            } else if (direction == 1) {
                binding.ivPopupSlCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_big_equal ))
                binding.tvPopupSlCompareSet.text = slResultSetString
            }

            // A zero result keeps the previous amount label.
            if (!TextUtils.isEmpty(slResult) && slResult.toDouble() != 0.0) {
                val slAmount: String =
                    calcSlAmount(direction, slResultString, GlobalDataHelper.getTick(symbol?.symbolName)).pointTo(
                        2) ?: "0.0"
                slOptionString = slAmount
                binding.tvPopupSlOptionSet.text = slOptionString
            }

            val tp: Double? =
                calcTpPrice(direction,
                    "${tpOptions[0] / 100}",
                    GlobalDataHelper.getTick(symbol!!.symbolName),
                    0.01)
            // Take profit is rounded half-up here; a null from pointToMode would throw at the !!.
            tpResultSetString = tp.pointToMode(symbol!!.digits.trim().toInt(), BigDecimal.ROUND_HALF_UP)!!
            if (direction == 0) {
                binding.ivPopupTpCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_big_equal ))
                binding.tvPopupTpCompareSet.text = tpResultSetString
            } else if (direction == 1) {
                binding.ivPopupTpCompareSet.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_small_equal ))
                binding.tvPopupTpCompareSet.text = tpResultSetString
            }
            if (!TextUtils.isEmpty(tpResult) && !(tpResult.toDouble() == 0.0)) {
                val tpAmount: Double = calcTpAmount(direction, tpResultString, GlobalDataHelper.getTick(symbol!!.symbolName))
                tpOptionString = tpAmount.pointToMode(2, BigDecimal.ROUND_HALF_UP)!!
                binding.tvPopupTpOptionSet.text = tpOptionString
            }

            updateResultColors()
        }
    }

    /**
     * An empty incoming list keeps the previous options, so options can be replaced but never
     * cleared. The elements are copied into this view's own lists.
     */
    override fun setOptionList(tpOptions: ArrayList<Double>, slOptions: ArrayList<Double>) {
        if (tpOptions.isNotEmpty()) {
            this.tpOptions.clear()
            this.tpOptions.addAll(tpOptions)
        }
        if (slOptions.isNotEmpty()) {
            this.slOptions.clear()
            this.slOptions.addAll(slOptions)
        }
    }

    /**
     * Clears both fields and amount labels and returns the result strings to "0.0". The limit
     * strings and the one-shot icon flags stay as they are. setText("") also fires the watchers,
     * which already map empty text to "0.0".
     */
    fun reset () {
        if (null == binding) return
        binding?.run {
            tvPopupSlOptionSet.text = ResourcesUtils.getString(R.string.placeholder)
            tvPopupTpOptionSet.text = ResourcesUtils.getString(R.string.placeholder)
            etPopupTp.setText("")
            etPopupSl.setText("")
            tpResultString = "0.0"
            slResultString = "0.0"
            slOptionString = "0.0"
            tpOptionString = "0.0"
        }
    }

    // Caps the price below the next power of ten above the current bid, one minimal price step less
    private fun clampToMax(price: Double): Double {
        // Without a tick or a bid, the price is returned unchanged.
        var result = price
        GlobalDataHelper.getTick(symbol?.symbolName)?.let {
            if (null != it.bid) {
                val bid = it.bid!!
                val digits = GlobalDataHelper.getDigitsOrDefault(symbol?.symbolName)
                // Counts the integer digits of the bid. Example: 1900 gives floor(3.28) + 1 = 4,
                // so with 2 digits the cap is 10^4 - 0.01 = 9999.99.
                val integerLength = floor(log10(bid)).toInt() + 1
                val pow = 10.0.pow(digits.toDouble())
                val minStep = if (pow == 0.0) 1.0 else 1 / pow
                result = min(10.0.pow(integerLength) - minStep, result)
            }
        }

        return result
    }

    /**
     * These getters expose the current strings to the IStopLimitAction caller. Results use "0.0"
     * for no value, and limits keep their last computed value.
     */
    override fun getSlResultSetString(): String {
        return slResultSetString
    }

    override fun getSlResultString(): String {
        return slResultString
    }

    override fun getTpResultSetString(): String {
        return tpResultSetString
    }

    override fun getTpResultString(): String {
        return tpResultString
    }
}
