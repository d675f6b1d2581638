package com.dratevik.online.ui.chatroom.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.ui.live.helper.ChatListBean
import com.dratevik.online.ui.live.helper.ChatroomStatusMessageBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.TimeUtils

/**
 * The private chats on the chat-room page (item_private_chatroom): avatar, name, last message,
 * its time and the unread count; official accounts (special roles) carry the official mark.
 * Written from VipRoomListFragment, its caller.
 */
class PrivateChatroomAdapter(private val context: Context) :
    BaseQuickAdapter<ChatListBean, BaseViewHolder>(R.layout.item_private_chatroom) {

    override fun convert(helper: BaseViewHolder?, item: ChatListBean?) {
        if (helper == null || item == null) return
        GlideUtils.loadImage(context, item.user?.imgUrl, helper.getView(R.id.imgIcon))
        val unread = item.relation?.getMsgCount() ?: 0
        val time = item.message?.createTime
        helper.setText(R.id.txtRoomName, item.user?.name)
            .setText(R.id.txtMessage, item.message?.text)
            .setText(R.id.txtTime, if (time != null && time > 0) TimeUtils.formatMonthDayTime(time) else "")
            .setText(R.id.viewNewMsg, if (unread > 99) "99+" else unread.toString())
            .setGone(R.id.viewNewMsg, unread > 0)
            .setGone(R.id.ivOfficial, item.relation?.isSpecialStatus() == true)
    }

    /**
     * A new private message: the chat with its sender (or, for one this user sent, its target)
     * takes the message, counts one more unread when it came from the other side, and moves to
     * the top. A message for no listed chat changes nothing.
     */
    fun addNewMessage(message: ChatroomStatusMessageBean) {
        val index = data.indexOfFirst { it.user?.id != null && (it.user?.id == message.senderId || it.user?.id == message.targetId) }
        if (index < 0) return
        val chat = data[index]
        chat.message = message
        if (chat.user?.id == message.senderId) {
            chat.relation?.setMsgCount((chat.relation?.getMsgCount() ?: 0) + 1)
        }
        data.removeAt(index)
        data.add(0, chat)
        notifyDataSetChanged()
    }
}
