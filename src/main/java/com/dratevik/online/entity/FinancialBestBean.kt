package com.dratevik.online.entity

/**
 *    描述 : 理财
 */
data class FinancialBestBean(
    val interestRate: String? = null
)
