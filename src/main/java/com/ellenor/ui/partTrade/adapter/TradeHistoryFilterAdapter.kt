/*
 * Shows a single-choice grid of filter options tracked by one selection index. Tapping a row,
 * refresh and setSelectedValue all go through the selected setter, which syncs each bean's
 * isSelected flag with the index and redraws.
 */
package com.ellenor.ui.partTrade.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseAdapter
import com.ellenor.ui.base.BaseViewHolder
import com.ellenor.ui.base.OnItemClickListener
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.util.background
import com.ellenor.ui.util.safeFirst
import com.ellenor.ui.util.safeGet
import com.ellenor.ui.util.textColor

@SuppressLint("NotifyDataSetChanged")
class TradeHistoryFilterAdapter : BaseAdapter<HistoryFilterBean>() {

    override fun getLayoutResource() = R.layout.ellenor_item_trade_filter

    /**
     * Out-of-range indices, such as -1 from a failed search or any index on an empty list, fall
     * back to 0; the sync and redraw run on every assignment, even of the same value.
     */
    private var selected: Int = 0
        set(value) {
            field = if (list.indices.contains(value)) value else 0
            list.forEachIndexed { index, historyFilterBean ->
                historyFilterBean.isSelected = index == field
            }
            notifyDataSetChanged()
        }

    init {
        setOnItemClickListener(object : OnItemClickListener<HistoryFilterBean> {
            override fun onItemClick(position: Int, item: HistoryFilterBean) {
                selected = position
            }
        })
    }

    override fun BaseViewHolder.bindViewHolder(position: Int, item: HistoryFilterBean) {
        getView<I18nTextView>(R.id.txtTitle).setI18nRes(item.name)
        getView<View>(R.id.imgChecked)
            .setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
        if (item.isSelected) {
            getView<View>(R.id.flRoot).background(R.drawable.ellenor_bg_filter_selected)
            getView<TextView>(R.id.txtTitle)
                .textColor(R.color.ellenor_filterSelectedBorder)
        } else {
            getView<View>(R.id.flRoot).background(R.drawable.ellenor_bg_filter)
            getView<TextView>(R.id.txtTitle).textColor(R.color.ellenor_textPrimary)
        }
    }

    fun getSelectedValue(): Int? = list.safeGet(selected)?.value

    /**
     * A new list resets the selection to the first entry, overriding any isSelected flags the
     * beans arrived with.
     */
    override fun refresh(newList: List<HistoryFilterBean>) {
        super.refresh(newList)
        selected = 0
    }

    /**
     * Selects the entry whose value equals value, else the first; e.g. with values null,1,2,3,
     * passing 2 selects index 2 and passing 5 selects index 0.
     */
    fun setSelectedValue(value: Int?) {
        list.forEach {
            it.isSelected = it.value == value
        }
        if (list.none { historyFilterBean -> historyFilterBean.isSelected }) {
            list.safeFirst()?.isSelected = true
        }
        selected = list.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

}
