package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * <p>
 *     某对币对的交易信息
 *     eg: usdt  ---> btc  卖出列表, usdt<----btc
 */
data class TradeCryptoBean(
    /**
     * 目标交易对
     */
    @SerializedName("d")
    var cryptoName: String? = null,
    /**
     * 卖出列表: cd---> d
     */
    @SerializedName("s")
    var sellList: MutableList<TradeCryptoDetailBean>? = null,
    /**
     * 买入列表: d <---> cd
     */
    @SerializedName("b")
    var buyList: MutableList<TradeCryptoDetailBean>? = null
) : BaseBean() {
    /**
     * Output uses Kotlin names while the JSON keys are d, s and b; each list stays null when its
     * key is absent.
     */
    override fun toString(): String {
        return "TradeCryptoBean(cryptoName=$cryptoName, sellList=$sellList, buyList=$buyList)"
    }
}
