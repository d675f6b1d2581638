/*
 * Picks between green and red through selectByTrendMode, passing false for the normal color and
 * true for the inverted one.
 */
package com.dratevik.online.utils

import com.dratevik.online.utils.extra.selectByTrendMode

object ColorUtil {

    fun getNormalColor(greenColor: Int, redColor: Int): Int {
        return false.selectByTrendMode(greenColor, redColor)
    }

    fun getInvertedColor(greenColor: Int, redColor: Int): Int {
        return true.selectByTrendMode(greenColor, redColor)
    }
}
