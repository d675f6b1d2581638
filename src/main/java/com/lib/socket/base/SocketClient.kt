/*
 * Opens one OkHttp WebSocket for a SocketTypeExt as soon as a SocketClient is constructed, using
 * the shared defaultClient. A WebSocketListener built from the same helper and type receives the
 * socket's events. The state getters read the listener, not the socket. stop clears the helper,
 * stops pinging, detaches the listener's helper, and then cancels and closes the socket.
 */
package com.lib.socket.base

import com.lib.socket.WebSocketHelper
import com.lib.socket.config.SocketConfig
import com.lib.socket.util.logErrorThrowable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class SocketClient(
    val type: SocketTypeExt,
    val url: String,
    var helper: WebSocketHelper?,
) {
    /**
     * This must stay declared above the init block: properties initialise in order, and
     * createWebSocket hands this listener to newWebSocket.
     */
    internal val listener: WebSocketListener = WebSocketListener(helper, type)
    val socket: WebSocket

    /**
     * The client is shared and mutable, and it is read only in createWebSocket. Replacing it
     * affects only sockets created afterwards.
     */
    companion object {
        @JvmField
        var defaultClient: OkHttpClient = OkHttpClient.Builder().build()
    }

    init {
        socket = createWebSocket()
    }

    fun closeSocket(code: Int, reason: String): Boolean =
        try {
            socket.cancel()
            socket.close(code, reason)
        } catch (e: Exception) {
            e.logErrorThrowable()
            // Any exception from cancel or close is logged and reported as false rather than
            // thrown.
            false
        }

    fun stop(): Boolean {
        helper = null
        listener.stopPing()
        listener.detachHelper()
        return closeSocket(1000, "stop_manually")
    }

    fun createWebSocket(): WebSocket {
        val socketType = type.type
        var params = ""
        val config = SocketConfig.instance
        val accounts = config.accounts[socketType]
        // The login parameter is added only when the ext type maps to a SocketType that has an
        // account entry. With an account of 123 the URL becomes url?uuid=<deviceId>&login=123.
        if (socketType != null && accounts != null) {
            params = "&login=${accounts.account}"
        }
        val request = Request.Builder()
            .url("$url?uuid=${config.deviceId}$params")
            .build()
        return defaultClient.newWebSocket(request, listener)
    }

    val readyState: ReadyState get() = listener.readyState

    val isClosed: Boolean get() = listener.isClosed

    val isClosing: Boolean get() = listener.isClosing

    val isOpen: Boolean get() = listener.isOpen

    fun isConnected(): Boolean = isOpen

    /**
     * The hash is prepended to the message with no separator, so the receiver must know its
     * length.
     */
    fun sendMessage(hash: String, msg: String): Boolean = socket.send(hash + msg)
}
