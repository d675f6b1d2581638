/*
 * Formats a symbol's current spread as text, returning an empty string when the symbol or its tick
 * is missing.
 */
package com.dratevik.online.socket

import com.dratevik.online.entity.VarietiesBean.SymbolListBean
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.numberToScaledString
import com.lib.socket.util.TradeCalculator
import java.math.BigDecimal
import kotlin.math.absoluteValue

object SpreadHelper {

    @JvmStatic
    fun formatSpread(symbolListBean: SymbolListBean?): String {
        if (symbolListBean == null) {
            return ""
        }
        val tick = GlobalDataHelper.getTickBean(symbolListBean.symbolName) ?: return ""
        // A spread flag of 1 means the absolute ask minus bid is rounded half up to spreadDigits;
        // other values use the library's formatting.
        return if (symbolListBean.spread == 1) {
            (doubleOrZero(tick.ask) - doubleOrZero(tick.bid)).absoluteValue.numberToScaledString(
                symbolListBean.spreadDigits,
                BigDecimal.ROUND_HALF_UP
            )
        } else {
            // A null from the calculator becomes an empty string.
            TradeCalculator.formatSpread(tick).orEmpty()
        }
    }
}
