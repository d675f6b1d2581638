package com.dratevik.online.entity

/**
 * 图片示例
 * */
data class ImageFigure(
        var imgType: Int? = null,
        var imgUrl: String? = null,
        var title: String? = null,
        var type: Int? = null,
        var darkImage: String? = null
)
