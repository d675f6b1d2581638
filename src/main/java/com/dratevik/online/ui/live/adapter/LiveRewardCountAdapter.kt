/*
 * Binds MultiList items to item_live_reward_duration rows. convert sets the icon and the colored
 * time text, makes the point badge visible in its own color, then styles the title chip from
 * item.status. Every color and drawable field is resolved through getContextColor and
 * getContextDrawable.
 */
package com.dratevik.online.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.MultiList
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.view.show

class LiveRewardCountAdapter :
    BaseQuickAdapter<MultiList, BaseViewHolder>(R.layout.item_live_reward_duration) {
    override fun convert(helper: BaseViewHolder?, item: MultiList?) {
        if (helper == null) return
        if (item == null) return

        helper.setImageDrawable(
            R.id.ivLiveReward,
            mContext.getContextDrawable(item.icon)
        )
            .setText(R.id.tvLiveRewardTime, item.timeValue)
            .setTextColor(R.id.tvLiveRewardTime, mContext.getContextColor(item.timeColor))

        // The let block is skipped if the layout lacks this view. show() runs on every bind, so a
        // recycled row always ends up with the badge visible.
        helper.getView<SuperTextView?>(R.id.stvLiveRewardPoint)?.let { tv ->
            tv.show()
            tv.setTextColor(mContext.getContextColor(item.pointColor))
        }

        helper.getView<SuperTextView?>(R.id.stvLiveReward)?.let { tv ->
            tv.text = item.title
            tv.setTextColor(mContext.getContextColor(item.titleColor))
            // Status 0 gives the unfinished solid with no shader, 1 gives a transparent solid with
            // the shader on, and any other value, such as 2, gives the finished solid with no
            // shader. Each branch sets both properties so that a recycled row keeps nothing from
            // its previous item.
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
