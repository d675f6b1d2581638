/*
 * Holds only the first recharge time, kept as a nullable string.
 */
package com.dratevik.online.entity

data class RechargeStatusBean(
    // 首冲时间
    var firstRechargeTime: String? = null
)
