package im.turms.client.model

/**
 * What came with a relayed message besides the message itself.
 */
data class MessageAddition(
    val requesterId: Long?
)
