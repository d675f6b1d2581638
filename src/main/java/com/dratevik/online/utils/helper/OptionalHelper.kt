/*
 * Resolves symbol names to SymbolListBean objects through GlobalDataHelper, and preloads a symbol
 * set into its cache and recent list.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlobalDataHelper
import kotlin.jvm.JvmStatic

object OptionalHelper {

    @JvmStatic
    fun toSymbolList(symbols: List<String?>?): ArrayList<VarietiesBean.SymbolListBean> {
        val list = ArrayList<VarietiesBean.SymbolListBean>()
        if (symbols != null) {
            for (symbol in symbols) {
                val bean = GlobalDataHelper.getSymbolBean(symbol)
                if (bean != null) {
                    list.add(bean)
                }
            }
        }
        return list
    }

    @JvmStatic
    fun preloadSymbols(symbols: List<String?>?) {
        // The cache is cleared first so only the given symbols remain, and the recent list is
        // written without null entries.
        GlobalDataHelper.clearSymbolCache()
        symbols?.forEach { symbol ->
            val bean = GlobalDataHelper.getSymbolBean(symbol)
            GlobalDataHelper.putSymbolCache(symbol.orEmpty(), bean)
        }
        GlobalDataHelper.writeRecentSymbols(symbols?.filterNotNull())
    }
}
