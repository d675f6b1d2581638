/*
 * Computes stop-loss and take-profit prices from a configured distance, and the profit or loss at
 * a given stop or target price, for buy (type 0) and sell (type 1) orders. With moneyType 0 the
 * reference is the live ask for buys and the live bid for sells; with moneyType 1 it is the
 * entered inputValue. Every formula scales by TradeCalculator.getSymbolRate for the symbol. Each
 * function returns 0.0 on a missing tick or quote, a zero rate, or an unhandled type or moneyType.
 * calcStopLossPrice and calcTakeProfitPrice read the symbol's first option and its latest tick
 * from GlobalDataHelper, then delegate to the compute functions.
 */
package com.dratevik.online.ui.chart.helper

import com.dratevik.online.entity.VarietiesBean.SymbolListBean
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.socket.bean.TickBean
import com.lib.socket.util.TradeCalculator
import java.math.BigDecimal

object BusinessUtil {



    /**
     * 金额计算止损价格
     */
    @JvmStatic
    @JvmOverloads
    fun calcStopLossPrice(
        type: Int,
        mSymbolBean: SymbolListBean,
        moneyType: Int = 0, // 0浮动金额，1自定义金额

        pendingPrice: BigDecimal = BigDecimal.ZERO,
    ): Double {
        // percentage is the first slOptions entry divided by 100, or 0.0 when there is none, which
        // makes computeStopLossPrice return 0.0. The same entry, or 0.01 if absent, is passed as
        // quoteRate; for example, entry 50 gives percentage 0.5 and quoteRate 50. pendingPrice
        // only matters for moneyType 1, where its default of zero yields 0.0.
        return BusinessUtil.computeStopLossPrice(
            type,
            ((mSymbolBean.slOptions.getFirstSafe() ?: 0.0) / 100),
            GlobalDataHelper.getTick(mSymbolBean.symbolName),
            pendingPrice,
            mSymbolBean.slOptions.getFirstSafe().orElse(0.01),
            mSymbolBean.contractUnit.parseDoubleOrDefault(),
            mSymbolBean,
            moneyType
        )
    }

    /**
     * 止盈价格
     */
    @JvmStatic
    @JvmOverloads
    fun calcTakeProfitPrice(
        type: Int,
        mSymbolBean: SymbolListBean,
        moneyType: Int = 0, // 0浮动金额，1自定义金额
        pendingPrice: BigDecimal = BigDecimal.ZERO
    ): Double {

        // Same derivation as calcStopLossPrice, but from tpOptions, delegating to
        // computeTakeProfitPrice.
        return BusinessUtil.computeTakeProfitPrice(
            type,
            ((mSymbolBean.tpOptions.getFirstSafe() ?: 0.0) / 100),
            GlobalDataHelper.getTick(mSymbolBean.symbolName),
            pendingPrice,
            mSymbolBean.tpOptions.getFirstSafe().orElse(0.01),
            mSymbolBean.contractUnit.parseDoubleOrDefault(),
            mSymbolBean,
            moneyType
        )
    }

    /**
     * 根据金额计算止损利润
     */
    @JvmStatic
    fun stopLossProfit(
        type: Int, // 订单方向，0买，1卖（挂单方向）
        slResult: BigDecimal, //止损价格
        tick: TickBean?, //当前下单最新报价 //tick
        inputValue: BigDecimal, // 输入金额
        lots: Double, //下单手数
        contractUnit: Double, //合约乘数 //contractUnit
        mSymbolBean: SymbolListBean?,
        moneyType: Int = 0, // 0浮动金额，1自定义金额
    ): Double {
        if (mSymbolBean == null) return 0.0
        if (tick == null) return 0.0
        // Both the stop price and inputValue must be non-zero, even for moneyType 0, where
        // inputValue plays no part in the formula; otherwise the result is 0.0.
        if (slResult.toDouble() == 0.0 || inputValue.toDouble() == 0.0) return 0.0
        val quoteRate = slResult.toDouble()
        val input = inputValue.toDouble()
        val symbolRate = TradeCalculator.getSymbolRate(mSymbolBean.symbolName).toDouble()
        if (symbolRate == 0.0) {
            return 0.0
        }
        //止损利润 （当前价 - 下单价格） / 报价单位 * 挂单手数 * 合约乘数
        when (type) {
            // Result is the gap between the reference price and the stop price, divided by
            // symbolRate and multiplied by lots and contractUnit, and it is positive when the stop
            // lies on the losing side. Example: a buy with ask 1.1000, stop 1.0950, symbolRate
            // 0.0001, lots 1 and contractUnit 1 gives about 50.
            0 -> { // 买
                when (moneyType) {
                    0 -> { // 浮动金额
                        val ask = tick.ask
                        if (ask == null) return 0.0
                        return (ask - quoteRate) / symbolRate * lots * contractUnit
                    }

                    1 -> { // 自定义金额
                        return (input - quoteRate) / symbolRate * lots * contractUnit
                    }
                }
            }

            1 -> { // 卖
                when (moneyType) {
                    0 -> { // 浮动金额
                        val bid = tick.bid
                        if (bid == null) return 0.0
                        return (quoteRate - bid) / symbolRate * lots * contractUnit
                    }

                    1 -> { // 自定义金额
                        return (quoteRate - input) / symbolRate * lots * contractUnit
                    }
                }
            }
        }
        // Reached when type or moneyType is neither 0 nor 1.
        return 0.0
    }

    /**
     * 根据金额计算止盈利润
     */
    @JvmStatic
    fun takeProfitProfit(
        type: Int, // 订单方向，0买，1卖
        slResult: BigDecimal, //止盈价格
        tick: TickBean?, //当前下单最新报价 //tick
        inputValue: BigDecimal, // 输入金额
        lots: Double, //下单手数
        contractUnit: Double, //合约乘数
        mSymbolBean: SymbolListBean?,
        moneyType: Int = 0, // 0浮动金额，1自定义金额
    ): Double {
        if (mSymbolBean == null) return 0.0
        if (tick == null) return 0.0
        if (slResult.toDouble() == 0.0 || inputValue.toDouble() == 0.0) return 0.0
        val quoteRate = slResult.toDouble()
        val input = inputValue.toDouble()
        val symbolRate = TradeCalculator.getSymbolRate(mSymbolBean.symbolName).toDouble()
        if (symbolRate == 0.0) {
            return 0.0
        }
        //止盈利润 （下单价格 - 当前价） / 报价单位 * 挂单手数 * 合约乘数
        when (type) {
            // Mirror of stopLossProfit: a buy gives target minus ask (or inputValue), a sell gives
            // bid (or inputValue) minus target, so a target on the profitable side is positive.
            // Example: a sell with bid 1.2000, target 1.1900, symbolRate 0.0001, lots 2 and
            // contractUnit 1 gives about 200.
            0 -> { // 买
                when (moneyType) {
                    0 -> { // 浮动金额
                        val ask = tick.ask
                        if (ask == null) return 0.0
                        return (quoteRate - ask) / symbolRate * lots * contractUnit
                    }

                    1 -> { // 自定义金额
                        return (quoteRate - input) / symbolRate * lots * contractUnit
                    }
                }
            }

            1 -> { // 卖
                when (moneyType) {
                    0 -> { // 浮动金额
                        val bid = tick.bid
                        if (bid == null) return 0.0
                        return (bid - quoteRate) / symbolRate * lots * contractUnit
                    }

                    1 -> { // 自定义金额
                        return (input - quoteRate) / symbolRate * lots * contractUnit
                    }
                }
            }
        }
        return 0.0
    }


    /**
     * Turns a distance into a stop price: the offset is percentage / quoteRate / contractUnit *
     * symbolRate, subtracted from the reference for buys and added for sells. Example: percentage
     * 2, quoteRate 1, contractUnit 10 and symbolRate 0.5 give 0.1, so a buy with ask 5.0 stops at
     * 4.9.
     */
    fun computeStopLossPrice(
        type: Int,
        percentage: Double,
        tick: TickBean?,
        inputValue: BigDecimal,
        quoteRate: Double,
        contractUnit: Double,
        mSymbolBean: SymbolListBean?,
        moneyType: Int = 0, // 0浮动金额，1自定义金额
    ): Double {
        if (tick == null) return 0.0
        // moneyType 1 needs a non-zero inputValue, moneyType 0 passes whatever inputValue is, and
        // any other moneyType returns 0.0 here.
        if (!((moneyType == 1 && inputValue.toDouble() != 0.0) || moneyType == 0)) return 0.0
        val input = inputValue.toDouble()
        var stopLossRate: Double
        val symbolRate = TradeCalculator.getSymbolRate(mSymbolBean?.symbolName).toDouble()
        // A zero rate or contract unit, or a non-positive percentage, yields 0.0 instead of a
        // price.
        if (symbolRate == 0.0 || contractUnit == 0.0 || percentage <= 0.0) {
            return 0.0
        }
        when (type) {
            0 -> { //买
                when (moneyType) {
                    0 -> { // 浮动金额
                        val ask = tick.ask
                        if (ask == null) return 0.0
                        stopLossRate = ask - (percentage / quoteRate / contractUnit * symbolRate)
                        return stopLossRate
                    }

                    1 -> { // 自定义金额
                        stopLossRate = input - (percentage / quoteRate / contractUnit * symbolRate)
                        return stopLossRate
                    }
                }
            }

            1 -> { // 卖
                when (moneyType) {
                    0 -> { // 浮动金额
                        val bid = tick.bid
                        if (bid == null) return 0.0
                        stopLossRate = bid + (percentage / quoteRate / contractUnit * symbolRate)
                        return stopLossRate
                    }

                    1 -> { // 自定义金额
                        stopLossRate = input + percentage / quoteRate / contractUnit * symbolRate
                        return stopLossRate
                    }
                }
            }
        }
        return 0.0
    }

    /**
     * Same offset as computeStopLossPrice with the signs reversed: it is added to the reference
     * for buys and subtracted for sells, so with that example's numbers a buy with ask 5.0 targets
     * 5.1.
     */
    fun computeTakeProfitPrice(
        type: Int,
        percentage: Double,
        tick: TickBean?,
        inputValue: BigDecimal,
        quoteRate: Double,
        contractUnit: Double,
        mSymbolBean: SymbolListBean?,
        moneyType: Int = 0, // 0浮动金额，1自定义金额
    ): Double {
        if (tick == null) return 0.0
        if (!((moneyType == 1 && inputValue.toDouble() != 0.0) || moneyType == 0)) return 0.0
        val input = inputValue.toDouble()
        var takeProfitRate: Double
        val symbolRate = TradeCalculator.getSymbolRate(mSymbolBean?.symbolName).toDouble()
        if (symbolRate == 0.0 || contractUnit == 0.0 || percentage <= 0.0) {
            return 0.0
        }
        when (type) {
            0 -> { //买
                when (moneyType) {
                    0 -> { // 浮动金额
                        val ask = tick.ask
                        if (ask == null) return 0.0
                        takeProfitRate = ask + (percentage / quoteRate / contractUnit * symbolRate)
                        return takeProfitRate
                    }

                    1 -> { // 自定义金额
                        takeProfitRate = input + (percentage / quoteRate / contractUnit * symbolRate)
                        return takeProfitRate
                    }
                }
            }

            1 -> { // 卖
                when (moneyType) {
                    0 -> { // 浮动金额
                        val bid = tick.bid
                        if (bid == null) return 0.0
                        takeProfitRate = bid - (percentage / quoteRate / contractUnit * symbolRate)
                        return takeProfitRate
                    }

                    1 -> { // 自定义金额
                        takeProfitRate = input - (percentage / quoteRate / contractUnit * symbolRate)
                        return takeProfitRate
                    }
                }
            }
        }
        // An unknown type or moneyType falls through to 0.0.
        return 0.0
    }

}
