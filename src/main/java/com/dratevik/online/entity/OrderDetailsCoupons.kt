/*
 * Serializable coupon record for order details; all three fields default to null.
 */
package com.dratevik.online.entity

import java.io.Serializable

data class OrderDetailsCoupons(
    var cash: String? = null,
    var count: Int? = null,
    var id: Int? = null
): Serializable
