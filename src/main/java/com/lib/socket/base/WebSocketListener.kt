/*
 * Receives OkHttp websocket events for one socket kind, tracks the connection's ready state, and
 * forwards opens, closes, failures and messages to WebSocketHelper. Opening starts a PingUtil
 * heartbeat whose failures go to WebSocketHelper.onPingFailed; closing or failure stops it. Binary
 * frames are gunzipped into UTF-8 text and then handled like text frames. After detachHelper,
 * opens are ignored and failures are no longer reported, while closes and messages still reach
 * WebSocketHelper's static handlers.
 */
package com.lib.socket.base

import com.lib.socket.WebSocketHelper
import com.lib.socket.util.PingUtil
import com.lib.socket.util.logError
import com.lib.socket.util.logErrorThrowable
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

internal class WebSocketListener(private var webSocketHelper: WebSocketHelper?, private val type : SocketTypeExt) : okhttp3.WebSocketListener() {
    private val pingUtil = PingUtil(type).apply {
        callback = WebSocketHelper::onPingFailed
    }

    /**
     * Starts as NOT_YET_CONNECTED and only changes inside this listener's callbacks.
     */
    var readyState = ReadyState.NOT_YET_CONNECTED
        private set
    val isClosed get() = readyState == ReadyState.CLOSED
    val isClosing get() = readyState == ReadyState.CLOSING
    val isOpen get() = readyState == ReadyState.OPEN

    @kotlin.jvm.Throws(IOException::class)
    private fun decompressToString(compressed: ByteArray): String? {
        var result: String? = null
        var inputStream: ByteArrayInputStream? = null
        var gzipInputStream: GZIPInputStream? = null
        var reader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            inputStream = ByteArrayInputStream(compressed)
            gzipInputStream = GZIPInputStream(inputStream)
            reader = InputStreamReader(gzipInputStream, "UTF-8")
            bufferedReader = BufferedReader(reader)

            val sb = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            result = sb.toString()
        } catch (e: Exception) {
            e.logErrorThrowable()
        } finally {
            bufferedReader?.close()
            reader?.close()
            gzipInputStream?.close()
            inputStream?.close()
        }
        return result
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        readyState = ReadyState.CLOSED
        pingUtil.stop()
        // Every close reported from here is passed with remote = false.
        WebSocketHelper.onClose(type, code, reason, remote = false)
        "Socket ($type) State onClosed ".logError()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        readyState = ReadyState.CLOSING
        "Socket ($type) State onClosing ".logError()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        readyState = ReadyState.CLOSED
        pingUtil.stop()
        // Goes through the instance helper, so failures that arrive after detachHelper are not
        // forwarded.
        webSocketHelper?.onError(type, t, response)
        "Socket ($type) State onFailure $t ".logError()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            // A handling error is logged rather than thrown back into OkHttp's callback.
            WebSocketHelper.handleMessage(type, text)
        } catch (e: Exception) {
            e.logErrorThrowable()
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        try {
            val text = decompressToString(bytes.toByteArray())
            WebSocketHelper.handleMessage(type, text)
        } catch (e: Exception) {
            e.logErrorThrowable()
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // A detached listener ignores the open: the state is not changed and no ping is started.
        webSocketHelper ?: return
        readyState = ReadyState.OPEN
        WebSocketHelper.onOpen(type)
        pingUtil.start()
        "Socket ($type) State onOpen ".logError()
    }

    fun stopPing() = pingUtil.stop()
    fun detachHelper() { webSocketHelper = null }
}
