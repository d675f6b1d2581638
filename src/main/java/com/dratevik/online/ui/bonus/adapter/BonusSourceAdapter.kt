/*
 * Binds each bonus-claim record into an item_bonus_source row. The row shows the name, the gear
 * amount after a literal dollar sign, the creation time in slash format, and a status badge whose
 * text and fill colour come from the record's enabled code. BaseQuickAdapter calls convert for
 * every row it shows, and getItemId supplies the ids for the owning list.
 */
package com.dratevik.online.ui.bonus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.BonusRecordList
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.parseLongOrDefault

class BonusSourceAdapter : BaseQuickAdapter<BonusRecordList, BaseViewHolder>(R.layout.item_bonus_source) {
    public override fun convert(helper: BaseViewHolder?, item: BonusRecordList?) {
        helper?.run {
            setText(R.id.tvName, item?.name)
            setText(R.id.tvAmount, "$${item?.gear}")
            setText(R.id.tvTime, TimeUtils.formatSlashDateTime(item?.createTime.parseLongOrDefault()))
            val type: String
            val color: Int
            // The status comes from enabled: 1 gives toward on yellow, 3 gives lose on red, and
            // any other value, including 2 or a null item, falls through to completed on green.
            when (item?.enabled) {
                1 -> {
                    type = getResString(R.string.toward)
                    color = R.color.colorYellow
                }
                3 -> {
                    type = getResString(R.string.lose)
                    color = R.color.colorRed
                }
                else -> {
                    type = getResString(R.string.completed)
                    color = R.color.colorGreen
                }
            }
            getView<SuperTextView>(R.id.stvType)?.run {
                text = type
                setSolid(ResourcesUtils.getContextColor(mContext, color))
            }
        }
    }

    /**
     * The id is the row position widened to Long.
     */
    override fun getItemId(position: Int): Long = position.longOrDefault()
}
