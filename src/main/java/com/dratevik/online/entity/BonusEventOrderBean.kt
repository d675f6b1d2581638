/*
 * Carries one bonus event order; every field is nullable and defaults to null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize serializes only these constructor properties, not state inherited from ErrorBean.
 */
@Parcelize
data class BonusEventOrderBean(
    var id: Int? = null,
    var orderNumber: String? = null,
    var cash: Double? = null,
    var payId: Int? = null,
    var validTime: Long? = null,
    var gear: Double? = null,
    var perAmount: Double? = null,
) : ErrorBean(), Parcelable
