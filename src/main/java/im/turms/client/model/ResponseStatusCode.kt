/*
 * Names the status codes that the driver and services compare against. Only isSuccessCode holds
 * logic, and any code outside 1000..1099 counts as a failure.
 */
package im.turms.client.model

/**
 * Status codes of the Turms protocol: 1000..1099 are successes, 100..199 are raised by the client itself.
 */
object ResponseStatusCode {
    // client
    const val CLIENT_SESSION_HAS_BEEN_CLOSED = 100
    const val REQUEST_TIMEOUT = 101
    const val CONNECT_FAILED = 102

    // server
    const val OK = 1000
    const val NO_CONTENT = 1001
    const val INVALID_REQUEST = 1100
    const val ILLEGAL_ARGUMENT = 1102
    const val UNAUTHORIZED = 1200
    const val LOGIN_AUTHENTICATION_FAILED = 2010
    const val GROUP_NOT_FOUND = 3000
    const val NOT_GROUP_MEMBER = 3001
    const val NOT_GROUP_MANAGER = 3002
    const val USER_BLOCKED_IN_GROUP = 3403
    const val ALREADY_GROUP_MEMBER = 3607
    const val GROUP_IS_MUTED = 5005
    const val MEMBER_IS_MUTED = 5007
    const val MESSAGE_NOT_FOUND = 5200

    /**
     * null is a failure; for example, 1001 (NO_CONTENT) succeeds while 1100 (INVALID_REQUEST) does
     * not.
     */
    fun isSuccessCode(code: Int?): Boolean = code != null && code in 1000..1099
}
