package com.dratevik.online.entity

/**
 * 引导阶段数据
 */
data class TaskCenterStep(
    var name: String? = null,
    var description: String? = null,
    var imgUrl: String? = null
)
