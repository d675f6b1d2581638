package com.dratevik.online.ui.live.helper

import com.dratevik.online.base.bean.ErrorBean

/**
 * Every field defaults to null, so an instance can be built with no arguments and filled in later.
 */
data class ChatroomStatusMessageBean(
    var deliveryDate: String? = null,  // 送達時間
    var id: String? = null,            // 消息 ID
    var isGroupMessage: Boolean? = null, // 是否為群組消息
    var isSystemMessage: Boolean? = null, // 是否為系統消息
    var senderId: String? = null,      // 發送者 ID
    var targetId: String? = null,      // 目標 ID
    var text: String? = null,           // 消息內容
    var createTime : Long? = null
) : ErrorBean()
