/*
 * Binds each cash-extraction record into an item_pick_up_records row. Localized labels go before
 * the remaining amount, the order number and the extracted amount, and the record time is
 * formatted with slashes.
 */
package com.dratevik.online.ui.bonus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.CashRecordsList
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.parseLongOrDefault

class PickUpRecordsAdapter : BaseQuickAdapter<CashRecordsList, BaseViewHolder>(R.layout.item_pick_up_records) {
    public override fun convert(helper: BaseViewHolder?, item: CashRecordsList?) {
        helper?.run {
            setText(R.id.tvExtract, getResString(R.string.records_extract))
            // The first $ is a literal dollar sign, so a plusAmount of 12.5 renders as the
            // remaining label followed by $12.5.
            setText(R.id.tvRemaining, "${getResString(R.string.records_remaining)} $${item?.plusAmount}")
            setText(R.id.tvOrder, "${getResString(R.string.order)}: ${item?.orderNumber}")
            setText(R.id.tvTime, TimeUtils.formatSlashDateTime(item?.time.parseLongOrDefault()))
            setText(R.id.tvExtractMoney, "+$${item?.amount}")
        }
    }

    override fun getItemId(position: Int): Long = position.longOrDefault()
}
