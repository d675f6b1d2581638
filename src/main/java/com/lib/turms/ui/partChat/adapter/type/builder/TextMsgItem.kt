/*
 * Renders a plain text chat message. getItemView inflates the text layout once, sets colors for
 * the reply preview, message and time, and attaches the adapter's reply click listener to the
 * reply frame. bindView then fills the view for each message with the reply preview, the styled
 * message text and the time. Own and others' rows use the same colors and differ only in time
 * alpha, 0.6 versus 0.4.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

class TextMsgItem(val adapter: MessageAdapter2,isMe:Boolean) :
    BaseMsgItem(MessageType.Text,isMe) {
    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean) {
        // Tagging the reply frame with the bound item keeps it current when the view is reused,
        // for the reply listener attached in getItemView.
        holder.getView(R.id.flBgReply)?.tag = item
        ItemTypeHelper.setReplyText(adapter, holder.getTextView(R.id.txtReply), item.messageBean, holder.getView(R.id.flBgReply))
        // setAdminLink gets true when the sender's role, looked up by userId, is admin, or
        // whenever the adapter's type is 1 regardless of sender; otherwise it gets false.
        holder.getMessageTextView(R.id.txtMessage)?.setAdminLink(adapter.getRole(item.userId).isAdmin() || adapter.type == 1)

        // The spanned text comes from ItemTypeHelper and is built with isMine, so the result can
        // depend on which side sent the message.
        holder.getMessageTextView(R.id.txtMessage)?.text = ItemTypeHelper.getSpannedMessage(item, holder.itemView.context,isMine)

        holder.getTextView(R.id.txtTime)?.text = item.timeString
    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_text, false)
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            val group = view.findViewById<ViewGroup>(R.id.flBgReply)
            group.click(adapter.onReplyClickListener)
            group.background(R.drawable.chat_bg_reply)
            group.getChildAt(0).background(R.color.chat_replyLine)
            view.findViewById<TextView>(R.id.txtMessage)
                .textColor(R.color.chat_textPrimary)
            val timeView = view.findViewById<TextView>(R.id.txtTime)
            timeView.textColor(R.color.chat_textPrimary)
            timeView.alpha = 0.6f
        } else {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            val group = view.findViewById<ViewGroup>(R.id.flBgReply)
            group.click(adapter.onReplyClickListener)
            group.background(R.drawable.chat_bg_reply)
            group.getChildAt(0).background(R.color.chat_replyLine)
            view.findViewById<TextView>(R.id.txtMessage)
                .textColor(R.color.chat_textPrimary)
            val timeView = view.findViewById<TextView>(R.id.txtTime)
            timeView.textColor(R.color.chat_textPrimary)
            timeView.alpha = 0.4f
        }
        return view
    }

}
