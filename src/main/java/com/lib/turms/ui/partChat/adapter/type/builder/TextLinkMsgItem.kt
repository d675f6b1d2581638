/*
 * Renders a chat message whose text carries up to two tappable links. getItemView inflates the
 * text-link layout, colors the reply preview and time label, and attaches the adapter's reply
 * click listener to the reply frame. bindView then fills that view for one MessageListBean with
 * the reply preview through ItemTypeHelper, the link pairs, the message text and the time.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

class TextLinkMsgItem(val adapter: MessageAdapter2, isMe: Boolean) :
    BaseMsgItem(MessageType.TextLink, isMe) {

    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean) {
        // The row's message is stored in the reply frame's tag, so that view holds the item it is
        // currently bound to when the reply listener set in getItemView fires.
        holder.getView(R.id.flBgReply)?.tag = item
        ItemTypeHelper.setReplyText(adapter, holder.getTextView(R.id.txtReply), item.messageBean,
            holder.getView(R.id.flBgReply))
        // Each pair is display text and its link. Missing fields become empty strings, so two
        // pairs are always passed even when the message has one link or none, while errorUrl may
        // stay null.
        holder.getTextLinkView(R.id.txtMessage)?.let {
            it.setClickText(arrayListOf(
                Pair(
                    item.textLink?.textFirst.orEmpty(),
                    item.textLink?.linkFirst.orEmpty()
                ),
                Pair(
                    item.textLink?.textSecond.orEmpty(),
                    item.textLink?.linkSecond.orEmpty()
                )
            ), item.textLink?.errorUrl)
        }
        holder.getTextLinkView(R.id.txtMessage)
            ?.let {
                it.text = item.textLink?.text
            }
        holder.getTextView(R.id.txtTime)?.text = item.timeString
    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_text_link, false)
        // Both branches apply the same colors, background and listener; only the time alpha
        // differs, 0.6 for own messages and 0.4 for others.
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            val group = view.findViewById<ViewGroup>(R.id.flBgReply)
            group.click(adapter.onReplyClickListener)
            group.background(R.drawable.chat_bg_reply)
            group.getChildAt(0).background(R.color.chat_replyLine)
            val timeView = view.findViewById<TextView>(R.id.txtTime)
            timeView.textColor(R.color.chat_textPrimary)
            timeView.alpha = 0.6f
        } else {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            val group = view.findViewById<ViewGroup>(R.id.flBgReply)
            group.click(adapter.onReplyClickListener)
            group.background(R.drawable.chat_bg_reply)
            group.getChildAt(0).background(R.color.chat_replyLine)
            val timeView = view.findViewById<TextView>(R.id.txtTime)
            timeView.textColor(R.color.chat_textPrimary)
            timeView.alpha = 0.4f
        }
        return view
    }

}
