/*
 * Adapts a socket TradeBean into the chart's IPosition, carrying the order's type, open price,
 * volume, stop levels, open time, profit and pending state. newInstance builds it from a trade,
 * formatting profit through FormatUtil with the real-socket flag from GlobalDataHelper. Setters
 * for point, selection, profit and stop levels let a caller update the same instance, and the
 * Region it holds is returned as its click area.
 */
package com.dratevik.online.entity

import android.graphics.Region
import com.github.jalvitra.klinechart.entity.IPosition
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.socket.bean.TradeBean

data class ChartPositionPointBean(
    private val type: Int,
    private val orderId: String,
    private val openPrice: String,
    private val volume: String,
    private var sl: Double?,
    private var tp: Double?,
    private var openTime: Long?,
    private var profit: String?,
    private var isPending: Boolean,
    private var selected: Boolean = false,
    private var region: Region = Region(),
) : IPosition {

    /**
     * Unlike selected and region, this field is outside the constructor, so it is left out of the
     * data class's equals, hashCode and copy.
     */
    private var point: Float = 0f //position point
    override fun getClickRegion(): Region {
        return region
    }

    override fun setPoint(point: Float) {
        this.point = point
    }

    override fun getPoint(): Float {
        return this.point
    }

    override fun getType(): Int {
        return type
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun getOpenPrice(): String {
        return openPrice
    }

    override fun getVolume(): String {
        return volume
    }

    override fun getSl(): Double? {
        return sl
    }

    fun setSl(sl: Double?) {
        this.sl = sl
    }

    override fun getTp(): Double? {
        return tp
    }

    fun setTp(tp: Double?) {
        this.tp = tp
    }

    override fun getOpenTime(): Long? {
        return openTime
    }

    fun setOpenTime(openTime: Long) {
        this.openTime = openTime
    }

    /**
     * A null profit reads as an empty string, because the interface returns a non-null String.
     */
    override fun getProfit(): String {
        return this.profit ?: ""
    }

    override fun setProfit(profit: String) {
        this.profit = profit
    }

    override fun isPending(): Boolean {
        return isPending
    }

    override fun isSelection(): Boolean {
        return this.selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    companion object{
        fun newInstance(bean: TradeBean):ChartPositionPointBean{
            // Profit stays null when the trade has none; otherwise it is formatted using the
            // current real-socket flag.
            val profitCurrency = bean.profit?.let {
                with(FormatUtil) { it.formatCurrency(GlobalDataHelper.isRealSocket(), false, 2) }
            }
            return ChartPositionPointBean(
                type = bean.type.intOrZero()%2,
                orderId = bean.order.toString(),
                openPrice = bean.openPrice.toString(),
                volume = bean.volume.toString(),
                sl = bean.stopLoss,
                tp = bean.stopProfit,
                openTime = bean.openTime,
                profit = profitCurrency,
                isPending = bean.isPending
            )
        }
    }
}
