package com.dratevik.online.ui.chatroom.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.utils.GlideUtils

/**
 * The "more" entries of the chat-room page (item_find_more): the common data's discovery entries
 * of type 7; "join in" is the child click the page opens the entry's link from.
 * Written from VipRoomListFragment, its caller.
 */
class FindMoreAdapter(private val context: Context) :
    BaseQuickAdapter<CommonBean.CommonDataBean.DiscoveryListBean, BaseViewHolder>(R.layout.item_find_more) {

    override fun convert(helper: BaseViewHolder?, item: CommonBean.CommonDataBean.DiscoveryListBean?) {
        if (helper == null || item == null) return
        GlideUtils.loadImage(context, item.imgUrl, helper.getView(R.id.rivIcon))
        helper.setText(R.id.tvName, item.discovery)
            .addOnClickListener(R.id.stvJoinIn)
    }
}
