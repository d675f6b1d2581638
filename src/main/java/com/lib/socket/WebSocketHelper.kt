/*
 * Keeps one WebSocket client for each of the REAL, DEMO and MARKET socket types, all driven from a
 * singleton coroutine scope on the IO dispatcher. A call to connect starts a polling loop
 * (connectJob) that calls initSocket until the client reports OPEN. initSocket resolves a server
 * from the cache, checks its ws/wss scheme, falls back to a configured address, and builds a fresh
 * SocketClient. The onOpen, onClose and onError callbacks feed back into this cycle; an error
 * flips the cached server between primary and backup before rebuilding. Per-type job maps hold the
 * current connect, init, reconnect and power-reconnect job, and a job is cancelled before it is
 * replaced.
 */
package com.lib.socket

import androidx.core.net.toUri
import com.lib.socket.app.App
import com.lib.socket.base.ReadyState
import com.lib.socket.base.SocketClient
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.orMt5
import com.lib.socket.base.serverTypeOfExt
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.bean.other.server
import com.lib.socket.callback.findCacheServer
import com.lib.socket.callback.notifyConnected
import com.lib.socket.callback.notifyConnecting
import com.lib.socket.callback.notifyDisconnected
import com.lib.socket.callback.saveServerCache
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketContext
import com.lib.socket.ext.TimeExt
import com.lib.socket.ext.orFalse
import com.lib.socket.util.NetworkChecker
import com.lib.socket.util.SocketLogger
import com.lib.socket.util.logError
import com.lib.socket.util.logErrorThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import okhttp3.Response

@OptIn(DelicateCoroutinesApi::class)
object WebSocketHelper : CoroutineScope {
    /**
     * Returns the object itself, so Java callers can use WebSocketHelper.getInstance().
     */
    @JvmStatic val instance get() = this

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the whole
     * scope.
     */
    private val scopeJob = SupervisorJob()
    /**
     * Every launch on this object runs on Dispatchers.IO under scopeJob; GlobalScope launches
     * below are not tied to it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + scopeJob
    private var reconnectJobs: MutableMap<SocketTypeExt, Job?> = hashMapOf(
        SocketTypeExt.REAL to null, SocketTypeExt.DEMO to null, SocketTypeExt.MARKET to null
    )
    private var initJobs: HashMap<SocketTypeExt, Job?> = hashMapOf(
        SocketTypeExt.REAL to null, SocketTypeExt.DEMO to null, SocketTypeExt.MARKET to null
    )
    private val powerReconnectJobs: MutableMap<SocketTypeExt, Job?> = hashMapOf(
        SocketTypeExt.REAL to null, SocketTypeExt.DEMO to null, SocketTypeExt.MARKET to null
    )
    /**
     * All three types start with a null entry, so retryAllClients, which iterates these keys,
     * checks every type even before any client has been built.
     */
    var clients: MutableMap<SocketTypeExt, SocketClient?> = hashMapOf(
        SocketTypeExt.REAL to null, SocketTypeExt.DEMO to null, SocketTypeExt.MARKET to null
    )

    private var connectJobs: MutableMap<SocketTypeExt, Job?> = hashMapOf(
        SocketTypeExt.REAL to null, SocketTypeExt.DEMO to null, SocketTypeExt.MARKET to null
    )


    /**
     * Written by initSocket with TimeExt.nanoTimeMillis() at the start of each rebuild.
     */
    var lastInitTimes = hashMapOf(
        SocketTypeExt.REAL to 0L,

        SocketTypeExt.DEMO to 0L,

        SocketTypeExt.MARKET to 0L
    )

    /**
     * Returns the client's url rather than its ready state, or null when no client exists for the
     * type.
     */
    fun getClientState(socketType: SocketTypeExt): String? {
        val socket = clients[socketType]
        return socket?.url
    }


    fun isConnected(type: SocketTypeExt): Boolean {
        return clients[type]?.isOpen.orFalse()
    }

    /**
     * A 3-second delay applied before a rebuild when initSocket runs with withWait = true.
     */
    private val reconnectDelay = TimeExt.secondsToMillis(3)

    fun getClient(type: SocketTypeExt): SocketClient? {
        return clients[type]
    }


    fun connectAll() {
        listOf(
            SocketTypeExt.REAL,
            SocketTypeExt.DEMO,
            SocketTypeExt.MARKET
        ).forEach { connect(it) }
    }

    /**
     * The connect loop is cancelled before the client is stopped; otherwise it would see CLOSED on
     * its next pass and rebuild the socket.
     */
    fun disconnect(type: SocketTypeExt) {
        connectJobs[type]?.cancel()
        clients[type]?.stop()
        initJobs[type]?.cancel()
        initJobs[type] = null
    }

    /**
     * For every type whose client is missing or not open, rebuilds without delay and connects, as
     * long as it is MARKET or its account is available.
     */
    fun disconnectAll() {
        listOf(
            SocketTypeExt.REAL,
            SocketTypeExt.DEMO,
            SocketTypeExt.MARKET
        ).forEach {
            val socket = getClient(it)
            if (socket?.isOpen.orFalse().not()) {
                if (it == SocketTypeExt.MARKET || (it.type?.let { real ->
                        SocketConfig.isAccountAvailable(
                            real
                        )
                    } == true)) {
                    initSocket(it, withWait = false)
                    connect(it)
                }
            }
        }
    }

    /**
     * A restored network reopens every socket that is down, through disconnectAll.
     */
    fun onNetworkRestored() {
        disconnectAll()
    }

    private fun shouldConnectAny() = shouldConnect(SocketTypeExt.REAL) ||
            shouldConnect(SocketTypeExt.DEMO) ||
            shouldConnect(SocketTypeExt.MARKET)

    /**
     * MARKET only needs to be disconnected, while REAL and DEMO also need a non-null native type
     * whose account is available.
     */
    fun shouldConnect(type: SocketTypeExt): Boolean {
        if (type == SocketTypeExt.MARKET) return isConnected(type).not()
        if (isConnected(type).not() && type.type?.let { SocketConfig.isAccountAvailable(it) } == true) {
            return true
        }
        return false
    }

    fun connect(type: SocketTypeExt) {
        // The app must be in the foreground before any connection attempt starts.
        if (App.instance.isForeground().not()) return

        val socket = clients[type]
        logError("Socket ($type) connect, socket.state = ${socket?.readyState}")
        // An open socket returns here, so no connecting event is sent for it.
        if (socket?.isOpen.orFalse()) return
        SocketContext.event.notifyConnecting(type)
        logError("Socket ($type) connect, socket.state = ${socket?.readyState?.name.orEmpty()} - 2")
        // Cancelling the previous loop keeps at most one polling loop per type.
        connectJobs[type]?.cancel()
        connectJobs[type] = launch { connectJob(type) }
    }

    /**
     * Sends the connected event and logs in for the type; the MARKET socket also starts the tick
     * calls.
     */
    fun onOpen(type: SocketTypeExt) {
        SocketLogger.d(
            "Socket (${type.tag})",
            "onOpen $type, ${getClientState(type)}, time = ${TimeExt.currentServerTime()}"
        )
        SocketContext.event.notifyConnected(type)
        SocketEventHelper.loginForType(type)
        if (type == SocketTypeExt.MARKET) {
            SocketEventHelper.startCallTick()
        }
        SocketLogger.event("Socket change Account onOpen ${type.tag} -----")
    }

    /**
     * A close reason of "retry_connect" retries every type that should be connected, not only this
     * one.
     */
    fun onClose(type: SocketTypeExt, code: Int, reason: String?, remote: Boolean) {
        SocketLogger.d("Socket (${type.tag})", "onClose $type $code $reason $remote")
        connectJobs[type]?.cancel()
        if (reason == "retry_connect") {
            retryIfNeeded()
        }
        SocketContext.event.notifyDisconnected(type)
    }

    /**
     * Switches the cached server first, so the rebuild three seconds later uses the other address.
     */
    fun onError(type: SocketTypeExt, ex: Throwable?, response: Response?) {
        SocketLogger.d(
            "Socket (${type.tag})",
            "error ${ex?.message}\n${ex?.localizedMessage}, response $response"
        )
        SocketLogger.event("Socket change Account onError ${type.tag} -----")
        connectJobs[type]?.cancel()
        tryServer(type)
        initSocket(type)
    }

    /**
     * Waits 3 s, then checks the state every 5 s (2000 + 3000 ms); for example, checks fall at 3
     * s, 8 s and 13 s until the client is OPEN. Repeated initSocket calls do not stack, because
     * initSocket returns while an earlier init job is still active.
     */
    private suspend fun connectJob(type: SocketTypeExt) = coroutineScope {
        delay(3000L)
        while (true) {
            when (clients[type]?.readyState) {
                ReadyState.OPEN -> {
                    // Cancels this loop's scope and leaves it once the socket is open.
                    cancel()
                    return@coroutineScope
                }

                null, ReadyState.NOT_YET_CONNECTED, ReadyState.CLOSING, ReadyState.CLOSED -> {
                    // Exceptions are logged so that one failed rebuild does not end the loop.
                    try { initSocket(type) } catch (e: Exception) { e.logErrorThrowable() }
                }

                else -> {}
            }
            delay(2000L)
            delay(3000L)
        }
    }

    /**
     * Three pings went unanswered: the connection is rebuilt.
     */
    fun onPingFailed(type: SocketTypeExt) {
        reconnect(type)
    }

    fun handleMessage(type: SocketTypeExt, message: String?) {
        MessageHandler.dispatchHashed(type, message)
    }

    /**
     * Skips the call while an earlier power reconnect is still running; otherwise it tears down,
     * rebuilds with no delay and connects.
     */
    fun powerReconnect(type: SocketTypeExt) {
        if (App.instance.isForeground().not()) return

        if (powerReconnectJobs[type]?.isActive.orFalse()) return
        powerReconnectJobs[type] = GlobalScope.launch {
            if (type == SocketTypeExt.MARKET) {
                SocketEventHelper.disconnect(true)
            } else {
                disconnect(type)
            }

            initSocket(type, withWait = false)
            connect(type)
        }
    }

    /**
     * Each call cancels the previous reconnect, so the most recent call wins.
     */
    fun reconnect(type: SocketTypeExt) {
        if (App.instance.isForeground().not()) return
        reconnectJobs[type]?.cancel()
        val jobReconnect = GlobalScope.launch {
            if (type == SocketTypeExt.MARKET) {
                SocketEventHelper.disconnect(true)
            } else {
                disconnect(type)
            }
            // Leaves 500 ms between the teardown and the new connect attempt.
            delay(500)
            logError("connect0 Socket")
            connect(type)
        }
        reconnectJobs[type] = jobReconnect
    }

    /**
     * Does nothing without a network or when no type needs a connection.
     */
    fun retryIfNeeded() {
        val isNetworkConnected = NetworkChecker.isNetworkConnected()
        if (isNetworkConnected.not()) return
        if (shouldConnectAny().not()) return
        retryAllClients()
    }

    private fun retryAllClients() {
        clients.forEach { (type, _) ->
            if (shouldConnect(type)) {
                SocketLogger.e("Socket ($type)", "retry connect")
                connect(type)
            }
        }
    }

    /**
     * Only one init job runs per type: a call made while one is active is dropped, not queued.
     */
    fun initSocket(type: SocketTypeExt, withWait: Boolean = true) {
        if (initJobs[type]?.isActive.orFalse()) return
        initJobs[type]?.cancel()
        initJobs[type] = launch {
            if (withWait) delay(reconnectDelay)
            SocketLogger.d(
                "Soccket ($type)",
                "Socket change Account initSocket, url = start ,time = ${TimeExt.currentServerTime()}"
            )
            lastInitTimes[type] = TimeExt.nanoTimeMillis()
            // The old client is stopped before its map entry is replaced by the new one.
            clients[type]?.stop()
            var server = resolveServer(type)
            val url = try {
                server.server.also {
                    // A missing scheme or any scheme other than ws or wss, such as http, fails
                    // require; the exception is caught below.
                    it.toUri().scheme.let { scheme ->
                        require(scheme == "ws" || scheme == "wss") {
                            "socket address must start with ws / wss"
                        }
                    }
                }
            } catch (e: Exception) {
                SocketLogger.d("Socket ($type)", "$e")
                // Falls back to the configured address for the resolved server type.
                SocketConfig.getAddress(server.serverType, type)
            }
            SocketLogger.d(
                "Socket ($type)",
                "initSocket, url = ${url}" + ",time = ${TimeExt.currentServerTime()}"
            )
            // The new client receives the helper itself along with its type and url.
            clients[type] = SocketClient(type, url, this@WebSocketHelper)
        }
    }

    // Switches the cached server between the primary and the backup address
    private fun tryServer(type: SocketTypeExt) {
        // Example: when the cache holds isBackup = false, the backup address is stored with
        // isBackup = true, and the next error stores the primary with isBackup = false. An empty
        // cache counts as not backup with the type from orMt5(). When the server interface is null
        // or returns null, the cache stays unchanged.
        val nativeType = type.type
        if (nativeType != null) {
            val real = SocketContext.info.getCacheServer(nativeType)
            val serverType = real?.serverType.orMt5()
            val backup = real?.isBackup.orFalse()
            val primary = SocketConfig.serverInterface?.server(serverType, nativeType)
            val secondary = SocketConfig.serverInterface?.backupServer(serverType, nativeType)
            val bean = when (backup) {
                true -> primary
                false -> secondary
            }

            bean?.also {
                SocketContext.info.setServerCache(
                    nativeType, SocketServerBean(
                        server = it,
                        serverType = serverType,
                        isBackup = backup.not()
                    )
                )
            }
        }
        // The block below repeats the same toggle on the market server cache.
        type.isMarket {
            val real = SocketContext.info.getMarketCacheServer()
            val serverType = real?.serverType.orMt5()
            val backup = real?.isBackup.orFalse()
            val primary = SocketConfig.serverInterface?.marketServer(serverType)
            val secondary = SocketConfig.serverInterface?.marketBackupServer(serverType)
            val bean = when (backup) {
                true -> primary
                false -> secondary
            }

            bean?.also {
                SocketContext.info.setMarketServerCache(
                    SocketServerBean(
                        server = it,
                        serverType = serverType,
                        isBackup = backup.not()
                    )
                )
            }
        }
    }

    /**
     * A cached entry is reused only while its server type matches serverTypeOfExt(type). On a
     * mismatch, a primary entry (isBackup = false) from the interface or from the config address
     * is built and saved, which drops any earlier backup choice.
     */
    fun resolveServer(
        type: SocketTypeExt
    ): SocketServerBean {
        var bean = SocketContext.info.findCacheServer(type)
        val serverType = serverTypeOfExt(type)
        if (bean?.serverType != serverType) {
            bean = SocketServerBean(
                server = SocketConfig.serverInterface?.server(serverType, type)
                    ?: SocketConfig.getAddress(serverType, type),
                serverType = serverType,
                isBackup = false
            )
            SocketContext.info.saveServerCache(type, bean)
        }
        return bean
    }

    /**
     * Rebuilds the socket after the standard 3-second delay.
     */
    fun resumeSocket(type: SocketTypeExt) {
        initSocket(type)
    }
}
