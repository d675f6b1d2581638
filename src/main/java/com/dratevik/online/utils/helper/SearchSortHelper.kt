/*
 * Filters a symbol list by a search term and orders the matches by how early the term appears in
 * symbolName or name.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.entity.VarietiesBean.SymbolListBean
import com.lib.framework.extra.value.booleanOrFalse

object SearchSortHelper {

    /**
     * 按关键字过滤 symbol 列表，并按关键字在 symbolName / name 中最靠前的位置排序
     */
    @JvmStatic
    fun filterAndSortSymbols(
        txt: String,
        list: List<SymbolListBean>
    ): List<SymbolListBean> {
        // mapNotNull works as a case-insensitive filter over four text fields; an empty txt keeps
        // every item that has any non-null field.
        return list.mapNotNull {
            if (it.symbolName?.contains(txt, ignoreCase = true).booleanOrFalse ||
                it.name?.contains(txt, ignoreCase = true).booleanOrFalse ||
                it.symbolsNewsName?.contains(txt, ignoreCase = true).booleanOrFalse ||
                it.nameExplan?.contains(txt, ignoreCase = true).booleanOrFalse
            ) {
                it
            } else null
        }.sortedBy { symbolListBean ->
            val indexOfSymbol = symbolListBean.symbolName?.indexOf(txt, ignoreCase = true)
            val indexOfName = symbolListBean.name?.indexOf(txt, ignoreCase = true)
            // Negative indexOf results become null, so a match found only in symbolsNewsName or
            // nameExplan sorts last with Int.MAX_VALUE. For example, txt us, symbolName EURUSD (3)
            // and name US Dollar (0) give key 0. sortedBy is stable, so ties keep input order.
            pickMinIndex(indexOfSymbol?.takeIf { it >= 0 }, indexOfName?.takeIf { it >= 0 })
        }
    }

    private fun pickMinIndex(integer: Int?, integer1: Int?): Int {
        if (integer != null && integer1 != null) {
            // integer < 0 时取 integer1
            return if (integer < 0) integer1
            // integer1 < 0 时取 integer
            else if (integer1 < 0) integer
            // 都不小于 0，取最小的
            else minOf(integer, integer1)
        } else {
            // 取不为 null 的那个，都为 null 时取 Int.MAX_VALUE
            return integer ?: integer1 ?: Int.MAX_VALUE
        }
    }

}
