/*
 * Maps a string to 0..length-5, so "ABCDEFG" gives 0..2, and fewer than five characters give an
 * empty range.
 */
package com.dratevik.online.ui.withdraw.fragment

object StateRangeMapper : (String) -> IntRange {
    override fun invoke(type: String): IntRange = IntRange(0, type.length - 5)
}
