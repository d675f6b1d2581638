/*
 * Wires the message list's long-press, icon long-press and reply-tap events to one shared
 * MessagePopup and to list scrolling. Long-pressing a message opens the popup with the user's role
 * from setMyInfo, which falls back to MEMBER. Long-pressing an icon forwards a mention through the
 * popup's click callback, so onMessagePopupClick should be set first. A list-wide scroll listener
 * keeps an open popup repositioned as items move.
 */
package com.lib.turms.ui.partChat.helper

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.ktUtil.cancelTouchEvent
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.dialog.MessagePopup
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

import im.turms.client.model.proto.constant.GroupMemberRole

class MessagePopupHelper(
    val act: FragmentActivity,
    val rvList: RecyclerView,
    val adapter: MessageAdapter2,
    isCompact: Boolean
) {

    private val popup = MessagePopup(act, isCompact)

    fun init() {
        adapter.setOnLongClick { v, msg ->
            v.hideKeyboard()
            popup.showAsDropDown(v, msg, myGroupRole)
            rvList.cancelTouchEvent()
        }
        adapter.setOnIconLongClick { _, msg ->
            msg.messageBean?.let {
                popup.onMessagePopupClick?.mention(it)
            }
            rvList.cancelTouchEvent()
        }
        adapter.setOnReplyClicked { _, msg ->
            val msgId = msg.replyToMsgId
            val pos = adapter.findItemIndex(msgId)
            // A negative index means the replied-to message is not in the adapter, so the tap is
            // ignored.
            if (pos < 0) return@setOnReplyClicked
            // The holder is null when the item is not laid out, which sends the code to the scroll
            // branch.
            val holder = rvList.findViewHolderForAdapterPosition(pos)
            val itemView = holder?.itemView

            // Notify right away if the replied message is fully visible, otherwise scroll to it first
            if (itemView != null && itemView.top >= 0 && itemView.bottom <= rvList.measuredHeight) {
                notifyMessage(pos)
            } else {
                rvList.smoothScrollToPosition(pos)
                // One-shot listener: it removes itself on the first idle state after the smooth
                // scroll, so it acts once per reply tap.
                rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this)
                            notifyMessage(pos)
                        }
                    }
                })
            }
        }

        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (popup.isShowing) {
                    popup.updatePosition()
                }
            }
        })
    }

    fun notifyMessage(pos: Int) {
    }

    /**
     * Stored on the popup itself, so the getter always reflects the callback the popup will
     * invoke.
     */
    var onMessagePopupClick: OnMessagePopupClick?
        get() {
            return popup.onMessagePopupClick
        }
        set(value) {
            popup.onMessagePopupClick = value
        }
    @JvmName("bindOnMessagePopupClick") fun setOnMessagePopupClick(l: OnMessagePopupClick?) { onMessagePopupClick = l }

    private var myGroupInfo: RoomMemberBean? = null

    fun setMyInfo(myGroupInfo: RoomMemberBean?) {
        this.myGroupInfo = myGroupInfo
    }

    private val myGroupRole: GroupMemberRole
        get() {
            return myGroupInfo?.role ?: GroupMemberRole.MEMBER
        }
}
