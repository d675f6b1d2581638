/*
 * Renders a chat message that shows a tradable symbol card with its name, price, change, and buy
 * and sell buttons. bindView reads the first message part through SymbolPart, sizes the card and
 * icon by orientation, and colours the price, change and arrow by direction. The card body and
 * both buttons share one click listener. setOnClick stores the bound item in each view's tag, and
 * onClick reads it back to open the symbol chart.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.lib.turms.R
import com.lib.turms.result.StartType
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.tint
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.SymbolPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.ColorUtil
import com.lib.turms.ui.util.JumpTo

class SymbolMsgItem(
    mine : Boolean
) : BaseMsgItem(MessageType.Symbol, mine) {

    private fun setOnClick(view: View, bn: MessageListBean) {
        view.tag = bn
        view.click(onClick)
    }

    /**
     * One listener instance serves every bound item, so the message comes only from the view's
     * tag. If the tag is not a MessageListBean, or the part or symbol is missing, the tap does
     * nothing.
     */
    private val onClick = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val messageListBean = v.tag as? MessageListBean ?: return
            val part = messageListBean.messageBean?.message?.partList?.safeFirst() ?: return
            val symbolPart = SymbolPart(part)
            val symbol = symbolPart.symbol ?: return
            // The sell button passes isBuy "false", while the buy button and the card body both
            // pass "true". These flags are strings, not booleans.
            when (v.id) {
                R.id.txtSell -> {
                    JumpTo.outerPage(v.context, StartType.SymbolChart, mapOf("symbol" to symbol,"isBuy" to "false"))
                }
                R.id.txtBuy -> {
                    JumpTo.outerPage(v.context, StartType.SymbolChart, mapOf("symbol" to symbol,"isBuy" to "true"))
                }
                R.id.clSymbol -> {
                    JumpTo.outerPage(v.context, StartType.SymbolChart, mapOf("symbol" to symbol,"isBuy" to "true"))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean) {
        val part = item.messageBean?.message?.partList?.safeFirst() ?: return
        val symbolPart = SymbolPart(part)
        if (holder.itemView.context.isVertical()) {
            holder.getView(R.id.clSymbol).size(getDp(206))
        } else {
            holder.getView(R.id.clSymbol).size(getDp(140))
        }
        holder.getTextView(R.id.txtTime)?.text = item.timeString
        // The icon is requested at 27dp square but is only visible in vertical orientation. The
        // baseline margin likewise shrinks from 8dp to 4dp outside vertical orientation.
        holder.getXImageView(R.id.imgSymbolIcon)?.let {
            it.setImage(symbolPart.icon, getDp(27), getDp(27))
            it.visibility = if (holder.itemView.context.isVertical()) View.VISIBLE else View.GONE
        }
        val baseline = holder.getViewGroup(R.id.baseline)
        baseline.margin(if (holder.itemView.context.isVertical()) getDp(8) else getDp(4))

        holder.getTextView(R.id.txtSymbolName)?.text = symbolPart.name
        holder.getTextView(R.id.txtSymbolContent)?.text = symbolPart.content
        holder.getTextView(R.id.txtPrice)?.text = symbolPart.price
        // Two spaces separate point and percent. A null value prints as the text null in this
        // template.
        holder.getTextView(R.id.txtPercent)?.text = "${symbolPart.point}  ${symbolPart.percent}"

        // A point containing a minus sign anywhere counts as a fall, so "-1.2" gets fall colours
        // and arrow rotation 0. A null or unsigned point takes the rise colours and a 180-degree
        // arrow.
        if (symbolPart.point?.contains("-") == true) {
            holder.getTextView(R.id.txtPrice).textColor(
                ColorUtil.getFallRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen
                )
            )
            holder.getTextView(R.id.txtPercent).textColor(
                ColorUtil.getFallRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen
                )
            )
            holder.getImageView(R.id.imgArrow)?.let {
                it.tint(
                    ColorUtil.getFallRes(
                        R.color.chat_chartRed,
                        R.color.chat_chartGreen
                    )
                )
                it.rotation = 0F
            }
        } else {
            holder.getTextView(R.id.txtPrice).textColor(
                ColorUtil.getRiseRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen
                )
            )
            holder.getTextView(R.id.txtPercent).textColor(
                ColorUtil.getRiseRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen
                )
            )
            holder.getImageView(R.id.imgArrow)?.let {
                it.tint(
                    ColorUtil.getRiseRes(
                        R.color.chat_chartRed,
                        R.color.chat_chartGreen
                    )
                )
                it.rotation = 180F
            }
        }
        // The sell and buy backgrounds always use the fall and rise drawables, whatever this
        // item's direction.
        holder.getView(R.id.txtSell)?.background(
            ColorUtil.getFallRes(
                R.drawable.chat_bg_symbol_red,
                R.drawable.chat_bg_symbol_green
            )
        )
        holder.getView(R.id.txtBuy)?.background(
            ColorUtil.getRiseRes(
                R.drawable.chat_bg_symbol_red,
                R.drawable.chat_bg_symbol_green
            )
        )

        // Listeners are reattached on each bind so that the tags in a recycled holder point at the
        // current item.
        holder.getViewGroup(R.id.clSymbol)?.let {
            setOnClick(it, item)
        }
        holder.getView(R.id.txtSell)?.let {
            setOnClick(it, item)
        }
        holder.getView(R.id.txtBuy)?.let {
            setOnClick(it, item)
        }
    }

    /**
     * Only inflates the layout; all sizing, colours and listeners are applied in bindView.
     */
    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_symbol, false)
    }
}
