package com.dratevik.online.utils

import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.toDoubleOrZero
import com.orhanobut.logger.Logger
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.abs

@Suppress("detekt:MagicNumber")
object FormatUtil {

    val mValueFormatter: ValueFormatter by lazy { ValueFormatter() }
    /**
     * One shared formatter with comma grouping and exactly two decimals; US symbols keep ',' and
     * '.' as separators whatever the device locale.
     */
    val bdcFormat: DecimalFormat by lazy {
        DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US))
    }

    /**
     *  货币前缀
     */
    @JvmStatic
    @JvmOverloads
    fun currencyPrefix(
        d: Double?,
        hideBalance: Boolean,
        positiveOnly: Boolean,
    ): String {
        // Each flag reads d through orZero(), so at most one is true; for NaN all three are false
        // and the prefix is empty.
        val isNegative = d.orZero() < 0.0 // 是否负数
        val isPositive = d.orZero() > 0.0 // 是否正数
        val isZero = d.orZero() == 0.0 // 是否零
        return when {
            isNegative && hideBalance -> "-$"
            isNegative -> "-"

            // positiveOnly only adds "+" to positive values: 5.0 with positiveOnly and hideBalance
            // gives "+$", and 5.0 with both false gives "". Negatives get "-" whatever the flags.
            isPositive && positiveOnly && hideBalance -> "+$"
            isPositive && hideBalance -> "$"
            isPositive && positiveOnly -> "+"

            // Zero gets "$" only when hideBalance is set, and never a sign.
            isZero && hideBalance -> "$"
            else -> ""
        }
    }

    /**
     * 格式化货币，带前缀；指定精度时按精度换算
     */
    @JvmStatic
    @JvmOverloads
    fun Double.formatCurrency(
        hideBalance: Boolean = GlobalDataHelper.isRealSocket(),
        positiveOnly: Boolean = false,
        precision: Int? = null,
    ): String {
        return if (precision == null) {
            // Without a precision the amount comes from Double's own digits written without an exponent, e.g. -12.5 with
            // hideBalance gives "-$12.5" and 1500.0 gives "1500.0".
            currencyPrefix(this, hideBalance, positiveOnly) + abs(this).toBigDecimal().toPlainString()
        } else {
            // abs() drops the sign because the prefix already supplies "-"; the rounding is done
            // by BigDecimalUtil.round in half-up mode.
            currencyPrefix(this, hideBalance, positiveOnly) + BigDecimalUtil.round(abs(this), precision, BigDecimal.ROUND_HALF_UP)
        }
    }

    fun String?.formatThousands(): String {
        if (this.isNullOrEmpty()) return ""
        // The US parser accepts grouping commas, so "1,234.5" and "1234.5" both give "1,234.50";
        // it reads from the start and stops at the first unusable character, so "12abc" gives
        // "12.00", while text with no leading number throws and yields "".
        val movingPointer = NumberFormat.getNumberInstance(Locale.US)
        return try {
            bdcFormat.format(movingPointer.parse(this))
        } catch (e: ParseException) {
            Logger.e("Exception:$e")
            ""
        }
    }

    @JvmStatic
    fun formatValue(
        value: Float,
        digits: String?,
    ): String = mValueFormatter.format(value, digits)

    /**
     * String variant of [formatCurrency]; returns the input unchanged if formatting fails.
     */
    @JvmStatic
    @JvmOverloads
    fun String.formatAmountString(
        hideBalance: Boolean = GlobalDataHelper.isRealSocket(),
        positiveOnly: Boolean = false,
        precision: Int? = null,
    ): String = try {
        toDoubleOrZero().formatCurrency(hideBalance, positiveOnly, precision)
    } catch (e: Exception) {
        // Any exception during conversion or formatting returns the caller's string untouched.
        this
    }

    // The plain-call forms other files use (FormatUtil.formatAmountString(amount, ...)).
    @JvmName("formatAmountStringOf")
    fun formatAmountString(amount: String, hideBalance: Boolean = GlobalDataHelper.isRealSocket(), positiveOnly: Boolean = false, precision: Int? = null): String =
        amount.formatAmountString(hideBalance, positiveOnly, precision)

    fun formatAmountString(amount: Double, hideBalance: Boolean = GlobalDataHelper.isRealSocket(), positiveOnly: Boolean = false, precision: Int? = null): String =
        amount.formatCurrency(hideBalance, positiveOnly, precision)

    /**
     * The JVM name is needed because this function and the Double.formatCurrency extension would
     * otherwise compile to the same static signature.
     */
    @JvmName("formatCurrencyOf")
    fun formatCurrency(amount: Double, hideBalance: Boolean = GlobalDataHelper.isRealSocket(), positiveOnly: Boolean = false, precision: Int? = null): String =
        amount.formatCurrency(hideBalance, positiveOnly, precision)

    @JvmName("formatAmountOf")
    fun formatAmount(amount: String, hideBalance: Boolean = GlobalDataHelper.isRealSocket(), positiveOnly: Boolean = false, precision: Int? = null): String =
        amount.formatAmountString(hideBalance, positiveOnly, precision)

    @JvmStatic
    fun formatAmount(amount: Double, hideBalance: Boolean = GlobalDataHelper.isRealSocket(), positiveOnly: Boolean = false, precision: Int? = null): String =
        amount.formatCurrency(hideBalance, positiveOnly, precision)

}
