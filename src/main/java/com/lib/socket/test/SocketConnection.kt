/*
 * Opens one OkHttp WebSocket as soon as an instance is built, using a client shared by all
 * instances, and routes its events to a SocketListener made from the same helper and type. The URL
 * gets a uuid query made of the configured device id, "-test-" and the tag. stop clears the helper
 * here and in the listener before closing, so later events reach no helper.
 */
package com.lib.socket.test

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.config.SocketConfig
import com.lib.socket.util.logErrorThrowable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class SocketConnection(
    private val type: SocketTypeExt,
    private val url: String,
    private var helper: TestSocketHelper?,
    private val tag: String
) {

    /**
     * Must stay above webSocket: connect() runs during construction and passes this listener, so
     * reordering would hand it null.
     */
    val listener = SocketListener(helper, type)

    private val webSocket = connect()

    companion object {
        var client = OkHttpClient.Builder().build()
    }

    fun close(code: Int, reason: String): Boolean {
        return try {
            webSocket.cancel()
            webSocket.close(code, reason)
        } catch (e: Exception) {
            e.logErrorThrowable()
            false
        }
    }

    fun stop(): Boolean {
        helper = null
        listener.detach()
        return close(1000, "stop_manually")
    }

    fun connect(): WebSocket {
        val request =
            Request.Builder().url("$url?uuid=${SocketConfig.instance.deviceId}-test-$tag").build()
        return client.newWebSocket(request, listener)
    }

    fun isConnected(): Boolean {
        return listener.isConnected()
    }

    /**
     * The hash is a plain prefix with no separator, e.g. hash "ab" and msg "{}" go out as "ab{}".
     */
    fun send(hash: String, msg: String): Boolean {
        return webSocket.send(hash + msg)
    }
}
