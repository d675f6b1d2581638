/*
 * Request body of optional activity, live, config, source and room identifiers, each null by
 * default.
 */
package com.dratevik.online.entity.request

data class ActivityAddRequestBean(
    var activityId: Int? = null,
    var liveId: Int? = null,
    var configId: Int? = null,
    var sourceType: Int? = null,
    var roomId: String? = null
)
