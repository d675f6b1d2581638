/*
 * Holds one page of article group contents with paging flags and counts, each nullable and null by
 * default.
 */
package com.dratevik.online.entity

data class ArticleGroupContentsList(
    var firstPage: Boolean? = null,
    var lastPage: Boolean? = null,
    var list: List<ArticleGroupContents>? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalRow: Int? = null
) {
    /**
     * Two fixed type codes, 1 and 2, kept outside any instance.
     */
    companion object{
        const val TYPE_OLD = 1
        const val TYPE_NEW = 2
    }
}
