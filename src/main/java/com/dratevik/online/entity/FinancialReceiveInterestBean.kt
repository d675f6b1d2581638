/*
 * Response carrying an optional clickUrl beside the inherited ErrorBean fields.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class FinancialReceiveInterestBean(
    val clickUrl: String? = null
) : ErrorBean()
