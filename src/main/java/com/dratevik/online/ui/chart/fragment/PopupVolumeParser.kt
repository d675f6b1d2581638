/*
 * Prefixes "0" before parsing, so ".5" gives 0.5 and an empty string gives 0.0.
 */
package com.dratevik.online.ui.chart.fragment

internal class PopupVolumeParser(private val etPopupVolumes: String) : () -> Double {

    override fun invoke(): Double {
        return ("0$etPopupVolumes").toDouble()
    }

}
