/*
 * Orders copy-trading TradeBeans by openTime, newest first; a null openTime sorts after all
 * others.
 */
package com.lib.socket

import com.lib.socket.bean.TradeBean

class CopyTradingOpenTimeComparator : Comparator<TradeBean> {
//     按照开仓时间降序排序
    override fun compare(o1: TradeBean, o2: TradeBean): Int {
        return compareValues(o2.openTime, o1.openTime)
    }
}
