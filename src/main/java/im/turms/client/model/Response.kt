package im.turms.client.model

/**
 * The outcome of one request: the server's code and the data the client took from the notification.
 */
data class Response<T>(
    val requestId: Long?,
    val code: Int,
    val data: T
)
