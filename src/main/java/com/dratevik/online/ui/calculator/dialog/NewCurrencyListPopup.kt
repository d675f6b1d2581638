/*
 * Bottom sheet that lets the user pick a currency. On creation it fills a vertical list with the
 * given CurrencyBean entries and wires the close icon to dismiss. Tapping a row passes that entry
 * to listener and then closes the sheet, so the listener runs while the popup is still showing.
 */
package com.dratevik.online.ui.calculator.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.CurrencyBean
import com.dratevik.online.ui.calculator.adapter.NewCurrencyListAdapter
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.popup_new_currency_list.view.*

class NewCurrencyListPopup(
    mContext: Context,
    private var currencyList: List<CurrencyBean>?,
    var listener: ((CurrencyBean) -> Unit)?
) : BottomPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        initList()

        ivClose
            ?.setOnSafeClick {
                dismiss()
            }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_currency_list
    }

    // Created on first use inside initList, and the same instance is kept for the popup's life.
    private val adapter by lazy { NewCurrencyListAdapter() }

    fun initList() {

        rvCurrencyList
            ?.let {
                it.setVerticalLinearLayout(adapter)
            }

        adapter.setNewData(currencyList)

        adapter.setOnItemClickListener { ad, _, i ->
            (ad.data.safeGet(i) as CurrencyBean?)?.let {
                listener?.invoke(it)
                dismiss()
            }
        }
    }
}
