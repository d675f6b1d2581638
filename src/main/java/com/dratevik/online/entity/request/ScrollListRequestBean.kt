/*
 * Carries three optional integer ids, each null unless set, for a scroll list request.
 */
package com.dratevik.online.entity.request

data class ScrollListRequestBean(
    var liveId: Int? = null,
    var configId: Int? = null,
    var activityId: Int? = null
)
