/*
 * Holds one page of article groups with the same nullable paging fields, all null by default.
 */
package com.dratevik.online.entity

data class ArticleGroupList(
    var firstPage: Boolean? = null,
    var lastPage: Boolean? = null,
    var list: List<ArticleGroup>? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalRow: Int? = null
)
