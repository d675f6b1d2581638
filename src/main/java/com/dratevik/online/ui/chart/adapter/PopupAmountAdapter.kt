/*
 * Shows each amount string followed by the lot unit, and reports taps with the item and its
 * current adapter position.
 */
package com.dratevik.online.ui.chart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getStr

class PopupAmountAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_amount) {

    private var itemClickListener: ((String?, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.setText(R.id.tv_amount, "${item}/${getStr(R.string.lot_horizontal_deal)}")
        holder?.itemView?.setOnClickListener {
            // absoluteAdapterPosition is read at tap time, so it reflects any later shifts in the
            // list. It is NO_POSITION if the row has been removed.
            itemClickListener?.invoke(item, holder.absoluteAdapterPosition)
        }
    }

    /**
     * 添加点击事件监听器的方法
     */
    fun setItemClickListener(listener: ((String?, position: Int) -> Unit)?) {
        itemClickListener = listener
    }

}
