/*
 * Shows each string item of a bottom list as a percentage by parsing it to a double and
 * multiplying by 100.
 */
package com.dratevik.online.ui.chart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.lib.framework.extra.value.parseDoubleOrDefault

class BottomSubscribeListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_list) {
    override fun convert(holder: BaseViewHolder?, item: String?) {
        // For example "0.25" is shown as "25.0%". The text uses Double's default toString, so no
        // rounding or fixed decimals are applied.
        holder?.setText(
            R.id.tvBottomList,
            "${item.parseDoubleOrDefault() * 100}%"
        )
    }

}
