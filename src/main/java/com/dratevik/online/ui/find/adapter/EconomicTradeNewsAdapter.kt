/*
 * Binds trade-news rows from one creation timestamp, which falls back to 0 when missing. That
 * timestamp fills both the day field and the day-month-year field. The same date text is then
 * removed from the title so it is not shown twice, and item ids are row positions.
 */
package com.dratevik.online.ui.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.EconomicTradeNewsListBean
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.longOrZero

class EconomicTradeNewsAdapter : BaseQuickAdapter<EconomicTradeNewsListBean, BaseViewHolder>(R.layout.item_economic_trade_news) {

    override fun convert(holder: BaseViewHolder?, bean: EconomicTradeNewsListBean?) {
        if (holder == null) {
            return
        }

        holder.setText(R.id.tvDay, TimeUtils.formatDay(bean?.create_time?.toLong().longOrZero()))
        holder.setText(R.id.tvTime, TimeUtils.formatDayMonthYear(bean?.create_time?.toLong().longOrZero()))
        // Only an exact match of the formatDayMonthYear output is removed from the title. A date
        // written any other way in the title stays.
        holder.setText(R.id.tvName, bean?.title?.replace(TimeUtils.formatDayMonthYear(bean.create_time?.toLong().longOrZero()), ""))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
