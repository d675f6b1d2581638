/*
 * Binds each unfreeze record into an item_unfreeze_records row showing the symbol, lot volume,
 * thawed amount, order number and time, plus a buy or sell badge. The badge colours depend both on
 * the record's cmd and on the global red-green setting read from GlobalDataHelper. The same record
 * can therefore render red or green depending on that preference.
 */
package com.dratevik.online.ui.bonus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.ThawRecordsList
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.parseLongOrDefault

class UnfreezeRecordsAdapter : BaseQuickAdapter<ThawRecordsList, BaseViewHolder>(R.layout.item_unfreeze_records) {
    public override fun convert(helper: BaseViewHolder?, item: ThawRecordsList?) {
        helper?.run {
            setText(R.id.tvName, item?.symbol)
            // The volume is followed directly by the localized lot label, with no space between
            // them.
            setText(R.id.tvVolume, "${item?.volume}${getResString(R.string.lot)}")
            setText(R.id.tvAmount, "${getResString(R.string.thaw)} $${item?.amount}")
            setText(R.id.tvOrder, "${getResString(R.string.order)}: ${item?.orderNumber}")
            setText(R.id.tvTime, TimeUtils.formatSlashDateTime(item?.time.parseLongOrDefault()))

            // cmd 0 is a buy order
            val isBuy = item?.cmd == 0

            // Green is the fallback, and each branch can only switch to red, so buy and sell
            // always end up with opposite colours.
            var bgColor = R.color.colorLightGreen
            var textColor = R.color.colorGreen
            val type: String
            if (isBuy) {
                // With the red-green default on, a buy (cmd 0) shows red and a sell shows green;
                // with it off, the two swap.
                if (GlobalDataHelper.isRedGreenDefault()) {
                    bgColor = R.color.colorLightRed
                    textColor = R.color.colorRed
                }
                type = ResourcesUtils.getLocalizedString(R.string.buy)
            } else {
                if (!GlobalDataHelper.isRedGreenDefault()) {
                    bgColor = R.color.colorLightRed
                    textColor = R.color.colorRed
                }
                type = ResourcesUtils.getLocalizedString(R.string.sell)
            }
            val tvType = getView<SuperTextView>(R.id.stvType)
            tvType?.text = type
            tvType?.setTextColor(ResourcesUtils.getContextColor(mContext, textColor))
            tvType?.setSolid(ResourcesUtils.getContextColor(mContext, bgColor))
        }
    }

    override fun getItemId(position: Int): Long = position.longOrDefault()
}
