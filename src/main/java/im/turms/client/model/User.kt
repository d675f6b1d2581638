package im.turms.client.model

/**
 * The account of the current session.
 */
data class User(
    val userId: Long,
    val password: String?
)
