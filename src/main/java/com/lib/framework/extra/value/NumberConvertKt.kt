/*
 * Null-tolerant conversions between text, boxed numbers and BigDecimal. Each falls back to a
 * default instead of throwing, and parse failures are logged through logE. Rounding helpers build
 * a BigDecimal from the number's decimal string, set the scale with a legacy int rounding mode,
 * and render it without exponent notation. The dp and sp conversions read display metrics from the
 * context held by Ext, so that context must be set before they are called.
 */
@file:JvmName("NumberConvertKt")

package com.lib.framework.extra.value

import android.util.TypedValue
import com.lib.framework.Ext
import com.lib.framework.utils.logE
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字转换 函数包
 */

/**
 * 解析失败、为空或为 "." 时返回默认值
 */
fun CharSequence?.parseDoubleOrDefault(default: Double = 0.00) = run {
    var ret = default
    if (!this.isNullOrEmpty() && (this != ".")) {
        try {
            ret = this.toString().toDouble()
        } catch (e: Exception) {
            e.logE()
        }
    }
    ret
}

@JvmOverloads
fun CharSequence?.parseLongOrDefault(default: Long = 0) = run {
    var ret = default
    if (!this.isNullOrEmpty() && (this != ".")) {
        try {
            ret = this.toString().toLong()
        } catch (e: Exception) {
            e.logE()
        }
    }
    ret
}

fun CharSequence?.parseFloatOrDefault(default: Float) = run {
    var ret = default
    if (!this.isNullOrEmpty() && (this != ".")) {
        try {
            ret = this.toString().toFloat()
        } catch (e: Exception) {
            e.logE()
        }
    }
    ret
}

fun CharSequence?.parseIntOrDefault(default: Int = 0) = run {
    var ret = default
    // Unlike the other parsers, there is no "." check here, so "." reaches toInt, throws, is
    // logged and returns the default.
    if (this.isNullOrEmpty().not()) {
        try {
            ret = this.toString().toInt()
        } catch (e: Exception) {
            e.logE()
        }
    }
    ret
}

fun Number?.toBigDecimalOrDefault(default: BigDecimal = BigDecimal.ZERO) = run {
    // The value passes through Double's string form, so an Int 1 becomes 1.0 with scale 1, and a
    // Float 0.1f becomes 0.10000000149011612.
    this?.run { BigDecimal(this.toDouble().toString()) } ?: default
}

fun CharSequence?.toBigDecimalOrDefault(default: Double = 0.00) = run {
    when {
        // The default is built with valueOf, so 0.00 gives BigDecimal "0.0".
        this.isNullOrEmpty() || (this == ".") -> BigDecimal.valueOf(default)
        else -> {
            try {
                BigDecimal(this.toString())
            } catch (e: Exception) {
                e.logE()
                BigDecimal.valueOf(default)
            }
        }
    }
}

fun Double?.orZero() = this ?: 0.00

fun Float?.orZero() = this ?: 0.00f

fun Int?.orZero() = this ?: 0

fun Long?.orZero() = this ?: 0L

fun BigDecimal?.orZero() = this ?: BigDecimal.ZERO


fun Number?.doubleOrDefault(default: Double = 0.00) = run {
    this?.toDouble() ?: default
}

fun Number?.floatOrDefault(default: Float = 0.00f) = run {
    this?.toFloat() ?: default
}

fun Number?.intOrDefault(default: Int = 0) = run {
    this?.toInt() ?: default
}

fun Number?.longOrDefault(default: Long = 0) = run {
    this?.toLong() ?: default
}

/**
 * 按给定小数位数与舍入模式取舍
 */
fun scaleDouble(number: Double, scale: Int, roundingMode: Int = BigDecimal.ROUND_HALF_UP): BigDecimal{
    // valueOf uses Double's shortest string, so 2.675 stays 2.675 and HALF_UP at scale 2 gives
    // 2.68.
    return BigDecimal.valueOf(number).setScale(scale,roundingMode)
}

/**
 * 保留两位小数(四舍五入)后乘以 100 取整
 */
fun Double.toCents(): Int = (this.toBigDecimal().setScale(2, RoundingMode.HALF_UP) * 100.toBigDecimal().setScale(2)).toInt()

/**
 * 最大精度字符串展示
 */
@JvmOverloads
fun toFixedDoubleString(number: Double?, scale: Int = 2, roundingMode: Int = BigDecimal.ROUND_HALF_UP) = run {
    when {
        null == number -> null
        else -> try {
            number.toDouble()
            // NaN or infinity fails in valueOf, and a mode that cannot round (such as UNNECESSARY
            // on 1.234) throws; both cases return null.
            scaleDouble(number, scale, roundingMode).toPlainString()
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Null gives 0; otherwise the scaled result is truncated, e.g. 1.5 dp at density 2.75 is 4.125,
 * giving 4.
 */
fun Number?.dpToPx() = this.let { number ->
    if (number == null) 0
    else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.toFloat(), Ext.getContext().resources.displayMetrics).toInt()
}

/** Argument form of [dpToPx], as the views call it. */
@JvmName("dpToPxOf")
fun dpToPx(number: Number?) = number.dpToPx()

/** Truncates, as toInt does. */
fun Float.floatToInt(): Int = toInt()

fun Float?.floatToIntOrDefault(default: Int = 0): Int = this?.toInt() ?: default

fun spToPx(number: Number?) = run {
    // Uses the sp unit, so the system font scale affects the result; null gives 0.
    if (number == null) 0
    else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, number.toFloat(), Ext.getContext().resources.displayMetrics).toInt()
}

/**
 * 为 true 时返回 1 - 值
 */
fun Float.negateFloatIf(isInverse : Boolean) = run{
    // The Float form returns 1 minus the value, e.g. 0.3 becomes 0.7. The Double and Int forms
    // return the negation.
    if (isInverse) 1 - this else this
}

fun Double.negateDoubleIf(isInverse : Boolean)= run {
    if (isInverse) -this else this
}

fun Int.negateIntIf(isInverse : Boolean) = run {
    if (isInverse) -this else this
}

/**
 * 为空或等于 [def] 时返回 true
 */
fun Number?.orDefault(def: Number) = run {
    // Uses boxed equality, so the type must match: Int 0 does not equal Long 0L or Double 0.0.
    this == null || this == def
}

/**
 * 数字转字符串 给定小数位数 省略位数转换策略
 */
@JvmOverloads
fun Number?.toFixedString(decimals: Int, roundingMode: Int = BigDecimal.ROUND_UP): String = run {
    // Null is treated as 0. With the default ROUND_UP, 1.231 at 2 decimals gives "1.24".
    BigDecimal((this ?: 0).toString()).toFixedString(decimals, roundingMode)
}

// 尾数去零
fun Number?.toStrippedPlainString(decimals: Int, roundingMode: Int) = run {
    val number = BigDecimal((this ?: 0).toString()).setScale(decimals, roundingMode)
    // Trailing zeros are stripped after rounding: 1.500 becomes "1.5", and toPlainString turns
    // 1E+2 back into "100".
    number.stripTrailingZeros().toPlainString()
}

fun BigDecimal?.toFixedString(decimals: Int, roundingMode: Int): String = run {
    val number = this ?: BigDecimal.ZERO
    number.setScale(decimals, roundingMode).toPlainString()
}
