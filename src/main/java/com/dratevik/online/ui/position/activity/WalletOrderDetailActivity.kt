/*
 * Shows the details of one wallet order taken from the intent bundle, either from the passed
 * entity or by fetching the trade from the server. initView branches on orderEntity, so it only
 * fills a detail panel if handleIntentExtras has stored the entity before it runs. Both render
 * paths switch between the clNormal and clExchange panels and append labelled rows to llBottom
 * through addDetailRow, which inflates one row layout per entry. The server path shows loading
 * first, then either renders the result and dismisses loading, or shows the error state and a
 * toast.
 */
package com.dratevik.online.ui.position.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.TradeHistoryBean
import com.ellenor.sdk.bean.TradeHistoryDetailBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.ItemWalletOrderEntity
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.ellenor.ErrorInfoUtil
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.formatTimestamp
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import java.math.BigDecimal

class WalletOrderDetailActivity : BaseActivity() {

    /**
     * Holds the order read from the "data" extra, or null when that extra is missing or is not an
     * ItemWalletOrderEntity.
     */
    private var orderEntity: ItemWalletOrderEntity? = null

    override fun initView() {
        setTitle(getResString(R.string.wallet_order_detail_title))
        // The gray and blue parts form one text view, so the whole line, not just the blue part,
        // is the tap target that opens customer chat.
        findViewById<TextView>(R.id.tvBottomInfo).text = SpanUtils()
            .append(getResString(R.string.wallet_order_detail_bottom_info_gray_text))
            .append(" ${getResString(R.string.wallet_order_detail_bottom_info_blue_text)}")
            .setForegroundColor(getActivityColor(R.color.color_super_link_blue))
            .create()
        findViewById<TextView>(R.id.tvBottomInfo).setOnSafeClick {
            // Logs the analytics event before the chat screen is opened.
            AnalyticsHelper.logCustomerService("wallet_order")
            ChatHelper.startChat(this@WalletOrderDetailActivity)
        }
        // A null entity or an unlisted viewItemType fills neither panel, so only the bottom info
        // text shows. NORMAL renders the passed entity locally and EXCHANGE fetches the trade from
        // the server.
        when (orderEntity?.viewItemType) {
            ItemWalletOrderEntity.NORMAL -> { showEntityDetail() }
            ItemWalletOrderEntity.EXCHANGE -> { loadTradeDetail() }
        }
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        super.handleIntentExtras(bundle)
        // The as? cast yields null instead of throwing when the extra holds another type.
        orderEntity = bundle?.getSerializable("data") as? ItemWalletOrderEntity
    }

    private fun loadTradeDetail() {
        showLoading()
        // The activity lifecycle goes with the request, and tradOrderId is passed even when it is
        // null.
        ElleNorRequest.getTradeHistoryDetail(lifecycle, orderEntity?.tradOrderId, object : ElleNorResultListener<TradeHistoryDetailBean> {
            override fun onError(e: Exception, code: String?, message: String?) {
                // On failure no panel is shown, and the error code and message are turned into a
                // toast.
                showError()
                showNonEmptyToast(ErrorInfoUtil.getErrorMessage(code, message))
            }
            override fun onSuccess(bean: TradeHistoryDetailBean?) {
                // A null response or a null item still reaches showTradeDetail, which renders the
                // exchange panel with fallback values.
                showTradeDetail(bean?.item)
            }
        })
    }

    private fun showTradeDetail(bean: TradeHistoryBean?) {
        findViewById<ConstraintLayout>(R.id.clNormal).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clExchange).visibility = View.VISIBLE
        // Type 1 selects the sell label and any other type selects buy. The color follows the sign
        // of cryptoAmount parsed as a double, so "-0.5" takes the falling-trend color and "0" or
        // "2" take the rising one.
        findViewById<TextView>(R.id.tvExchangePrice).text = SpanUtils()
            .append("${getResString(if (bean?.type == 1) R.string.wallet_order_detail_sell else R.string.wallet_order_detail_buy)} : ")
            .append("${bean?.cryptoAmount ?: ""} ${bean?.crypto ?: ""}")
            .setForegroundColor(getActivityColor(getColorByTrend(bean?.cryptoAmount.parseDoubleOrDefault() >= 0)))
            .create()
        // Statuses 1, 2 and 3 each set their own icon and text. Any other value, including null,
        // hides the icon and shows the unknown-status text.
        when(bean?.status) {
            1-> {
                findViewById<ImageView>(R.id.ivExchangeState).show()
                findViewById<ImageView>(R.id.ivExchangeState).setImageResource(R.drawable.ic_progressing_yellow_bg)
                findViewById<TextView>(R.id.tvExchangeState).text = getResString(R.string.wallet_order_detail_trade_status1)
            }
            2 -> {
                findViewById<ImageView>(R.id.ivExchangeState).show()
                findViewById<ImageView>(R.id.ivExchangeState).setImageResource(R.drawable.ic_success_green_bg)
                findViewById<TextView>(R.id.tvExchangeState).text = getResString(R.string.wallet_order_detail_trade_status2)
            }
            3 -> {
                findViewById<ImageView>(R.id.ivExchangeState).show()
                findViewById<ImageView>(R.id.ivExchangeState).setImageResource(R.drawable.ic_fail_red_bg)
                findViewById<TextView>(R.id.tvExchangeState).text = getResString(R.string.wallet_order_detail_trade_status3)
            }
            else -> {
                findViewById<ImageView>(R.id.ivExchangeState).setGone()
                findViewById<TextView>(R.id.tvExchangeState).text = getResString(R.string.wallet_order_detail_trade_unknown)
            }
        }
        // Rows are added in the order written here, so the row order on screen matches these
        // calls.
        val llBottom = findViewById<LinearLayout>(R.id.llBottom)
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_crypto_type), bean?.crypto ?: "")
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_price), "${bean?.currencyAmount} ${bean?.currency}")
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_rate), "${bean?.exchangeRate} ${bean?.currency} / ${bean?.crypto}")
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_amount), "${bean?.cryptoAmount} ${bean?.crypto}")
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_fee), "${bean?.fee} ${bean?.feeType}")
        // The real-amount row appears only when realCryptoAmount is non-empty, and its label uses
        // the same sell/buy split on type 1 as the header.
        if (!bean?.realCryptoAmount.isNullOrEmpty()) {
            llBottom.addDetailRow(getResString(if (bean?.type == 1) R.string.wallet_order_detail_trade_real_sell else R.string.wallet_order_detail_trade_real_buy), "${bean?.realCryptoAmount} ${bean?.crypto}")
        }
        // The order number is the only copyable row in this panel, so only this row shows the copy
        // icon and copies on tap.
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_order_no), bean?.id ?: "", showCopy = true)
        llBottom.addDetailRow(getResString(R.string.wallet_order_detail_trade_create_time), bean?.createTime.formatTimestamp("yyyy/MM/dd HH:mm:ss"))
        // Loading is dismissed only on the success path. The error path relies on showError
        // instead.
        dismissLoading()
    }

    @SuppressLint("SetTextI18n")
    private fun showEntityDetail() {
        // With a null entity nothing is rendered and both panels keep their layout defaults.
        orderEntity?.also { entity ->
            findViewById<ConstraintLayout>(R.id.clNormal).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.clExchange).visibility = View.GONE
            findViewById<ImageView>(R.id.ivCoinIcon).loadImageDirect(this@WalletOrderDetailActivity, entity.iconUrl,
                24.dpToPx(), 24.dpToPx()
            )
            findViewById<TextView>(R.id.tvCoinChainName).text = entity.unit
            // The price color comes from priceIsPositive and not from parsing the price, so a text
            // price and its flag could disagree.
            findViewById<TextView>(R.id.tvNormalPrice).setTextColor(getActivityColor(getColorByTrend(entity.priceIsPositive)))
            // The amount is parsed to a double and formatted to 8 decimal places with half-up
            // rounding, then prefixed with priceSymbol.
            findViewById<TextView>(R.id.tvNormalPrice).text = entity.priceSymbol +
                    BigDecimalUtil.formatAmount(entity.price.parseDoubleOrDefault(), 8, BigDecimal.ROUND_HALF_UP)
            val llBottom = findViewById<LinearLayout>(R.id.llBottom)
            llBottom.addDetailRow(getResString(R.string.wallet_order_detail_type), entity.typeString ?: "")
            // Only types 1 and 2 get a status row. Both pass a background color, so the status
            // shows as a colored tag rather than plain text.
            when (entity.type) {
                1 -> llBottom.addDetailRow(getResString(R.string.wallet_order_detail_status), entity.getStateTextStop26(), entity.getStateBgColor())
                2 -> { llBottom.addDetailRow(getResString(R.string.wallet_order_detail_status), entity.getStateTextStop26(), entity.getStateBgColor()) }
            }
            if (!entity.transactionId.isNullOrEmpty()) {
                llBottom.addDetailRow(getResString(R.string.wallet_order_detail_transaction_id), entity.transactionId ?: "")
            }
            // The target address row is nested here, so it needs a non-empty fee as well as type 2
            // or 3 and a non-empty address.
            if (!entity.fee.isNullOrEmpty()) {
                llBottom.addDetailRow(getResString(R.string.wallet_order_detail_fee), entity.fee + " " + entity.feeCurrency)
                if ((entity.type == 2 || entity.type == 3) && !entity.targetAddress.isNullOrEmpty()) {
                    llBottom.addDetailRow(getResString(R.string.wallet_order_detail_target_address), entity.targetAddress ?: "")
                }
            }
            // The time row is always added last, after any optional rows.
            llBottom.addDetailRow(getResString(R.string.wallet_order_detail_time), entity.time.formatTimestamp("yyyy/MM/dd HH:mm:ss"))
        }
    }

    // Adds a key/value row; a non-null color shows the value as a colored tag instead of plain text.
    private fun LinearLayout.addDetailRow(key: String, value: String, @ColorInt color: Int? = null, showCopy: Boolean = false) {
        // The row is inflated without a parent and is attached to this layout only by the addView
        // call at the end.
        val itemView = layoutInflater.inflate(R.layout.item_wallet_order_detail, null)
        itemView?.findViewById<TextView>(R.id.tvKey)?.text = key
        val tvValue = itemView?.findViewById<TextView>(R.id.tvValue)
        val tvValueTag = itemView?.findViewById<SuperTextView>(R.id.tvValueTag)
        // Exactly one of tvValue and tvValueTag stays visible per row, and the choice depends only
        // on whether a color was given.
        if (color != null) {
            tvValueTag.show()
            tvValue.setGone()
            tvValueTag?.setSolid(color)
            tvValueTag?.setText(value)
        } else {
            tvValue.show()
            tvValue?.text = value
            tvValueTag.setGone()
        }
        itemView?.findViewById<ImageView>(R.id.ivCopy)?.visibility = if (showCopy) View.VISIBLE else View.GONE
        // Every row gets a click listener, but a row without showCopy returns at once, so tapping
        // it does nothing.
        itemView.setOnSafeClick {
            if (!showCopy) return@setOnSafeClick
            // The copied text is the raw value string passed in, the same text the row displays.
            value.copyToClipboard()
            showNonEmptyToast(getResString(R.string.active_hint_copy_success))
        }
        // The row is added as the last child, so calling this repeatedly stacks rows in call
        // order.
        itemView?.let { this.addView(it) }
    }

    override fun getLayoutId(): Int = R.layout.activity_wallet_order_detail

}
