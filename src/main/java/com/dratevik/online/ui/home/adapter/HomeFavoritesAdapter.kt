/*
 * Shows each favorite suggestion as a name, an optional sub-name and a check icon. A tap on the
 * row flips the item's status and redraws only that row.
 */
package com.dratevik.online.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.lib.framework.extra.value.safeGet

class HomeFavoritesAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_suggest_coin_pair) {

    override fun convert(helper: BaseViewHolder, item: VarietiesBean.SymbolListBean) {
        helper.setText(R.id.pairFirst, item.name)
        // The sub-name is the first comment entry, or blank when there is none. The icon shows as
        // selected only for status 1.
        helper.setText(R.id.pairSubName, item.comment.safeGet(0) as String? ?: "")
            .setBackgroundRes(R.id.pairCheckState, if (item.status == 1) R.drawable.icon_select_black else R.drawable.icon_unselect_black)

        helper.getView<View>(R.id.clTotal).setOnClickListener {
            // Only 0 becomes 1; any other status, such as 1 or 2, becomes 0.
            item.status = if (item.status == 0) 1 else 0
            notifyItemChanged(data.indexOf(item))
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
