/*
 * Binds pending trade records into bottom-list rows that show symbol name, lot size, price, open
 * time and a direction badge, plus a cancel button. The direction text, text colour and badge fill
 * all depend on whether the record is a buy. A cancel tap hands the bound record to
 * cancelListener, which can be set either by assigning the property or by calling
 * setCancelListener.
 */
package com.dratevik.online.ui.chart.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getTradeDirectionName
import com.dratevik.online.utils.extra.priceText
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.utils.extra.isBuy
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.bean.TradeBean

/**
 * 挂单底部列表
 */
class PendingOrderBottomAdapter: BaseQuickAdapter<TradeBean, BaseViewHolder>(R.layout.item_pending_order_bottom) {

    /**
     * The setter gets a different JVM name because its signature would otherwise clash with the
     * explicit setCancelListener method below.
     */
    @set:JvmName("assignCancelListener") var cancelListener: ((TradeBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder?, bean: TradeBean?) {
        // If either the holder or the record is null, the row is left unbound.
        holder ?: return
        bean ?: return
        // Each setter returns the same holder until getView, which ends the chain on the badge
        // view. The filled lot is always shown as "0.00". Volume is in hundredths, so 250 shows as
        // "/2.5". openTime is in seconds and is multiplied by 1000 to get milliseconds before
        // formatting. A null symbol is passed as an empty string.
        holder.setText(R.id.tvSymbol, GlobalDataHelper.getSymbolNameOr(bean.symbol ?: ""))
            .setText(R.id.tvLotKey, getResString(R.string.pending_bottom_lot_size))
            .setText(R.id.tvZero, "0.00")
            .setText(R.id.tvLotValue, "/${bean.volume.intOrZero() / 100.0}")
            .setText(R.id.tvPriceKey, getResString(R.string.pending_bottom_price))
            .setText(R.id.tvTime, TimeUtils.formatTimeMonthDayYear(bean.openTime.longOrZero() * 1000))
            .setText(R.id.stvCancel, getResString(R.string.cancel_order))
            .setText(R.id.tvPriceValue, bean.priceText)
            .setText(R.id.stvType, bean.getTradeDirectionName())
            .setTextColor(R.id.stvType,
                getAppColor(
                bean.isBuy.getTrendColor(
                    )
                )
            )
            .getView<SuperTextView>(R.id.stvType).setSolid(
                getAppColor(
                    getColorByTrend(
                    bean.isBuy,
                    R.color.colorLightRed,
                    R.color.colorLightGreen
                    )
                )
            )

        // A new handler is set on each bind, so a recycled row cancels the record it currently
        // shows.
        holder.getView<View>(R.id.stvCancel).setOnSafeClick {
            cancelListener?.invoke(bean)
        }
    }

    /**
     * Has the same effect as assigning cancelListener directly.
     */
    fun setCancelListener(listener: ((TradeBean) -> Unit)?) {
        this.cancelListener = listener
    }

}
