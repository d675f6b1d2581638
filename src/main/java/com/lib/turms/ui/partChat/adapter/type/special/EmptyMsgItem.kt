/*
 * Handles list rows that carry no MessageBean. checkType claims them, and each one gets the chat
 * top layout. Binding and continuous-message handling do nothing.
 */
package com.lib.turms.ui.partChat.adapter.type.special

import android.view.View
import android.view.ViewGroup

import com.lib.turms.R
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItemInterf
import com.lib.turms.ui.partChat.bean.MessageListBean

import im.turms.client.model.proto.constant.GroupMemberRole

//无用数据类型
object EmptyMsgItem : BaseMsgItemInterf {

    /**
     * This matches only placeholder rows, the same test as MessageListBean.isPlaceToken.
     */
    override fun checkType(position: Int, item: MessageListBean) =
        item.messageBean == null

    override fun getItemViewBase(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_item_message_top, false)
    }

    /**
     * Nothing is bound, so the inflated layout is shown unchanged.
     */
    override fun bindViewBase(holder: MessageHolder, position: Int, item: MessageListBean, role: GroupMemberRole) {

    }
    override fun handleContinuousMessage(
        holder: MessageHolder,
        isContinuous: Boolean,
        role: GroupMemberRole,
        isLastMessage: Boolean,
        items: Boolean
    ) {
    }
}
