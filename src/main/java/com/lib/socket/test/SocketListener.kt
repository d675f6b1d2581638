/*
 * Receives events for one WebSocket of a given socket type and passes them to a TestSocketHelper,
 * tagged with that type. Text frames go through unchanged, while binary frames are read as GZIP
 * data, inflated to a UTF-8 string and then passed on. A connected flag is set on open and cleared
 * on failure, and isConnected reports it. After detach clears the helper, open and message events
 * return early, but failure events still clear the flag and log.
 */
package com.lib.socket.test

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.util.logError
import com.lib.socket.util.logErrorThrowable
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream

class SocketListener(
    private var helper: TestSocketHelper?,
    private val type: SocketTypeExt
) : WebSocketListener() {

    private var connected: Boolean = false


    // Unzips a GZIP payload into a UTF-8 string; returns null when reading fails
    private fun decompress(compressed: ByteArray): String? {
        var result: String? = null
        var inputStream: ByteArrayInputStream? = null
        var gis: GZIPInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var reader: BufferedReader? = null
        try {
            inputStream = ByteArrayInputStream(compressed)
            gis = GZIPInputStream(inputStream)
            inputStreamReader = InputStreamReader(gis, "UTF-8")
            reader = BufferedReader(inputStreamReader)

            // readLine drops line breaks, so a payload "a\nb" comes out as "ab".
            result = buildString {
                var line: String?
                while (run {
                        line = reader?.readLine();line
                    } != null) {
                    append(line)
                }
            }
        } catch (e: Exception) {
            // On any error result stays null, and the finally block still closes each stream that
            // was opened, outermost reader first.
            e.logErrorThrowable()
        } finally {
            reader?.close()
            inputStreamReader?.close()
            gis?.close()
            inputStream?.close()
        }
        return result
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Returns before setting connected, so an open that arrives after detach leaves
        // isConnected false.
        helper ?: return
        connected = true
        helper?.onConnected(type)
        logError("Socket ($type) State onOpen ")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        helper ?: return
        try {
            helper?.onMessage(type, text)
        } catch (e: Exception) {
            e.logErrorThrowable()
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        helper ?: return
        try {
            decompress(bytes.toByteArray()).also {
                helper?.onMessage(type, it)
            }
        } catch (e: Exception) {
            e.logErrorThrowable()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        connected = false
        helper?.onSocketError(type, t, response)
        logError("Socket ($type) State onFailure $t ")
    }

    fun detach() {
        helper = null
    }

    fun isConnected(): Boolean {
        return connected
    }
}
