/*
 * Carries only a page number and page size, both required, with no defaults.
 */
package com.dratevik.online.entity.request

data class EconomicTradeNewsRequestBean(
    var pageNum: Int,
    var pageSize: Int
)
