/*
 * Renders a shared trading symbol card with name, optional description, price, change and an
 * optional picture, plus sell and buy buttons. All data comes from the message's first part, read
 * through TradeSharePart. One OnMultiClickListener serves the sell button, the buy button and the
 * card body. setOnClick stores the message in each view's tag, and the listener reads it back and
 * opens the TradeShare outer page with the symbol and a buy flag. Card size, margins and icon
 * visibility switch on whether the context reports vertical orientation.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.tint
import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ktUtil.visible
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.TradeSharePart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.ColorUtil
import com.lib.turms.ui.util.JumpTo

class TradeShareMsgItem(isMe: Boolean) : BaseMsgItem(MessageType.TradeShare, isMe) {
    /**
     * One listener is shared by every bound row and holds no row data, so each clicked view must
     * carry its MessageListBean in its tag. If the tag, the first part or the symbol is missing,
     * the click does nothing.
     */
    private val onClick: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val bean = v.tag as? MessageListBean ?: return
            val part = bean.messageBean?.message?.partList.safeFirst() ?: return
            val symbol = TradeSharePart(part).symbol ?: return
            // Sell sends isBuy "false"; buy and a tap on the card body both send "true", so
            // tapping the card opens the buy side. Other view ids are ignored.
            when (v.id) {
                R.id.txtSell -> JumpTo.outerPage(
                    context = v.context,
                    StartType.TradeShare,
                    mapOf("symbol" to symbol, "isBuy" to "false")
                )

                R.id.txtBuy -> JumpTo.outerPage(
                    context = v.context,
                    StartType.TradeShare,
                    mapOf("symbol" to symbol, "isBuy" to "true")
                )

                R.id.clSymbol -> JumpTo.outerPage(
                    context = v.context,
                    StartType.TradeShare,
                    mapOf("symbol" to symbol, "isBuy" to "true")
                )
            }
        }
    }

    private fun setOnClick(
        view: View,
        bean: MessageListBean,
    ) {
        view.tag = bean
        view.click(onClick)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
    ) {
        // Without a first part, the method returns before touching any view.
        val part = item.messageBean?.message?.partList.safeFirst() ?: return
        val symbolPart = TradeSharePart(part)
        // Vertical contexts get a 245dp card, the 27dp icon and a 10dp baseline margin; otherwise
        // the card is 140dp, the icon is gone and the margin is 2dp.
        if (holder.itemView.context.isVertical()) {
            holder.getView(R.id.clSymbol).size(245.getDp())
        } else {
            holder.getView(R.id.clSymbol).size(140.getDp())
        }
        holder.getXImageView(R.id.imgSymbolIcon)?.let {
            it.setImage(symbolPart.icon, 27.getDp(), 27.getDp())
            it.visibility = if (holder.itemView.context.isVertical()) View.VISIBLE else View.GONE
        }
        holder.getViewGroup(R.id.baseline)
            .margin((if (holder.itemView.context.isVertical()) 10 else 2).getDp())

        holder.getTextView(R.id.txtSymbolName)?.text = symbolPart.name
        holder.getTextView(R.id.txtSymbolContent)?.let {
            // A null or empty description hides both the text and its divider line. Otherwise both
            // are made visible again, since a reused view may have hidden them.
            if (symbolPart.content.isNullOrEmpty()) {
                holder.getView(R.id.viewSymbolLine)?.gone()
                it.gone()
            } else {
                holder.getView(R.id.viewSymbolLine)?.visible()
                it.visible()
                it.text = symbolPart.content
            }
        }
        holder.getTextView(R.id.txtPrice)?.text = symbolPart.price
        holder.getTextView(R.id.txtPercent)?.text = "${symbolPart.point}  ${symbolPart.percent}"
        // A minus sign anywhere in point marks a fall. Price, percent and arrow then take
        // ColorUtil's fall choice between the red and green resources, and the arrow stays at 0°.
        // Anything else, including a null point, counts as a rise, with the arrow turned 180°.
        if (symbolPart.point?.contains("-") == true) {
            holder.getTextView(R.id.txtPrice)
                .textColor(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            holder.getTextView(R.id.txtPercent)
                .textColor(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            holder.getImageView(R.id.imgArrow)?.let {
                it.tint(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
                it.setRotation(0f)
            }

        } else {
            holder.getTextView(R.id.txtPrice)
                .textColor(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            holder.getTextView(R.id.txtPercent)
                .textColor(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            holder.getImageView(R.id.imgArrow)?.let {
                it.tint(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
                it.setRotation(180f)
            }
        }
        holder.getTextView(R.id.txtTime)?.text = item.timeString
        holder.getTextView(R.id.tvImgWarning)?.text = string(R.string.img_warning)

        // Sell always gets the fall background and buy the rise background, whatever this symbol's
        // direction.
        holder.getView(R.id.txtSell)?.background(ColorUtil.getFallRes(R.drawable.chat_bg_symbol_trade_red, R.drawable.chat_bg_symbol_trade_green))
        holder.getView(R.id.txtBuy)?.background(ColorUtil.getRiseRes(R.drawable.chat_bg_symbol_trade_red, R.drawable.chat_bg_symbol_trade_green))
        holder.getView(R.id.txtSell)?.let { setOnClick(it, item) }
        holder.getView(R.id.txtBuy)?.let { setOnClick(it, item) }
        holder.getViewGroup(R.id.clSymbol)?.let { setOnClick(it, item) }
        holder.getXImageView(R.id.imgTradeShare)?.visibility =
            if (symbolPart.url.isNullOrEmpty()) View.GONE else View.VISIBLE

        // With a null or empty url, no image is loaded; the image view was already set to gone
        // just above.
        val url = symbolPart.url
        if (!url.isNullOrEmpty()) {
            val width = symbolPart.width.toSafeInt()
            var hight = symbolPart.height.toSafeInt()
            holder.getXImageView(R.id.imgTradeShare)?.tag = item
            // With a known size, after the cap the width is set to 226dp when vertical or 140dp
            // otherwise, and the height is scaled to keep the ratio. For example, 400x1000 is
            // capped to 400x800, and with a 226dp width the height becomes 800*226dp/400 = 452dp.
            if (width > 0 && hight > 0) {
                // Cap the height at twice the width
                if (hight > width * 2) {
                    hight = width * 2
                }
                val widthResult = if(holder.itemView.context.isVertical()) 226.getDp() else 140.getDp()
                val heightResult = (hight * widthResult / width)
                holder.getXImageView(R.id.imgTradeShare)?.setImage(
                    url,
                    widthResult,
                    heightResult
                )
                holder.getXImageView(R.id.imgTradeShare)
                    ?.size(widthResult, heightResult)
            } else {
                // A missing or non-positive width or height loads the image with no target size
                // and gives the view a fixed 226x96dp box.
                holder.getXImageView(R.id.imgTradeShare)?.setImage(
                    url,
                    null,
                    null
                )
                holder.getXImageView(R.id.imgTradeShare)
                    ?.size(226.getDp(), 96.getDp())
            }
        }

    }

    /**
     * Unlike the text items, this layout is used as inflated; all styling happens in bindView.
     */
    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_trade_share, false)
    }

}
