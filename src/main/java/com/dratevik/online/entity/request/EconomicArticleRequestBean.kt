/*
 * Carries product and chain filters, each defaulting to an empty string, plus required paging
 * numbers.
 */
package com.dratevik.online.entity.request

data class EconomicArticleRequestBean(
    var product: String = "",
    var chain: String = "",
    var pageNum: Int,
    var pageSize: Int
)
