/*
 * Keeps one socket to the gateway and matches requests to responses over it. connect opens the
 * socket with retries, then starts a daemon reader thread and a heartbeat coroutine. send stamps a
 * fresh id, parks a deferred in pending, writes the frame and waits. The reader completes the
 * matching deferred or hands id-less notifications to notificationListeners. When the stream ends
 * it closes the socket, fails every pending request and tells closeListeners.
 */
package im.turms.client.driver

import im.turms.client.exception.ResponseException
import im.turms.client.model.ResponseStatusCode
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

/**
 * The TCP connection to the Turms gateway. Each frame is a length-delimited protobuf message: TurmsRequest from the
 * client, TurmsNotification from the server. A response carries the request id; a relayed request is a notification;
 * an empty frame is a heartbeat.
 */
class TurmsDriver(
    private val host: String,
    private val port: Int,
    private val connectTimeoutMillis: Int,
    private val requestTimeoutMillis: Int,
    private val heartbeatIntervalMillis: Int,
    private val maxRetryCount: Int,
    context: CoroutineContext?
) {
    /**
     * SupervisorJob keeps a failed child from cancelling the scope; without a given context the
     * heartbeat runs on Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + (context ?: Dispatchers.IO))
    private val requestIds = AtomicLong()
    /**
     * One entry per request awaiting its response, keyed by request id. send removes its own entry
     * whatever the outcome, so a response that arrives late finds nothing and is dropped.
     */
    private val pending = ConcurrentHashMap<Long, CompletableDeferred<TurmsNotification>>()
    /**
     * Volatile because the reader thread, the heartbeat and callers all read it.
     */
    @Volatile private var socket: Socket? = null
    private var output: OutputStream? = null
    private var heartbeat: Job? = null
    internal val notificationListeners = CopyOnWriteArrayList<(TurmsNotification) -> Unit>()
    internal val closeListeners = CopyOnWriteArrayList<(SessionCloseInfo) -> Unit>()
    /** Relayed requests and messages reach the listeners on the app's main thread where it has one: the app's
     *  listeners update its screens from them. */
    private val mainThread = android.os.Looper.getMainLooper()?.let { android.os.Handler(it) }

    val isConnected: Boolean
        get() = socket?.let { it.isConnected && !it.isClosed } ?: false

    suspend fun connect() = withContext(Dispatchers.IO) {
        if (isConnected) return@withContext
        var attempt = 0
        while (true) {
            val s = Socket()
            try {
                s.connect(InetSocketAddress(host, port), connectTimeoutMillis)
                s.tcpNoDelay = true
                output = s.getOutputStream()
                socket = s
                break
            } catch (e: IOException) {
                s.close()
                // attempt counts failures. With maxRetryCount 0 the first failure throws; with 2
                // the third does. That makes maxRetryCount + 1 tries, back to back with no pause.
                if (attempt++ >= maxRetryCount) {
                    throw ResponseException(null, ResponseStatusCode.CONNECT_FAILED, e.toString())
                }
            }
        }
        val s = socket!!
        // The reader blocks on the socket, so it gets its own thread; as a daemon it does not keep
        // the process alive.
        Thread({ read(s) }, "turms-reader").apply { isDaemon = true }.start()
        heartbeat = scope.launch {
            while (isActive && isConnected) {
                delay(heartbeatIntervalMillis.toLong())
                try {
                    // A single zero byte is a delimited frame of length 0, the empty heartbeat
                    // frame; the first one goes out only after a full interval.
                    write { it.write(0) }
                } catch (e: IOException) {
                    // the reader sees the broken socket and closes the session
                }
            }
        }
    }

    /**
     * Sends the request and waits for its response; a code other than a success one is thrown as ResponseException.
     */
    suspend fun send(request: TurmsRequest.Builder): TurmsNotification {
        if (!isConnected) {
            throw ResponseException(null, ResponseStatusCode.CLIENT_SESSION_HAS_BEEN_CLOSED, "not connected")
        }
        val requestId = requestIds.incrementAndGet()
        val deferred = CompletableDeferred<TurmsNotification>()
        // Registered before writing, so a response that comes back quickly already finds its
        // deferred.
        pending[requestId] = deferred
        try {
            withContext(Dispatchers.IO) {
                write { request.setRequestId(requestId).build().writeDelimitedTo(it) }
            }
            // No response within requestTimeoutMillis becomes REQUEST_TIMEOUT. If the reader fails
            // the deferred on close, await throws that ResponseException instead.
            val notification = withTimeoutOrNull(requestTimeoutMillis.toLong()) { deferred.await() }
                ?: throw ResponseException(requestId, ResponseStatusCode.REQUEST_TIMEOUT, "no response")
            // For example, code 1001 passes, while 3001 is thrown with the server's reason.
            if (!ResponseStatusCode.isSuccessCode(notification.code)) {
                throw ResponseException(requestId, notification.code, notification.reason)
            }
            return notification
        } catch (e: IOException) {
            throw ResponseException(requestId, ResponseStatusCode.CLIENT_SESSION_HAS_BEEN_CLOSED, e.toString())
        } finally {
            pending.remove(requestId)
        }
    }

    private fun write(block: (OutputStream) -> Unit) {
        val out = output ?: throw IOException("not connected")
        // Locking on the stream keeps a heartbeat byte from landing inside a request frame when
        // both write at once.
        synchronized(out) {
            block(out)
            out.flush()
        }
    }

    private fun read(s: Socket) {
        var closeStatus = ResponseStatusCode.CLIENT_SESSION_HAS_BEEN_CLOSED
        var reason: String? = null
        var cause: Throwable? = null
        try {
            val input = s.getInputStream()
            while (true) {
                // null means the stream ended cleanly, which leaves the client close code in
                // closeStatus.
                val notification = TurmsNotification.parseDelimitedFrom(input) ?: break
                // A zero-length frame parses to the default instance: a heartbeat, with nothing to
                // deliver.
                if (notification == TurmsNotification.getDefaultInstance()) continue
                if (notification.hasCloseStatus()) {
                    closeStatus = notification.closeStatus
                    reason = notification.reason
                    break
                }
                if (notification.hasRequestId()) {
                    pending[notification.requestId]?.complete(notification)
                } else {
                    val deliver = Runnable { notificationListeners.forEach { it(notification) } }
                    // Without a main looper the listeners run on this reader thread, so a slow
                    // listener delays reading.
                    mainThread?.post(deliver) ?: deliver.run()
                }
            }
        } catch (e: IOException) {
            cause = e
        }
        closeSocket(s)
        val current = socket
        // A reader for a socket that has since been replaced stops here, leaving the new session's
        // requests and listeners alone.
        if (current != null && current !== s) return
        // reason stays null when the stream ended without a close status.
        pending.values.forEach {
            it.completeExceptionally(ResponseException(null, ResponseStatusCode.CLIENT_SESSION_HAS_BEEN_CLOSED, reason))
        }
        val info = SessionCloseInfo(closeStatus, reason, cause)
        closeListeners.forEach { it(info) }
    }

    private fun closeSocket(s: Socket) {
        if (socket === s) heartbeat?.cancel()
        try {
            s.close()
        } catch (e: IOException) {
        }
        if (socket === s) socket = null
    }

    /**
     * Closing the socket makes the reader's blocked read fail. Since socket is already null, the
     * reader then fails pending requests and reports CLIENT_SESSION_HAS_BEEN_CLOSED with the
     * IOException as cause.
     */
    fun disconnect() {
        socket?.let { closeSocket(it) }
    }
}
