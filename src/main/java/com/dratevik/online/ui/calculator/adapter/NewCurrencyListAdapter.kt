/*
 * Lists CurrencyBean entries for the currency picker popup, showing only each entry's unit text.
 * Ids are the row position passed through longOrZero.
 */
package com.dratevik.online.ui.calculator.adapter

import android.widget.TextView
import com.lib.framework.extra.value.longOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.CurrencyBean

class NewCurrencyListAdapter :
    BaseQuickAdapter<CurrencyBean, BaseViewHolder>(R.layout.item_new_currency_list) {

    override fun convert(
        helper: BaseViewHolder?,
        item: CurrencyBean?
    ) {

        // ✅ 币种简称
        helper?.getView<TextView>(R.id.tvCurrency)?.let {
            // A null item sets the text to null, which clears the row.
            it.text = item?.unit
        }
    }

    override fun getItemId(position: Int) = position.longOrZero()
}
