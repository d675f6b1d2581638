/*
 * Builds and binds the chat row for an image message, following the same inflate-once, bind-many
 * pattern. getItemView styles the reply preview and time label and attaches a click listener to
 * the image. bindView tags the image with the current message and sizes it from the image part's
 * width and height. A tap opens the gallery with that image's url.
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
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView

class ImageMsgItem(
    val adapter: MessageAdapter2, isMine: Boolean
) : BaseMsgItem(MessageType.Image, isMine) {

    /**
     * The listener reads the message from the image view's tag, which bindView sets. A view with
     * no MessageListBean tag is ignored.
     */
    private val onMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val item = v.tag as? MessageListBean ?: return
            when (v.id) {
                R.id.imgMessage -> {
                    JumpTo.outerPage(
                        v.context,
                        StartType.Gallery,
                        mapOf("url" to (item.imagePart?.url ?: ""))
                    )
                }
            }
        }
    }

    /**
     * These are the size limits used by loadImage. The final step caps both sides at maxSize.
     */
    private val maxSize = getDp(200)
    private val minSize = getDp(50)
    private val defaultSize = getDp(150)

    private fun loadImage(view: TurmsImageView?, bean: MessageListBean) {
        view ?: return
        if (bean.imagePart == null) return

        // The image is shown as a square of defaultSize when either dimension is missing.
        var width = defaultSize
        var height = defaultSize

        val beanW = bean.imagePart?.width
        val beanH = bean.imagePart?.height

        // Example with maxSize 400 and minSize 100: a 300×900 image is tall, its height is not
        // below maxSize, and its width is not below minSize. It is therefore shown at 133×400
        // (400*300/900, truncated by integer division).
        when {
            beanW != null && beanH != null -> {
                if (beanW > beanH) {
                    if (beanH < minSize) {
                        height = minSize
                        // When the height is 0 or negative, the width falls back to maxSize
                        // instead of dividing. Otherwise the width is scaled from minSize height.
                        width = if (beanH > 0) (minSize * beanW) / beanH else maxSize
                    } else if (beanW < maxSize) {
                        width = beanW
                        height = beanH
                    } else {
                        width = maxSize
                        height = (maxSize * beanH) / beanW
                    }
                } else {
                    // A tall or square image shorter than maxSize is shown at its own size.
                    if (beanH < maxSize) {
                        width = beanW
                        height = beanH
                    } else if (beanW < minSize) {
                        width = minSize
                        // A zero or negative width falls back to maxSize height in the same way as
                        // the wide branch.
                        height = if (beanW > 0) (minSize * beanH) / beanW else maxSize
                    } else {
                        height = maxSize
                        width = (maxSize * beanW) / beanH
                    }
                }
            }
        }

        // This cap also limits the minSize branches, whose scaled side can exceed maxSize.
        if (width > maxSize) width = maxSize
        if (height > maxSize) height = maxSize

        view.size(width, height)
        view.setImage(bean.imagePart?.url, width, height)
    }

    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean): Unit = with(holder) {
        // loadImage replaces this size whenever imagePart is present.
        if (itemView.context.isVertical()) {
            getXImageView(R.id.imgMessage)
                .size(getDp(150), getDp(150))
        } else {
            getXImageView(R.id.imgMessage)
                .size(getDp(100), getDp(100))
        }

        // Tags are set on every bind because the click listeners are attached only once, at
        // inflation.
        getView(R.id.flBgReply)?.tag = item
        getXImageView(R.id.imgMessage)?.tag = item


        /*常规化布局*/
        ItemTypeHelper.setReplyText(
            adapter,
            getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply),
        )

        loadImage(
            getXImageView(R.id.imgMessage),
            item
        )

        getTextView(R.id.txtTime)?.text = item.timeString
    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_image, false)
        // The two branches differ only in the time label's alpha, which is .6 for own messages and
        // .4 for others.
        if (isMine) {
            /*子布局*/
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply)
                .apply {
                    click(adapter.onReplyClickListener)
                    background(R.drawable.chat_bg_reply)
                    // The reply container's first child receives the reply line colour, so the
                    // layout must give it at least one child.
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

        // Only the image view is clickable, and it opens the gallery.
        view.findViewById<View>(R.id.imgMessage).click(onMultiClickListener)

        return view
    }
}
