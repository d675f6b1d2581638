package com.dratevik.online.entity

/**
 * 拿币天数
 */
data class DemoCountdownInfo(

    //到期剩余天数
    var remainingDays: Int? = null,

    //到期时间
    var expirationTime: String? = null,

    //申请次数
    var applyCount: Int? = null

)
