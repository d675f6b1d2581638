/*
 * Uses the same binding as LiveRewardCountAdapter on the shared item_live_reward_duration layout,
 * but for SingleList items. convert sets the icon and the colored time text, then styles the title
 * chip from item.status. The stvLiveRewardPoint view is never touched here, so it keeps the state
 * its layout gives it.
 */
package com.dratevik.online.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.SingleList
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable

class LiveRewardDurationAdapter :
    BaseQuickAdapter<SingleList, BaseViewHolder>(R.layout.item_live_reward_duration) {
    override fun convert(helper: BaseViewHolder?, item: SingleList?) {
        if (helper == null) return
        if (item == null) return
        helper.setImageDrawable(
            R.id.ivLiveReward,
            mContext.getContextDrawable(item.icon)
        )
            .setText(R.id.tvLiveRewardTime, item.timeValue)

            .setTextColor(
                R.id.tvLiveRewardTime,
                mContext.getContextColor(item.timeColor)
            )
        helper.getView<SuperTextView?>(R.id.stvLiveReward)?.let { tv ->
            tv.text = item.title
            tv.setTextColor(mContext.getContextColor(item.titleColor))
            // Status 0 is the unfinished solid without shader, 1 is a transparent solid with the
            // shader enabled, and anything else, e.g. 3, is the finished solid without shader.
            when (item.status) {
                0 -> {
                    tv.setSolid(mContext.getContextColor(R.color.colorLiveRewardBdcBgUn))
                    tv.setShaderEnable(false)
                }
                1 -> {
                    tv.setSolid(mContext.getContextColor(R.color.colorTransparency))
                    tv.setShaderEnable(true)
                }
                else -> {
                    tv.setSolid(mContext.getContextColor(R.color.colorLiveRewardBdcBgFinish))
                    tv.setShaderEnable(false)
                }
            }
        }
    }
}
