package com.dratevik.online.ui.certification.activity

/**
 * Same as ExcludeLastFourRangeA: length 8 gives 0..3, shorter than 5 gives empty.
 */
object ExcludeLastFourRangeB : (String) -> IntRange {

    override fun invoke(text: String): IntRange = 0..text.length - 5

}
