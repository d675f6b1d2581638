/*
 * Binds each task reward to one row. The name shows only when it is non-empty, and the reward type
 * decides how the value and count texts are built next to an 18dp icon. Row ids are the positions.
 */
package com.dratevik.online.ui.task.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.loadImageDirect
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.longOrZero

class TaskCenterAwardAdapter : BaseQuickAdapter<NewTaskReward, BaseViewHolder>(R.layout.item_task_center_award) {

    override fun convert(holder: BaseViewHolder?, bean: NewTaskReward?) {
        holder ?: return
        holder.getView<TextView>(R.id.tvTaskCouponName)?.let {
            it.visibility = if ((bean?.name?.isNotEmpty()).booleanOrFalse()) View.VISIBLE else View.GONE
            it.text = bean?.name
        }

        // icon to (value text to count text)
        val (prize, backTextResourceId) = when(bean?.type) {
            // Types 1 and 3 put "$" before the value, and only type 1 and the fallback add a
            // count. For value 5 and num 2, type 1 gives "$5" and "×2", and type 3 gives "$5" with
            // an empty count.
            1 -> bean.icon to ("$" + bean.value to "×" + bean.num)

            2 -> bean.icon to (bean.value.toString() to "")

            3 -> bean.icon to ("$" + bean.value to "")

            5 -> bean.icon to (bean.value.toString() to "")

            else -> bean?.icon to (bean?.value.toString() to "×" + bean?.num)
        }

        holder.getView<ImageView>(R.id.ivTaskCoupon)?.loadImageDirect(mContext, prize, 18.dpToPx(), 18.dpToPx())
        holder.setText(R.id.tvTaskCoupon, backTextResourceId.first)
        holder.setText(R.id.tvTaskCouponCount, backTextResourceId.second)

    }

    /**
     * The id is the adapter position, so an item's id changes if rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }

}
