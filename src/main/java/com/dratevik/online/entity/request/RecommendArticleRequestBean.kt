/*
 * Request body for recommended articles: a total count, the last seen ID and a field.
 */
package com.dratevik.online.entity.request

data class RecommendArticleRequestBean(
    var total: Int,
    var lastID: Int,
    var field: String,

    )
