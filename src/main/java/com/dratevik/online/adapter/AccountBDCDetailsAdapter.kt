/*
 * Binds each ItemBDCDetailBean to an item_account_bdc_details row, showing its trade type,
 * formatted change time, and its change amount followed by the bdc unit text. The price text color
 * comes from getColorByTrend, and it is chosen by whether the parsed amount is above zero.
 */
package com.dratevik.online.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ItemBDCDetailBean
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getColorByTrend
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.toDoubleOrZero

class AccountBDCDetailsAdapter : BaseQuickAdapter<ItemBDCDetailBean, BaseViewHolder>(R.layout.item_account_bdc_details) {

    override fun convert(helper: BaseViewHolder?, item: ItemBDCDetailBean?) {
        if (helper == null) return
        if (item == null) return

        helper.setText(R.id.tvName, item.tradeTypeShow)
                .setText(R.id.tvTime, TimeUtils.formatSlashDateTime(item.changeTime.longOrDefault()))
                .setText(R.id.tvPrice, "${item.changeAmount} ${getResString(R.string.bdc)}")
                .setTextColor(R.id.tvPrice, mContext.getContextColor(getColorByTrend(item.changeAmount.toDoubleOrZero() > 0)))

    }

}
