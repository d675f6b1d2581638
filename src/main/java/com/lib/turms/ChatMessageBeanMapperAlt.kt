/*
 * Maps each Message to a MessageBean, attaching chatId only when the chat is private; group chats
 * pass null instead.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.MessageBean

import im.turms.client.model.proto.model.message.Message

/**
 * 将消息映射为MessageBean
 */
internal class ChatMessageBeanMapperAlt(private val isGroupMessage: Boolean, private val chatId: Long) : Function1<Message, MessageBean?> {

    override fun invoke(it: Message): MessageBean? {
        return MessageBean(it, if (!isGroupMessage) chatId else null)
    }
}
