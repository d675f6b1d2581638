package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * 交易币种基础信息
 */
data class TradeCryptoDetailBean(

        /**
         * 数字货币名称
         */
        @SerializedName("d")
        var cryptoName: String? = null,

        /**
         * 法币简写
         */
        @SerializedName("l")
        var currencyName: String? = null,

        /**
         * 是否用固定金额
         */
        @SerializedName("fwp")
        var fixedCurrency: Int? = null,

        /**
         * 是否有固定总额
         */
        @SerializedName("wp")
        var fixedCrypto: Int? = null,

        /**
         * 固定交易价格
         */
        @SerializedName("bp")
        var exchangeRate: String? = null,

        /**
         * 法币下限
         */
        @SerializedName("bl")
        var minAmountCurrency: String? = null,

        /**
         * 法币上限
         */
        @SerializedName("bm")
        var maxAmountCurrency: String? = null,

        /**
         * 手续费
         */
        @SerializedName("fb")
        var handlingFee: String? = null,

        /**
         * 手续费类型
         */
        @SerializedName("fbc")
        var handlingFeeType: String? = null


) : BaseBean()
