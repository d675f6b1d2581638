/*
 * Holds one exchange-history record that Gson fills from short JSON keys. Every field is nullable
 * and defaults to null, so a key missing from the response leaves its field null. The secondary
 * constructor builds the same record from a TradeOrderSuccessBean instead.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * 兑换历史
 */
data class TradeHistoryBean(
    /**
     * 订单号
     */
    @SerializedName("i")
    var id: String? = null,

    /**
     * 法定货币名称
     */
    @SerializedName("l")
    var currency: String? = null,

    /**
     * 数字货币名称
     */
    @SerializedName("d")
    var crypto: String? = null,

    /**
     * 交易类型
     */
    @SerializedName("t")
    var type: Int? = null,

    /**
     * 汇率
     */
    @SerializedName("p")
    var exchangeRate: String? = null,

    /**
     * 加密货币数量
     */
    @SerializedName("q")
    var cryptoAmount: String? = null,

    /**
     * 法定货币数量
     */
    @SerializedName("a")
    var currencyAmount: String? = null,

    /**
     * 订单状态
     */
    @SerializedName("s")
    var status: Int? = null,

    /**
     * 手续费
     */
    @SerializedName("f")
    var fee: String? = null,

    /**
     * 手续费单位
     */
    @SerializedName("fu")
    var feeType: String? = null,

    /**
     * 交易时间
     */
    @SerializedName("c")
    var createTime: Long? = null,

    /**
     * 实际加密货币数量
     */
    @SerializedName("ea")
    var realCryptoAmount: String? = null

) : BaseBean() {
    /**
     * Arguments are passed by position, so their order must follow the primary constructor's
     * parameters; orderId fills id. A null bean gives a record with every field null, because each
     * read uses a safe call.
     */
    constructor(bean: TradeOrderSuccessBean?) : this(
        bean?.orderId,
        bean?.currency,
        bean?.crypto,
        bean?.type,
        bean?.exchangeRate,
        bean?.cryptoAmount,
        bean?.currencyAmount,
        bean?.status,
        bean?.fee,
        bean?.feeType,
        bean?.createTime,
        bean?.realCryptoAmount
    )
}
