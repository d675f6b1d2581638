/*
 * Exposes a ChartBean's prices scaled by a per-symbol factor when the global server type uses the
 * MT5 format, and unscaled otherwise. timeStamp and volume pass through unchanged.
 */
package com.lib.socket.bean

import com.lib.socket.base.isMT5DataType
import com.lib.socket.config.SocketConfig
import com.lib.socket.ext.FunctionCalc
import com.lib.socket.util.TradeCalculator
import kotlin.math.pow

class ConvertedChartBean(private val bean: ChartBean) : FunctionCalc {

    /**
     * The factor is 10 raised to the symbol's decimal digits, so 5 digits gives 100000 and 1.23456
     * becomes 123456. It is recomputed on every getter call, so it follows the current server type
     * and symbol.
     */
    private fun getDiameter() = if (SocketConfig.instance.serverType.isMT5DataType()){
            10.0.pow(TradeCalculator.getDecimalDigits(bean.symbol).toDouble())
        }else 1.0

    val close: Double?
        get() = bean.close.times(getDiameter())

    val closeDiff: Double?
        get() = bean.closeDiff.times(getDiameter())

    val high: Double?
        get() = bean.high.times(getDiameter())

    val highDiff: Double?
        get() = bean.highDiff.times(getDiameter())

    val low: Double?
        get() = bean.low.times(getDiameter())

    val lowDiff: Double?
        get() = bean.lowDiff.times(getDiameter())

    val open: Double?
        get() = bean.open.times(getDiameter())

    val timeStamp: Long?
        get() = bean.timeStamp

    val volume: Int?
        get() = bean.volume

}
