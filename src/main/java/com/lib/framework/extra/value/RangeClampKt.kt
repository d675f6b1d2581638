/*
 * Clamping helpers for nullable values, where a null input always yields the bound or threshold.
 * Integer ranges clamp to their first and last elements. Single-threshold helpers return the value
 * only when it lies strictly on the allowed side.
 */
package com.lib.framework.extra.value

import java.math.BigDecimal

/**
 * @description  范围 夹持性对象 扩展
 */

/**
 * [IntRange] 区间夹持方法
 */
fun Int?.coerceInRange(range : IntRange) : Int = run {
    when{
        // Null maps to range.first. Values equal to either end take that end.
        this == null -> range.first
        this <= range.first -> range.first
        this >= range.last -> range.last
        else -> this
    }
}

/**
 * 最大可提供值 thrshold
 */
fun Int?.coerceAtMostThrshold(thrshold :Int) =run { if (this != null &&this < thrshold) this else thrshold }

fun Long?.coerceAtMostThrshold(thrshold :Long) =run { if (this != null &&this < thrshold) this else thrshold }

/**
 * 最小可提供值 thrshold
 */
fun Int?.coerceAtLeastThrshold(thrshold :Int) =run { if (this != null &&this > thrshold) this else thrshold }

fun Long?.coerceAtLeastThrshold(thrshold :Long) =run { if (this != null &&this > thrshold) this else thrshold }


/**
 * Null, or a value equal to or below the threshold, gives the threshold; e.g. 0.5 with threshold
 * 1.0 gives 1.0.
 */
fun Double?.coerceAtLeastThrshold(thrshold :Double) = run { if(this == null || this <= thrshold) thrshold else this }

fun BigDecimal?.coerceAtLeastThrshold(min: BigDecimal)= run {
    if(this == null || this <= min) min else this
}
