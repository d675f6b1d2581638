/*
 * Tests a Double for exact equality with the value given at construction.
 */
package com.dratevik.online.ui.chart.activity

internal class VolumeMatchPredicate(
    private val inputValue: Double
) : (Double) -> Boolean {
    override fun invoke(value: Double) = inputValue == value
}
