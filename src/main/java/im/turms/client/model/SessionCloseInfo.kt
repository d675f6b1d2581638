package im.turms.client.model

/**
 * Why the session ended: the status the server sent (or a client code) and the error, if any.
 */
data class SessionCloseInfo(
    val closeStatus: Int,
    val reason: String?,
    val cause: Throwable?
)
