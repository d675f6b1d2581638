/*
 * The Gson-mapped response holds two offer lists, read from the keys "list" and "unList"; either
 * may be null.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

class RedEnvelopeListCoupBean : ErrorBean() {
    @SerializedName("list")
    var list: List<RedEnvelopeCommissionBean>? = null
    @SerializedName("unList")
    var unList: List<RedEnvelopeCommissionBean>? = null
}
