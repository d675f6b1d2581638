/*
 * Shows a chat message containing a recharge image, a reply preview and a timestamp, and opens the
 * recharge page when the bubble is clicked. getItemView runs once per inflated view: it styles the
 * reply and time views by sender side and attaches click listeners. bindView runs for every bound
 * item: it stores the item as a tag on the clickable views, fills in the reply and time, and calls
 * loadImage to size the picture. The click listener reads the item back from the view tag, so
 * bindView must set that tag before a click on the bubble can be handled.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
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

class ImageRechargeMsgItem(
    val adapter: MessageAdapter2,
    isMine: Boolean
) : BaseMsgItem(MessageType.ImageRecharge, isMine) {

    /**
     * Reads the bound item from the view tag set in bindView. A view without a MessageListBean tag
     * is ignored, and a missing recharge URL is passed as an empty string.
     */
    private val onMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val messageBean = v.tag as? MessageListBean ?: return
            if (v.id == R.id.clMessage) {
                JumpTo.outerPage(v.context, StartType.Recharge, mapOf("url" to (messageBean.imageRecharge?.url ?: "")))
            }
        }
    }

    /**
     * Works out a display size from the image's reported dimensions and applies it to both the
     * view and the image request. Does nothing when the view or the recharge data is null.
     */
    private fun loadImage(imageView: TurmsImageView?, item: MessageListBean) {
        if (imageView == null) {
            return
        }
        val imageRecharge = item.imageRecharge ?: return
        // Fit the image dimensions into the min/max bounds
        var width = defaultSize
        var height = defaultSize
        val oldWidth = imageRecharge.width
        val oldHeight = imageRecharge.height
        // If either dimension is unknown or not positive, the image stays a defaultSize square.
        if (oldWidth!=null && oldHeight!=null && oldWidth>0 && oldHeight>0){
            // Landscape case. A height below minSize is scaled up to minSize, keeping the ratio.
            // Otherwise a width below maxSize keeps the original size. Otherwise width becomes
            // maxSize and height is scaled down. With minSize 50 and maxSize 200, 400x100 becomes
            // 200x50. Integer division truncates.
            if (oldWidth>oldHeight){
                if (oldHeight<minSize){
                    width = oldWidth*minSize/oldHeight
                    height = minSize
                }else if (oldWidth<maxSize){
                    width = oldWidth
                    height = oldHeight
                }else{
                    width = maxSize
                    height = oldHeight*maxSize/oldWidth
                }
            }else{
                // Portrait or square case. A height below maxSize keeps the original size, even
                // when it is below minSize. Otherwise a width below minSize is raised to minSize
                // with height scaled. Otherwise height becomes maxSize and width is scaled, so
                // 150x300 becomes 100x200.
                if (oldHeight<maxSize){
                    width = oldWidth
                    height = oldHeight
                }else if (oldWidth<minSize){
                    width = minSize
                    height = oldHeight*minSize/oldWidth
                }else{
                    height = maxSize
                    width = oldWidth*maxSize/oldHeight
                }
            }
        }
        // Scaling up from a small side can go past maxSize (300x30 gives 500x50), so both sides
        // are clamped here, which changes the aspect ratio in that case.
        if (width>maxSize){
            width = maxSize
        }
        if (height>maxSize){
            height = maxSize
        }
        imageView.size(width, height)
        imageView.setImage(imageRecharge.url, width, height)
    }

    /**
     * Converted with dp and compared directly with the raw width and height from imageRecharge in
     * loadImage.
     */
    private val maxSize = 200.dp
    private val minSize = 50.dp
    private val defaultSize = 150.dp

    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean): Unit = with(holder) {
        // Fixed size chosen by orientation. loadImage below replaces it whenever recharge data
        // exists, so this size only stays when imageRecharge is null.
        if (itemView.context.isVertical){
            getXImageView(R.id.imgMessageRecharge).size(150.dp, 150.dp)
        }else{
            getXImageView(R.id.imgMessageRecharge).size(100.dp, 100.dp)
        }
        // The tags let click handlers on these views read the bound item from the view itself.
        getView(R.id.txtMessageRecharge)?.tag = item
        getViewGroup(R.id.clMessage)?.tag = item
        getView(R.id.flBgReply)?.tag = item
        getXImageView(R.id.imgMessageRecharge)?.tag = item
        ItemTypeHelper.setReplyText(adapter, getTextView(R.id.txtReply), item.messageBean, getView(R.id.flBgReply))
        loadImage(getXImageView(R.id.imgMessageRecharge), item)
        getTextView(R.id.txtTime)?.text = item.timeString
    }

    /**
     * Runs once per inflated view. Both branches set the same reply colors, background and
     * listener, and differ only in the time label's alpha: 0.6 for own messages and 0.4 for
     * others.
     */
    override fun getItemView(parent: ViewGroup): View = parent.inflate(R.layout.chat_layout_message_recharge_image, false).apply {
        if (isMine) {
            findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            findViewById<ViewGroup>(R.id.flBgReply).apply {
                click(adapter.onReplyClickListener)
                background(R.drawable.chat_bg_reply)
                getChildAt(0).background(R.color.chat_replyLine)
            }
            findViewById<TextView>(R.id.txtTime).apply {
                textColor(R.color.chat_textPrimary)
                alpha = 0.6.toFloat()
            }
        } else {
            findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            findViewById<ViewGroup>(R.id.flBgReply).apply {
                click(adapter.onReplyClickListener)
                background(R.drawable.chat_bg_reply)
                getChildAt(0).background(R.color.chat_replyLine)
            }
            findViewById<TextView>(R.id.txtTime).apply {
                textColor(R.color.chat_textPrimary)
                alpha = 0.4.toFloat()
            }
        }
        findViewById<TextView>(R.id.txtMessageRecharge).text = string(R.string.chat_recharge)
        findViewById<View>(R.id.clMessage).click(onMultiClickListener)
    }

}
