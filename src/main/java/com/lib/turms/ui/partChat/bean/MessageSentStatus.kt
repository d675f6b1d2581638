/*
 * Lists a message's send state, each with its integer code.
 */
package com.lib.turms.ui.partChat.bean

/**
 * 0 发送中 1已发送 -1 发送失败;
 * */
enum class MessageSentStatus(val type: Int){
    Sending(type=0),
    Success(type=1),
    Failed(-1),
}
