/*
 * Wraps a nullable list of cash records in an ErrorBean response.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class CashRecordsBean(
    var records: MutableList<CashRecordsList>? = null,
) : ErrorBean()
