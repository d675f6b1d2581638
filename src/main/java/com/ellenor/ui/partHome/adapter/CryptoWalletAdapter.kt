/*
 * Binds each CoinWalletBean row of the home wallet list to its item layout: icon, short and full
 * name, the crypto balance and an approximate fiat value. WalletFragment.isValueHide() is read on
 * every bind, so a change to it only shows once the rows are bound again.
 */
package com.ellenor.ui.partHome.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.ellenor.sdk.bean.CoinWalletBean
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseAdapter
import com.ellenor.ui.base.BaseViewHolder
import com.ellenor.ui.i18n.string
import com.ellenor.ui.partHome.fragment.WalletFragment
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.toFixed

internal class CryptoWalletAdapter: BaseAdapter<CoinWalletBean>() {
    override fun getLayoutResource() = R.layout.ellenor_item_crypto_wallet
    @SuppressLint("SetTextI18n")
    override fun BaseViewHolder.bindViewHolder(position: Int, item: CoinWalletBean) {
        // No icon is loaded when ElleNorInfo.imageEngine is not set.
        ElleNorInfo.imageEngine?.onLoadImage(getView(R.id.imgIcon), item.icon, 35.dp, 35.dp)
        getView<TextView>(R.id.txtName).text = item.name
        getView<TextView>(R.id.txtFullName).text = item.fullName
        // While values are hidden, the balance and the fiat estimate both show the
        // ellenor_valueHide text, but the fiat line still keeps its currency code.
        if (WalletFragment.isValueHide()) {
            getView<TextView>(R.id.txtValue).setText(R.string.ellenor_valueHide)
            getView<TextView>(R.id.txtCurrency).text = string(R.string.ellenor_approximatelyEqual, string(R.string.ellenor_valueHide) + " " + item.typeCurrency)
        } else {
            // The crypto balance uses ElleNorInfo.fixedDefault decimals, while the fiat estimate
            // below always uses 2.
            getView<TextView>(R.id.txtValue).text = "${item.balance.toFixed(ElleNorInfo.fixedDefault)} ${item.name}"
            getView<TextView>(R.id.txtCurrency).text = string(R.string.ellenor_approximatelyEqual, "${item.balanceCurrency.toFixed(2)} ${item.typeCurrency}")
        }
    }
}
