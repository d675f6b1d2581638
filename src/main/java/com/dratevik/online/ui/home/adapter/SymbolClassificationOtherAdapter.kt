/*
 * Lists the symbols of a category with their localized name and a keep icon. Taps on the icon's
 * frame are passed to the adapter's child-click listener rather than handled here.
 */
package com.dratevik.online.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.getDrawable2

class SymbolClassificationOtherAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_symbol_classification) {
    override fun convert(helper: BaseViewHolder, bean: VarietiesBean.SymbolListBean?) {
        bean?.let {
            // The kept icon appears only when a token exists and GlobalDataHelper reports the
            // symbol as recent, so logged-out users always see the un-kept icon.
            val drawable = if (UserHelper.hasToken() && GlobalDataHelper.isRecentSymbol(bean.symbolName))
                R.drawable. ic_symbol_keeped else R.drawable.ic_symbol_un_keep
            helper.setText(R.id.tv_varieties_name, bean.getInternationalizedSymbolName())
                .setImageDrawable(R.id.iv_symbol_add,getDrawable2(drawable, mContext))
                .addOnClickListener(R.id.fl_symbol_add)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
