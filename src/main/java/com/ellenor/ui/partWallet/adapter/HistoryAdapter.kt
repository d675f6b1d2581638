/*
 * Fills one wallet history row from an OrderHistoryBean with a title, the formatted creation time,
 * the currency, a signed amount and a status text. The amount's sign and color come from io. A
 * second pass over type and status can then grey out both the amount and the currency, and because
 * it runs later it overrides the io color. Every path sets the currency color and the amount
 * color, so a recycled row never keeps the previous item's colors.
 */
package com.ellenor.ui.partWallet.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseAdapter
import com.ellenor.ui.base.BaseViewHolder
import com.ellenor.ui.i18n.string
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.timeString
import com.ellenor.ui.util.toFixed

class HistoryAdapter : BaseAdapter<OrderHistoryBean>() {
    override fun getLayoutResource(): Int =
        R.layout.ellenor_item_history

    @SuppressLint("SetTextI18n")
    override fun BaseViewHolder.bindViewHolder(position: Int, item: OrderHistoryBean) {
        getView<TextView>(R.id.txtTitle).text = item.typeString
        // The time pattern comes from the ellenor_timeFormat string resource rather than being
        // fixed in code.
        getView<TextView>(R.id.txtTime)
            .text = item.createTime.timeString(string(R.string.ellenor_timeFormat))
        getView<TextView>(R.id.txtCoinType).text = item.currency
        // An io of 1 gets a plus sign and an io of 2 gets a minus sign, each with its own color.
        // Any other value shows the bare toFixed amount in the primary color.
        when (item.io) {
            1 -> {
                getView<TextView>(R.id.txtAmount).text =
                    "+" + item.amount.toFixed()
                getView<TextView>(R.id.txtAmount).textColor(R.color.ellenor_radio_recharge)
            }

            2 -> {
                getView<TextView>(R.id.txtAmount).text =
                    "-" + item.amount.toFixed()
                getView<TextView>(R.id.txtAmount).textColor(R.color.ellenor_btnWithdraw)
            }

            else -> {
                getView<TextView>(R.id.txtAmount).text =
                    item.amount.toFixed()
                getView<TextView>(R.id.txtAmount).textColor(R.color.ellenor_textPrimary)
            }
        }
        // Status only matters for types 1 and 2. There, a status of 11 or 23 keeps the currency
        // primary and leaves the io color on the amount, while any other status turns both to the
        // secondary color. For example, type 2 with io 1 and status 12 shows a plus amount but in
        // the secondary color.
        when (item.type in 1..2) {
            false -> {
                getView<TextView>(R.id.txtCoinType).textColor(R.color.ellenor_textPrimary)
            }

            true -> {
                when (item.status) {
                    11 -> {
                        getView<TextView>(R.id.txtCoinType)
                            .textColor(R.color.ellenor_textPrimary)
                    }

                    23 -> {
                        getView<TextView>(R.id.txtCoinType)
                            .textColor(R.color.ellenor_textPrimary)
                    }

                    else -> {
                        getView<TextView>(R.id.txtAmount)
                            .textColor(R.color.ellenor_textSecondary)
                        getView<TextView>(R.id.txtCoinType)
                            .textColor(R.color.ellenor_textSecondary)
                    }
                }
            }
        }
        // Any status code not listed falls back to the ellenor_orderStatus00 text, so the previous
        // row's status is always overwritten.
        getView<TextView>(R.id.txtStatus)
            .text = when (item.status) {
            11 -> {
                string(R.string.ellenor_orderStatus11)
            }

            12 -> {
                string(R.string.ellenor_orderStatus12)
            }

            13 -> {
                string(R.string.ellenor_orderStatus13)
            }

            21 -> {
                string(R.string.ellenor_orderStatus21)
            }

            22 -> {
                string(R.string.ellenor_orderStatus22)
            }

            23 -> {
                string(R.string.ellenor_orderStatus23)
            }

            24 -> {
                string(R.string.ellenor_orderStatus24)
            }

            25 -> {
                string(R.string.ellenor_orderStatus25)
            }

            26 -> {
                string(R.string.ellenor_orderStatus26)
            }

            31 -> {
                string(R.string.ellenor_orderStatus31)
            }

            32 -> {
                string(R.string.ellenor_orderStatus32)
            }

            33 -> {
                string(R.string.ellenor_orderStatus31)
            }

            34 -> {
                string(R.string.ellenor_orderStatus32)
            }

            else -> {
                string(R.string.ellenor_orderStatus00)
            }
        }
    }
}
