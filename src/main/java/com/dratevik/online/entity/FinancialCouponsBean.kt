/*
 * Response holding coupons and a member status. The getters return the first coupon of type 1 or
 * type 2, or null when the list is null or has no such coupon.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinancialCouponsBean(
    val coupons: List<FinancialCoupon?>? = null,
    val memberStatus: Int? = null
) : ErrorBean(), Parcelable {
    val newCouponsBean: FinancialCoupon? get() {
        return coupons?.find { it?.couponType == 1 }
    }

    val oldCouponsBean: FinancialCoupon? get() {
        return coupons?.find { it?.couponType == 2 }
    }
}
