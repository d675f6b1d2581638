/*
 * Holds nullable expiration time, remindDays as a string and renewalDays as an integer.
 */
package com.dratevik.online.entity.request

data class DemoRenewalInfo(
    // 到期时间
    var expirationTime: String? = null,
    // 天数
    var remindDays: String? = null,
    // 续期天数
    var renewalDays: Int? = null
)
