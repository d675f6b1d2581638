package org.gallarel.android.sdk.api.session.room.model.message

/** A message that may carry a formatted (HTML) body beside its plain body. */
interface MessageContentWithFormattedBody : MessageContent {
    val format: String?
    val formattedBody: String?
}
