/*
 * Keeps typed amounts to at most two digits after the decimal point by deleting any extra digit as
 * the text changes.
 */
package com.dratevik.online.ui.coin.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * 数量小数点后两位
 */
class AmountDecimalWatcher:TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val temp = s.toString().trim()
        val posDot = temp.indexOf(".")
        if (posDot >= 0) {
            if (temp.length - posDot - 1 > 2) {
                // Removes the third digit after the dot, e.g. "1.234" gives posDot 1, deletes
                // index 4, leaving "1.23".
                s?.delete(posDot + 2 + 1, posDot + 2 + 2)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
