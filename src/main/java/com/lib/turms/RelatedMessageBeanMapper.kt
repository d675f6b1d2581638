/*
 * Maps each Message to a MessageBean and picks the other party of a private chat out of a given
 * set of user ids.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.MessageBean

import im.turms.client.model.proto.model.message.Message

/**
 * 将消息映射为MessageBean
 */
internal class RelatedMessageBeanMapper(private val relatedUserIds: Set<Long>?) : Function1<Message, MessageBean?> {

    override fun invoke(message: Message): MessageBean? {
        // 找出聊天对象：群聊时为 null，私聊时取 relatedUserIds 中的发送方或接收方
        val relatedUserId = if (relatedUserIds.isNullOrEmpty() || message.hasGroupId()) {
            null
        } else {
            // Sender is checked before recipient, so with set {5, 9}, sender 5 and recipient 9 the
            // result is 5; if neither id is in the set, the result is null.
            if (relatedUserIds.contains(message.senderId)) {
                message.senderId
            } else if (relatedUserIds.contains(message.recipientId)) {
                message.recipientId
            } else {
                null
            }
        }
        return MessageBean(message, relatedUserId)
    }
}
