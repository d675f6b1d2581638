/*
 * Holds a Gson-mapped coupon summary for an account, extending ErrorBean, with two read-only
 * getters that wrap the nullable flag and count.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero

data class AccountCouponInfoBean(
    @SerializedName("timeZone")
    var timeZone: String? = null,
    @SerializedName("todayExpired")
    var todayExpired: Boolean? = null,
    @SerializedName("unUsedCount")
    var unUsedCount: Int? = null,
    @SerializedName("redEnvelope")
    var redEnvelope: AccountCouponInfoChildBean? = null
) : ErrorBean() {

    /**
     * Recomputed on every read, so later changes to todayExpired show through.
     */
    val safeTodayExpired: Boolean get() = todayExpired.booleanOrFalse

    val safeUnUsedCount: Int get() = unUsedCount.intOrZero
}
