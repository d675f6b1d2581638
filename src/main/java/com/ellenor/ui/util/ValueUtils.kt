package com.ellenor.ui.util

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ellenor.ui.ElleNorInfo
import java.math.BigDecimal

// The wallet UI's number, list and layout helpers (written from their callers in com/ellenor/ui).

/** Density-independent pixels to pixels. */
val Number.dp: Int
    get() = (toFloat() * ElleNorInfo.application.resources.displayMetrics.density + 0.5f).toInt()

fun Int?.orZero(): Int = this ?: 0

/** The number in the text, or zero when it is not one. */
fun String?.toSafeBigDecimal(): BigDecimal = try {
    BigDecimal(this!!.trim())
} catch (e: Exception) {
    BigDecimal.ZERO
}

/** The number in the text, or [default] when it is not one. */
fun CharSequence?.toSafeBigDecimal(default: Double): BigDecimal =
    this?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.valueOf(default)

fun CharSequence?.toSafeDouble(default: Double = 0.0): Double = this?.toString()?.trim()?.toDoubleOrNull() ?: default

/** The amount with exactly [fixed] decimals (rounded by [mode], BigDecimal.ROUND_*), as plain text. */
fun BigDecimal?.toFixed(fixed: Int = ElleNorInfo.fixedDefault, mode: Int = BigDecimal.ROUND_DOWN): String =
    (this ?: BigDecimal.ZERO).setScale(fixed, mode).toPlainString()

fun String?.toFixed(fixed: Int = ElleNorInfo.fixedDefault, mode: Int = BigDecimal.ROUND_DOWN): String = toSafeBigDecimal().toFixed(fixed, mode)

/** As [toFixed], without trailing zeros. */
fun BigDecimal?.toFixedWithoutZero(fixed: Int = ElleNorInfo.fixedDefault, mode: Int = BigDecimal.ROUND_DOWN): String =
    (this ?: BigDecimal.ZERO).setScale(fixed, mode).stripTrailingZeros().toPlainString()

fun String?.toFixedWithoutZero(fixed: Int = ElleNorInfo.fixedDefault, mode: Int = BigDecimal.ROUND_DOWN): String =
    toSafeBigDecimal().toFixedWithoutZero(fixed, mode)

fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)
fun <K, V> Map<K, V>?.safeGet(key: K): V? = this?.get(key)

fun <T> List<T>?.safeFirst(): T? = this?.firstOrNull()

fun Collection<*>?.getSafeSize(): Int = this?.size ?: 0

fun <T, R> Iterable<T>?.toNewList(transform: (T) -> R): MutableList<R> = this?.mapTo(ArrayList(), transform) ?: ArrayList()

@JvmName("toNewListOf")
fun <T, R> toNewList(source: Iterable<T>?, transform: (T) -> R): MutableList<R> = source.toNewList(transform)

fun <T, R> toNewList(source: Array<T>?, transform: (T) -> R): MutableList<R> = source?.mapTo(ArrayList(), transform) ?: ArrayList()

/** The value kept inside the range. */
fun fitRange(value: Int, range: IntRange): Int = value.coerceIn(range)

/** Sets the view's gravity inside a FrameLayout or LinearLayout parent. */
fun View.setLayoutGravity(gravity: Int = Gravity.NO_GRAVITY) {
    when (val params = layoutParams) {
        is FrameLayout.LayoutParams -> params.gravity = gravity
        is LinearLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    requestLayout()
}
