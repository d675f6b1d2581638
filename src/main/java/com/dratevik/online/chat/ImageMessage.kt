/*
 * Models a chat message that carries an image: the common message fields are passed up to
 * BaseMessage, and this class keeps url as its own read-only property.
 */
package com.dratevik.online.chat

class ImageMessage(eventId: String,
                   localId: Long,
                   type: String,
                   sender: String, displayName: String?, avatarUrl: String?,
                   time: Long?,
                   msgType: String?,
                   contentBody: String?,
                   val url: String?,
                   width: Int?,
                   height: Int?) : BaseMessage(eventId, localId, type, sender, displayName, avatarUrl, time, msgType, contentBody)
