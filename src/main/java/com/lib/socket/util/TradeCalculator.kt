/*
 * Computes trade figures: per-variety currency rates, per-order profit and percent change, account
 * equity, and formatted price-difference, change and spread strings. Variety settings and ticks
 * come from VarietyConfig.instance, and positions and balances come from AccountManager accounts.
 * refreshOrders and updateOrdersForSymbol copy matching positions out under a lock on the
 * account's positionList, then write each order's tick, profit and percent change outside that
 * lock and may raise onSocketOrderChanged. updateEquity sums those stored profits with the real
 * balance, so equity reflects whatever the last refresh wrote.
 */
package com.lib.socket.util

import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TickBeanNew
import com.lib.socket.bean.TradeBean
import com.lib.socket.bean.other.VarietyInterface
import com.lib.socket.data.AccountManager
import com.lib.socket.data.SocketContext
import com.lib.socket.data.VarietyConfig
import com.lib.socket.ext.formatNumber
import com.lib.socket.ext.numberToBigDecimal
import com.lib.socket.ext.orZero
import com.lib.socket.ext.parseBigDecimal
import com.lib.socket.ext.toBigDecimalOrNull
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.pow

/**
 * 计算工具类
 * 负责处理交易相关的各种计算逻辑，包括行情计算、盈亏计算等
 */
object TradeCalculator : BigDecimalHelper {

    /**
     * Divisor applied in calcProfit to contract unit times volume.
     */
    private val HUNDRED = BigDecimal(100)

    /**
     * 计算品种汇率
     * 根据品种配置的公式得到汇率，未配置品种或汇率为0时返回1
     */
    @JvmStatic
    fun getSymbolRate(symbol: String?): BigDecimal {
        // A symbol with no variety entry gets rate 1, so later profit math divides by 1 and is
        // unchanged.
        val item = VarietyConfig.instance.varieties[symbol] as VarietyInterface? ?: return BigDecimal.ONE
        val result: BigDecimal
        // Formula 1 uses the variety's fixed ratio, formula 2 uses the ask of the tick named by
        // socketFormulaTick, and any other value uses 1; ONE is passed as the fallback for missing
        // numbers.
        val rate = when (item.socketFormula) {
            1 -> item.socketFormulaRatio.numberToBigDecimal(BigDecimal.ONE)
            2 -> {
                val tick = VarietyConfig.instance.getTick(item.socketFormulaTick)
                tick?.ask.numberToBigDecimal(BigDecimal.ONE)
            }
            else -> BigDecimal.ONE
        }
        // compareTo treats 0 and 0.00 alike, so any zero rate falls back to 1 instead of reaching
        // the reciprocal below.
        if (rate.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ONE
        }
        // Reverse flag 1 keeps the rate, 0 takes its reciprocal (ask 1.25 gives div(1, 1.25), i.e.
        // 0.8), and any other value ignores the rate and yields 1.
        result = when (item.socketFormulaTickReverse) {
            1 -> {rate}
            0 -> {
                div(BigDecimal.ONE, rate)
            }
            else -> {
                BigDecimal.ONE
            }
        }
        return result
    }

    /**
     * 格式化买入涨幅
     * @param tickBean 行情数据
     * @return 涨幅百分比字符串
     */
    @JvmStatic
    fun formatBidChange(tickBean: TickBean?): String? {
        if (tickBean == null) return null
        // Change runs from the quote's close to the current bid with the default type, so it is
        // never negated; a missing quote yields null.
        val quoteTick = VarietyConfig.instance.getQuote(tickBean.name) ?: return null
        return formatNumber(calcPercentChange(quoteTick.close, tickBean.bid), 3, 0)
    }

    /**
     * 计算单个交易单的利润
     * @param tradeBean 交易单对象
     * @param tickBean 行情对象（可选，默认使用tradeBean中的tickBean）
     * @return 利润金额
     */
    @JvmStatic
    @JvmOverloads
    fun getProfit(tradeBean: TradeBean, tickBean: TickBean? = tradeBean.tickBean) = calcProfit(
        name = tradeBean.symbol,
        openPrice = tradeBean.openPrice,
        closePrice = tradeBean.getClosePriceNow(tickBean),
        vol = tradeBean.volume,
        type = tradeBean.type
    )?.toDouble()

    /**
     * 更新账户净值
     * @param type 账户类型
     * @param ticks 行情列表（不为null时，若持仓列表或行情列表为空则不更新）
     * @param needEvent 是否触发回调事件
     *
     * 净值计算逻辑：
     * 1. 计算所有交易单的浮动盈亏总和
     * 2. 加上账户的真实余额
     * 3. 更新账户的净值字段
     */
    fun updateEquity(
        type: SocketType,
        ticks: List<TickBean>?,
        needEvent: Boolean
    ) {
        // Equity is the real balance plus every position's stored priceProfitOrLoss, so it is only
        // as current as the last refresh that wrote those profits.
        val account = AccountManager.getAccount(type)
        var sum = 0.0
        synchronized(account.positionList) {
            // With a non-null ticks list, an empty position or tick list leaves equity untouched;
            // with ticks null the sum always runs, so no positions sets equity to the real
            // balance.
            if (ticks != null && (account.positionList.isEmpty() || ticks.isEmpty())) {
                return
            }
            // Summed under the same lock the refresh methods take, with null profits passed
            // through orZero; example: profits 12.5 and -2.5 on a balance of 1000 give equity
            // 1010.
            account.positionList.forEach { bean ->
                sum += bean.priceProfitOrLoss.orZero()
            }
        }
        val newEquity = sum + account.realBalance
        // Exact double comparison: the account is written only when the value changed, and the
        // balance event also requires needEvent.
        if (newEquity != account.equity) {
            account.equity = newEquity
            if (needEvent)SocketContext.event.onSocketBalanceChange(type, account)

        }
    }

    /**
     * 批量刷新订单状态
     * @param type 账户类型
     * @param tickBeanList 行情列表（用于筛选特定品种的订单）
     * @param needEvent 是否触发回调事件
     *
     * 刷新订单的三个核心指标：
     * 1. 行情（tickBean）
     * 2. 浮动盈亏（priceProfitOrLoss）- 实时计算的盈亏金额
     * 3. 涨跌幅（percentChange）- 相对于开仓价的百分比
     */
    fun refreshOrders(
        type: SocketType,
        tickBeanList: List<TickBean>?,
        needEvent: Boolean
    ) {
        // tickBeanList only selects which symbols to refresh; the tick stored on each order is
        // fetched again from VarietyConfig.
        if (tickBeanList == null) return
        val account = AccountManager.getAccount(type)
        val positionOrdederList = mutableListOf<TradeBean>()
        // Only the filtering happens under the lock, and orders are updated afterwards outside it;
        // positions with a null or empty symbol never match.
        synchronized(account.positionList) {
            tickBeanList.forEach { tickBean ->
                val positions = account.positionList.filter {
                    it.symbol?.isNotEmpty() == true && it.symbol == tickBean.name
                }
                positionOrdederList.addAll(positions)
            }
        }
        // The tick must be assigned first because getProfit defaults to tradeBean.tickBean, so
        // swapping these steps would price profit against the previous tick.
        positionOrdederList.forEach { tradeBean ->
            tradeBean.tickBean = VarietyConfig.instance.getTick(tradeBean.symbol)
            tradeBean.priceProfitOrLoss = getProfit(tradeBean)
            tradeBean.percentChange = calcPercentChange(tradeBean.openPrice, tradeBean.getClosePriceNow(), tradeBean.type)
        }

        // No event is raised when nothing matched, unlike updateOrdersForSymbol.
        if (needEvent && positionOrdederList.isNotEmpty()) {
            SocketContext.event.onSocketOrderChanged(type, positionOrdederList)
        }
    }

    /**
     * 计算涨跌幅百分比
     * @param open 开仓价格或者昨收价格
     * @param close 平仓价格或者最新成交价
     * @param type 订单类型（0=多单，1=空单）
     * @return 涨跌幅百分比
     *
     * 计算公式：
     * - 多单：((平仓价 - 开仓价) / 开仓价) * 100%
     * - 空单：((平仓价 - 开仓价) / 开仓价) * 100% * (-1)
     */
    fun calcPercentChange(
        open: Double?,
        close: Double?,
        type: Int? = 0
    ): Double? {
        // Example: open 100 and close 105 give 5.0, or -5.0 for type 1; a null price or a zero
        // open gives null, and any type other than 1, null included, is left un-negated.
        if (open == null || close == null) return null
        var result: Double?
        if (open == 0.0)return null
        result = (close - open) * 100 / open
        if(type==1){
            //type==1表示是空单，需要取反
            result = -result
        }
        return result
    }

    /**
     * 格式化买入价差
     * @param tickBean 行情数据
     * @return 价差字符串
     */
    fun formatPriceDiff(tickBean: TickBean?): String? {
        if (tickBean == null) return null
        val quoteTick = VarietyConfig.instance.getQuote(tickBean.name) ?: return null
        // A null bid yields null, and a zero quote close returns null from the whole function;
        // example: bid 1.1050 against close 1.1000 formats 0.0050 with the variety's decimal
        // digits.
        val isRiseOrFall = tickBean.bid?.let {
            val close = quoteTick.close
            if (close == 0.0) return null
            formatNumber(it - close, getDecimalDigits(tickBean.name), 4)
        }
        return isRiseOrFall
    }

    /**
     * 格式化K线价差
     * @param tickBean K线数据
     * @return 价差字符串
     */
    fun formatPriceDiffNew(tickBean: TickBeanNew?): String? {
        if (tickBean == null) return null
        // Same as formatPriceDiff, but the close comes from the TickBeanNew itself, and a missing
        // close counts as 0 and therefore yields null.
        val isRiseOrFall = tickBean.bid?.let {
            val close = tickBean.close ?: 0.0
            if (close == 0.0) return null
            formatNumber(it - close, getDecimalDigits(tickBean.name), 4)
        }
        return isRiseOrFall
    }

    /**
     * 根据点位计算利润
     * @param name 品种名称
     * @param profitPoint 利润点数
     * @param volume 交易手数
     * @return 利润金额
     */
    fun calcProfitByPoints(
        name: String?,
        profitPoint: Double?,
        volume: Double?
    ): Double? {
        // Any null argument, unknown variety or non-numeric contract unit yields null.
        if (name==null)return null
        if (profitPoint==null)return null
        if (volume==null)return null
        val varietyInterface = VarietyConfig.instance.varieties[name] as VarietyInterface? ?: return null
        val contractUnit = varietyInterface.socketContractUnit?.toDoubleOrNull() ?: return null
        // The rate is looked up by the variety's socketSymbolName, not by the name argument.
        val priceUse = getSymbolRate(varietyInterface.socketSymbolName).toDouble()
        if (priceUse == 0.0) return null
        // contractUnit × volume ÷ rate × points, without calcProfit's division by 100; example:
        // unit 100, volume 0.5, rate 1 and 20 points give 1000.
        return contractUnit.times(volume).div(priceUse).times(profitPoint)
    }

    /**
     * 计算交易利润
     * @param name 品种名称
     * @param openPrice 开仓价格
     * @param closePrice 平仓价格
     * @param vol 交易手数
     * @param type 订单类型（0=多单，1=空单）
     * @return 利润金额（保留2位小数，远离零方向舍入）
     *
     * 利润计算公式：
     * 1. 计算价格差：
     *    - 多单：priceDiff = closePrice - openPrice（平仓价-开仓价）
     *    - 空单：priceDiff = openPrice - closePrice（开仓价-平仓价）
     * 2. 计算实际手数：totalVolume = (contractUnit * volume) / 100 / symbolRate
     * 3. 计算利润：profitOrLoss = totalVolume * priceDiff
     *
     * 注意：
     * - contractUnit：合约单位
     * - symbolRate：品种汇率（通过getSymbolRate方法获取）
     */
    fun calcProfit(name: String?, openPrice: Double?, closePrice: Double?, vol: Int?, type: Int?): BigDecimal? {
        // Any missing or non-convertible input, or an unknown variety or contract unit, makes the
        // whole result null rather than a partial figure.
        if(null==name)return null
        if(null==openPrice)return null
        val openPriceNew = openPrice.toBigDecimalOrNull()?:return null
        if(null==closePrice)return null
        val closePriceNew = closePrice.toBigDecimalOrNull()?:return null
        if(null==vol)return null
        val volumeNew = vol.toBigDecimalOrNull()?:return null
        if(null==type)return null
        //不能转换成数字类型的参数都不不计算
        val varietyInterface = VarietyConfig.instance.varieties[name] as VarietyInterface? ?: return null

        // 获取合约单位参数
        val contractUnit_str = varietyInterface.socketContractUnit ?: return null
        val contractUnit = parseBigDecimal(contractUnit_str, 1.0)?:return null

        //获取品种汇率
        val symbolRate = getSymbolRate(varietyInterface.socketSymbolName).toBigDecimalOrNull()
            ?:return null
        //品种汇率不能为0 为0的话就无法计算利润
        if(symbolRate== BigDecimal.ZERO)return null
        //利润
        val result = when(type){
            //多单
            0 -> {
                // Long: negating the unit and multiplying by (open - close) equals unit × vol ÷
                // 100 ÷ rate × (close - open); unit 100000, vol 1, rate 1, open 1.1000, close
                // 1.1050 give -1000 × -0.0050 = 5.0.
                div(div(contractUnit.negate().multiply(volumeNew), HUNDRED), symbolRate)
                    .multiply(openPriceNew.subtract(closePriceNew))
            }
            //空单
            1 -> {
                // Short: same size times (open - close), so a falling price is profit, and any
                // type other than 0 or 1 yields null; rounding up then turns 1.231 into 1.24 and
                // -1.231 into -1.24.
                div(div(contractUnit.multiply(volumeNew), HUNDRED), symbolRate)
                    .multiply(openPriceNew.subtract(closePriceNew))
            }
            else -> null
        }
        // 保留两位小数，远离零方向舍入
        return result?.setScale(2, RoundingMode.UP)
    }

    /**
     * 更新指定品种的订单信息
     * @param type 账户类型
     * @param name 品种名称
     * @param needEvent 是否触发回调事件
     *
     * 用于在单个品种行情更新时，快速刷新该品种下所有订单的状态
     */
    fun updateOrdersForSymbol(type: SocketType, name: String, needEvent: Boolean) {
        // Unlike refreshOrders, the tick is fetched once up front, and nothing happens when
        // VarietyConfig has no tick for name.
        val account = AccountManager.getAccount(type)
        val tickBean = VarietyConfig.instance.getTick(name) ?:return

        val positionOrdederList = mutableListOf<TradeBean>()
        synchronized(account.positionList) {
            val positionOrders = account.positionList.filter {
                it.symbol?.isNotEmpty() == true && it.symbol == tickBean.name
            }
            positionOrdederList.addAll(positionOrders)
        }

        // The tick is passed explicitly to profit and close price, so setting tradeBean.tickBean
        // last does not change the results here.
        positionOrdederList.forEach { tradeBean ->
            tradeBean.priceProfitOrLoss = getProfit(tradeBean, tickBean)
            tradeBean.percentChange = calcPercentChange(tradeBean.openPrice, tradeBean.getClosePriceNow(tickBean), tradeBean.type)
            tradeBean.tickBean = tickBean
        }

        // The event fires even when no position matched, carrying an empty list.
        if (needEvent) {
            SocketContext.event.onSocketOrderChanged(type, positionOrdederList)
        }
    }

    /**
     * 格式化K线涨幅
     */
    @JvmStatic
    fun formatChangeNew(tickBean: TickBeanNew?): String? {
        if (tickBean == null) return null
        // Change runs from the TickBeanNew's own close to its bid and is never negated.
        return formatNumber(calcPercentChange(tickBean.close, tickBean.bid), 3, 0)
    }

    /**
     * 格式化点差
     * 点差 = |卖价-买价| * 10^小数位数
     * @param tick 行情数据
     * @return 点差字符串
     */
    @JvmStatic
    fun formatSpread(tick: TickBean?) =
        formatNumber(abs(tick?.ask.orZero() - tick?.bid.orZero()) * (10.0.pow(getDecimalDigits(tick?.name))), digits = 0, showEndIgnoreZero = 4)

    /**
     * 获取品种的小数位数，未配置时为2
     */
    fun getDecimalDigits(name: String?): Int {
        // A variety missing from the map or with a null socketFixed falls back to 2 digits;
        // formatPriceDiff, formatPriceDiffNew and formatSpread scale their output by this.
        return (VarietyConfig.instance.varieties[name] as VarietyInterface?)?.socketFixed?:2
    }
}
