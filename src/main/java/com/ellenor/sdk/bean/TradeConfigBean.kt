/*
 * Holds the trade setup: the target currency read from JSON key "c" and the list of
 * TradeCryptoBean pairs that give the buy and sell options against it.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * <p> 交易配置bean
 */
data class TradeConfigBean(
    /**
     * 这次交易的目标币,也就是用户关注的币
     */
    @SerializedName("c")
    var preferCurrency: String? = null,
    /**
     * 交易对列表,代表着其他币对目标币的买入,卖出操作
     */
    @SerializedName("list")
    var list: MutableList<TradeCryptoBean>? = null
) : BaseBean() {
    override fun toString(): String {
        return "TradeConfigBean(preferCurrency=$preferCurrency, list=$list)"
    }
}
