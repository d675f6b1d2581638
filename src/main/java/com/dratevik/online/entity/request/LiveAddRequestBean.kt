/*
 * Mutable request body for adding a live entry; every field defaults to null.
 */
package com.dratevik.online.entity.request

data class LiveAddRequestBean(
    /**
     * eth/btc
     */
    var symbol:String? = null,
    var liveId:Int? = null,
    var configId:Int ? = null,
    var activityId:Int? = null,
    /**
     * 1涨 0.跌
     */
    var direction:Int? = null
)
