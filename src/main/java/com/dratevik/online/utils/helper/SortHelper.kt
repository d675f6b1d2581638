/*
 * Orders trading and payment lists for display. getSortedPositions builds a new list of the
 * current account's positions grouped by symbol. The two sort functions reorder the given list in
 * place, in descending order.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.PaymentChannelBean
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.AccountManager

object SortHelper {

    /**
     * 持仓的顺序显示按照货币名称显示
     * （例如：AUDNZD的持仓单子，EURAUD也有持仓的话，则AUDNZD 的持仓+挂单按照顺序显示。EURAUD的单子按照顺序排列下面）
     */
     @JvmStatic
     fun getSortedPositions(): List<TradeBean> {
        val accountBean= AccountManager.getCurrentAccount()
        val list = accountBean.positionList
        val resultList = ArrayList<TradeBean>()
        val newList = ArrayList<String>()
        // The list's monitor is held across both passes, so the symbol list and the grouping are
        // built from the same contents.
        synchronized(list) {
            for (tb in list) {
                val symbol = tb.symbol
                // Positions with a null symbol are left out of the result entirely.
                if (symbol != null && !newList.contains(symbol)) {
                    newList.add(symbol)
                }
            }
            // Symbols keep first-appearance order and positions keep their order within a symbol:
            // EURAUD#1, AUDNZD#1, EURAUD#2 becomes EURAUD#1, EURAUD#2, AUDNZD#1.
            for (s in newList) {
                for (tb in list) {
                    if (s == tb.symbol) {
                        resultList.add(tb)
                    }
                }
            }
        }
        return resultList
    }

    /**
     * 资金记录按closeTime降序 最新-->老
     */
    @JvmStatic
    fun sortFundsByCloseTime(list: ArrayList<HistoryOrdersBean.FundListBean>) {
        if (list.size > 1) {
            // Passing o2 before o1 gives newest first; compareValues ranks null as smallest, so
            // records with no closeTime end up last.
            list.sortWith(Comparator { o1, o2 -> compareValues(o2.closeTime, o1.closeTime) })
        }
    }

    /**
     * 按优惠金额降序排序
     */
    @JvmStatic
    fun sortPreferentialsByAmount(list: ArrayList<PaymentChannelBean.PayBean.PayListBean.PreferentialBean>) {
        if (list.size > 1) {
            // Amounts are compared as numbers, not strings, so "10" sorts before "9".
            list.sortWith(Comparator { o1, o2 ->
                compareValues(o2.amount.parseDoubleOrDefault(), o1.amount.parseDoubleOrDefault())
            })
        }
    }
}
