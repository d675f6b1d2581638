/*
 * Binds each coin row with its icon, name and balance, and shows the check mark only on the row
 * whose name equals selected. Assigning selected redraws the whole list, which clears the old mark
 * and places the new one.
 */
package com.ellenor.ui.partWallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ellenor.sdk.bean.CryptoCurrencyBean
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseAdapter
import com.ellenor.ui.base.BaseViewHolder
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.toFixed
import com.ellenor.ui.util.visible

class SelectCoinAdapter : BaseAdapter<CryptoCurrencyBean>() {
    var selected: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun getLayoutResource(): Int =
        R.layout.ellenor_item_select_coin

    override fun BaseViewHolder.bindViewHolder(position: Int, item: CryptoCurrencyBean) {
        // The icon is requested at 35dp square, and only when an imageEngine has been set.
        ElleNorInfo.imageEngine?.onLoadImage(
            getView<ImageView>(R.id.imgIcon),
            item.icon,
            35.dp,
            35.dp
        )
        getView<TextView>(R.id.txtTitle).text = item.name
        // Balance uses the default precision from ElleNorInfo, followed by the coin name.
        getView<TextView>(R.id.txtAmount).text =
            item.balance.toFixed(ElleNorInfo.fixedDefault, 1) + " ${item.name}"
        if (item.name == selected) {
            getView<View>(R.id.imgChecked).visible()
        } else {
            getView<View>(R.id.imgChecked).gone()
        }
    }
}
