/*
 * Binds each MessageOrdersBean of a batch into one detail row: ticket number after #, symbol name
 * from GlobalDataHelper (an empty string is passed when symbol is null), buy or sell label,
 * volume, status and an error line. The parity of cmd decides buy or sell. That choice picks the
 * trend color shared by the type label and volume, and the light fill for the type label. Status
 * text and color come from the bean's own helpers.
 */
package com.dratevik.online.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.R.id as ViewIds
import com.dratevik.online.entity.MessageOrdersBean
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getColorByTrend
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.runSafely

/**
 * 批量订单明细适配器
 */
class MessagePrivateOrderBatchAdapter(list: List<MessageOrdersBean>?) :
    BaseQuickAdapter<MessageOrdersBean, BaseViewHolder>(
        R.layout.item_message_private_order_batch,
        list
    ) {

    /**
     * 绑定订单明细数据
     * 设置订单号、产品、类型(买/卖)、手数和状态信息
     */
    override fun convert(holder: BaseViewHolder?, item: MessageOrdersBean?) {
        // A null holder or item binds nothing. A null cmd counts as 0 through intOrZero and so as
        // buy; cmd 3 gives 3 % 2 = 1, a sell, and a negative odd cmd such as -1 gives -1, also a
        // sell.
        if (holder == null || item == null) return

        // cmd 为偶数时为买入，奇数时为卖出
        val isBuy = item.cmd.intOrZero() % 2 == 0

        // 类型标签背景色
        val solidColor = getAppColor(getColorByTrend(isBuy, R.color.colorLightRed, R.color.colorLightGreen))

        // cmd/volume颜色（随buy/sell变化）
        val trendColorInt = getAppColor(getColorByTrend(isBuy))

        // 订单号
        holder.setText(ViewIds.tvOrderId, "#${item.ticket}")

            // 产品名称
            .setText(ViewIds.tvName, GlobalDataHelper.getSymbolNameOr(item.symbol.orEmpty()))

            // 买入/卖出
            .setText(ViewIds.stvType, getResString(if (isBuy) R.string.buy else R.string.sell))
            .setTextColor(ViewIds.stvType, trendColorInt)

            // 手数（随买入/卖出变化颜色）
            .setText(ViewIds.tvVolumes, item.volume)
            .setTextColor(ViewIds.tvVolumes, trendColorInt)

            // 订单状态
            .setText(ViewIds.tvStatus, item.getStatusText())
            .setTextColor(ViewIds.tvStatus, getAppColor(item.getStatusColor()))

            // 错误信息（status 不为 1 且有 message 时显示）
            .setGone(ViewIds.tvErrorMsg, item.status != 1 && !item.message.isNullOrEmpty())
            .setText(ViewIds.tvErrorMsg, item.message)

        // The type label fill is applied last, inside runSafely, on the SuperTextView fetched by
        // id, using the solid color chosen from isBuy.
        runSafely {
            // 类型标签背景色
            holder.getView<SuperTextView>(ViewIds.stvType)
                .setSolid(solidColor)
        }
    }

    /**
     * Ids equal the position rather than the ticket.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }

}
