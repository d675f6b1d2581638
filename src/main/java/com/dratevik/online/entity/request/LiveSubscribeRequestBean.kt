/*
 * Holds a nullable enabled value plus activity and live IDs, each defaulting to null.
 */
package com.dratevik.online.entity.request

data class LiveSubscribeRequestBean(
    var enabled: Int? = null,
    var activityId: Int? = null,
    var liveId: Int? = null

)
