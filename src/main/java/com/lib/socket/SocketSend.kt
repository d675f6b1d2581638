package com.lib.socket

import android.os.Looper
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SimpleSocketBean
import com.lib.socket.bean.request.BatchOrderRequestBean
import com.lib.socket.callback.notifyTestRequestWithCmd
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.AccountManager
import com.lib.socket.data.SocketContext
import com.lib.socket.data.VarietyConfig
import com.lib.socket.ext.buildJsonString
import com.lib.socket.ext.currentServerTime
import com.lib.socket.ext.formatTimeStamp
import com.lib.socket.ext.joinOrderIds
import com.lib.socket.ext.md5OrEmpty
import com.lib.socket.ext.nanoTimeMillis
import com.lib.socket.ext.parseLongOrDefault
import com.lib.socket.ext.toJsonArray
import com.lib.socket.ext.toJsonOrNull
import com.lib.socket.helper.HashSymbolCache
import com.lib.socket.util.RandomIdGenerator
import com.lib.socket.util.SocketLogger
import com.lib.socket.util.logError
import com.lib.socket.util.logErrorThrowable
import org.json.JSONObject as JsonObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object SocketSend {

    /**
     * Open a market order
     * @param socketType Socket connection type Real or Demo
     * @param buyType Order direction
     * @param volume Trading volume
     * @param name Trading instrument name
     * @param sl Stop loss price
     * @param tp Take profit price
     * @param redEnvelopeId Red envelope ID
     * @return Status code
     */
    @JvmStatic
    fun openOrder(
        socketType: SocketType,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        redEnvelopeId: Long?
    ): Int = openOrderWithHash(socketType, buyType, volume, name, sl, tp, redEnvelopeId)

    @JvmStatic
    @JvmOverloads
    fun openOrderWithHash(
        socketType: SocketType,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        redEnvelopeId: Long? = null,
        hash: String = RandomIdGenerator.generateId(),
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        return buildJsonString(
            "cmd" to "open",
            "echo" to false,
            "comment" to "$socketType",
            "data" to buildJsonString(
                "token" to AccountManager.getToken(socketType),
                "login" to account, "group" to group, "type" to buyType,
                "volume" to volume, "symbol" to name, "sl" to sl, "tp" to tp,
                "sign" to "$account$group$buyType$volume${name}open_protocol".md5OrEmpty(),
                "red_envelope_id" to redEnvelopeId,
                "source" to SocketContext.sessionId
            )
        ).sendRequest(socketType.extType, "open", hash)
    }

    /**
     * Request historical order data
     * @param socketType Socket connection type Real or Demo
     * @param time Duration
     * @return Status code
     */
    @JvmStatic
    fun historyOrders(socketType: SocketType, time: Long): Int {
        return historyOrdersWithHash(socketType, time)
    }

    @JvmStatic
    @JvmOverloads
    fun historyOrdersWithHash(
        socketType: SocketType,
        time: Long,
        hash: String = RandomIdGenerator.generateId(),
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val currentTime = currentServerTime()
        return buildJsonString(
            "cmd" to "historyOrders",
            "data" to buildJsonString(
                "token" to AccountManager.getToken(socketType),
                "login" to getAccount(socketType),
                "from" to ((currentTime - time) / 1000),
                "to" to (currentTime / 1000)
            )
        ).sendRequest(socketType.extType, "historyOrders", hash)
    }

    /**
     * Request user information
     * @param type Socket connection type Real or Demo
     * @return Status code
     */
    @JvmStatic
    fun userInfo(type: SocketType): Int {
        return userInfoWithHash(type)
    }

    @JvmStatic
    @JvmOverloads
    fun userInfoWithHash(type: SocketType, hash: String = RandomIdGenerator.generateId()): Int {
        if (!SocketConfig.isAccountAvailable(type)) return 401
        val account = getAccount(type)
        val group = getGroup(type)
        return buildJsonString(
            "cmd" to "userInfo",
            "echo" to false,
            "comment" to "$type",
            "data" to buildJsonString(
                "token" to AccountManager.getToken(type), "login" to account, "group" to group
            )
        ).sendRequest(type.extType, "userInfo", hash)
    }

    /**
     * Place a pending order through the limit command with the type shifted by 2
     * @param price Order price
     * @param socketType Socket connection type
     * @param buyType Order direction
     * @param volume Trading volume
     * @param name Trading instrument name
     * @param sl Order stop loss
     * @param tp Order take profit
     * @param expiry Order expiry time
     * @param hash Request hash
     * @return Status code
     */
    @JvmStatic
    @JvmOverloads
    fun placeLimit(
        socketType: SocketType,
        price: Double,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        expiry: Long? = null,
        hash: String = RandomIdGenerator.generateId(),
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        return placeLimitOrder(
            socketType, price, buyType + 2,  // 0/1 convert to 2/3
            volume, name, sl, tp, expiry, hash
        )
    }

    /**
     * Place a stop-limit order
     * @param socketType Socket connection type
     * @param stopPrice Trigger price
     * @param limitPrice Limit price
     * @param buyType Order direction
     * @param volume Trading volume
     * @param name Trading instrument name
     * @param sl Stop loss price
     * @param tp Take profit price
     * @param expiry Order expiry timestamp (ms)
     * @return Status code
     */
    @JvmStatic
    @JvmOverloads
    fun placeStopLimit(
        socketType: SocketType,
        stopPrice: Double,
        limitPrice: Double,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        expiry: Long? = null,
        hash: String = RandomIdGenerator.generateId(),
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        val finalType = buyType + 6
        return buildJsonString(
            "cmd" to "stopLimit",
            "echo" to false,
            "comment" to "$socketType",
            "data" to buildJsonString(
                "symbol" to name,
                "sign" to "$account$group$finalType$volume${name}stop_limit_protocol".md5OrEmpty(),
                "token" to AccountManager.getToken(socketType),
                "volume" to volume,
                "sl" to sl,
                "login" to account,
                "type" to finalType,
                "stop_price" to stopPrice,
                "limit_price" to limitPrice,
                "group" to group,
                "tp" to tp,
                "expiry" to expiry?.let { it / 1000 },
                "source" to SocketContext.sessionId
            )
        ).sendRequest(socketType.extType, "stopLimit", hash)
    }

    /**
     * Subscribe to ticks of a trading instrument
     * @param symbol Trading instrument name
     * @return Status code
     */
    @JvmStatic
    fun subscribeTick(symbol: String): Int {
        return subscribeTickWithHash(symbol)
    }

    @JvmStatic
    @JvmOverloads
    fun subscribeTickWithHash(symbol: String, hash: String = RandomIdGenerator.generateId()): Int {
        return buildJsonString(
            "cmd" to "subTick",
            "comment" to symbol,
            "data" to buildJsonString("symbol" to symbol)
        ).sendRequest(SocketTypeExt.MARKET, "subTick", hash)
    }

    /**
     * Unsubscribe from quotes
     * @return Status code
     */
    @JvmStatic
    fun unsubscribeTick(): Int {
        return unsubscribeTickWithHash()
    }

    @JvmStatic
    @JvmOverloads
    fun unsubscribeTickWithHash(hash: String = RandomIdGenerator.generateId()): Int {
        return buildJsonString(
            "cmd" to "unsubTick", "data" to buildJsonString()
        ).sendRequest(SocketTypeExt.MARKET, "unsubTick", hash)
    }

    /**
     * Request market data for a list of trading instruments
     * @param symbol Trading instrument name list
     * @return Status code
     */
    @JvmStatic
    fun requestMarket(symbol: List<String>?): Int {
        return requestMarketWithHash(symbol)
    }

    @JvmStatic
    @JvmOverloads
    fun requestMarketWithHash(
        symbol: List<String>?,
        hash: String = RandomIdGenerator.generateId(),
    ): Int {
        if (symbol.isNullOrEmpty()) return 400
        return buildJsonString(
            "cmd" to "market",
            "data" to buildJsonString("symbols" to symbol)
        ).sendRequest(SocketTypeExt.MARKET, "market", hash)
    }

    /**
     * Subscribe to account margin
     * @param type Socket connection type Real or Demo
     * @return Status code
     */
    @JvmStatic
    fun subscribeMargin(type: SocketType): Int {
        return subscribeMarginWithHash(type)
    }

    @JvmStatic
    @JvmOverloads
    fun subscribeMarginWithHash(type: SocketType, hash: String = RandomIdGenerator.generateId()): Int {
        if (!SocketConfig.isAccountAvailable(type)) return 401
        val account = getAccount(type)
        return buildJsonString(
            "cmd" to "marginSubscribe",
            "echo" to true,
            "comment" to "$type",
            "data" to buildJsonString(
                "token" to AccountManager.getToken(type),
                "login" to account, "subscribe" to true
            )
        ).sendRequest(type.extType, "marginSubscribe", hash)
    }

    /**
     * Request chart data
     * @param symbolName Trading instrument name
     * @param minPerTick Minutes per tick
     * @param count Count
     * @param time Timestamp in milliseconds
     * @return Status code
     */
    @JvmStatic
    fun requestChart(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        time: Long,
        hash: String,
    ): Int {
        HashSymbolCache.store(hash, symbolName)
        return buildJsonString(
            "cmd" to "chart", "echo" to false, "comment" to symbolName,
            "data" to buildJsonString(
                "symbol" to symbolName, "period" to minPerTick,
                "to" to (time / 1000), "bar" to count
            )
        ).sendRequest(SocketTypeExt.MARKET, "chart", hash)
    }

    /**
     * Send one interval ticks request for the given symbols after one second
     * @param symbol Trading instrument name list
     * @param hash Request hash
     * @return Status code
     */
    @JvmStatic
    fun tickCustomSingleJob(symbol: List<String>?, hash: String): Int {
        if (symbol == null) return 400
        subscribedSymbols = symbol
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            buildJsonString(
                "cmd" to "intervalTicks", "data" to buildJsonString("symbol" to symbol)
            ).sendRequest(SocketTypeExt.MARKET, "intervalTicks", hash)
        }
        return 200
    }

    private var subscribedSymbols: List<String>? = null
    private var lastRealSendTime: Long = 0
    private var lastDemoSendTime: Long = 0
    private var realLoginJob: Job? = null
    private var demoLoginJob: Job? = null
    private var tickJob: Job? = null

    /**
     * Get group based on type
     */
    fun getGroup(type: SocketType): String? {
        return SocketConfig.accounts[type]?.group
    }

    /**
     * Get the config account based on the type
     */
    fun getAccount(type: SocketType): Long {
        return SocketConfig.accounts[type]?.account.parseLongOrDefault()
    }

    /**
     * Get password based on type
     */
    fun getPassword(type: SocketType): String? {
        return SocketConfig.accounts[type]?.passowrd
    }

    @JvmStatic
    @JvmOverloads
    fun subscribeVariety(
        hash: String = RandomIdGenerator.generateId()
    ): Int {
        return VarietyConfig.computeHash(hash)
    }

    /**
     * Close an order
     */
    @JvmStatic
    @JvmOverloads
    fun closeOrder(
        socketType: SocketType, order: String,
        symbol: String, volume: Int, type: Int,
        hash: String = RandomIdGenerator.generateId()
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        return buildJsonString(
            "cmd" to "close",
            "echo" to false,
            "comment" to "$socketType",
            "data" to buildJsonString(
                "token" to AccountManager.getToken(socketType),
                "login" to account,
                "group" to group,
                "order" to order.parseLongOrDefault(),
                "volume" to volume,
                "symbol" to symbol,
                "type" to type,
                "sign" to "$account$group$order$type$volume${symbol}close_protocol".md5OrEmpty()
            )
        ).sendRequest(socketType.extType, "close", hash)
    }

    @JvmStatic
    fun deleteOrder(socketType: SocketType, order: String, buyType: Int, symbol: String): Int {
        return deleteOrderWithHash(socketType, order, buyType, symbol)
    }

    @JvmStatic
    @JvmOverloads
    fun deleteOrderWithHash(
        socketType: SocketType, order: String,
        buyType: Int, symbol: String,
        hash: String = RandomIdGenerator.generateId()
    ): Int {
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        return buildJsonString(
            "cmd" to "delete",
            "data" to buildJsonString(
                "order" to order.parseLongOrDefault(),
                "sign" to "$account$group$order$buyType${symbol}delete_protocol".md5OrEmpty(),
                "login" to account, "type" to buyType,
                "symbol" to symbol, "group" to group,
                "token" to AccountManager.getToken(socketType)
            )
        ).sendRequest(socketType.extType, "delete", hash)
    }

    /**
     * Modify the stop loss and take profit
     * @param order Order ID
     * @param sl Stop loss
     * @param tp Take profit
     * @param symbol Trading instrument name
     * @return Status code
     */
    @JvmStatic
    fun modifySlTp(
        socketType: SocketType, order: String,
        sl: Double, tp: Double, symbol: String?
    ): Int {
        return modifySlTpWithHash(socketType, order, sl, tp, symbol)
    }

    @JvmStatic
    @JvmOverloads
    fun modifySlTpWithHash(
        socketType: SocketType, order: String,
        sl: Double, tp: Double, symbol: String?,
        hash: String = RandomIdGenerator.generateId()
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val account = getAccount(socketType)
        return buildJsonString(
            "cmd" to "modifySlTp",
            "comment" to order,
            "data" to buildJsonString(
                "token" to AccountManager.getToken(socketType),
                "login" to account,
                "order" to order.parseLongOrDefault(),
                "sl" to sl,
                "tp" to tp,
                "symbol" to symbol,
            )
        ).sendRequest(socketType.extType, "modifySlTp", hash)
    }

    /**
     * Place a Limit order
     * @param socketType Socket connection type (Real/Demo)
     * @param price Trigger price
     * @param buyType Order type, shifted by 2 before sending
     * @param volume Trading volume
     * @param name Trading instrument name
     * @param sl Stop loss price
     * @param tp Take profit price
     * @param expiry Order expiry timestamp (ms)
     * @return Status code
     */
    @JvmStatic
    @JvmOverloads
    fun placeLimitOrder(
        socketType: SocketType,
        price: Double, buyType: Int, volume: Int,
        name: String, sl: Double, tp: Double,
        expiry: Long? = null,
        hash: String = RandomIdGenerator.generateId()
    ): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        val finalType = buyType + 2
        return buildJsonString(
            "cmd" to "limit",
            "echo" to false,
            "comment" to "$socketType",
            "data" to buildJsonString(
                "symbol" to name,
                "sign" to "$account$group$finalType$volume${name}limit_protocol".md5OrEmpty(),
                "token" to AccountManager.getToken(socketType),
                "volume" to volume,
                "sl" to sl,
                "login" to account,
                "type" to finalType,
                "price" to price,
                "group" to group,
                "tp" to tp,
                "expiry" to expiry?.let { it / 1000 },
                "source" to SocketContext.sessionId
            )
        ).sendRequest(socketType.extType, "limit", hash)
    }

    /**
     * Request interval ticks for all subscribed trading instruments
     */
    @JvmStatic
    fun startVarietyTicks(hash: String): Int {
        return tickCustomSingleJob(VarietyConfig.fetchSubscribeList(), hash)
    }

    /**
     * Request interval ticks, replacing a pending request
     */
    @JvmStatic
    fun tickCustom(symbol: List<String>?, hash: String): Int {
        if (symbol == null) return 400
        subscribedSymbols = symbol
        tickJob?.cancel()
        tickJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            buildJsonString(
                "cmd" to "intervalTicks", "data" to buildJsonString("symbol" to subscribedSymbols
                )
            ).sendRequest(SocketTypeExt.MARKET, "intervalTicks", hash)
        }
        return 200
    }

    /**
     * Batch close orders
     * @param socketType Socket connection type
     * @param tickets List of order IDs
     * @param hash Request hash
     * @return Status code
     */
    @JvmStatic
    fun batchClose(socketType: SocketType, tickets: List<BatchOrderRequestBean>, hash: String): Int {
        if (!SocketConfig.isAccountAvailable(socketType)) return 401
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        return buildJsonString(
            "cmd" to "batchClose",
            "data" to buildJsonString(
                "login" to account,
                "group" to group,
                "sign" to "$account$group${tickets.joinOrderIds()}batch_close".md5OrEmpty(),
                "tickets" to tickets.toJsonArray(),
                "token" to AccountManager.getToken(socketType)
            )
        ).sendRequest(socketType.extType, "batchClose", hash)
    }

    /**
     * Batch cancel orders
     * @param socketType Socket connection type
     * @param tickets List of order IDs
     * @param hash Request hash
     * @return Status code
     */
    @JvmStatic
    fun batchCancel(socketType: SocketType, tickets: List<BatchOrderRequestBean>, hash: String): Int {
        val account = getAccount(socketType)
        val group = getGroup(socketType)
        return buildJsonString(
            "cmd" to "batchCancel",
            "data" to buildJsonString(
                "login" to account,
                "group" to group,
                "sign" to "$account$group${tickets.joinOrderIds()}batch_cancel".md5OrEmpty(),
                "tickets" to tickets.toJsonArray(),
                "token" to AccountManager.getToken(socketType)
            )
        ).sendRequest(socketType.extType, "batchCancel", hash)
    }

    /**
     * Login request
     */
    fun login(type: SocketType, hash: String = RandomIdGenerator.generateId()) {
        if (!SocketConfig.isAccountAvailable(type)) return

        when (type) {
            SocketType.REAL -> synchronized(this) {
                if (nanoTimeMillis() - lastRealSendTime < 1000) return
                lastRealSendTime = nanoTimeMillis()
            }

            SocketType.DEMO -> synchronized(this) {
                if (nanoTimeMillis() - lastDemoSendTime < 1000) return
                lastDemoSendTime = nanoTimeMillis()
            }

            else -> {}
        }

        AccountManager.setToken(type, null)
        val account = getAccount(type) // long type, cannot return null
        val password = getPassword(type) // String type, may be null

        when (type) {
            SocketType.REAL -> {
                if (account > 13 && !password.isNullOrEmpty()) {
                    realLoginJob?.cancel()
                    realLoginJob = GlobalScope.launch(Dispatchers.Main) {
                        loginSuspend(type, hash, account, password)
                    }
                }
            }

            SocketType.DEMO -> {
                if (account > 13 && !password.isNullOrEmpty()) {
                    demoLoginJob?.cancel()
                    demoLoginJob = GlobalScope.launch(Dispatchers.Main) {
                        loginSuspend(type, hash, account, password)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Loop login until token retrieved
     */
    private suspend fun loginSuspend(type: SocketType, hash: String, account: Long, password: String?) {
        while (true) {
            SocketContext.get().onTrackSocketLogin(type)

            buildJsonString(
                "cmd" to "login",
                "echo" to true,
                "comment" to "${type.tag} ${SocketConfig.versionName} ${currentServerTime().formatTimeStamp()}",
                "data" to buildJsonString("login" to account, "password" to password)
            ).sendRequest(type.extType, "login", hash)

            delay(SocketConfig.timeout)
            if (AccountManager.hasToken(type)) break
        }
    }

    /**
     * Send ping
     */
    fun ping(socketType: SocketTypeExt, hash: String): Int {
        return buildJsonString(
            "cmd" to "ping",
            "data" to buildJsonString("t" to currentServerTime())
        ).sendRequest(socketType, "ping", hash)
    }

    private fun JsonObject.sendRequest(socketType: SocketTypeExt, cmd: String, hash: String): Int {
        return sendMsg(toString(), cmd, socketType, hash)
    }

    fun sendMsg(msg: String, cmd: String, socketType: SocketTypeExt, hash: String): Int {
        // The login message carries the password, so it is not written to the log
        val loggedMsg = if (cmd == "login") "***" else msg
        try {
            val helper = WebSocketHelper
            val client = helper.getClient(socketType)
            if (client != null) {
                if (!client.isConnected()) {
                    helper.connect(socketType)
                    SocketLogger.log(
                        "Socket ($socketType)",
                        "offline. connecting...",
                    )
                    return 404
                }

                if (cmd != "ping") {
                    SocketContext.get().notifyTestRequestWithCmd(
                        msg, cmd, socketType, hash
                    )
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    SocketLogger.log(
                        "Socket ($socketType)",
                        "sent：$loggedMsg, hash:$hash",
                    )
                    return if (client.sendMessage(hash, msg)) 200 else 500
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        client.sendMessage(hash, msg)
                    }
                    SocketLogger.log(
                        "Socket ($socketType)", "sent：$loggedMsg, hash:$hash",
                    )
                }
            }
            return if (client != null) 200 else 404
        } catch (e: Exception) {
            SocketLogger.log(
                "Socket ($socketType)",
                "error: ${e.message}, sent：$loggedMsg, hash:$hash"
            )
            logErrorThrowable(e)
            val errorJson = SimpleSocketBean(cmd, -1, message = e.message).toJsonOrNull()
            MessageHandler.dispatch(socketType, hash, errorJson ?: "")
            return 500
        }
    }

    fun resubscribeUnready() {
        val listTrading = VarietyConfig.fetchSubscribeList() ?: return
        val unsubscribedSymbols = listTrading.filter {
            val mainEntity = VarietyConfig.getQuote(it)
            mainEntity?.isInit != true
        }
        logError("Socket market")
        requestMarket(unsubscribedSymbols)
    }

    fun reset() {
        resubscribeUnready()
        subscribeVariety()
        VarietyConfig.lastSymbol?.takeIf { it.isNotEmpty() }?.let {
            VarietyConfig.selectSymbolSafe(it)
        }
    }

    fun subscribeAll() {
        requestMarket(VarietyConfig.fetchSubscribeList())
    }

    /**
     * Open a market position (the trade screen's name for openOrder)
     * @param couponId Red envelope ID used on this order
     * @return Status code
     */
    @JvmStatic
    @JvmOverloads
    fun openPosition(
        socketType: SocketType,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        couponId: Long? = null
    ): Int = openOrderWithHash(socketType, buyType, volume, name, sl, tp, couponId)

    /**
     * Place a limit order: buy limit 2 / sell limit 3
     * @return Status code
     */
    @JvmStatic
    fun openPendingOrder(
        socketType: SocketType, price: Double, buyType: Int, volume: Int,
        name: String, sl: Double, tp: Double
    ): Int = placeLimitOrder(socketType, price, buyType, volume, name, sl, tp)

    /**
     * Place a stop order: buy stop 4 / sell stop 5
     * @return Status code
     */
    @JvmStatic
    fun openPendingLimitOrder(
        socketType: SocketType, price: Double, buyType: Int, volume: Int,
        name: String, sl: Double, tp: Double
    ): Int = placeLimit(socketType, price, buyType, volume, name, sl, tp)

    /**
     * Place a stop-limit order: buy 6 / sell 7
     * @return Status code
     */
    @JvmStatic
    fun openPendingStopOrder(
        socketType: SocketType, stopPrice: Double, limitPrice: Double, buyType: Int, volume: Int,
        name: String, sl: Double, tp: Double
    ): Int = placeStopLimit(socketType, stopPrice, limitPrice, buyType, volume, name, sl, tp)

    /**
     * Place a stop order through the limit command (type shifted by 4)
     * @return Status code
     */
    @JvmStatic
    @JvmOverloads
    fun placeStopOrder(
        socketType: SocketType,
        price: Double, buyType: Int, volume: Int,
        name: String, sl: Double, tp: Double,
        expiry: Long? = null,
        hash: String = RandomIdGenerator.generateId()
    ): Int = placeLimit(socketType, price, buyType, volume, name, sl, tp, expiry, hash)

    /**
     * Delete a pending order
     * @return Status code
     */
    @JvmStatic
    fun sendDeletePending(socketType: SocketType, order: String, buyType: Int, symbol: String): Int =
        deleteOrderWithHash(socketType, order, buyType, symbol)

    /**
     * Request the account's positions and pending orders
     * @return Status code
     */
    @JvmStatic
    fun requestPositions(socketType: SocketType): Int = userInfo(socketType)

    @JvmStatic
    fun requestOrderList(socketType: SocketType): Int = userInfo(socketType)

    @JvmStatic
    fun requestTradeList(socketType: SocketType): Int = userInfo(socketType)

    @JvmStatic
    fun refreshOrders(socketType: SocketType): Int = userInfo(socketType)

    /**
     * With a token: ask again for the account and its margin push
     * @return Status code of the account request
     */
    @JvmStatic
    fun pollAccount(socketType: SocketType): Int {
        subscribeMargin(socketType)
        return userInfo(socketType)
    }

    /**
     * Without a usable token: log in again; the login reply polls the account
     */
    @JvmStatic
    fun refreshAccount(socketType: SocketType) {
        login(socketType)
    }

    /**
     * Subscribe to real-time ticks of the given symbols
     * @param symbols Trading instrument names
     * @return Status code of the last send
     */
    @JvmStatic
    fun subscribe(symbols: List<String>?): Int {
        if (symbols.isNullOrEmpty()) return 400
        var result = 200
        symbols.forEach { result = subscribeTick(it) }
        return result
    }

    @JvmStatic
    fun subscribe(symbol: String?): Int = subscribe(symbol?.let { listOf(it) })

    /**
     * Quote snapshot and real-time ticks of the given symbols
     * @return Status code
     */
    @JvmStatic
    fun subscribeSymbols(symbols: List<String>?): Int {
        requestMarket(symbols)
        return subscribe(symbols)
    }

    @JvmStatic
    fun subscribeSymbol(symbol: String): Int = subscribeTick(symbol)

    /**
     * Interval ticks for the whole subscribed list
     * @return Status code
     */
    @JvmStatic
    fun subscribeAllSymbols(): Int = subscribeVariety()

    @JvmStatic
    fun subscribeTick(): Int = startVarietyTicks(RandomIdGenerator.generateId())

    /**
     * Request interval ticks for the symbols, replacing a pending request
     */
    @JvmStatic
    fun startTickPolling(symbol: List<String>?, hash: String): Int = tickCustom(symbol, hash)
}
