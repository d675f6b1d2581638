/*
 * Parcelable holder of order-details parameters: @Parcelize generates the parceling code, so an
 * instance can travel in a Bundle.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDetailsBundleBean(var type: Int? = null,
                                  var orderId: String? = null,
                                  var login: String? = null,
                                  var source: Int? =null): Parcelable
