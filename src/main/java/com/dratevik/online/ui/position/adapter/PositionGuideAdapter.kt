/*
 * Binds pending-position guide rows from TradeBean in a single chained pass over one layout. Type
 * 6 gives a buy label and green colours, and every other type gives a sell label and red colours.
 * Missing prices default to 0.0 and missing or unparseable digits to 2. A non-empty expiry shows
 * the pressed checkbox drawable, and otherwise a gray outlined oval is shown.
 */
package com.dratevik.online.ui.position.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.value.getAppDrawable
import com.lib.socket.bean.TradeBean
import java.math.BigDecimal

class PositionGuideAdapter : BaseQuickAdapter<TradeBean, BaseViewHolder>(R.layout.item_pending_position_guide) {
    override fun convert(holder: BaseViewHolder?, item: TradeBean?) {
        // A null holder or item returns before anything is bound.
        holder ?: return
        item ?: return
        holder.setText(R.id.tv_position_name, item.symbol)
            .setText(R.id.stv_position_type, getResString(
                when (item.type) {
                    6 -> R.string.buy
                    else -> R.string.sell
                }
            ))
            .setText(R.id.tv_position_volumes, "${item.volume?.div(100.0) ?: ""}${getResString(R.string.lot)}")
            .setText(R.id.tv_position_profit, item.order)
            .setText(R.id.tv_position_price_left, BigDecimalUtil.format(item.openPrice ?:0.0, item.digits?.toIntOrNull() ?: 2, BigDecimal.ROUND_HALF_UP))
            .setText(R.id.tv_position_price_right, BigDecimalUtil.format(item.closePrice ?: 0.0, item.digits?.toIntOrNull() ?: 2, BigDecimal.ROUND_HALF_UP))
            .setGone(R.id.ivSelected, item.detailShowed)
            .setImageDrawable(R.id.ivSelected, getAppDrawable(if (!item.expiry.isNullOrEmpty()) R.drawable.btn_checkbox_press_new else R.drawable.shape_oval_gray_cf_stroke))
            .setTextColor(R.id.tv_position_volumes, getAppColor(if (item.type == 6) R.color.marquee_green_color else R.color.marquee_red_color))
            .setTextColor(R.id.tv_position_profit, getAppColor(if (item.type == 6) R.color.marquee_green_color else R.color.marquee_red_color))
            .setTextColor(R.id.stv_position_type, getAppColor(if (item.type == 6) R.color.marquee_green_color else R.color.marquee_red_color))
            .getView<SuperTextView>(R.id.stv_position_type)
            .setSolid(getAppColor(if (item.type == 6) R.color.colorLightGreen else R.color.colorLightRed))
    }
}
