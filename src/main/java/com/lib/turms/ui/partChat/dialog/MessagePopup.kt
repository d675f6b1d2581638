/*
 * Provides a context menu popup for a single chat message. showAsDropDown decides which action
 * rows are visible from the sender, send status, message type, the user's group role and whether
 * the chat is private. It then computes a window position from those visible rows and shows the
 * popup there. Each row's click forwards the stored message to onMessagePopupClick and dismisses.
 * updatePosition moves an open popup using the anchor view and bean saved at show time, which are
 * cleared on dismissal.
 */
package com.lib.turms.ui.partChat.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ui.base.BasePopup
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.enum_.MessageType
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.android.synthetic.main.chat_popup_message.view.*

class MessagePopup(
    val act: FragmentActivity,
    private val isPrivateChat: Boolean
) :
    BasePopup(act) {
    // Receives the row clicks; if null, clicks only dismiss the popup.
    var onMessagePopupClick: OnMessagePopupClick? = null
    // The anchor view, set only once a position was found and the popup shown; updatePosition
    // reads it.
    private var view: View? = null
    private var bean: MessageListBean? = null
    // The message the click handlers act on. It is set at the start of every showAsDropDown, even
    // when the menu ends up not shown, and it is not cleared on dismiss.
    private var listBean: MessageListBean? = null

    override val dialogLayout: Int get() = R.layout.chat_popup_message

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    // Clearing view and bean here, as well as in the dismiss listener, makes a later
    // updatePosition return early.
    override fun dismiss() {
        view = null
        bean = null
        super.dismiss()
    }

    init {
        val view = dialogView
        // Each handler reads listBean at click time, so it acts on the message from the latest
        // showAsDropDown. dismiss runs even when no listener is set.
        click(view.llUserInfo) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.userInfo(it)
            }
            dismiss()
        }
        click(view.llReply) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.reply(it)
            }
            dismiss()
        }
        click(view.llNotify) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.mention(it)
            }
            dismiss()
        }
        click(view.llCopy) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.copy(it)
            }
            dismiss()
        }
        click(view.llRevoke) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.revoke(it)
            }
            dismiss()
        }
        click(view.llResend) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.resend(it)
            }
            dismiss()
        }
        click(view.llPrivateChat) {
            listBean?.messageBean?.also {
                onMessagePopupClick?.privateMsg(it)
            }
            dismiss()
        }
        isOutsideTouchable = true
        isFocusable = true
        elevation = 3.dp.toFloat()
        setOnDismissListener {
            this.view = null
            bean = null
        }
    }

    // Returns (horizontal, vertical) window offsets for showAtLocation, or null when the anchor
    // has no window location yet.
    private fun getPosition(view: View, bean: MessageListBean): Pair<Int, Int>? {
        val contentView = view.parent as ViewGroup
        val dialog = dialogView as ViewGroup
        // Relies on showAsDropDown having set row visibilities first. The height estimate assumes
        // each visible child is 40dp tall.
        val visible = dialog.children.count { it.visibility == View.VISIBLE }
        val viewTopBottomPadding = 10.dp
        val totalHeight = 40.dp * (visible) + viewTopBottomPadding
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        // location[1] is the vertical window coordinate, so x holds the anchor's top edge and y
        // its left edge.
        val x = location[1]
        val y = location[0]
        // Not yet laid out in the window
        if (x == 0 && y == 0) {
            return null
        }
        val viewBottom = x + view.measuredHeight
        val heightDecorView = act.window.decorView.measuredHeight
        // Example with 3 visible rows: totalHeight = 130dp. If the anchor's bottom is at 700dp in
        // a 780dp decor view, 700+130+6 > 780, so start = 780-130-3 = 647dp. Otherwise the menu
        // sits 3dp below the anchor.
        val start = if (viewBottom + totalHeight + 6.dp > heightDecorView) {
            heightDecorView - totalHeight - 3.dp
        } else {
            viewBottom + 3.dp
        }
        // In portrait, own messages are offset by the content width minus 232dp and others by a
        // fixed 55dp. In landscape both use the decor width minus the content width.
        val margin = if (bean.isMyMessage) {
            if (act.isVertical()) {
                contentView.measuredWidth - 200.dp - 32.dp
            } else {
                act.window.decorView.measuredWidth - contentView.measuredWidth
            }
        } else {
            if (act.isVertical()) {
                55.dp
            } else {
                act.window.decorView.measuredWidth - contentView.measuredWidth
            }
        }
        return margin to start
    }

    // Row visibility must be set before getPosition, because the height estimate counts visible
    // children.
    fun showAsDropDown(view: View, bean: MessageListBean, role: GroupMemberRole) {
        this.listBean = bean
        val dialogView = dialogView
        val isAdmin = role.isAdmin
        val isMyMessage = bean.isMyMessage
        val isSuccess = bean.messageStatus == MessageSentStatus.Success
        val isFailed = bean.messageStatus == MessageSentStatus.Failed
        val isText = bean.type == MessageType.Text
        val canRetraction = isSuccess
        //没有任何权限，打开多余菜单
        if (!canRetraction && !isMyMessage) {
            return
        }
        /*
        用户信息
         */
        val llUserInfo = dialogView.llUserInfo
        val canLookDetail = !isMyMessage && !isPrivateChat
        llUserInfo.visibility = if (canLookDetail) View.VISIBLE else View.GONE
        /*
        再次发送
         */
        val llResend = dialogView.llResend
        llResend.visibility = if (isFailed) View.VISIBLE else View.GONE
        /*
        撤回消息
         */
        val llReTraction = dialogView.llRevoke
        // Revoke is allowed for the user's own messages, or for admins outside private chats.
        val canReTraction = isMyMessage || (isAdmin && !isPrivateChat)
        // The revoke row also requires the status to be Success or Failed; any other status hides
        // it.
        val canRemoved = canReTraction && (isSuccess || isFailed)
        llReTraction.visibility = if (canRemoved) View.VISIBLE else View.GONE
        /*
        回复
         */
        val llReply = dialogView.llReply
        llReply.visibility = if (isSuccess) View.VISIBLE else View.GONE
        /*
        提及
         */
        val llNotify = dialogView.llNotify
        val isCanAt = !isMyMessage && !isPrivateChat
        llNotify.visibility = if (isCanAt) View.VISIBLE else View.GONE
        /*
        图片/音频/视频不可复制，文本可复制
         */
        val llCopy = dialogView.llCopy
        llCopy.visibility = if (isText) View.VISIBLE else View.GONE
        /*
        私聊
         */
        val llPrivateChat = dialogView.llPrivateChat
        // The private-chat row needs an admin viewing someone else's message in a group chat, with
        // private chat enabled in TurmsUser.
        val isCanChat =
            !isMyMessage && isAdmin && isPrivateChat.not() && TurmsUser.isPrivateChatEnabled()
        llPrivateChat.visibility = if (isCanChat) View.VISIBLE else View.GONE
        val position = getPosition(view, bean)
        if (position == null) {
            dismiss()
            return
        }
        // view and bean are stored only after a position is found, so updatePosition does nothing
        // for a popup that never showed.
        this.view = view
        this.bean = bean
        showAtLocation(
            view.parent as ViewGroup,
            Gravity.START or Gravity.TOP,
            position.first,
            position.second
        )
    }

    // Recomputes the position for the current anchor; if the anchor has lost its window location,
    // the popup is dismissed instead.
    fun updatePosition() {
        val view = this.view ?: return
        val bean = this.bean ?: return
        val start = getPosition(view, bean)
        if (start == null) {
            dismiss()
            return
        }
        try {
            // The -1 width and height tell PopupWindow.update to keep the current size and move
            // only the popup.
            update(start.first, start.second, -1, -1)
        } catch (e: Exception) {
            e.getLogE()
        }
    }
}
