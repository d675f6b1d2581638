/*
 * Binds each trade history record into a list row: a buy or sell badge, the crypto name, a
 * localized status, the amount, rate and price with their unit labels, and a click that opens the
 * record's detail screen.
 */
package com.ellenor.ui.partTrade.adapter

import android.widget.TextView
import com.ellenor.sdk.bean.TradeHistoryBean
import com.ellenor.ui.ElleNorActivities
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseAdapter
import com.ellenor.ui.base.BaseViewHolder
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click

class TradeHistoryAdapter : BaseAdapter<TradeHistoryBean>() {

    override fun getLayoutResource() = R.layout.ellenor_item_trade_history

    // Type 1 marks a sell; anything else counts as a buy
    private fun isBuy(bean: TradeHistoryBean?) = bean?.type != 1

    override fun BaseViewHolder.bindViewHolder(position: Int, item: TradeHistoryBean) {
        with(getView<I18nTextView>(R.id.txtType)) {
            background(
                if (isBuy(item)) {
                    setI18nRes(R.string.ellenor_buy_uppercase)
                    R.drawable.ellenor_bg_buy_r3
                } else {
                    setI18nRes(R.string.ellenor_sell_uppercase)
                    R.drawable.ellenor_bg_sell_r3
                }
            )
        }
        getView<TextView>(R.id.txtTitle).text = item.crypto
        getView<I18nTextView>(R.id.txtStatus).setI18nRes(
            when (item.status) {
                1 -> R.string.ellenor_tradeHistoryStatus1
                2 -> R.string.ellenor_tradeHistoryStatus2
                3 -> R.string.ellenor_tradeHistoryStatus3
                else -> R.string.ellenor_tradeHistoryStatusUnknown
            }
        )
        getView<I18nTextView>(R.id.txtAmountTitle).setContent(item.crypto.orEmpty())
        getView<I18nTextView>(R.id.txtRateTitle).setContent(item.currency.orEmpty())
        getView<I18nTextView>(R.id.txtPriceTitle).setContent(item.currency.orEmpty())
        getView<TextView>(R.id.txtAmount).text = item.cryptoAmount
        getView<TextView>(R.id.txtRate).text = item.exchangeRate
        getView<TextView>(R.id.txtPrice).text = item.currencyAmount
        itemView.click {
            // Opens the detail screen with this row's id, using the clicked view's context.
            ElleNorActivities.tradeHistoryDetail(it.context, item.id)
        }
    }

}
