/*
 * Shows joined chat rooms and rooms to join in one list, picking the layout by the row's class.
 * Incoming messages and mention times are stored per room id and the matching row is redrawn.
 * bindData then compares the stored newest message and mention time with the read time from
 * TurmsCache to decide the new-message dot. Joining or leaving swaps a row between the two
 * classes, so the same RoomBean moves between layouts.
 */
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
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.TurmsCache
import com.lib.turms.ui.view.TurmsImageView

/**
 * Written from its caller (ChatroomListActivity): the joined rooms with their newest message and a
 * new-message dot (a message newer than the room's last read time or a mention), then the rooms to
 * join.
 */
class ChatroomAdapter(ctx: Context) : BaseAdapter<ChatroomListBaseBean>(ctx,
    R.layout.chat_item_private_chat, R.layout.chat_item_chatroom_more) {

    /**
     * Newest message per room id, fed by setNewMessages and dropped on leaving; a row with no
     * entry shows empty message text.
     */
    private val lastMessages = HashMap<Long, MessageBean>()
    /**
     * Newest mention time per room; only setMentionTime writes it, and bindData compares it with
     * the read time.
     */
    private val mentionTimes = HashMap<Long, Long>()
    private var onRoomClick: ((pos: Int, bean: ChatroomListBean) -> Unit)? = null
    private var onJoinClick: ((pos: Int, bean: ChatroomJoinBean) -> Unit)? = null

    init {
        setOnItemClickListener { _, pos, item ->
            if (item is ChatroomListBean) onRoomClick?.invoke(pos, item)
            else if (item is ChatroomJoinBean) onJoinClick?.invoke(pos, item)
        }
    }

    fun setOnRoomClickListener(listener: (pos: Int, bean: ChatroomListBean) -> Unit) { onRoomClick = listener }

    fun setOnJoinClickListener(listener: (pos: Int, bean: ChatroomJoinBean) -> Unit) { onJoinClick = listener }

    override fun getLayoutIndex(position: Int, item: ChatroomListBaseBean): Int = if (item is ChatroomListBean) 0 else 1

    private fun indexOf(roomId: Long?) = mList.findIndexOf { it.id == roomId }

    /**
     * Redraws the room's row if it is listed; an unknown room id is ignored.
     */
    private fun changed(roomId: Long?) = indexOf(roomId).takeIf { it in mList.indices }?.let { notifyItemChanged(it) }

    fun joinRoom(roomId: Long) {
        val index = indexOf(roomId).takeIf { it in mList.indices } ?: return
        // A new row object of the joined class replaces the old one, so getLayoutIndex switches it
        // to the joined layout while the room data is kept.
        mList[index] = ChatroomListBean(mList[index].roomBean)
        notifyItemChanged(index)
    }

    fun leaveRoom(roomId: Long) {
        val index = indexOf(roomId).takeIf { it in mList.indices } ?: return
        val bean = mList.removeAt(index)
        lastMessages.remove(roomId)
        mList.add(ChatroomJoinBean(bean.roomBean))
        // A full refresh, because the row leaves its place and reappears at the end.
        notifyDataSetChanged()
    }

    fun refreshRoomInfo(bean: RoomBean) {
        val index = indexOf(bean.id).takeIf { it in mList.indices } ?: return
        mList[index].roomBean = bean
        notifyItemChanged(index)
    }

    /** The room whose read time changed is redrawn (its dot follows the stored read time). */
    fun setLastReadTime(roomId: Long) = changed(roomId)

    fun setMentionTime(roomId: Long, createTime: Long) {
        mentionTimes[roomId] = createTime
        changed(roomId)
    }

    fun setNewMessages(vararg messages: MessageBean) {
        for (message in messages) {
            val roomId = message.roomId ?: continue
            val last = lastMessages[roomId]
            // Keeps the later message, a missing time counting as 0 and a tie going to the newer
            // arrival: with 1000 stored and 900 incoming the stored one stays, though the row is
            // still redrawn.
            if (last == null || (last.createTime ?: 0) <= (message.createTime ?: 0)) lastMessages[roomId] = message
            changed(roomId)
        }
    }

    override fun EasyRVHolder.bindData(position: Int, it: ChatroomListBaseBean) {
        getView<TurmsImageView>(R.id.imgIcon).setImage(it.icon, 45.dp, 45.dp)
        getView<TextView>(R.id.txtRoomName).text = it.name
        getView<View>(R.id.viewLine).visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE
        // Rows to join stop here, so no message, time or dot is bound for them.
        if (it !is ChatroomListBean) return
        val roomId = it.id ?: return
        val last = lastMessages[roomId]
        getView<TextView>(R.id.txtMessage).text = last?.plainMsg.orEmpty()
        getView<TextView>(R.id.txtTime).text = last?.createTime.timeString("HH:mm")
        val readTime = TurmsCache.getLastReadTime(true, roomId)
        // With the last message at 5000, a read time of 4000 and no mention, the dot shows; a read
        // time of 5000 hides it unless a mention is newer.
        val unread = (last?.createTime ?: 0) > readTime || (mentionTimes[roomId] ?: 0) > readTime
        getView<View>(R.id.viewNewMsg).visibility = if (unread) View.VISIBLE else View.GONE
    }
}
