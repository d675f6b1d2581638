/*
 * Shows a list of chat rooms in two kinds of rows: rooms already entered (ChatroomListBean) and
 * rooms offered for joining (ChatroomJoinBean). A row click goes to one of two listener
 * properties, chosen by the row's bean type. deleteRoom, joinRoom, leaveRoom and refreshRoomInfo
 * change mList in place and then notify the RecyclerView. Because bindData decides the divider
 * from the next item, a change at the end of the list must also rebind the new last row.
 */
package com.lib.turms.ui.partMain.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.findIndexed
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.invisible
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.view.TurmsImageView

class ChatroomMoreAdapter(ctx: Context) : BaseAdapter<ChatroomListBaseBean>(ctx,
    *layoutList
) {

    companion object {
        private val layoutList = intArrayOf(R.layout.chat_item_chatroom_more)
    }

    init {

        // Beans of any other subtype do nothing on click, and so does a row whose listener is
        // still null.
        setOnItemClickListener { v, pos, item ->
            if (item is ChatroomListBean) {
                onRoomClickListener?.invoke(pos, item)
            } else if (item is ChatroomJoinBean) {
                onJoinClickListener?.invoke(pos, item)
            }
        }

    }

    fun deleteRoom(roomId: Long) {
        val index = mList.findIndexOf {
            val id = when (it) {
                is ChatroomListBean -> it.id
                is ChatroomJoinBean -> it.id
                else -> null
            }
            id == roomId
        }
        // The range check skips the removal when no row matched the id.
        if (index in mList.indices) {
            mList.removeAt(index)
            notifyItemRemoved(index)
            // After the last row is removed, the row before it becomes last and must rebind to
            // hide its divider. For example, removing index 2 from three rows leaves a size of 2,
            // so row 1 is rebound.
            if (index == mList.size && index > 0) {
                notifyItemChanged(index - 1)
            }
        }
    }

    fun joinRoom(roomId: Long) {
        val pair = mList.findIndexed {
            it is ChatroomJoinBean && it.id == roomId
        } ?: return
        val bean = pair.second as? ChatroomJoinBean ?: return
        // The joined room replaces its join row at the same position, so the list order is kept.
        mList.removeAt(pair.first)
        mList.add(pair.first, ChatroomListBean(bean.roomBean))
        notifyDataSetChanged()
    }

    fun leaveRoom(roomId: Long) {
        val pair = mList.findIndexed {
            it is ChatroomListBean && it.id == roomId
        } ?: return
        val bean = pair.second as? ChatroomListBean ?: return
        mList.removeAt(pair.first)
        // A room that is left moves to the end of the list as a join row, which shifts later
        // positions, so the whole list is redrawn.
        mList.add(ChatroomJoinBean(bean.roomBean))
        notifyDataSetChanged()
    }

    override fun refresh(list: List<ChatroomListBaseBean>) {
        // Only the two row types bindData can draw are kept; any other subtype in the input is
        // dropped.
        val newList = ArrayList<ChatroomListBaseBean>()
        for (bean in list) {
            when (bean) {
                is ChatroomListBean -> newList.add(bean)
                is ChatroomJoinBean -> newList.add(bean)
            }
        }
        super.refresh(newList)
    }

    fun refreshRoomInfo(roomBean: RoomBean) {
        val findBean = mList.firstOrNull {
            when (it) {
                is ChatroomListBean -> it.id == roomBean.id
                is ChatroomJoinBean -> it.id == roomBean.id
                else -> false
            }
        } ?: return
        // The found bean is updated in place, and its index is then looked up so that only its row
        // is rebound.
        when (findBean) {
            is ChatroomListBean -> findBean.roomBean = roomBean
            is ChatroomJoinBean -> findBean.roomBean = roomBean
        }
        val index = mList.indexOf(findBean)
        if (index in mList.indices) {
            notifyItemChanged(index)
        }
    }

    var onRoomClickListener: ((pos: Int, bean: ChatroomListBean) -> Unit)? = null
    var onJoinClickListener: ((pos: Int, bean: ChatroomJoinBean) -> Unit)? = null

    override fun EasyRVHolder.bindData(pos: Int, item: ChatroomListBaseBean) {
        getView<View>(R.id.txtTitle).gone()
        // The icon is requested as a 45 dp square, converted to pixels by dp.
        val iconSize = 45
        if (item is ChatroomListBean) {
            getView<View>(R.id.imgJoin).visible()
            getView<View>(R.id.txtJoin).invisible()
            getView<TurmsImageView>(R.id.imgIcon)
                .setImage(item.icon, iconSize.dp, iconSize.dp)
            getView<TextView>(R.id.txtRoomName).text = item.name
        } else if (item is ChatroomJoinBean) {
            getView<View>(R.id.imgJoin).gone()
            getView<View>(R.id.txtJoin).visible()
            getView<TurmsImageView>(R.id.imgIcon)
                .setImage(item.icon, iconSize.dp, iconSize.dp)
            getView<TextView>(R.id.txtRoomName).text = item.name
        }
        // The divider is hidden under the last item
        val nextItem = mList.safeGet(pos + 1)
        getView<View>(R.id.viewLine).visibility = if (nextItem == null) View.GONE else View.VISIBLE
    }

}
