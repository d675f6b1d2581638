package com.dratevik.online.utils

import com.dratevik.online.utils.extra.selectByTrendMode

object ColorUtil {

    /**
     * Passes false as the inverted flag.
     */
    fun getNormalColor(greenColor: Int, redColor: Int): Int {
        return selectByTrendMode(false, greenColor, redColor)
    }

    /**
     * Passes true as the inverted flag.
     */
    fun getInvertedColor(greenColor: Int, redColor: Int): Int {
        return selectByTrendMode(true, greenColor, redColor)
    }
}
