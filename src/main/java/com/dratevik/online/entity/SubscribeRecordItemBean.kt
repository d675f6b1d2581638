/*
 * Holds one subscription record and derives display values from it: frequency picks a color and a
 * notification label, and type picks a condition label joined with volatility, recomputed on every
 * read.
 */
package com.dratevik.online.entity

import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString

data class SubscribeRecordItemBean(
    var frequency: Int? = null,
    var icon_url: String? = null,
    var id: Int? = null,
    var symbol_id: Int? = null,
    var symbol_title: String? = null,
    var symbols_news_name: String? = null,
    var type: Int? = null,
    var volatility: String? = null,
    var a: String? = null,
    var b: String? = null,
    var percentage: String? = null//涨跌幅
) {
    val frequencyColor: Int
        get() {
            // Only frequency 2 gives yellow; null or any other value falls back to green.
            return if (frequency == 2) R.color.colorYellow else R.color.colorGreen
        }

    val frequencyName: String
        get() {

            return if (frequency == 2) getResString(R.string.continuous_notification)
            else getResString(R.string.one_notification)
        }

    val subscribeName: String
        get() {
            // Type 4 adds "%", so volatility "5" reads as the hour label plus " 5%"; null or
            // unknown types reuse the type 1 text, and a null volatility appears as "null".
            return when (type) {
                1 -> getResString(R.string.price_arrives) + " " + volatility
                2 -> getResString(R.string.price_rose) + " " + volatility
                3 -> getResString(R.string.price_fell) + " " + volatility
                4 -> getResString(R.string.hour_rise_fall) + " " + volatility + "%"
                else -> getResString(R.string.price_arrives) + " " + volatility
            }
        }
}
