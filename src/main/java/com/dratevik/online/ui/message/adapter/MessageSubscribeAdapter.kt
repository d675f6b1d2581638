/*
 * Binds each subscribed symbol to a row. The symbol's details come from a global symbol lookup by
 * symbols_news_name, and the frequency label comes from the record. Price display depends on
 * whether the symbol is in its dealing time. During dealing time the shared tickHelper decides
 * between rising and falling, which sets the arrow and colour. Outside it, the row gets a gray
 * placeholder. The delete icon is always registered as a child click, so the host's child-click
 * listener receives delete taps.
 */
package com.dratevik.online.ui.message.adapter

import android.widget.FrameLayout
import com.lib.framework.extra.value.longOrZero
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.SubscribeRecordItemBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.isInDealTime
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.limitText
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class MessageSubscribeAdapter : BaseQuickAdapter<SubscribeRecordItemBean, BaseViewHolder>(R.layout.item_message_subscribe) {
    /**
     * A single helper is shared across every row and is public, so the bid updates it receives
     * from all rows and any outside callers decide each later up or down result.
     */
    val tickHelper: TickUpDownHelper = TickUpDownHelper()
    override fun convert(holder: BaseViewHolder?, item: SubscribeRecordItemBean?) {
        holder ?: return
        // If no symbol matches, or the item is null, nothing inside let runs: only the delete
        // listener is set, and the row keeps its previous content.
        val varietiesBean = GlobalDataHelper.getSymbolBean(item?.symbols_news_name)
        varietiesBean?.let {
            holder.getView<FrameLayout>(R.id.flIcon)?.run {
                // Categories 1 to 4 each pick their own background shape; any other id leaves the
                // background untouched.
                when (it.categoryId) {
                    1 -> background = getViewDrawable(R.drawable.shape_demo_bg1)
                    2 -> background = getViewDrawable(R.drawable.shape_demo_bg2)
                    3 -> background = getViewDrawable(R.drawable.shape_demo_bg3)
                    4 -> background = getViewDrawable(R.drawable.shape_demo_bg4)
                }
            }
            GlideUtils.loadImage(mContext, it.iconUrl, holder.getView<ImageView>(R.id.ivIcon))
            holder.getView<TextView>(R.id.tvSymbolName)?.text = it.name
            holder.getView<TextView>(R.id.tvSymbolDescription)?.text =
                it.comment.limitText(isAppend = false) ?: ""
            holder.getView<TextView>(R.id.tvMessageType)?.text = item?.subscribeName
            holder.getView<SuperTextView>(R.id.stvMessageType)?.run {
                text = item?.frequencyName
                // frequencyColor is passed to getViewColor the same way as the R.color ids used
                // below, so it is treated as a colour resource; the text and border share it.
                val lineColor: Int = getViewColor(item?.frequencyColor.intOrZero())
                setTextColor(lineColor)
                setStrokeColor(lineColor)
            }
            bindTickState(holder, item, it)
        }
        // This registration sits outside the let block, so deletion stays possible even when the
        // symbol lookup fails.
        holder.addOnClickListener(R.id.ivMessageDelete)
    }

    /**
     * The bid stays visible but in gray, the percentage becomes the placeholder string, and the
     * arrow is hidden.
     */
    fun setPlaceholder(holder: BaseViewHolder, item: SubscribeRecordItemBean?) {
        holder.getView<TextView>(R.id.tvTick)?.run {
            text = item?.b
            setTextColor(getViewColor(R.color.colorGray))
        }
        holder.getView<TextView>(R.id.tvPercentage)?.run {
            text = getResString(R.string.placeholder)
            setTextColor(getViewColor(R.color.colorGray))
        }
        holder.getView<ImageView>(R.id.ivArrow)?.setGone()
    }

    fun bindTickUpDown(holder: BaseViewHolder, item: SubscribeRecordItemBean?) {
        // tickHelper is updated only from here, so bids seen outside dealing time never reach it.
        val up = tickHelper.updateBidBySymbol(item?.symbols_news_name, item?.b)
        val arrowRes: Int
        val colorRes: Int
        // With the default red-green setting, rising shows ic_red_up in red and falling shows
        // ic_green_down in green. Otherwise the pairs swap: green up for rising, red down for
        // falling.
        if (up) {
            if (!GlobalDataHelper.isRedGreenDefault()) {
                arrowRes = R.drawable.ic_green_up
                colorRes = R.color.colorGreen
            } else {
                arrowRes = R.drawable.ic_red_up
                colorRes = R.color.colorRed
            }
        } else {
            if (GlobalDataHelper.isRedGreenDefault()) {
                arrowRes = R.drawable.ic_green_down
                colorRes = R.color.colorGreen
            } else {
                arrowRes = R.drawable.ic_red_down
                colorRes = R.color.colorRed
            }
        }
        holder.getView<TextView>(R.id.tvTick)?.run {
            text = item?.b
            setTextColor(getViewColor(colorRes))
        }
        holder.getView<TextView>(R.id.tvPercentage)?.run {
            text = item?.percentage
            setTextColor(getViewColor(colorRes))
        }
        holder.getView<ImageView>(R.id.ivArrow)?.run {
            show()
            setImageDrawable(getViewDrawable(arrowRes))
        }
    }

    /**
     * The choice depends only on the symbol's dealing time, so a closed symbol never calls
     * updateBidBySymbol.
     */
    fun bindTickState(holder: BaseViewHolder, item: SubscribeRecordItemBean?, varietiesBean: VarietiesBean.SymbolListBean) {
        if (varietiesBean.isInDealTime()) {
            bindTickUpDown(holder, item)
        } else {
            setPlaceholder(holder, item)
        }
    }

    /**
     * The id is derived from the position, so deleting a row changes the ids of all rows after it.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
