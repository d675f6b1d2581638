/*
 * Renders a chat message of the strategy type. getItemView inflates the layout once and wires the
 * reply area and the message body to click listeners. bindView then fills those views for each
 * item: it sizes the image slot by screen orientation, tags the views, sets the reply text and
 * lets loadImage resize the image slot from the strategy's own dimensions. Long input text is
 * collapsed to four lines, with an arrow that toggles it.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.result.StartType
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.StrategyPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView

class StrategyMsgItem(
    private val adapter: MessageAdapter2,
    mine : Boolean
) : BaseMsgItem(MessageType.Strategy, mine) {

    /**
     * This one listener handles only clMessage, and it always opens the strategy page with an
     * empty parameter map, so nothing from the tapped message is passed on.
     */
    private val onMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            when (v.id) {
                R.id.clMessage -> {
                    JumpTo.outerPage(v.context, StartType.Strategy, emptyMap())
                }
            }
        }
    }

    /**
     * These are the pixel bounds for the image. maxSize caps both sides, minSize is the short side
     * that the scaling branches raise small images to, and defaultSize is used unless the strategy
     * gives a positive width and height.
     */
    private val maxSize = getDp(200)
    private val minSize = getDp(50)
    private val defaultSize = getDp(150)

    /**
     * Applies one width and height both to the view's layout size and to the image request. It
     * returns early when the view is null or the item has no strategy, leaving the size set in
     * bindView.
     */
    private fun loadImage(view: TurmsImageView?, bean: MessageListBean) {
        if (view == null) {
            return
        }
        val strategy = bean.strategy ?: return
        // Derive the display size from the image's aspect ratio, capped at maxSize
        var width = defaultSize
        var height = defaultSize
        strategy.width?.takeIf { it > 0 }?.let { intWidth ->
            strategy.height?.takeIf { it > 0 }?.let { intHeight ->
                if (intWidth > intHeight) {
                    // For a landscape image, a short side below minSize is raised to minSize and
                    // the width is scaled to keep the ratio. For example, with minSize 50, a
                    // 400x20 image becomes 400*50/20 = 1000 by 50, and the clamp below then cuts
                    // the width to maxSize. The integer division truncates.
                    if (intHeight < minSize) {
                        width = intWidth * minSize / intHeight
                        height = minSize
                    } else if (intWidth < maxSize) {
                        // The width is under maxSize and the height is smaller still, so the
                        // native size is kept. Otherwise the width is pinned to maxSize and the
                        // height is scaled down.
                        width = intWidth
                        height = intHeight
                    } else {
                        width = maxSize
                        height = intHeight * maxSize / intWidth
                    }
                } else {
                    // For a portrait or square image, a height under maxSize keeps the native
                    // size. A narrow tall image is widened to minSize and its height scaled up.
                    // For example, 30x600 with minSize 50 gives 600*50/30 = 1000, which the clamp
                    // cuts to maxSize.
                    if (intHeight < maxSize) {
                        width = intWidth
                        height = intHeight
                    } else if (intWidth < minSize) {
                        height = intHeight * minSize / intWidth
                        width = minSize
                    } else {
                        height = maxSize
                        width = intWidth * maxSize / intHeight
                    }
                }
            }
        }
        // This clamp is needed because the minSize branches can push the long side past maxSize.
        // The aspect ratio is not restored after clamping.
        if (width > maxSize) {
            width = maxSize
        }
        if (height > maxSize) {
            height = maxSize
        }
        view.size(width, height)
        view.setImage(strategy.url, width, height)
    }

    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean) {
        // Without a first part, nothing is bound, so a recycled holder keeps the previous item's
        // content.
        val part = item.messageBean?.message?.partList?.safeFirst() ?: return
        val strategyPart = StrategyPart(part)
        if (holder.itemView.context.isVertical()) {
            holder.getXImageView(R.id.imgMessageStrategy).size(getDp(150), getDp(150))
        } else {
            holder.getXImageView(R.id.imgMessageStrategy).size(getDp(100), getDp(100))
        }
        // The views are created once but rebound to different items, so each bind retags them with
        // the current item.
        holder.getView(R.id.txtMessageStrategy)?.tag = item
        holder.getViewGroup(R.id.clMessage)?.tag = item
        holder.getView(R.id.flBgReply)?.tag = item
        holder.getXImageView(R.id.imgMessageStrategy)?.tag = item

        ItemTypeHelper.setReplyText(
            adapter,
            holder.getTextView(R.id.txtReply),
            item.messageBean,
            holder.getView(R.id.flBgReply),
        )
        loadImage(holder.getXImageView(R.id.imgMessageStrategy), item)

        holder.getTextView(R.id.txtMessageStrategy)?.text = string(R.string.chat_receive)

        val ivStrategyInputContent = holder.getImageView(R.id.ivStrategyInputContent)
        val txtStrategyInputContent = holder.getTextView(R.id.txtStrategyInputContent)
        val llStrategyInputContent = holder.getViewGroup(R.id.llStrategyInputContent)
        llStrategyInputContent?.let {
            it.visibility =
                if (strategyPart.strategyInputContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        txtStrategyInputContent?.let { tv ->
            tv.text = strategyPart.strategyInputContent
            // lineCount is only valid after layout, so the check runs in a post. More than four
            // lines shows the expand arrow and collapses the text.
            tv.post {
                val flag = tv.lineCount > 4
                ivStrategyInputContent?.visibility = if (flag) View.VISIBLE else View.GONE
                tv.maxLines = if (flag) 4 else Int.MAX_VALUE
            }
        }
        // The expanded state lives in this bind's closure. Every rebind therefore starts
        // collapsed, with the arrow at 0 degrees.
        var isShowFull = false
        ivStrategyInputContent?.rotation = 0F
        ivStrategyInputContent?.click {
            txtStrategyInputContent?.maxLines = if (isShowFull) 4 else Int.MAX_VALUE
            ivStrategyInputContent.rotation = if (isShowFull) 0F else 180F
            isShowFull = !isShowFull
        }

    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_strategy, false)

        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).let { flReplay ->
                flReplay.click(adapter.onReplyClickListener)
                flReplay.background(R.drawable.chat_bg_reply)
                flReplay.getChildAt(0).background(R.color.chat_replyLine)
            }
        } else {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).let { flReplay ->
                flReplay.click(adapter.onReplyClickListener)
                flReplay.background(R.drawable.chat_bg_reply)
                flReplay.getChildAt(0).background(R.color.chat_replyLine)
            }
        }

        view.findViewById<View>(R.id.clMessage).click(onMultiClickListener)

        return view
    }
}
