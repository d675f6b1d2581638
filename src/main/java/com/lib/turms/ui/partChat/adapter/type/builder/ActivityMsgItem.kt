/*
 * Builds and binds the chat row for an activity message. getItemView inflates the row once, styles
 * the reply preview and time label, and attaches the click listener. bindView then tags the views
 * with the current MessageListBean, fills the reply preview and time, and sizes the image from the
 * activity's width and height. The click listener finds its message only through the tag that
 * bindView sets.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView

/**
 * activity
 * */
class ActivityMsgItem(
    val adapter: MessageAdapter2, isMine: Boolean
) : BaseMsgItem(MessageType.Activity, isMine) {

    /**
     * Attached once per inflated row, this listener keeps no message of its own. It reads the
     * message from the clicked view's tag, so it follows whatever item the row is currently bound
     * to.
     */
    private val onMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val item = v.tag as? MessageListBean ?: return
            when (v.id) {
                R.id.clMessage -> {
                    // A missing activity or url is passed as an empty string rather than left out
                    // of the map.
                    JumpTo.outerPage(
                        v.context,
                        StartType.Activity,
                        mapOf(
                            "url" to (item.activity?.url ?: ""),
                            "activityUrl" to (item.activity?.activityUrl ?: ""),
                        )
                    )
                }
            }
        }
    }

    /**
     * These are the bounds for the displayed image. Width and height are each capped at maxSize at
     * the end of loadImage.
     */
    private val maxSize = getDp(200)
    private val minSize = getDp(50)
    private val defaultSize = getDp(150)

    private fun loadImage(view: TurmsImageView?, bean: MessageListBean) {
        view ?: return
        if (bean.activity == null) return

        var width = defaultSize
        var height = defaultSize

        val beanW = bean.activity?.width
        val beanH = bean.activity?.height

        // Example with maxSize 400 and minSize 100: a 1000×500 image is wide, its height is not
        // below minSize, and its width is not below maxSize. It is therefore shown at 400×200
        // (400*500/1000).
        when {
            beanW != null && beanH != null -> {
                if (beanW > beanH) {
                    // A very flat image is raised to minSize high, with its width scaled to keep
                    // the ratio. coerceAtLeast(1) keeps the division defined for a height of 0.
                    // The cap below may cut the width back to maxSize, which changes the ratio.
                    if (beanH < minSize) {
                        height = minSize
                        width = (minSize * beanW) / beanH.coerceAtLeast(1)
                    } else if (beanW < maxSize) {
                        width = beanW
                        height = beanH
                    } else {
                        width = maxSize
                        height = (maxSize * beanH) / beanW
                    }
                } else {
                    // A tall or square image shorter than maxSize keeps its own size, and no
                    // minimum is applied to its width.
                    if (beanH < maxSize) {
                        width = beanW
                        height = beanH
                    } else if (beanW < minSize) {
                        // A narrow tall image gets minSize width and a scaled height, which the
                        // cap below limits to maxSize.
                        width = minSize
                        height = (minSize * beanH) / beanW.coerceAtLeast(1)
                    } else {
                        height = maxSize
                        width = (maxSize * beanW) / beanH
                    }
                }
            }
        }

        if (width > maxSize) width = maxSize
        if (height > maxSize) height = maxSize

        view.size(width, height)
        view.setImage(bean.activity?.url, width, height)
    }

    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean): Unit = with(holder) {
        // This orientation-based size stays only when activity is null. Otherwise loadImage
        // overwrites it with the computed size.
        if (itemView.context.isVertical()) {
            getXImageView(R.id.imgMessageActivity)
                .size(getDp(150), getDp(150))
        } else {
            getXImageView(R.id.imgMessageActivity)
                .size(getDp(100), getDp(100))
        }

        // Tags are refreshed on every bind because the listeners attached in getItemView read the
        // bound message from them.
        getView(R.id.txtMessageActivity)?.tag = item
        getViewGroup(R.id.clMessage)?.tag = item
        getView(R.id.flBgReply)?.tag = item
        getXImageView(R.id.imgMessageActivity)?.tag = item

        /*常规化布局*/
        ItemTypeHelper.setReplyText(
            adapter,
            getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply)
        )

        loadImage(
            getXImageView(R.id.imgMessageActivity),
            item
        )
        getTextView(R.id.txtTime)?.text = item.timeString

    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_activity, false)

        // Both branches set the same styling except the time label's alpha, which is .6 for own
        // messages and .4 for others.
        if (isMine) {
            /*子布局*/
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply)
                .apply {
                    click(adapter.onReplyClickListener)
                    background(R.drawable.chat_bg_reply)
                    getChildAt(0).background(R.color.chat_replyLine)
                }
            /*common*/
            view.findViewById<TextView>(R.id.txtTime)
                .apply {
                    textColor(R.color.chat_textPrimary)
                    alpha = .6f
                }
        } else {
            /*子布局*/
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply)
                .apply {
                    click(adapter.onReplyClickListener)
                    background(R.drawable.chat_bg_reply)
                    getChildAt(0).background(R.color.chat_replyLine)
                }
            /*common*/
            view.findViewById<TextView>(R.id.txtTime)
                .apply {
                    textColor(R.color.chat_textPrimary)
                    alpha = .4f
                }
        }

        // The label is a fixed localized string set at inflation, not text taken from the message.
        view.findViewById<TextView>(R.id.txtMessageActivity).text = string(R.string.chat_recharge)

        view.findViewById<View>(R.id.clMessage).click(onMultiClickListener)

        return view
    }

}
