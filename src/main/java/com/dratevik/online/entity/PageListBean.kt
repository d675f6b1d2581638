/*
 * Open generic paging wrapper holding one page's items of type T, with page flags and totals.
 */
package com.dratevik.online.entity

open class PageListBean<T>(
    var firstPage: Boolean? = null,
    var lastPage: Boolean? = null,
    var list: List<T>? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalRow: Int? = null
)
