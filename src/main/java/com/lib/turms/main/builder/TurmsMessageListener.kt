/*
 * Callback contract for session traffic: chat messages with their addition, raw notification
 * requests, and changes between online and offline with close details.
 */
package com.lib.turms.main.builder

import im.turms.client.model.MessageAddition
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.request.TurmsRequest

interface TurmsMessageListener {
    fun message(message: Message, addition: MessageAddition)
    fun notification(message: TurmsRequest)
    fun online()
    fun offline(closeInfo: SessionCloseInfo)
}
