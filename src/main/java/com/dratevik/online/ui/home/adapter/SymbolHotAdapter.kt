/*
 * Binds each hot-search symbol to a single text view showing its name. Null items leave the row
 * unchanged, and item ids are simply positions.
 */
package com.dratevik.online.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean

/**
 * 类说明：热门搜索适配器
 *
 */

class SymbolHotAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_hot_symbol_search) {

    override fun convert(helper: BaseViewHolder, bean: VarietiesBean.SymbolListBean?) {
        bean?.let {
            helper.setText(R.id.tv_item_hot, it.name)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
