/*
 * Paged integral record request; page size and number are required, member id optional.
 */
package com.dratevik.online.entity.request

data class IntegralRecordRequestBean(
    var pageSize: Int,
    var pageNum: Int,
    var memberIntegralId: String = ""
)
