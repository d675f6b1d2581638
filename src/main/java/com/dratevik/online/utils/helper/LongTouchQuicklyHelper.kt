package com.dratevik.online.utils.helper

/**
 * The step multiplier of a held +/- button (volume, price, stop levels), written from its callers:
 * each repeat of the long press counts one more, and the step grows with the count so that a held
 * button moves faster (x1 for the first 10 repeats, x5 up to 20, x10 up to 40, x50 after that);
 * releasing the button resets the caller's count.
 */
class LongTouchQuicklyHelper {
    companion object {
        @JvmStatic
        fun getPressLevel(count: Int): Int = when {
            count < 10 -> 1
            count < 20 -> 5
            count < 40 -> 10
            else -> 50
        }
    }
}
