/*
 * Returns indices 0..length-5; length 8 gives 0..3, length under 5 gives an empty range.
 */
package com.dratevik.online.ui.certification.activity

object ExcludeLastFourRangeA : (String) -> IntRange {

    override fun invoke(s: String): IntRange = 0..s.length - 5

}
