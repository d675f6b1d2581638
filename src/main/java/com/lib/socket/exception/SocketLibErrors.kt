package com.lib.socket.exception

/**
 * Texts for the status codes the socket library's send calls return.
 */
object SocketLibErrors {
    fun messageFor(code: Int): String = when (code) {
        400 -> "socket request has no data to send ($code)"
        401 -> "socket account is not available ($code)"
        404 -> "socket is not connected ($code)"
        500 -> "socket message could not be sent ($code)"
        else -> "socket request failed ($code)"
    }
}
