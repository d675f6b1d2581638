/*
 * Shows each language name in a row and keeps one selected position; selectPosition swaps the
 * selection and redraws every row, and binding checks the set to set the icon's visibility in that
 * row.
 */
package com.dratevik.online.widget.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.LanguageSelectBean

class LanguageListAdapter : BaseQuickAdapter<LanguageSelectBean.LanguageBean, BaseViewHolder>(R.layout.item_language) {

    private val selectedPositions = HashSet<Int>()

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: LanguageSelectBean.LanguageBean) {
        helper.setText(R.id.tv_item_language, item.name)
        helper.setGone(R.id.iv_item_language, selectedPositions.contains(helper.adapterPosition))
    }

    fun selectPosition(pos: Int) {
        // Selecting the position that is already selected does nothing.
        if (!selectedPositions.contains(pos)) {
            // Clearing first keeps at most one selected position in the set.
            selectedPositions.clear()
            selectedPositions.add(pos)
            notifyDataSetChanged()
        }
    }
}
