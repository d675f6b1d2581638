/*
 * Flattens wallet order records, trade records and month header rows into one list item whose
 * viewItemType tells a multi-type adapter which layout to use. A new instance is filled by one of
 * head, orderHistory or tradeHistory; each overwrites its own fields on this object and returns it
 * so the call can be chained. The display helpers then read those shared fields: state gives
 * status text and badge colour, type gives the buy/sell tag, and io, or else the sign of price,
 * gives the amount's sign.
 */
package com.dratevik.online.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.bean.TradeHistoryBean
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.formatTimestamp
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.longOrZero
import com.orhanobut.logger.Logger

/**
 * Fields change meaning with the row kind: for trade rows title and unit both hold the crypto and
 * price holds the crypto amount, while amount holds the currency amount and unitPrice the exchange
 * rate.
 */
class ItemWalletOrderEntity(
    var title: String? = null /** 交易历史中为币种 */,
    var price: String? = null /** 交易历史中为数量 */,
    var unit: String? = null /** 交易历史中为币种 */,

    var time: Long = 0,
    var timeToString: String? = null,
    var state: Int? = null /** state 是给订单历史用的 */,
    var showTag: Boolean = false,
    var type: Int? = null,

    var viewItemType: Int = NORMAL,
    var chainName: String = "",

    var unitPrice: String? = null,
    var iconUrl: String? = null,

    var amount: String? = null,
    var timeYM: Int = 0,
    var transactionId: String? = null,
    var fee: String? = null,
    var feeCurrency: String? = null,
    var targetAddress: String? = null,
    var typeString: String? = null,
    var io: Int? = null,

    var tradOrderId: String? = null, //交易历史订单id



    ) : ErrorBean(), MultiItemEntity {

    /**
     * Makes this instance a month header for the given row: only time is copied, and the label is
     * the month abbreviation, a space, then the year. Fields set by an earlier fill on this
     * instance stay as they were.
     */
    fun head(item: ItemWalletOrderEntity): ItemWalletOrderEntity {
        time = item.time
        timeToString = TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(time)) +
                " " +
                TimeUtils.formatYear(time)
        viewItemType = TIME_HEAD
        return this
    }

    fun orderHistory(item: OrderHistoryBean): ItemWalletOrderEntity {
        title = item.title
        price = item.amount
        unit = item.currency

        // createTime arrives as text, so a value that does not parse falls back to
        // parseLongOrDefault's default before any formatting.
        time = item.createTime.parseLongOrDefault()
        timeToString = time.formatTimestamp("HH:mm:ss MM/dd ")
        state = item.status
        // Order rows hide the buy/sell tag; tradeHistory sets it to true.
        showTag = false
        // timeYM is the yyyyMM text read as an int, that is year*100+month, so month 3 of year Y
        // gives Y*100+3 and later months compare larger.
        timeYM = time.formatTimestamp("yyyyMM").parseIntOrDefault()
        viewItemType = NORMAL

        type = item.type
        this.transactionId = item.transactionId
        this.fee = item.fee
        this.feeCurrency = item.feeCurrency
        this.targetAddress = item.targetAddress
        this.typeString = item.typeString
        this.io = item.io

        return this
    }

    /** 交易历史订item */
    fun tradeHistory(item: TradeHistoryBean): ItemWalletOrderEntity {
        Logger.e("tradeHistory = $item")
        // Trade rows show the tag, whose text getTagStateText takes from isBuy.
        showTag = true
        type = item.type
        title = item.crypto
        price = item.realCryptoAmount
        unit = item.crypto

        this.amount = item.currencyAmount

        time = item.createTime.longOrZero()
        timeToString = time.formatTimestamp("HH:mm:ss MM/dd")
        this.unitPrice = item.exchangeRate
        timeYM = time.formatTimestamp("yyyyMM").parseIntOrDefault()
        // EXCHANGE is what getItemType reports, so trade rows get their own layout.
        viewItemType = EXCHANGE

        this.tradOrderId = item.id

        return this
    }

    /**
     * Returns NORMAL, EXCHANGE or TIME_HEAD as set by the last fill method called.
     */
    override fun getItemType(): Int {
        return viewItemType
    }

    companion object {
        const val NORMAL = 0
        const val EXCHANGE = 1
        const val TIME_HEAD = 2
    }

    fun getTagStateText(): String {
        return getResString(
            if (isBuy)
                R.string.wallet_order_list_buy
            else
                R.string.wallet_order_list_sell
        )
    }

    /**
     * Maps order status codes to text; 33 and 34 reuse the strings of 31 and 32, and any other
     * code, including null, gives status00.
     */
    fun getStateText(): String {
        return when (state) {
            11 -> {//待支付
                getResString(R.string.wallet_order_list_status11)
            }
            12 -> {//支付成功
                getResString(R.string.wallet_order_list_status12)
            }
            13 -> {//支付成功
                getResString(R.string.wallet_order_list_status13)
            }
            21 -> {//缺币挂起
                getResString(R.string.wallet_order_list_status21)
            }
            22 -> {//异常挂起
                getResString(R.string.wallet_order_list_status22)
            }
            23 -> {
                getResString(R.string.wallet_order_list_status23)
            }
            24 -> {//订单取消
                getResString(R.string.wallet_order_list_status24)
            }
            25 -> {//超时取消
                getResString(R.string.wallet_order_list_status25)
            }
            26 -> {//中止交易
                getResString(R.string.wallet_order_list_status26)
            }
            31 -> {//待支付
                getResString(R.string.wallet_order_list_status31)
            }
            32 -> {//支付成功
                getResString(R.string.wallet_order_list_status32)
            }

            33 -> {//待支付
                getResString(R.string.wallet_order_list_status31)
            }
            34 -> {//支付成功
                getResString(R.string.wallet_order_list_status32)
            }
            else -> {
                getResString(R.string.wallet_order_list_status00)
            }
        }
    }

    /**
     * Same mapping as getStateText but only up to 26, so 31 to 34 fall through to status00 here.
     */
    fun getStateTextStop26(): String {
        return when (state) {
            11 -> {//待支付
                getResString(R.string.wallet_order_list_status11)
            }
            12 -> {//支付成功
                getResString(R.string.wallet_order_list_status12)
            }
            13 -> {//支付成功
                getResString(R.string.wallet_order_list_status13)
            }
            21 -> {//缺币挂起
                getResString(R.string.wallet_order_list_status21)
            }
            22 -> {//异常挂起
                getResString(R.string.wallet_order_list_status22)
            }
            23 -> {
                getResString(R.string.wallet_order_list_status23)
            }
            24 -> {//订单取消
                getResString(R.string.wallet_order_list_status24)
            }
            25 -> {//超时取消
                getResString(R.string.wallet_order_list_status25)
            }
            26 -> {//中止交易
                getResString(R.string.wallet_order_list_status26)
            }
            else -> {
                getResString(R.string.wallet_order_list_status00)
            }
        }
    }

    /**
     * Only type 1 counts as a sell; any other value, including null, reads as a buy.
     */
    val isBuy: Boolean
        get() = !(type == 1)

    /**
     * Picks a colour resource by status and resolves it through getAppColor; 24, 25 and every
     * unlisted or null state end up red.
     */
    fun getStateBgColor() = when (state) {
        11, 23 -> {
            //待支付 , 挂起（申诉审核中）
            R.color.marquee_green_color
        }
        13, 22, 12, 26, 21 -> {
            //支付成功 , 申诉中 , 已赔付(已放币）支付超时 , 订单中止 , 待申诉
            R.color.colorPrimaryOrange
        }
        24, 25 -> {
            //订单取消
            R.color.marquee_red_color
        }
        else -> {
            R.color.marquee_red_color
        }
    }.let { getAppColor(it) }

    /**
     * io 1 and 2 decide the sign outright; otherwise price is parsed, and zero or more counts as
     * positive, so "0" is positive.
     */
    val priceIsPositive: Boolean
        get() {
            return when (this.io) {
                1 -> {
                    true
                }
                2 -> {
                    false
                }
                else -> {
                    price.parseDoubleOrDefault() >= 0.0
                }
            }
        }

    /**
     * Only io 1 or 2 add a sign character; for any other io, including null, the text is empty
     * even though priceIsPositive may still be true or false.
     */
    val priceSymbol: String
        get() {
            return when (this.io) {
                1 -> "+"
                2 -> "-"
                else -> ""
            }
        }

}
