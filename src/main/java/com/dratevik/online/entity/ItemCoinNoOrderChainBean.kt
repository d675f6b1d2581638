/*
 * Gson-mapped holder for one coin chain entry, giving its address, network and withdrawal fee,
 * plus the error fields inherited from ErrorBean.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean
import java.math.BigDecimal

data class ItemCoinNoOrderChainBean(
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("netWork")
        var netWork: String? = null,

        @SerializedName("withdrawFee")
        var withdrawFee: BigDecimal? = null

) : ErrorBean()
