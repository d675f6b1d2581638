/*
 * Formats a symbol's live high and low from WebSocketLib to the symbol's decimal digits. It
 * returns null when there is no data for the symbol.
 */
package com.dratevik.online.utils

import com.dratevik.online.entity.MarketHighLowBean
import com.lib.socket.builder.WebSocketLib
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

object MarketUtils {
    @JvmStatic
    fun getMarketHighLow(symbol: String): MarketHighLowBean? {
        val decimalSize = GlobalDataHelper.getDigitsOrDefault(symbol)
        val bean = WebSocketLib.getVarietyData(symbol)
        if (bean == null) return null
        // HALF_UP at 2 digits turns 1.235 into 1.24, and toPlainString keeps the text out of
        // exponent form.
        val maxBig = java.math.BigDecimal.valueOf(bean.max)
            .setScale(decimalSize, RoundingMode.HALF_UP)
        val minBig = java.math.BigDecimal.valueOf(bean.min)
            .setScale(decimalSize, RoundingMode.HALF_UP)
        val max = maxBig.toPlainString()
        val min = minBig.toPlainString()
        return MarketHighLowBean(max, min)
    }
}
