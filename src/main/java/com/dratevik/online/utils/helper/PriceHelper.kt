/*
 * Splits a price string into a head and a two- or three-character tail for separate display.
 */
package com.dratevik.online.utils.helper

object PriceHelper {
    fun splitPrice(text: String): Pair<String, String>? {
        // 小数部分（含小数点）不超过3位时截取后三位，否则截取后两位
        return if (text.length - text.split(".")[0].length <= 3) {
            Pair(text.substring(0, text.length - 3), text.substring(text.length - 3))
        } else {
            Pair(text.substring(0, text.length - 2), text.substring(text.length - 2))
        }
    }
}
