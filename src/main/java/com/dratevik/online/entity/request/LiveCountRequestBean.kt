/*
 * Mutable request body reporting a live-room count event; every field is nullable and defaults to
 * null.
 */
package com.dratevik.online.entity.request

data class LiveCountRequestBean(
    /** 【1:进入直播间2:退出直播间】 */
    var type:Int? = null,
    var activityId:Int? = null,
    var liveId:Int? = null,
    var deviceId:String? = null,
    /** 【1:直播观看2:离开直播3:进入直播间讨论4:进入聊天室】 */
    var enterChat:Int? = null
)
