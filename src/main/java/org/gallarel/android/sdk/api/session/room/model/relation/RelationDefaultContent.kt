package org.gallarel.android.sdk.api.session.room.model.relation

/** A message's "m.relates_to": an edit ("m.replace") or annotation, or a reply ("m.in_reply_to"). */
data class RelationDefaultContent(
    val type: String? = null,
    val eventId: String? = null,
    val inReplyTo: ReplyToContent? = null,
    val option: Int? = null
)
