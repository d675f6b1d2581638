package com.ellenor.ui.util

object KtUtils {
    /**
     * Holds 0 until assigned, so dividing by it earlier gives infinity or NaN.
     */
    internal var scale: Float = 0f
}
