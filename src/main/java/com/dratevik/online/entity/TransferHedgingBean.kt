/*
 * Describes a popup: whether to show it, its title, text, image link, and a button with its target
 * link, extending ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class TransferHedgingBean(
    var showPop: Int? = null, // 是否显示弹窗
    var title: String? = null, // 弹窗标题
    var text: String? = null, // 提示文本
    var imgUrl: String? = null, // 跳转图片链接
    var btnTitle: String? = null, // 按钮标题
    var clickUrl: String? = null // 按钮跳转链接
) : ErrorBean() {
}
