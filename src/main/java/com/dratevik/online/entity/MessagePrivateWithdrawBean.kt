/*
 * Holds ten nullable, mutable properties that all default to null, so an instance can be built
 * empty and filled in later; generated equality and copy cover every field.
 */
package com.dratevik.online.entity

data class MessagePrivateWithdrawBean(
    var title: String? = null,
    var imgUrl: String? = null,
    var currencySymbol: String? = null,
    var orderId: String? = null,
    var cashConvert: String? = null,
    var cash: String? = null,
    var status: Int? = null,
    var finishTime: Long? = null,
    var accountNo: String? = null,
    var remark: String? = null,
)
