/*
 * Wraps each private conversation in a ReadMessageBean through its constructor, with no extra
 * state or filtering.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.ReadMessageBean

import im.turms.client.model.proto.model.conversation.PrivateConversation

internal object PrivateConversationBeanMapper : Function1<PrivateConversation, ReadMessageBean?> {

    override fun invoke(it: PrivateConversation) = ReadMessageBean(it)
}
