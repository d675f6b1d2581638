/*
 * Builds styled chat text from a message's part list. getSpannedMessage renders text and mention
 * parts into one Spannable, and setReplyText fills a quote preview when a message begins with a
 * reply part. Both add strings with optional spans to TextSpan's builder and then call build.
 * setReplyText looks up the quoted message among the adapter's items and falls back to the copy
 * stored in the reply part when it is not found.
 */
package com.lib.turms.ui.partChat.adapter.type

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.MentionPart
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.TextPart
import com.lib.turms.ui.util.ClickableSpan
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan

object ItemTypeHelper {

    fun getSpannedMessage(data: MessageListBean?, ctx: Context, isMine: Boolean): Spannable {
        if (data == null) return SpannableString.valueOf("")

        return TextSpan.builder().run {
            data.messageBean?.message?.partList?.forEach {
                // Part types: 0 is plain text and 1 a mention; anything else, including reply type
                // 2, adds nothing. A null text or mention text skips just that part through
                // return@forEach.
                when (it.type) {
                    0 -> add(
                        TextPart(it).text ?: return@forEach
                    )
                    1 -> {
                        val part = MentionPart(it)

                        // On my own bubble every mention is static white; on others' bubbles a
                        // mention of me is red and any other mention is link-coloured.
                        val color = when {
                            !isMine && TurmsUser.isMyUserId(part.mentionUserId) -> R.color.chat_textRed
                            isMine -> R.color.chat_textWhiteStatic
                            else -> R.color.chat_textLink
                        }
                        // Only a mention of me on someone else's message gets the extra
                        // StyleSpan(true, false, false), the same style setReplyText gives a known
                        // reply name.
                        if (isMine || !TurmsUser.isMyUserId(part.mentionUserId)) {
                            add(
                                part.mentionText ?: return@forEach,
                                ClickableSpan(color(ctx, color), true)
                            )
                        } else {
                            add(
                                part.mentionText ?: return@forEach,
                                ClickableSpan(color(ctx, color), true),
                                StyleSpan(true, false, false)
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            build()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setReplyText(
        adapter: MessageAdapter2,
        textView: TextView?,
        message: MessageBean?,
        ivClose: View? = null,
    ) {
        textView ?: return

        // Only the first part is checked, so a reply counts only when it leads the list. Without
        // one, both the text view and the optional close view are hidden.
        val part = message?.message?.partList.safeFirst()
        val hasReply = part?.type == 2
        textView.isVisible = hasReply
        ivClose?.isVisible = hasReply
        if (hasReply.not()) return

        val reply = ReplyPart(part!!)
        // When the quoted message is loaded in the adapter, its current user name and plain text
        // are preferred over the copies stored in the reply part.
        val body = reply.replyToMsgId.let { adapter.findItemByMsgId(it) }

        //回复的消息人名
        val replyName = if (body != null) body.userName else reply.replyUserName

        //回复内容
        var content = when {
            // A photo reply always shows the fixed image label, whatever text is stored.
            reply.isPhoto -> string(R.string.chat_msgImage)
            body != null -> body.messageBean?.plainMsg
                ?: reply.replyText
            else -> reply.replyText
        }

        val spannable = TextSpan.builder().run {
            // A null or empty name falls back to the localised unknown-user text with
            // StyleSpan(false, true, false).
            if (replyName.isNullOrEmpty())
                add(string(R.string.chat_unknownUser), StyleSpan(false, true, false))
            else
                add(replyName, StyleSpan(true, false, false))

            add("\n")

            // Tabs and line breaks become spaces so the quote stays on the single line after the
            // name, and null content adds an empty string.
            add(
                (content ?: "").replace("\t|\r|\n".toRegex(), " ")
            )

            build()
        }

        textView.text = spannable
    }
}
