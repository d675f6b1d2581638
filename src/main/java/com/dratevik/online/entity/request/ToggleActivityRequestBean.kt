/*
 * Groups three nullable Int identifiers, activityId, liveId and configId, all defaulting to null.
 */
package com.dratevik.online.entity.request

data class ToggleActivityRequestBean(
    var activityId: Int? = null,
    var liveId: Int? = null,
    var configId: Int? = null
)
