/*
 * Holds the Gson-parsed "list" array of trade history entries with no further processing.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class TradeHistoryListBean(
    @SerializedName("list")
    var list: List<TradeHistoryBean>? = null
) : BaseBean()
