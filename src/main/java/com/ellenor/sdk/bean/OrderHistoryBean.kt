/*
 * Gson model for one order-history record, read from single-letter JSON keys into nullable
 * properties. The raw status under key o stays private and is exposed only combined with type
 * through the status getter.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class OrderHistoryBean(
    @SerializedName("d")
    var orderId: String? = null,
    @SerializedName("t")
    var type: Int? = null,
    @SerializedName("y")
    var io: Int? = null,
    @SerializedName("s")
    var amount: String? = null,
    @SerializedName("b")
    var currency: String? = null,
    @SerializedName("p")
    var createTime: String? = null,
    @SerializedName("q")
    var fee: String? = null,
    @SerializedName("f")
    var feeCurrency: String? = null,
    @SerializedName("x")
    var typeString: String? = null,
    @SerializedName("j")
    var title: String? = null,
    @SerializedName("o")
    private var _status: Int? = null,
    @SerializedName("c")
    var transactionId: String? = null,
    @SerializedName("a")
    var targetAddress: String? = null
) : BaseBean() {
    /**
     * Packs type and raw status into one code, e.g. type 2 with raw status 3 gives 2 * 10 + 3 =
     * 23; null if either is missing.
     */
    val status: Int?
        get() = if (type != null && _status != null) {
            type!! * 10 + _status!!
        } else {
            null
        }
}
