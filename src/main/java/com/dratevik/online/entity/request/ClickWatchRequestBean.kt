/*
 * Request holding activity id, record id and device id, all nullable.
 */
package com.dratevik.online.entity.request

data class ClickWatchRequestBean(
    var activityId: Int? = null,
    var id: Int? = null,
    var deviceId: String? = null
)
