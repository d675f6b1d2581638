package org.gallarel.android.sdk.api.session.events.model

import org.gallarel.android.sdk.internal.session.events.ContentMapper

/** An event's JSON content, as read from the homeserver. */
typealias Content = Map<String, @JvmSuppressWildcards Any>

/**
 * A room event (client-server event format).
 */
data class Event(
    val type: String,
    val eventId: String? = null,
    val content: Content? = null,
    val prevContent: Content? = null,
    val originServerTs: Long? = null,
    val senderId: String? = null,
    val stateKey: String? = null,
    val roomId: String? = null,
    /** unsigned.transaction_id: set on the sender's own events, ties them to their local echo. */
    val transactionId: String? = null
) {
    /** The content as shown (rooms here are not encrypted, so it is [content]). */
    val clearContent: Content?
        get() = content

    fun isStateEvent(): Boolean = stateKey != null
}

/**
 * The content as a model class (MessageContent and its kinds, PowerLevelsContent...); null when it is absent or
 * does not fit (or throws, with [catchError] false).
 */
inline fun <reified T> Content?.toModel(catchError: Boolean = true): T? {
    return ContentMapper.map(this, T::class.java, catchError)
}
