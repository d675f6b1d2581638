/*
 * Models the content of an m.image message; info and url stay null when the event lacks them.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/** An m.image message: the picture's mxc:// address and its size. */
data class MessageImageContent(
    override val msgType: String,
    override val body: String,
    val info: ImageInfo? = null,
    val url: String? = null,
    override val relatesTo: RelationDefaultContent? = null,
    override val newContent: Map<String, Any?>? = null
) : MessageContent

/**
 * Width, height and size default to 0 when missing, so a 0 cannot be told apart from a real zero.
 */
data class ImageInfo(
    val mimeType: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val size: Int = 0
)
