package im.turms.client.exception

/**
 * A request that failed: the server's (or the client's) status code and reason.
 */
class ResponseException(
    val requestId: Long?,
    val code: Int,
    val reason: String?
) : RuntimeException("$code: $reason")
