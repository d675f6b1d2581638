package com.lib.turms.ui.partMain.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.util.LastReadTimeUtil
import com.lib.turms.ui.view.TurmsImageView

/**
 * Written from its caller (PrivateChatListFragment): the private chats, each with its newest
 * message, the unread count (up to the maximum shown) and a new-message dot for unread messages or
 * a mention since the chat was last read.
 */
class PrivateChatAdapter(ctx: Context) : BaseAdapter<PrivateChatListBean>(ctx, R.layout.chat_item_private_chat) {

    private var onChatClick: ((pos: Int, bean: PrivateChatListBean) -> Unit)? = null
    private var maxMsgCount = 99

    init {
        setOnItemClickListener { _, pos, item -> onChatClick?.invoke(pos, item) }
    }

    fun setOnChatClickListener(listener: (pos: Int, bean: PrivateChatListBean) -> Unit) { onChatClick = listener }

    private fun indexOf(chatId: Long?) = mList.findIndexOf { it.id == chatId }.takeIf { it in mList.indices }

    /** A chat's new or changed info: the row is updated, or added at the top when it is new. */
    fun setChatInfo(chat: PrivateChatBean) {
        val index = indexOf(chat.id)
        if (index == null) {
            mList.add(0, PrivateChatListBean(chat))
            notifyItemInserted(0)
        } else {
            mList[index].bean = chat
            notifyItemChanged(index)
        }
    }

    fun leaveChat(chatId: Long) {
        val index = indexOf(chatId) ?: return
        mList.removeAt(index)
        notifyItemRemoved(index)
    }

    fun setMentionTime(chatId: Long, createTime: Long) {
        val index = indexOf(chatId) ?: return
        mList[index].lastNotifiedTime = createTime
        notifyItemChanged(index)
    }

    fun setNewMessages(vararg messages: MessageBean) {
        for (message in messages) {
            val index = indexOf(message.roomId) ?: continue
            val item = mList[index]
            val last = item.lastMessage
            if (last != null && (last.createTime ?: 0) > (message.createTime ?: 0)) continue
            if (last != null && last.messageId != message.messageId && (message.createTime ?: 0) > item.lastReadTime) item.addUnreadMsgCount(1)
            item.lastMessage = message
            notifyItemChanged(index)
        }
    }

    fun setMaxMsgCount(maxCount: Int) {
        maxMsgCount = maxCount
        notifyDataSetChanged()
    }

    /**
     * The chat [chatId] was read: its read time is taken from the cache, and its unread count is
     * cleared when that time reaches its last message.
     */
    fun setLastReadTime(chatId: Long) {
        val index = indexOf(chatId) ?: return
        val item = mList[index]
        item.lastReadTime = LastReadTimeUtil.get(false, chatId)
        if ((item.lastMessage?.createTime ?: 0) <= item.lastReadTime) item.clearMsgCount()
        notifyItemChanged(index)
    }

    override fun EasyRVHolder.bindData(position: Int, it: PrivateChatListBean) {
        getView<TurmsImageView>(R.id.imgIcon).setImage(it.icon, 45.dp, 45.dp)
        getView<TextView>(R.id.txtRoomName).text = it.name
        getView<TextView>(R.id.txtMessage).text = it.lastMessage?.plainMsg ?: it.bean?.lastMsg.orEmpty()
        getView<TextView>(R.id.txtTime).text = (it.lastMessage?.createTime ?: it.bean?.time).timeString("HH:mm")
        getView<TextView>(R.id.txtExtra).text = if (it.msgCount > maxMsgCount) "$maxMsgCount+" else if (it.msgCount > 0) "${it.msgCount}" else ""
        val unread = it.hasNewMessage || it.lastNotifiedTime > it.lastReadTime
        getView<View>(R.id.viewNewMsg).visibility = if (unread) View.VISIBLE else View.GONE
        getView<View>(R.id.viewLine).visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE
    }
}
