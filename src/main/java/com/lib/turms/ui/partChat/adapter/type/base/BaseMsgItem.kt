/*
 * Base for one kind of chat row, chosen by message type and by whether the message is mine.
 * checkType picks the rows it serves. getItemViewBase inflates the mine or others' frame and puts
 * the subclass's content view into flMessage. bindViewBase fills the shared parts (read or send
 * status for mine; avatar, name, role badge and VIP icon for others) and then calls the subclass's
 * bindView. handleContinuousMessage sets visibility, bubble background and margins, and gives a
 * continuing row 0dp top padding instead of 10dp.
 */
package com.lib.turms.ui.partChat.adapter.type.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.tint
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.enum_.MessageType
import im.turms.client.model.proto.constant.GroupMemberRole

abstract class BaseMsgItem(
    private val type: MessageType,
    val isMine: Boolean,
) : BaseMsgItemInterf {

    override fun checkType(position: Int, item: MessageListBean): Boolean {
        // A row matches only when both type and direction agree; for example, a Text message from
        // me matches only the instance with type Text and isMine true.
        return item.type == type && (if (isMine) item.isMyMessage else item.isMyMessage.not())
    }

    override fun getItemViewBase(parent: ViewGroup): View {
        return parent.inflate(
            if (isMine) R.layout.chat_item_message_mine
            else R.layout.chat_item_message, false
        ).apply {
            val flmessage = findViewById<ViewGroup>(R.id.flMessage)
            getItemView(flmessage).also {
                flmessage.run {
                    // Whatever the layout already holds in flMessage is cleared, so it contains
                    // only the subclass's view.
                    removeAllViews()
                    addView(it)
                }
            }
        }
    }

    /**
     * 绑定基础view
     */
    override fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole,
    ) {
        // The shared parts are bound for the row's direction first, and the subclass's bindView
        // always runs at the end.
        if (isMine) {
            //我的消息
            //已读:显示已读状态
            holder.getImageView(R.id.imgMsgStatus)?.run {
                // Read beats send status: a read message shows the green read icon whatever
                // messageStatus is, and return@run skips the when.
                if (item.isRead) {
                    setImageResource(R.drawable.chat_icon_read_status)
                    tint(R.color.chat_chartGreen)
                    return@run
                }
                // For a status other than Sending, Failed and Success, the image and tint are left
                // unchanged.
                when (item.messageStatus) {
                    MessageSentStatus.Sending -> {
                        //转圈
                        setImageResource(R.mipmap.chat_icon_sending)
                        tint(R.color.chat_textSecondary)
                    }
                    MessageSentStatus.Failed -> {
                        //失败
                        setImageResource(R.mipmap.chat_icon_failed)
                        tint(R.color.chat_textRed)
                    }
                    MessageSentStatus.Success -> {
                        //发送成功
                        setImageResource(R.mipmap.chat_icon_sent)
                        tint(R.color.chat_textSecondary)
                    }
                    else -> return@run
                }
            }

        } else {
            //别人的消息
            //头像
            holder.getXImageView(R.id.imgIcon)?.setImage(
                item.userIcon,
                30.dp, 30.dp
            )
            //姓名
            holder.getTextView(R.id.txtName)?.apply {
                val userName = item.userName
                text = if (userName.isNullOrEmpty()) {
                    string(R.string.chat_unknownUser)
                } else {
                    userName
                }
            }
            holder.getI18nTextView(R.id.txtRole)?.apply {
                // Owner and manager get the admin label and badge background; every other role
                // clears both the label and the background.
                when (role) {
                    GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
                        setI18nRes(R.string.chat_roomMemberAdmin)
                        background(R.drawable.chat_bg_badge_manager)
                    }
                    else -> {
                        clearI18n()
                        background = null
                    }
                }
            }
            holder.getXImageView(R.id.imgVip)?.run {
                // A vipLevelImg of 0 means no VIP image, so the view is hidden. A non-zero value
                // is used as a background resource but is not made visible here;
                // handleContinuousMessage sets that visibility.
                if (item.vipLevelImg != 0) {
                    setBackgroundResource(item.vipLevelImg)
                } else {
                    isVisible = false
                }
            }

        }
        //包含子项具体的bind
        bindView(holder, position, item)
    }

    /**
     * 处理连续消息
     */
    override fun handleContinuousMessage(
        holder: MessageHolder,
        isContinuous: Boolean,
        role: GroupMemberRole,
        showStatus: Boolean,
        showVip: Boolean,
    ) {
        // For others' rows, isContinuous true hides avatar, name, role label and VIP icon, leaving
        // only the bubble.
        if (isMine.not()) {
            //处理别人的消息
            //远程头像
            holder.getXImageView(R.id.imgIcon)?.run {
                isVisible = isContinuous.not()
            }
            //名称
            holder.getTextView(R.id.txtName)?.run {
                isVisible = isContinuous.not()
            }
            //角色标识
            holder.getI18nTextView(R.id.txtRole)?.run {
                // The role label and its companion viewRole show only on a non-continuing row, and
                // only for admin roles.
                isVisible = if (isContinuous) false else role.isAdmin
            }
            holder.getView(R.id.viewRole)?.run {
                isVisible = if (isContinuous) false else role.isAdmin
            }
            //VIP
            holder.getXImageView(R.id.imgVip)?.run {
                // The VIP icon shows only on a non-continuing row when the sender is not admin and
                // showVip is true, since (isAdmin || !showVip).not() equals !isAdmin && showVip.
                isVisible = if (isContinuous) false else (role.isAdmin || showVip.not()).not()
            }

        } else {
            //处理我的消息
            //消息状态
            holder.getImageView(R.id.imgMsgStatus)?.run {
                // For my rows, only the status icon depends on showStatus; isContinuous does not
                // affect it.
                isVisible = showStatus
            }
        }
        val flMessage = holder.getViewGroup(R.id.flMessage)
        // My text and text-link messages get the mine bubble, and my other types a right white
        // bubble. Others' messages always get the left white bubble; the admin branch resolves to
        // the same drawable as the default.
        flMessage?.background(
            when {
                //根据消息方向决定背景
                //我的消息
                isMine -> {
                    when (type) {
                        MessageType.Text,
                        MessageType.TextLink -> R.drawable.chat_bg_chat_mine
                        else -> R.drawable.chat_bg_chat_white_right //默认为普通白色背景
                    }
                }
                //别人的消息
                else -> {
                    when {
                        role.isAdmin -> {
                            when (type) {
                                MessageType.Text,
                                MessageType.TextLink -> R.drawable.chat_bg_chat_white_left //管理 文本类+白色背景
                                else -> R.drawable.chat_bg_chat_white_left //管理 非文本类+白色背景
                            }
                        }
                        else -> R.drawable.chat_bg_chat_white_left //默认为普通白色背景
                    }
                }
            }
        )
        val viewContext = holder.itemView.context
        // isVertical chooses portrait spacing (60dp, 55dp or 32dp) over 10dp in landscape. My rows
        // pass the value as margin's first argument, while others' rows set it as the right
        // margin.
        val isVertical = viewContext.isVertical
        if (isMine) {
            holder.getViewGroup(R.id.flMessage)?.margin(
                if (isVertical) 60.dp else 10.dp
            )

            holder.getView(R.id.viewMessage)?.run {
                margin(if (isVertical) 55.dp else 10.dp)
            }

        } else {
            //给名字view设置右边margin
            holder.getViewGroup(R.id.llName)?.run {
                margin(right = if (isVertical) 60.dp else 10.dp)
            }

            //给内容选项设置右边margin
            holder.getViewGroup(R.id.flMessage)?.run {
                margin(right = if (isVertical) 60.dp else 10.dp)
            }

            //给消息view设置右边margin
            holder.getView(R.id.viewMessage)?.run {
                margin(right = if (isVertical) 32.dp else 10.dp)
            }
        }

        //设置连续消息view的顶部间距
        (holder.itemView).padding(
            top = if (isContinuous) 0.dp else 10.dp
        )
    }

    /**
     * 绑定view
     */
    abstract fun bindView(holder: MessageHolder, position: Int, item: MessageListBean)

    /**
     * Receives flMessage as parent; the returned view is then added to flMessage, so it must not
     * already have a parent.
     */
    abstract fun getItemView(parent: ViewGroup): View
}
