package com.dratevik.online.entity

/**
 *
 *description：注销账户冷静期数据
 */
data class DelAccountEnabledBean(
    var calmTime: String? = "48",
    var enabled: Int? = null
)
