/*
 * Records who read a private conversation, whose conversation it was, and when; the secondary
 * constructor copies these three fields from a PrivateConversation.
 */
package com.lib.turms.ui.partGeneral.bean

import im.turms.client.model.proto.model.conversation.PrivateConversation

data class ReadMessageBean(
    val ownerId: Long? = null,
    val targetId: Long? = null,
    val readDate: Long? = null
) {
    constructor(conversation: PrivateConversation) : this(
        conversation.ownerId,
        conversation.targetId,
        conversation.readDate
    )
}
