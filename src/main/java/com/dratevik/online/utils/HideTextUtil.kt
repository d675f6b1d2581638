/*
 * Masks part of a string with a repeated filler, either hiding a chosen index range or keeping
 * only that range visible. The range comes from a caller lambda and is clamped into the string
 * before use, and limitMin and limitMax set minimum mask lengths.
 */
package com.dratevik.online.utils

object HideTextUtil {
    /**
     * Null counts as range.first, and anything outside the range is pinned to the nearer bound.
     */
    fun clampIndex(index: Int?, range: IntRange): Int {
        return when {
            index == null -> range.first
            index <= range.first -> range.first
            index >= range.last -> range.last
            else -> index
        }
    }

    fun maskText(old: String, char: String, over: Boolean, range: (String) -> IntRange): String {
        // Empty input always returns two fillers, whatever the range.
        if (old.isEmpty()) {
            return char + char
        }
        val sb = StringBuilder()
        val start = clampIndex(range(old).first, old.indices)
        // end is clamped to start..lastIndex, so it never comes before start.
        val end = clampIndex(range(old).last, start until old.length)
        if (over) {
            //保留限制范围字符串，其余替换为指定字符
            //前半部分
            if (start > 0) {
                // Masks max(start, 3) characters, so with start 1 the loop runs 0..2.
                for (index in 0..limitMin(start - 1, 2)) {
                    sb.append(char)
                }
            }
            //中间部分
            sb.append(old.substring(IntRange(start, end)))
            //后半部分
            if (end < old.lastIndex) {
                // Masks at least two characters: for "abcdefgh" with range 2..5 this runs 6..7,
                // giving "***cdef**".
                for (index in limitMax(end + 1, old.lastIndex - 1)..old.lastIndex) {
                    sb.append(char)
                }
            }
        } else {
            //限制范围内替换为指定字符，其余保留
            if (start > 0) {
                sb.append(old.substring(IntRange(0, start - 1)))
            }
            //中间部分-遮挡部分
            for (index in start..limitMin(end, start + 1)) {
                // Runs max(end, start + 1) - start + 1 times, so there are at least two fillers;
                // range 2..5 on "abcdefgh" gives "ab****gh".
                sb.append(char)
            }
            //最后部分
            if (end < old.lastIndex) {
                sb.append(old.substring(IntRange(end + 1, old.lastIndex)))
            }
        }
        return sb.toString()
    }

    fun limitMax(integer: Int?, default: Int): Int {
        return if (integer == null || integer >= default) default else integer
    }

    fun limitMin(integer: Int?, default: Int): Int {
        return if (integer == null || integer <= default) default else integer
    }

    // The name other files use for the object itself.
    @JvmField
    val instance: HideTextUtil = this
}
