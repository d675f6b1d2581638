/*
 * Names a live, with location defaulting to 0 and uuid to null.
 */
package com.dratevik.online.entity.request

data class LiveRewardInfoRequestBean(

    var liveId: Int?,
    var location:Int?=0,
    var uuid:String? = null
)
