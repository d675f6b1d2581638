package com.dratevik.online.ui.calculator.adapter

import android.widget.TextView
import com.lib.framework.extra.value.longOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.CurrencyBean
import com.lib.framework.extra.value.longOrDefault

class NewCurrencyListAdapter :
    BaseQuickAdapter<CurrencyBean, BaseViewHolder>(R.layout.item_new_currency_list) {

    override fun convert(
        helper: BaseViewHolder?,
        item: CurrencyBean?
    ) {

        // ✅ 币种简称
        helper?.getView<TextView>(R.id.tvCurrency)?.let {
            // Only the unit is shown; a null item or unit leaves the text empty.
            it.text = item?.unit
        }
    }

    /**
     * The id is the position, so it shifts when the list changes.
     */
<<<<<<< HEAD
    override fun getItemId(position: Int) = position.longOrDefault()
=======
    override fun getItemId(position: Int) = position.longOrZero()
>>>>>>> screens
}
