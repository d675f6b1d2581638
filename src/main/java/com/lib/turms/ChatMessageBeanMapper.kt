/*
 * Maps each Message to a MessageBean, passing chatId as the second argument only for private chats
 * and null for group chats.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.MessageBean

import im.turms.client.model.proto.model.message.Message

/**
 * 将消息映射为MessageBean
 */
internal class ChatMessageBeanMapper(private val isGroupMessage: Boolean, private val chatId: Long) : Function1<Message, MessageBean?> {

    override fun invoke(it: Message): MessageBean? {
        return MessageBean(it, if (!isGroupMessage) chatId else null)
    }
}
