/*
 * Binds each points-record row: an icon chosen by record type, the remark, a slash-formatted
 * creation time, and a signed amount colored by its sign. Types 1 and 8, 10, 16 use two bundled
 * drawables. Every other type loads the record's own image URL.
 */
package com.dratevik.online.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ItemIntegralRecordBean
import com.dratevik.online.utils.*
import com.lib.framework.extra.value.*
import java.math.BigDecimal

/**
 * des：积分明细
 */
class PointsDetailsAdapter :
    BaseQuickAdapter<ItemIntegralRecordBean, BaseViewHolder>(R.layout.item_points_details) {

    /**
     * The id is the row position, so inserting or removing a record changes the ids of every row
     * after it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: ItemIntegralRecordBean?) {
        if (null == helper || null == item) return
        val type = item.type
        when (type) {
            1 -> {
                GlideUtils.loadLocalImage(
                    mContext,
                    R.drawable.ic_points_details,
                    helper.getView(R.id.iv_item_points_details)
                )
            }
            8, 10, 16 -> {
                GlideUtils.loadLocalImage(
                    mContext,
                    R.drawable.ic_points_details_gift,
                    helper.getView(R.id.iv_item_points_details)
                )
            }
            else -> {
                GlideUtils.loadImage(
                    mContext,
                    item.image,
                    helper.getView(R.id.iv_item_points_details)
                )
            }
        }
        // A null createdAt skips parsing, and orZero then supplies the timestamp value that gets
        // formatted.
        helper.setText(R.id.tv_item_points_details_remark, item.remark)
            .setText(
                R.id.tv_item_points_details_time,
                TimeUtils.formatSlashDateTime(item.createdAt?.parseLongOrDefault().orZero())
            )

        // The text is parsed only for this sign test. The label shows the stored amount string, so
        // "5.00" stays "5.00". Only values strictly above zero get a "+" and green: amount "3"
        // with unit "pts" shows "+3 pts". Zero or negative values show as stored in red: "-2 pts",
        // "0 pts".
        if (item.amount.toBigDecimalOrDefault().orZero().compareTo(BigDecimal.ZERO) > 0) {
            helper.setText(R.id.tv_item_points_details_integral, "+${item.amount} ${item.unit}")
            helper.setTextColor(
                R.id.tv_item_points_details_integral,
                ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color)
            )
        } else {
            helper.setText(R.id.tv_item_points_details_integral, "${item.amount} ${item.unit}")
            helper.setTextColor(
                R.id.tv_item_points_details_integral,
                ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color)
            )
        }
    }
}
