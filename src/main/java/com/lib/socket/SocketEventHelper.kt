/*
 * Routes incoming market ticks to listeners and keeps the WebSocket connections and account logins
 * going, running all its loops in one coroutine scope. Ticks that arrive with the fixed constant
 * hash are buffered by symbol name and flushed by a periodic loop, while other ticks are processed
 * at once. Both paths update quotes, recompute orders and equity for the real and demo accounts,
 * and set the tick-synced flag. startCallTick polls the account and tick flags and resubscribes
 * until both are set. Reconnects go through a debounced entry point, and login retries run per
 * account type.
 */
package com.lib.socket

import com.lib.socket.app.App
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.AccountManager
import com.lib.socket.data.SocketContext
import com.lib.socket.data.VarietyConfig
import com.lib.socket.ext.TimeExt
import com.lib.socket.ext.mapEntriesNotNull
import com.lib.socket.ext.orFalse
import com.lib.socket.util.SocketLogger
import com.lib.socket.util.TradeCalculator

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

/**
 * socket事件处理类
 */
object SocketEventHelper : CoroutineScope {
    @JvmStatic val instance get() = this
    /**
     * A supervisor job, so one failing child coroutine does not cancel the tick, resubscribe or
     * login loops running beside it.
     */
    private val parentJob: CompletableJob = SupervisorJob(null)

    /**
     * Coroutines started with a plain launch run on the main dispatcher; the tick loops override
     * this with Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(parentJob)

    /**
     * Keyed by tick name, so only the latest tick per symbol survives until the next flush.
     */
    private val tickCache = ConcurrentHashMap<String, TickBean>()
    private var tickJob: Job? = null
    /**
     * Read on every loop pass, so a change applies from the next delay onward.
     */
    var tickIntervalMillis = 300L // tick推送的更新间隔时间

    // callTick
    private var callTickJob: Job? = null

    /**
     * 账户/行情同步状态，用于控制 callTick 中是否继续重新订阅
     */
    private var accountSynced = false
    /**
     * Set by every processed tick batch and cleared only when startCallTick begins a new round.
     */
    private var tickSynced = false

    /**
     * 重连专用的缓存数据:防抖
     */
    private var lastReconnectTime = 0L // 记录上一次重连时间
    var realLoginAttempts = 0 // 实盘登录尝试次数
    var demoLoginAttempts = 0 // 模拟登录尝试次数
    private var realLoginJob: Job? = null // 实盘登录任务
    private var demoLoginJob: Job? = null // 模拟登录任务

    private var lock = Any() // 用于同步重连操作的锁对象

    /**
     * 检查连接并按需重连，重连请求有 1 秒防抖
     */
    @JvmStatic
    @JvmOverloads
    fun connectIfNeeded(needReconnect: Boolean = true, forceConnect: Boolean = false): Boolean {
        // Serialises callers so two threads cannot both pass the debounce window and reconnect
        // twice.
        synchronized(lock) {
            if (!needReconnect) {
                return checkAndReconnect(false)
            }
            val currentTime = TimeExt.currentTimeMillis()
            // Example: calls at 0 ms and 600 ms mean the second falls inside the 1000 ms window
            // and only checks status, dropping forceConnect; a call at 1200 ms reconnects again.
            if (currentTime - lastReconnectTime > 1000) {
                lastReconnectTime = TimeExt.currentTimeMillis()
                return checkAndReconnect(true, forceConnect)
            }
            return checkAndReconnect(false)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun disconnect(marketOnly: Boolean = false) {
        // Tick loops stop before the sockets close, so the flush loop does not dispatch into a
        // disconnected state.
        tickJob?.cancel()
        callTickJob?.cancel()
        if (marketOnly) {
            WebSocketHelper.disconnect(SocketTypeExt.MARKET)
        } else {
            //断开所有
            WebSocketHelper.disconnectAll()
        }
    }

    fun onTick(hash: String, socketTick: SocketBean<List<TickBean>>) {
        // Starts the flush loop lazily on the first tick, or restarts it after disconnect or
        // cancelTickJobs has cancelled it.
        if (
            tickJob == null ||
            tickJob?.isActive == false
        ) {
            tickJob?.cancel()
            tickJob = launch(Dispatchers.IO) {
                while (true) {
                    postCacheTick()
                    delay(tickIntervalMillis)
                }
            }
        }
        if (hash == "00000000000000000000000000000000") {
            socketTick.data?.forEach { tickBean ->
                synchronized(tickCache) {
                    // A tick without a name is skipped rather than cached.
                    tickCache.put(tickBean.name ?: return@forEach, tickBean)
                }
            }
        } else {
            // Ticks with any other hash bypass the buffer and are dispatched on the caller's
            // thread.
            dispatchListTicks(socketTick)
        }
    }

    fun onChartTick(hash: String, socketTick: SocketBean<List<TickBean>>) {
        dispatchChartTicks(socketTick)
    }

    private fun postCacheTick() {
        // This check runs outside the lock, so it only saves work; an emptied map inside the lock
        // still yields an empty batch.
        if (tickCache.isEmpty()) {
            return
        }
        // Copying and clearing under the same lock as the put in onTick means no tick can arrive
        // between the copy and the clear and be lost.
        val socketTick = synchronized(tickCache) {
            val socketTick = SocketBean<List<TickBean>>()
            socketTick.cmd = "tick"
            socketTick.data = tickCache.mapEntriesNotNull { entry ->
                entry.value
            }
            tickCache.clear()
            socketTick
        }
        dispatchListTicks(socketTick)
    }

    private fun dispatchChartTicks(socketTick: SocketBean<List<TickBean>>) {
        processTicks(socketTick)

        socketTick.data.orEmpty().forEach tickEach@{ tickBean ->
            SocketContext.event.onSocketChartTick(tickBean)
        }
    }

    private fun dispatchListTicks(socketTick: SocketBean<List<TickBean>>) {
        processTicks(socketTick)
        socketTick.also {
            SocketContext.event.onSocketListTick(it)
        }
    }

    /**
     * 更新每个 tick 的报价，刷新持仓与账户数据，并标记行情已同步
     */
    private fun processTicks(socketTick: SocketBean<List<TickBean>>) {
        // Quotes are updated before the order and equity refresh so those calculations see the new
        // prices.
        socketTick.data.orEmpty().forEach { tickBean ->
            applyTick(tickBean)
        }

        // 更新持仓 和 账户 metrics
        listOf(SocketType.REAL, SocketType.DEMO).forEach { type ->
            TradeCalculator.refreshOrders(type, socketTick.data, true)
            TradeCalculator.updateEquity(type, socketTick.data, true)
        }

        // Set even for an empty batch, which lets startCallTick stop resubscribing.
        markTickSynced()
    }

    /**
     * 每 2 秒检查一次，未同步时重新订阅，最多 50 次
     */
    fun startCallTick() {
        tickSynced = false
        // Only starts when the market socket is open; otherwise the previous job, if any, keeps
        // running.
        if (WebSocketHelper.getClient(SocketTypeExt.MARKET)?.isOpen.orFalse()) {
            callTickJob?.cancel()
            callTickJob = launch(Dispatchers.IO) {
                SocketSend.reset()
                // The counter drops only on passes where the subscribe list is non-empty, so there
                // are at most 50 resubscribe rounds two seconds apart; while the list stays empty
                // the loop keeps waiting until cancelled.
                var remaining = 50
                delay(2000)
                while (true) {
                    if (VarietyConfig.subscribeList.isNotEmpty()) {
                        if (accountSynced && tickSynced) {
                            return@launch
                        }
                        // 仅当accountSynced为false时才重新订阅
                        if (!accountSynced) {
                            SocketSend.resubscribeUnready()
                        }
                        // 如果行情还没更新,再次订阅 tick
                        if (!tickSynced) {
                            SocketSend.subscribeTick()
                        }
                        if (--remaining <= 0) {
                            return@launch
                        }
                    }
                    delay(2000)
                }
            }
        }
    }

    /**
     * 检查各连接状态并按需重连，全部连接正常时返回 true
     */
    fun checkAndReconnect(needReconnect: Boolean, forceConnect: Boolean = false): Boolean {
        SocketLogger.log("Socket change Account checkAndReconnect($needReconnect,$forceConnect)")
        var isConnected = true
        // A missing market client or a missing client for an account that is available sends the
        // whole check to the network-restore path without touching individual connections.
        WebSocketHelper.getClient(SocketTypeExt.MARKET) ?: run { isConnected = false }
        if (isConnected && (isTypeDown(SocketTypeExt.REAL) || isTypeDown(SocketTypeExt.DEMO))) {
            isConnected = false
        }
        if (!isConnected) {
            WebSocketHelper.onNetworkRestored()
            return false
        }

        var allConnected = true
        // Types for which shouldConnect returns false are skipped and do not affect the result.
        listOf(SocketTypeExt.REAL, SocketTypeExt.DEMO, SocketTypeExt.MARKET).forEach { type ->
            if (!WebSocketHelper.shouldConnect(type)) return@forEach
            val closed = connectTypeIfDown(type, forceConnect, needReconnect)
            if (closed) {
                allConnected = false
            }
        }

        return allConnected
    }

    /**
     * 对特定 WebSocket 连接类型按连接状态进行重连，返回是否需要重连
     */
    private fun connectTypeIfDown(
        type: SocketTypeExt,
        forceConnect: Boolean,
        needReconnect: Boolean,
    ): Boolean {
        val isClosed = WebSocketHelper.getClient(type)?.isOpen.orFalse()
        if (!isClosed) {
            if (forceConnect && needReconnect) {
                //需要重新连接,强制重连
                WebSocketHelper.initSocket(type, false)
                WebSocketHelper.connect(type)
            } else if (needReconnect) {
                //需要重新连接
                WebSocketHelper.connect(type)
            }
        }
        return !isClosed
    }

    /**
     * 通过Token或其他条件检查WebSocket连接类型是否断开
     */
    fun isTypeDown(type: SocketTypeExt): Boolean {
        // A type counts as down only when no client exists and its account is available; a type
        // with no account mapping is never down.
        if (WebSocketHelper.getClient(type) == null) {
            return type.type?.let { type ->
                SocketConfig.isAccountAvailable(type)
            } ?: false
        }
        return false
    }

    fun markAccountSynced() {
        accountSynced = true
    }

    /**
     * 标记行情已同步
     */
    fun markTickSynced() {
        tickSynced = true
    }

    fun resetAccountSynced() {
        accountSynced = false
    }

    /**
     * 清空 socketToken 并启动登录重试任务
     */
    private fun tryLogin(type: SocketType) {
        // 清空账户的 socketToken
        AccountManager.getAccount(type).socketToken = null

        // 启动一个协程，在协程中执行登录操作
        val job = launch {
            // Both counters are reset whichever type this login is for.
            realLoginAttempts = 0
            demoLoginAttempts = 0
            // 循环尝试登录，最多尝试 11 次
            for (i in 0..10) {
                // Retries stop as soon as a token is present; otherwise up to 11 login requests
                // are sent, one every 5 seconds, about 55 seconds in all.
                if (AccountManager.hasToken(type)) {
                    break
                }
                if (type == SocketType.REAL) {
                    realLoginAttempts++
                } else {
                    demoLoginAttempts++
                }

                //尝试多次登录
                SocketSend.login(type)
                delay(5000) // 等待 5 秒钟再进行下一次尝试登录
            }
        }
        // Replacing the stored job cancels any retry loop already running for the same account
        // type, so only one runs per type.
        when (type) {
            SocketType.REAL -> {
                realLoginJob?.cancel()
                realLoginJob = job
            }

            SocketType.DEMO -> {
                demoLoginJob?.cancel()
                demoLoginJob = job
            }

            else -> {}
        }
    }

    fun loginForType(type: SocketTypeExt) {
        // Types with no account mapping do not trigger a login.
        type.type?.let { tryLogin(it) }
    }

    /**
     * 仅在 app 处于前台时重连
     */
    fun reconnectIfAppActive() {
        // Goes through the debounced connectIfNeeded with its defaults, so reconnects from here
        // also respect the 1 second window.
        if (App.instance.isForeground()) {
            connectIfNeeded()
        }
    }

    private fun applyTick(tickBean: TickBean) {
        tickBean.name?.let { name ->
            VarietyConfig.updateTick(name, tickBean)
            // Widens the quote's range with the bid; example: max 1.20, min 1.10 and bid 1.25 give
            // max 1.25 with min unchanged.
            VarietyConfig.getQuote(name)?.apply {
                tickBean.bid?.let { bid ->
                    if (max < bid) {
                        max = bid
                    }
                    if (min > bid) {
                        min = bid
                    }
                }
            }
        }
        // Runs even for ticks without a name.
        tickBean.calcStringValue()
    }

    /**
     * 取消 tick 相关任务
     */
    fun cancelTickJobs() {
        // Stops the flush and resubscribe loops but leaves the sockets connected; the next onTick
        // restarts the flush loop.
        tickJob?.cancel()
        callTickJob?.cancel()
    }
}
