/*
 * Carries live, task and type values, all nullable and none defaulted.
 */
package com.dratevik.online.entity.request

data class LiveRewardReceiveRequestBean(

    var liveId: Int?,
    var taskId:Int?,
    var type:Int?
)
