package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/** A message of a msgtype with no model of its own (m.file, m.emote...). */
data class MessageDefaultContent(
    override val msgType: String,
    override val body: String,
    override val relatesTo: RelationDefaultContent? = null,
    override val newContent: Map<String, Any?>? = null
) : MessageContent
