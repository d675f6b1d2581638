/*
 * Runs one network test against a single socket URL and records the outcome in a
 * SocketNetworkTestBean that is passed to onResult. Construction starts the connection, a host IP
 * lookup and a 30-second overall deadline all at once. SocketConnection calls back into
 * onConnected, onMessage and onSocketError. A successful connection starts five pings, and ping
 * replies are matched by a 32-character hash prefix. Every ending goes through finish, which
 * reports the bean one last time and then calls release to tear everything down.
 */
package com.lib.socket.test

import android.net.Uri
import android.os.Looper
import com.lib.socket.MessageHandler
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SimpleSocketBean
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.ext.currentTimeStamp
import com.lib.socket.ext.jsonOf
import com.lib.socket.ext.orFalse
import com.lib.socket.ext.seconds
import com.lib.socket.util.RandomIdGenerator
import com.lib.socket.util.logWtf
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import kotlin.coroutines.CoroutineContext

class TestSocketHelper(
    val type: SocketTypeExt,
    val url: String? = null,
    private var onResult: ((SocketNetworkTestBean) -> Unit)?,
    private var isMain: Boolean,
    private var serverType: ServerType,
    private val testBean: SocketNetworkTestBean = SocketNetworkTestBean(
        isMain,
        serverType,
        url,
        type.type,
        isSameServer = isSameServer(type, url, isMain, serverType),
    )
) : CoroutineScope {

    /**
     * Set only by release. It makes onSocketError ignore errors that arrive after teardown, so
     * they cannot trigger a reconnect.
     */
    private var isClosed = false

    private var connection: SocketConnection? = null
    private val scopeJob = SupervisorJob()
    /**
     * Jobs launched here run on the main thread. Because the parent is a SupervisorJob, one
     * failing child does not cancel the others, and cancelling scopeJob stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
    private var initSocketJob: Job? = null
    private var connectStatusJob: Job? = null
    private var sendPingJob: Job? = null
    private var pingTimeoutJob: Job? = null
    private var timeoutJob: Job? = null
    private var ipJob: Job? = null
    private val connectCheckDelay = 5.seconds
    /**
     * Counts pings sent. It is never reset, so a later call to startPing sends nothing and goes
     * straight to the timeout check.
     */
    var pingCount = 0

    init {
        connect()
        resolveIp()
        startTimeOutCount()
    }

    //解析Ip
    fun resolveIp() {
        ipJob?.cancel()
        ipJob = launch(Dispatchers.IO) {
            try {
                // The host is parsed from url. Any failure, including a null url or host, only
                // logs and leaves testBean.ip unchanged.
                val ipAddress = InetAddress.getByName(Uri.parse(url).host).hostAddress
                testBean.ip = ipAddress
            } catch (e: Exception) {
                logWtf("获取ip地址失败")
            }
        }
    }


    fun onConnected(type: SocketTypeExt) {
        testBean.endConnect(true)
        onResult?.invoke(testBean)
        connectStatusJob?.cancel()
        startPing()
    }

    fun initSocket() {
        initSocketJob?.cancel()
        testBean.endConnect(false)
        // endConnect(false) runs before this check, so the count includes that attempt. A fourth
        // retry is refused and the test finishes as a connection error.
        if (testBean.connectCount > 3) {
            finish(true)
            return
        }
        initSocketJob = launch {
            testBean.startConnect()
            // The previous connection is stopped before the new one is created, so at most one
            // connection delivers callbacks to this helper.
            connection?.stop()
            connection = SocketConnection(
                type,
                url ?: "",
                this@TestSocketHelper,
                tag = testBean.showTag
            )
        }
    }

    private fun onPingReceived(hash: String?) {
        testBean.pingEnd(hash ?: return)
        checkPingCompletion()
    }

    private fun startPingTimeoutCheck() {
        pingTimeoutJob?.cancel()
        pingTimeoutJob = launch {
            // Runs after the ping loop has finished. Any replies still missing get five more
            // seconds before the test ends.
            delay(5.seconds)
            finish()
        }
    }

    fun startPing() {
        sendPingJob?.cancel()
        // 设置定时任务（每2秒），共发送5次 ping
        sendPingJob = launch {
            // Pings go out at about 0, 2, 4, 6 and 8 seconds. The loop returns after the last
            // delay at about 10 seconds, and the timeout check then ends the test at about 15
            // seconds.
            while (pingCount < 5) {
                pingCount++
                sendPing()
                delay(2.seconds)
            }
            startPingTimeoutCheck()
        }
    }

    fun checkPingCompletion() {
        // The test ends early once five ping records exist. Otherwise the partial result is
        // reported so progress can be shown.
        if (testBean.pingList.size >= 5) {
            finish()
        } else {
            onResult?.invoke(testBean)
        }
    }

    fun onSocketError(type: SocketTypeExt, throwable: Throwable?, response: Response?) {
        logWtf("Socket (${type.tag}) error ${throwable?.message}\n${throwable?.localizedMessage}, response $response")
        if (isClosed) {
            return
        }
        testBean.endConnect(false)
        if (testBean.connectCount >= 3) {
            finish()
        } else {
            connect()
        }
    }

    private fun sendPing() {
        val msg = jsonOf(
            "cmd" to "ping",
            "data" to jsonOf(
                "t" to currentTimeStamp
            )
        ).toString()

        val hash = RandomIdGenerator.generateId()
        testBean.pingStart(hash)
        try {
            // When the socket is not connected, the ping is recorded as an error right away
            // instead of being sent.
            if (connection?.isConnected().orFalse()) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    connection?.send(hash, msg)
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        connection?.send(hash, msg)
                    }
                }
            } else {
                testBean.pingError(hash)
                checkPingCompletion()
            }
        } catch (e: Exception) {
            logWtf("Socket ($type) error: ${e.message}, sent：$msg, hash:$hash")
            testBean.pingError(hash)
            checkPingCompletion()
        }
    }


    fun onMessage(type: SocketTypeExt, message: String?) {
        if (message.isNullOrEmpty()) return
        // The message is split into a 32-character hash followed by the body. The hash pairs a
        // ping reply with the hash registered by pingStart in sendPing.
        val hash = message.substring(0..31)
        val body = message.substring(32)
        GlobalScope.launch(Dispatchers.IO) {
            val simpleBean = SimpleSocketBean.convert(body) ?: return@launch
            if (simpleBean.cmd == "ping") {
                withContext(Dispatchers.Main) {
                    try {
                        onPingReceived(hash)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // Every message is dispatched, ping replies included. This runs at once, without waiting
        // for the IO parse above.
        MessageHandler.dispatch(type, hash, body)
    }

    // 启动连接检查任务：5秒后未连接则重连
    fun startConnectStatusCheck() {
        connectStatusJob?.cancel()
        connectStatusJob = launch {
            delay(connectCheckDelay)
            if (connection?.isConnected().orFalse()) {
                return@launch
            }
            // A reconnect starts only when the connection is still not up after the delay.
            // onConnected cancels this job when the connection succeeds.
            initSocket()
        }
    }

    fun connect() {
        initSocket()
        startConnectStatusCheck()
    }

    fun startTimeOutCount() {
        timeoutJob?.cancel()
        timeoutJob = launch {
            // This is the hard limit for the whole test, counted from construction.
            delay(30.seconds)
            finish()
        }
    }

    fun finish(isConnectError: Boolean = false) {
        if (isConnectError) {
            testBean.endConnect(false)
        }
        testBean.complete()
        // onResult is nulled in release, so once the test has finished, later calls to finish
        // report nothing.
        onResult?.invoke(testBean)
        release()
    }

    fun release() {
        isClosed = true
        connection?.stop()
        initSocketJob?.cancel()
        connectStatusJob?.cancel()
        sendPingJob?.cancel()
        pingTimeoutJob?.cancel()
        connection = null
        initSocketJob = null
        ipJob?.cancel()
        // Cancelling the parent job also stops timeoutJob and any other child launched in this
        // scope that was not cancelled above.
        scopeJob.cancel()
        onResult = null
    }
}
