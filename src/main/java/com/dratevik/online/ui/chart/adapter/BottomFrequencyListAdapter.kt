/*
 * Renders each integer item of a bottom list as a notification-frequency label: code 1 gets the
 * one-time text and code 2 the continuous text.
 */
package com.dratevik.online.ui.chart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString

class BottomFrequencyListAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_bottom_list) {
    override fun convert(holder: BaseViewHolder?, item: Int?) {
        holder?.setText(
            R.id.tvBottomList, when (item) {
                1 -> getResString(R.string.one_notification)
                2 -> getResString(R.string.continuous_notification)
                else -> {
                    // Any other code, including null, falls back to the one-time label, so unknown
                    // codes still show a label.
                    getResString(R.string.one_notification)
                }
            }
        )
    }

}
