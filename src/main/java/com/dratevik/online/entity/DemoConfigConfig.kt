package com.dratevik.online.entity

/**
 * 人工配置
 */
data class DemoConfigConfig(
    //最大额度
    var maxAmount: String? = null,
    //最小额度
    var minAmount: String? = null,
    //提前续期天数
    var remindDays: String? = null,
    //续期天数
    var renewalDays: String? = null,
    //vip特权 true 是有权限 false 没有权限
    var isPrivilegeVip: Boolean? = null
)
