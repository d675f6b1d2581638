/*
 * Request bean of nullable ids plus page size and number, all defaulting to null.
 */
package com.dratevik.online.entity.request

data class WinnerListRequestBean (
    var liveId: Int? = null,
    var configId: Int? = null,
    var activityId: Int? = null,
    var pageSize: Int? = null,
    var pageNumber: Int? = null,
)
