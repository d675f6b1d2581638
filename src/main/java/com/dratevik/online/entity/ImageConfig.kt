package com.dratevik.online.entity

/**
 * 影像配置
 * */
data class ImageConfig(
        var backEnabled: Int? = null,
        var frontEnabled: Int? = null,
        var handheldEnabled: Int? = null,
        var type: Int? = null
)
