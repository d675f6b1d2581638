package com.dratevik.online.utils

import com.dratevik.online.base.bean.EventBusBean

/**
 * 创建一个事件监听接口
 */
interface OnEventListener {
    /**
     * 事件的接受
     */
    fun onEvent(event: EventBusBean<*>)
}
