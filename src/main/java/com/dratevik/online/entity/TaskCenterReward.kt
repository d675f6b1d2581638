package com.dratevik.online.entity

/**
 * 领取奖励
 */
data class TaskCenterReward(
    var name: String? = null
)
