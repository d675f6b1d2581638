package com.dratevik.online.entity

/**
 * isBuy has no default, so every construction must pass it.
 */
data class OpenConfirmBean(
    var openCounting: String = "",
    var margin: String = "",//保证金
    var commission: String = "",//佣金
    var discount: String = "",//折扣
    var isBuy: Boolean,//是否买
    var symbolName: String = "",//名称
    var volumes: String = "",//手数
    var pendingType: String = "",//挂单类型
    var stopCounting: String = ""
)
