/*
 * Maps each Message to a MessageBean with the single-argument constructor, so no chat partner id
 * is supplied.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.MessageBean

import im.turms.client.model.proto.model.message.Message

/**
 * 将消息映射为MessageBean
 */
internal object MessageBeanMapper : Function1<Message, MessageBean?> {

    override fun invoke(message: Message): MessageBean? {
        return MessageBean(message)
    }
}
