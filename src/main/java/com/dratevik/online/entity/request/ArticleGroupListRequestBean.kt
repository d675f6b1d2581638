/*
 * Paged request for one article group; every field is nullable, defaulting to null.
 */
package com.dratevik.online.entity.request

data class ArticleGroupListRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var groupId:Int?=null)
