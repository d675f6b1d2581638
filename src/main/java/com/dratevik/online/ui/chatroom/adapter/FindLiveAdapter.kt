package com.dratevik.online.ui.chatroom.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.VipRoomBean
import com.dratevik.online.utils.GlideUtils

/**
 * The VIP chat rooms on the chat-room page (item_find_live): cover, name and member count.
 * Written from VipRoomListFragment, its caller.
 */
class FindLiveAdapter(private val context: Context) :
    BaseQuickAdapter<VipRoomBean, BaseViewHolder>(R.layout.item_find_live) {

    override fun convert(helper: BaseViewHolder?, item: VipRoomBean?) {
        if (helper == null || item == null) return
        GlideUtils.loadImage(context, item.img_url, helper.getView(R.id.rivIcon))
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvNum, (item.count ?: 0).toString())
    }
}
