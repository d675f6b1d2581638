/*
 * Remembers the last bid for each symbol name and reports whether each new bid went up. All maps
 * are seeded once, at construction, from GlobalDataHelper's tick list, with null names stored
 * under the empty-string key. The first two update functions treat an unchanged bid as up and
 * always store it. updateBidBySymbol repeats the previous direction when the bid is unchanged.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.toHashMapByPair
import com.lib.socket.bean.TickBean

class TickUpDownHelper {

    /**
     * Symbols that appear later in the tick list are unknown here until an update stores them.
     */
    private val bidMap =
        GlobalDataHelper.getTickList().toHashMapByPair { (it.name ?: "") to it.bid }
    private val askMap =
        GlobalDataHelper.getTickList().toHashMapByPair { (it.name ?: "") to it.ask }

    /**
     * 最后一个币种是否是bid上涨了
     */
    private val lastBidUpMap =
        GlobalDataHelper.getTickList().toHashMapByPair { (it.name ?: "") to false }

    /**
     * 从SymbolListBean 更新并且返回最后bid是否有上涨
     */
    fun updateBidFromSymbol(
        bean: VarietiesBean.SymbolListBean?,
    ): Boolean {
        // A null bean or symbol name returns true and changes nothing.
        val symbolName = bean?.symbolName ?: return true
        val newBid = bean.b.parseDoubleOrDefault()
        // Greater-or-equal makes an unchanged bid count as up: 1.10 followed by 1.10 returns true.
        val isLastBidUp = newBid >= bidMap[symbolName].doubleOrZero()
        bidMap[symbolName] = newBid
        return isLastBidUp
    }

    /**
     * 从TickBean 更新并且返回最后bid是否有上涨
     */
    fun updateBidFromTick(
        bean: TickBean?,
    ): Boolean {
        val symbol = bean?.name ?: return true
        val newBid = bean.bid
        val isLastBidUp = newBid.doubleOrZero() >= bidMap[symbol].doubleOrZero()
        // The raw bid from the tick is stored; it is converted only when comparing.
        bidMap[symbol] = newBid
        return isLastBidUp
    }

    /**
     * 从symbol bid值 更新并且返回最后bid是否有上涨
     */
    fun updateBidBySymbol(
        symbol: String?,
        bidText: String?,
    ): Boolean {
        if (symbol == null) {
            return true
        }

        val newBid = bidText.parseDoubleOrDefault()
        val lastBid = bidMap[symbol].doubleOrZero()
        val isLastBidUp = when {
            // An unchanged bid repeats the last direction: 1.10 to 1.12 gives true, another 1.12
            // gives true again, then 1.11 gives false.
            newBid == lastBid -> lastBidUpMap[symbol].booleanOrFalse()
            else -> {
                val isBidUp = newBid > lastBid
                // Both maps change only when the bid differs, and only after lastBid was read for
                // the comparison.
                bidMap[symbol] = newBid//判断完再更新啊啊啊啊
                lastBidUpMap[symbol] = isBidUp
                isBidUp
            }
        }
        return isLastBidUp
    }
}
