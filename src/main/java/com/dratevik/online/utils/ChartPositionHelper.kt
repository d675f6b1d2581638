/*
 * Builds the trade markers shown on a K-line chart for one symbol. getSymbolTrades is the shared
 * source: it merges the current account's positions and pending orders for the symbol with an
 * optional new trade and sorts them by open time. Every other method starts from that list.
 * getPositionsInEntityRange places trades on the candle whose span holds their open time.
 * loadPositions applies it to all candles and then adds the trades no candle matched.
 * getTimeframeForOrder, together with findTimeframe, picks a coarser period for an order that
 * opened long ago.
 */
package com.dratevik.online.utils

import com.github.jalvitra.klinechart.entity.IPosition
import com.dratevik.online.entity.ChartPositionPointBean
import com.lib.framework.extra.value.findIndexedMatch
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.mapNotNullToList
import com.lib.framework.extra.value.toArrayList
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.AccountManager
import com.github.jalvitra.klinechart.KLineEntity
import kotlin.jvm.JvmStatic

/**
 * 图表交易记录工具类
 * 提供图表交易记录相关的查询、加载、转换等功能
 * 用于处理K线图表上交易记录的显示逻辑
 */
object ChartPositionHelper {

    /**
     * 时间周期列表（单位：分钟）
     * 包含常用的K线周期：1分钟、5分钟、15分钟、30分钟、1小时、4小时、1天、1周、1月
     */
    @JvmField
    val timeframeMinutes = arrayListOf(1, 5, 15, 30, 60, 240, 1440, 10080, 43200)

    /**
     * 查找订单在K线图上对应的时间周期
     * 通过订单ID和交易对，找到该订单成交时对应的K线周期
     *
     * @param item K线数据项
     * @param newTrade 新的交易记录（可选）
     * @param orderId 订单ID
     * @param index 当前K线周期（分钟）
     * @param period K线根数
     * @param symbol 交易对
     * @return 对应的时间周期（分钟），未找到订单或时间不足时返回0，没有合适周期时返回-1
     */
    @JvmStatic
    fun getTimeframeForOrder(
        item: KLineEntity,
        newTrade: TradeBean?,
        orderId: String,
        index: Int,
        period: Int,
        symbol: String
    ): Int {
        // The gap in seconds is divided by 60 to get minutes and by index to get candles. For
        // example, 1800 s with index 5 gives 6 candles, which is under a period of 10, so 0 is
        // returned.
        val requestTime = item.time.longOrZero()

        // 合并持仓和挂单列表，找到该订单的交易记录
        val tradeListing = getSymbolTrades(symbol, newTrade)

        synchronized(tradeListing) {
            // Only the first trade with this order id is checked. An unknown order or a null
            // openTime falls through to return 0.
            tradeListing.firstOrNull { it.order == orderId }?.let { it ->
                it.openTime?.let { openTime ->
                    // 开仓时间距该K线不足 period 根当前周期K线时返回0
                    if (((requestTime - openTime) / 60) / index < period) return 0
                    return findTimeframe(index, openTime, period)
                }
            }
        }

        return 0
    }

    /**
     * 查找K线范围内的交易记录位置点
     * 筛选出在当前K线时间周期内开仓的所有交易，并添加到K线实体中
     *
     * @param entity K线数据实体
     * @param newTrade 新的交易记录（可选）
     * @param symbol 交易对
     * @return 该K线范围内的交易记录位置列表
     */
    @JvmStatic
    fun getPositionsInEntityRange(entity: KLineEntity, newTrade: TradeBean?,  symbol: String): List<IPosition> {
        val filteredTrades = arrayListOf<IPosition>()
        val tradeListing = getSymbolTrades(symbol, newTrade)
        if (tradeListing.isEmpty()) return filteredTrades

        synchronized(tradeListing) {
            // 计算K线时间范围：开始时间 + 持续时间（秒）
            val durationSeconds = entity.period * 60
            // The candle covers entity.time up to entity.time + period * 60, end excluded. For
            // example, time 1000 and period 5 cover 1000 to 1299, so a trade opened at 1300 is not
            // included.
            val timeEnd = entity.time.longOrZero()
            val timeStart = timeEnd + durationSeconds

            // 筛选该K线时间范围内开仓的交易
            for (trade in tradeListing) {
                val openTime = trade.openTime.longOrZero()
                if (timeEnd <= openTime && openTime < timeStart) {
                    // Each order id is wrapped once, so a duplicated order gives a single marker.
                    if (filteredTrades.none { it.orderId == trade.order }) {
                        filteredTrades.add(ChartPositionPointBean.newInstance(trade))
                    }
                }
            }
            // 更新K线实体的位置列表，并按开仓时间排序
            entity.positions = filteredTrades

            // entity.positions holds this same list, so this sort also orders the candle's
            // markers.
            if (filteredTrades.size > 1) {
                filteredTrades.sortWith { o1, o2 -> compareValues(o1.openTime, o2.openTime) }
            }
        }

        return filteredTrades
    }

    /**
     * 查找与指定位置匹配的交易记录
     * 通过订单ID和交易对，找到对应的交易记录及其索引
     *
     * @param entity 交易记录位置（可为null）
     * @param symbol 交易对
     * @param newTrade 新的交易记录（可选）
     * @return 匹配的交易记录和索引的键值对，如果未找到返回null
     */
    @JvmStatic
    fun findPosition(entity: IPosition?, symbol: String, newTrade: TradeBean?): Pair<Int, TradeBean>? {
        val tradeList = getSymbolTrades(symbol, newTrade)
        if (entity == null || tradeList.isEmpty()) return null

        synchronized(tradeList) {
            if (tradeList.size > 1) {
                tradeList.sortWith { o1, o2 -> compareValues(o1.openTime, o2.openTime) }
            }

            // The list was just sorted by open time, so the returned pair refers to a trade's
            // place in that order.
            return tradeList.findIndexedMatch { it.order == entity.orderId }
        }
    }

    /**
     * 编译指定交易对的所有交易记录（持仓、挂单和新交易）
     * 合并来自账户的持仓列表、挂单列表和新成交的交易
     *
     * @param symbol 交易对
     * @param newTrade 新的交易记录（可选）
     * @return 该交易对的所有交易记录列表（按开仓时间排序）
     */
    @JvmStatic
    fun getSymbolTrades(symbol: String, newTrade: TradeBean?): ArrayList<TradeBean> {
        // A fresh list on each call, so callers can sort or extend it without changing the
        // account's lists.
        val tradeList = arrayListOf<TradeBean>()
        // 从账户持仓列表中筛选该交易对的持仓
        synchronized(AccountManager.getCurrentAccount().positionList) {
            // Positions and pending orders are filtered under two separate locks, not as one
            // snapshot.
            tradeList.addAll(AccountManager.getCurrentAccount().positionList.filter { it.symbol == symbol })
        }

        // 从账户挂单列表中筛选该交易对的挂单
        synchronized(AccountManager.getCurrentAccount().pendingList) {
            tradeList.addAll(AccountManager.getCurrentAccount().pendingList.filter { it.symbol == symbol })
        }

        synchronized(tradeList) {
            // 如果有新交易且列表中没有，则添加到列表中
            newTrade?.let { newTrade ->
                tradeList.find { it.order == newTrade.order }?.let {
                    // 已存在，无需添加
                } ?: run {
                    // newTrade is added only when no listed trade has its order id, so the
                    // account's entry wins.
                    tradeList.add(newTrade)
                }
            }

            // 按开仓时间排序
            if (tradeList.size > 1) {
                // compareValues puts a null openTime before any non-null one.
                tradeList.sortWith { o1, o2 -> compareValues(o1.openTime, o2.openTime) }
            }
        }

        return tradeList
    }

    /**
     * 查找指定交易对的订单列表（不含详细信息）
     * 使用ChartPositionPointBean包装交易记录
     *
     * @param symbol 交易对
     * @param newTrade 新的交易记录（可选）
     * @return 订单列表（使用ChartPositionPointBean包装）
     */
    @JvmStatic
    fun getSimpleOrderList(symbol: String, newTrade: TradeBean?): ArrayList<IPosition> {
        var result = arrayListOf<IPosition>()
        val tradeList = getSymbolTrades(symbol, newTrade)
        if (tradeList.isEmpty()) return result
        synchronized(tradeList) {
            result =
                tradeList.filter { it.symbol == symbol }.mapNotNullToList { ChartPositionPointBean.newInstance(it) }.toArrayList()
        }

        // 将新交易包装并添加到列表
        newTrade?.let { bean ->
            if (result.none { it.orderId == bean.order }) {
                val tradeBean = ChartPositionPointBean.newInstance(bean)
                result.add(tradeBean)
            }
        }

        // Sorting by the wrapper's openTime moves an appended new trade into time order.
        if (result.size > 1) {
            result.sortBy { element -> element.openTime }
        }

        return result
    }

    /**
     * 为K线实体列表加载交易记录位置
     * 遍历K线列表，为每个K线加载其时间范围内的交易记录，并调用回调函数
     *
     * @param entities K线实体列表
     * @param newTrade 新的交易记录（可选）
     * @param symbol 交易对
     * @param onSuccess 加载成功后的回调函数，接收所有匹配的交易记录列表
     */
    @JvmStatic
    fun loadPositions(
        entities: List<KLineEntity>,
        newTrade: TradeBean?,
        symbol: String,
        onSuccess: (ArrayList<IPosition>) -> Unit
    ) {
        if (entities.isEmpty()) return
        // 为每个K线加载其时间范围内的交易记录
        val matchedPositions = arrayListOf<IPosition>()
        // entities stays locked for the whole pass, and onSuccess runs on the calling thread
        // inside that lock.
        synchronized(entities) {
            entities.forEach { entity ->
                matchedPositions.addAll(getPositionsInEntityRange(entity, newTrade, symbol))
            }
            // This adds the trades whose open time lies outside every candle, so onSuccess
            // receives each merged trade at least once.
            appendMissingPositions(symbol, newTrade, matchedPositions)

            // 触发加载成功回调
            onSuccess(matchedPositions)
        }
    }

    /**
     * 追加遗漏的交易记录
     * 将尚未包含在列表中的交易记录包装成ChartPositionPointBean并添加到列表中
     * 用于确保所有持仓和挂单都能显示在图表上
     *
     * @param symbol 交易对
     * @param newTrade 新的交易记录（可选）
     * @param matchedPositions 已匹配的交易记录列表
     */
    @JvmStatic
    fun appendMissingPositions(symbol: String, newTrade: TradeBean?, matchedPositions: ArrayList<IPosition>) {
        val tradeList = getSymbolTrades(symbol, newTrade)
        val trades = arrayListOf<IPosition>()
        synchronized(tradeList) {
            tradeList.forEach { trade ->
                if (matchedPositions.none { position -> position.orderId == trade.order }) {
                    // Order ids already in matchedPositions are skipped, so trades matched to a
                    // candle are not wrapped twice.
                    trades.add(ChartPositionPointBean.newInstance(trade))
                }
            }
            matchedPositions.addAll(trades)

            // 按开仓时间排序
            if (matchedPositions.size > 1) {
                // The whole list, candle matches and appended trades alike, ends in one open-time
                // order.
                matchedPositions.sortBy { it.openTime.longOrZero() }
            }
        }
    }

    /**
     * 查找合适的时间周期
     * 返回第一个大于当前周期、且向前 period 根该周期K线的时长内包含开仓时间的周期
     *
     * @param index 当前K线周期（分钟）
     * @param openTime 订单开仓时间戳（秒）
     * @param period K线根数
     * @return 找到的时间周期（分钟），如果未找到返回-1
     */
    fun findTimeframe(index: Int, openTime: Long, period: Int): Int {
        // 当前时间（秒）
        val nowSeconds = (TimeUtils.getCurrentServerTime() / 1000L)

        // 遍历时间周期列表，找到合适的周期
        for (timeframe in timeframeMinutes) {
            // Only periods strictly coarser than index are tried, in ascending list order, so the
            // first hit is the smallest one. For example, with index 5, period 100 and an order
            // opened 200000 s ago, 15 (90000 s) and 30 (180000 s) fall short, while 60 (360000 s)
            // covers it and is returned.
            if (index < timeframe) {
                // 计算当前周期对应的总秒数
                val timeframeSeconds = timeframe * 60
                // 计算当前时间向前推 period 根该周期K线的时长
                val adjustedTime = nowSeconds - timeframeSeconds * period
                // 如果订单开仓时间晚于该时间，则选择该周期
                if (adjustedTime < openTime) {
                    return timeframe
                }
            }
        }

        // Reached when even the widest window misses the open time, or when index is not below any
        // listed period.
        return -1
    }

}
