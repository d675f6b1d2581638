package com.dratevik.online.chat

/**
 * A chat message as the list shows it, made from a timeline event by toBaseMessage (MatrixUtil.kt):
 * senderInfo is the sender's display name ("nickname=avatarUrl"), timestamp the server time in ms, msgType and
 * body the message content's (null when the event has none).
 */
open class BaseMessage(
    val eventId: String,
    val localId: Long,
    val type: String,
    val senderId: String,
    val senderInfo: String?,
    val avatarUrl: String?,
    val timestamp: Long?,
    val msgType: String?,
    val body: String?
)
