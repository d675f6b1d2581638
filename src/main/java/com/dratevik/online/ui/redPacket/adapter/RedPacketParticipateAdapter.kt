/*
 * Shows one avatar per OnlineBean in a participant list, loading the avatar URL through GlideUtils
 * or falling back to a default head drawable; no other field is bound.
 */
package com.dratevik.online.ui.redPacket.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.OnlineBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.makeramen.roundedimageview.RoundedImageView

class RedPacketParticipateAdapter(val adapterContext: Context) :
    BaseQuickAdapter<OnlineBean, BaseViewHolder>(R.layout.item_red_packet_participate) {

    /** 获取列表项的Id */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /** 绑定 */
    override fun convert(holder: BaseViewHolder?, item: OnlineBean?) {
        holder?.getView<RoundedImageView?>(R.id.iv_item_icon)?.let { view ->
            if (item?.avatar.isNullOrEmpty()) {
                // Clearing the view's Glide request first stops an earlier load for a recycled row
                // from replacing the default image; a null item also takes this branch.
                Glide.with(adapterContext).clear(view)
                view.setImageDrawable(ResourcesUtils.getContextDrawable(adapterContext, R.drawable.ic_head_pro))
            } else {
                GlideUtils.loadImage(
                    adapterContext,
                    item?.avatar,
                    view,
                )
            }
        }
    }
}
