package com.dratevik.online.entity

import java.io.Serializable

/**
 * 动态开关配置
 */
data class DynamicSwitchMapBean(
    val typingStatusTriggerInterval: Long? = null
) : Serializable
