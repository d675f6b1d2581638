package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * 影像认证配置数据
 * */
data class ImageAuthConfigBean(
        // 证件列表配置
        var configList: List<ImageConfig>? = null,
        // 示例图片
        var figureList: List<ImageFigure>? = null
): ErrorBean()
