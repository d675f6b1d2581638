/*
 * Shows a message of the Unknown type as a text bubble that says the message is unsupported. One
 * instance serves each side. isMine decides whether checkType accepts rows sent by the current
 * user or by others. getItemView colours the shared text-message layout for that side. bindView
 * then hides the reply part and fills in the fixed text and the time.
 */
package com.lib.turms.ui.partChat.adapter.type.special

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

//未知消息类型
class UnsupportedMsgItem(
    isMine:Boolean
) : BaseMsgItem(MessageType.Unknown,isMine) {

    /**
     * This checks only who sent the row, not its type. When isMine is true, every row from the
     * current user passes.
     */
    override fun checkType(position:Int, item:MessageListBean) = when(isMine){
         true-> TurmsUser.isMyUserId(item.userId)
        false-> !TurmsUser.isMyUserId(item.userId)
    }

    override fun getItemView(parent:ViewGroup):View {
        val view=parent.inflate(R.layout.chat_layout_message_text, false)
        // Colours are fixed here when the view is inflated, not in bindView, so each view keeps
        // the look of the side it was made for.
        when(isMine){
            true-> {
                view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textWhiteStatic)
                view.findViewById<ViewGroup>(R.id.flBgReply).apply {
                    background(R.drawable.chat_bg_reply_mine)
                    getChildAt(0).background(R.color.chat_replyLineMine)
                }
                view.findViewById<TextView>(R.id.txtMessage).textColor(R.color.chat_textWhiteStatic)
                view.findViewById<TextView>(R.id.txtTime).apply {
                    textColor(R.color.chat_textWhiteStatic)
                    // Own bubbles use white text with the time at 0.6 alpha. Other bubbles use
                    // primary text with the time at 0.4 alpha.
                    alpha=0.6f
                }
            }
            false-> {
                view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
                view.findViewById<ViewGroup>(R.id.flBgReply).apply {
                    background(R.drawable.chat_bg_reply)
                    getChildAt(0).background(R.color.chat_replyLine)
                }
                view.findViewById<TextView>(R.id.txtMessage).textColor(R.color.chat_textPrimary)
                view.findViewById<TextView>(R.id.txtTime).apply {
                    textColor(R.color.chat_textPrimary)
                    alpha=0.4f
                }
            }
        }
        return view
    }

    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean): Unit = with(holder) {
        // Hides the reply line and its framed background, leaving only the unsupported text and
        // the time.
        getTextView(R.id.txtReply)?.gone()
       getView(R.id.flBgReply)?.gone()
        getTextView(R.id.txtMessage)?.text = R.string.chat_msgUnsupported.string()
        getTextView(R.id.txtTime)?.text = item.timeString
    }
}
