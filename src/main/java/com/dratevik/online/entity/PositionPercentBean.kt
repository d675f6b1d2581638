/*
 * Turns buy and sell counts into percentages and layout weights, treating null counts as zero.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.numberToScaledString

/**
 * 仓位信息
 */
data class PositionPercentBean(
    var buy: Int? = null,
    var sell: Int? = null) : ErrorBean() {

    /**
     * True if either count is positive; when it is false, both weight getters return 1f, giving
     * equal weights.
     */
    val checkShowState: Boolean
        get() = intOrZero(buy) > 0 || intOrZero(sell) > 0

    fun getBuyWeight(): Float {
        if (!checkShowState) {
            return 1f
        }
        // For buy=3 and sell=1, buyPercent is 75.0, so this returns 7500f and the sell weight is
        // 2500f.
        return buyPercent.times(100).toFloat()
    }

    fun getSellWeight(): Float {
        if (!checkShowState) {
            return 1f
        }
        return sellPercent.times(100).toFloat()
    }

    val all: Int
        get() = intOrZero(buy) + intOrZero(sell)


    /**
     * 做多百分比%
     */
    val buyPercent: Double
        get() = if (all <= 0) {
            // Guards against division by zero when both counts are zero or null.
            0.0
        } else numberToScaledString(intOrZero(buy)
            .times(1.0).div(all).times(100), 2).toDouble()

    /**
     * 做空百分比%
     */
    val sellPercent: Double
        get() = if (all <= 0) {
            0.0
        } else numberToScaledString(intOrZero(sell)
            .times(1.0).div(all).times(100), 2).toDouble()
}
