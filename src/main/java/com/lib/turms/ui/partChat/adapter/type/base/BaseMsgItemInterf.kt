/*
 * Contract for a chat row type: checkType selects its rows, getItemViewBase creates the row view,
 * bindViewBase binds a message with the sender's group role, and handleContinuousMessage adjusts
 * the row by run position, status and VIP flags.
 */
package com.lib.turms.ui.partChat.adapter.type.base

import android.view.View
import android.view.ViewGroup
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.bean.MessageListBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface BaseMsgItemInterf {

    fun checkType(position: Int, item: MessageListBean): Boolean

    fun getItemViewBase(parent: ViewGroup): View

    fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole,
    )

    /**
     * 处理连续消息
     */
    fun handleContinuousMessage(
        holder: MessageHolder,
        isContinuous: Boolean,
        role: GroupMemberRole,
        showStatus: Boolean,
        showVip: Boolean,
    )
}
