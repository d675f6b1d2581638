/*
 * Request body holding only an optional room id, null by default.
 */
package com.dratevik.online.entity.request

data class LatestLiveRequestBean(
    var roomId:String? = null
)
