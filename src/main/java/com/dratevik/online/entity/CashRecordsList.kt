/*
 * One cash record's amounts, order number and time, all defaulting to null.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class CashRecordsList(
    var amount: Double? = null,
    var orderNumber: String? = null,
    var plusAmount: Double? = null,
    var time: String? = null,
) : ErrorBean()
