/*
 * Turns each raw socket message into typed beans and fans them out to callbacks and account state.
 * dispatchHashed splits off the hash prefix; dispatch reads a light envelope on an IO coroutine,
 * intercepts codes 1010 and 1022, then picks a TypeToken by cmd, decodes with parseBean and passes
 * the bean through completeRequest or handleOrderCommand before a handleXxx method runs. Handlers
 * write AccountManager and VarietyConfig state and call SocketContext.event, and every call into
 * SocketSend or fetchSubscribeList is switched to the Main dispatcher. Handlers that switch
 * threads are suspend functions, so they can only run inside the dispatch coroutine.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.isMt5DataType
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.LoginBean
import com.lib.socket.bean.MarginBean
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.PongBean
import com.lib.socket.bean.PositionListBean
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.SimpleSocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.callback.notifyTestRequest
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.AccountManager
import com.lib.socket.data.SocketContext
import com.lib.socket.data.VarietyConfig
import com.lib.socket.ext.FunctionsTime
import com.lib.socket.ext.currentServerTime
import com.lib.socket.ext.lastOrNull
import com.lib.socket.ext.mapNotNull
import com.lib.socket.ext.nanoTimeMillis
import com.lib.socket.ext.orDefault
import com.lib.socket.ext.orZero
import com.lib.socket.ext.toLongOrDefault
import com.lib.socket.helper.AccountErrorHelper
import com.lib.socket.helper.HashSymbolCache
import com.lib.socket.helper.SocketDispatcher
import com.lib.socket.util.SocketLogger
import com.lib.socket.util.TradeCalculator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs
import kotlin.math.pow

/**
 * WebSocket 消息处理器
 *
 * 解析收到的 JSON 报文，按 cmd 路由到对应的业务回调。
 * 所有 handleXxx 方法调用 [SocketContext.event] 上对应的回调。
 *
 * 调用链：dispatch(type, hash, json) — 协程 + SimpleSocketBean 解析
 *       → switch(cmd) 路由到 handleXxx
 *       → SocketContext.event.xxx() 回调 + completeRequest() hash 匹配
 */
internal object MessageHandler {

    // ======================== 消息分发 ========================

    /**
     * 拆分报文：前 32 位为 hash，其余为 JSON。
     */
    fun dispatchHashed(network: SocketTypeExt, message: String?) {
        // Null or empty messages are dropped before any parsing.
        if (message.isNullOrEmpty()) return
        // substring(0..31) takes characters 0 through 31 inclusive, so a message needs at least 32
        // characters; a 40-character message yields a 32-character hash and 8 characters of JSON,
        // and a message of exactly 32 yields an empty JSON string.
        val messageId = message.substring(0..31)
        val json = message.substring(32)
        dispatch(network, messageId, json)
    }

    /**
     * Joins the fragments and writes them at debug level when isDebug is true and error level
     * otherwise; nothing is logged unless SocketContext.info.isTest() is true.
     */
    private fun logSocket(isDebug: Boolean, network: SocketTypeExt, vararg message: String) {
        if (!SocketContext.info.isTest()) return
        val socketRawLog = StringBuilder()
        message.forEach { socketRawLog.append(it) }
        if (isDebug) {
            SocketLogger.debug("Socket ($network)", socketRawLog.toString())
        } else {
            SocketLogger.error("Socket ($network)", socketRawLog.toString())
        }
    }

    /**
     * 分发入口：在 IO 协程中解析轻量信封，按返回码/cmd 路由到 handleXxx。
     *
     * @param network 当前 Socket 类型
     * @param hash 请求 hash
     * @param json 原始 JSON 字符串
     */
    fun dispatch(network: SocketTypeExt, hash: String, json: String) {
        // Each message gets its own coroutine on the IO pool, so two messages may be handled at
        // the same time and not in arrival order; state shared between handlers must tolerate
        // concurrent access.
        GlobalScope.launch(Dispatchers.IO) {
            // If the envelope cannot be read, the message is dropped with no log and no callback.
            val bean = SimpleSocketBean.convert(json) ?: return@launch

            // For this one fixed hash value the receipt is logged at error level, and the
            // test-request notice and error tracking are skipped; the 1010/1022 checks and cmd
            // routing still run.
            if (hash == "00000000000000000000000000000000") {
                logSocket(false, network, "receive: ", json, " hash:", hash)
            } else {
                logSocket(true, network, "receive: ", json, " hash:", hash)
                // ping 不做回调（心跳消息）
                if (bean.cmd != "ping") {
                    SocketContext.event.notifyTestRequest(network, hash, json, bean.code)
                }
                // Any non-zero code is reported with the connection tag and a blank cmd when cmd
                // is null; routing still continues afterwards.
                if (bean.code != 0) {
                    // 非 0 返回码上报网络错误
                    SocketContext.event.onTrackNetworkError(network.tag, bean.cmd ?: "", bean.code, bean.message, "socket")
                }
            }


            // ===== 全局错误码拦截（所有类型均处理）=====

            // 1010: Token 过期
            if (bean.code == 1010) {
                // Code 1010 takes priority over cmd: the stored socket token is cleared before
                // refreshAccount is called on the Main dispatcher.
                network.type?.let { socketType ->
                    // 清空旧 token 并重新获取账户
                    AccountManager.getAccount(socketType).socketToken = null
                    withContext(Dispatchers.Main) { SocketSend.refreshAccount(socketType) }
                }
                // Returns for 1010 even when network.type is null, so the message never reaches
                // cmd routing or any pending request listener.
                return@launch
            }

            // 1022: 账户异常
            if (bean.code == 1022) {
                // Code 1022 goes to AccountErrorHelper and, like 1010, ends processing before
                // routing, whether or not a SocketType exists.
                network.type?.let { socketType ->
                    AccountErrorHelper.instance.handleAccountError(socketType)
                }
                return@launch
            }

            // ========= WebSocket 收到 cmd 响应 =========
            // ===== cmd 路由 =====
            when (bean.cmd) {
                "subTick" ->
                    handleSubTick(SubTickListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, hash)

                "delete" -> {
                    // Order-command replies skip completeRequest: handleOrderCommand hands the
                    // bean to SocketDispatcher first, then the event callback runs.
                    val trackMsg = DeleteBeanToken().let { parseBean(json, it) }
                        .let { handleOrderCommand(it, bean.cmd, network, hash) }
                    handleDelete(trackMsg, network)
                }

                "historyOrders" -> handleOrderHistory(
                    OrderHistoryListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, network
                )

                "market" -> handleMarket(MarketListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) })

                "marginSubscribe" -> handleMargin(
                    MarginSubscribeBeanToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, network
                )

                "subOpenOrder" -> handleOthersPosition(
                    SubOpenOrderBeanToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, network
                )

                "batchCancel" -> handleBatchCancel(
                    BatchCancelBeanToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, network
                )

                "depositChange" -> {
                    // The deposit bean completes any pending request, but handleDepositChange
                    // re-syncs accounts without reading its contents.
                    val depositChangeBean = DepositChangeBeanToken().let { parseBean(json, it) }
                        .let { completeRequest(it, hash) }
                    handleDepositChange(depositChangeBean, network)
                }

                "batchClose" -> handleBatchClose(
                    BatchCloseListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, network
                )

                "userInfo" -> {
                    // userInfo carries the full account snapshot that handlePositionList rebuilds
                    // the position, pending and copy-trading lists from.
                    val userInfoBean = UserInfoBeanToken().let { parseBean(json, it) }
                        .let { completeRequest(it, hash) }
                    handlePositionList(userInfoBean, network)
                }

                "open" -> {
                    val packageData = OpenBeanToken().let { parseBean(json, it) }
                        .let { handleOrderCommand(it, bean.cmd, network, hash) }
                    handleOpen(packageData, network)
                }

                "ping" -> handlePong(
                    PongBeanToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, network
                )

                "time" -> handleTime(TimeTickListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) })

                "chart" -> {
                    // The symbol is attached before completeRequest, so a waiting listener already
                    // sees each bar with its symbol; when the cache gives no symbol for this hash,
                    // bean.comment is used.
                    val newBean = ChartListToken().let { parseBean(json, it) }
                        .let { applyChartSymbol(it, HashSymbolCache.instance.take(hash)) }
                        .let { completeRequest(it, hash) }
                    handleChart(newBean)
                }

                "close" -> {
                    val trackMsg = CloseBeanToken().let { parseBean(json, it) }
                        .let { handleOrderCommand(it, bean.cmd, network, hash) }
                    handleClose(trackMsg, network)
                }

                "tickHistory" -> handleTickHistory(
                    TickHistoryListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }
                )

                "limit" -> {
                    val trackMsg = LimitBeanToken().let { parseBean(json, it) }
                        .let { handleOrderCommand(it, bean.cmd, network, hash) }
                    handleLimit(trackMsg, network)
                }

                "login" -> {
                    // The pending login request is completed first, then handleLogin stores the
                    // token and starts polling.
                    val newBean =
                        LoginBeanToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }
                    handleLogin(newBean, network)
                }

                "modifySlTp" -> handleStopProfit(
                    ModifySlTpBeanToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }
                )

                "stopLimit" -> {
                    val newBean = StopLimitBeanToken().let { parseBean(json, it) }
                        .let { handleOrderCommand(it, bean.cmd, network, hash) }
                    handleStopLimit(newBean, network)
                }

                "ordersSubscribe" -> {
                    // ordersSubscribe passes through SocketDispatcher.dispatchOrders before
                    // handleOrderChange picks a callback by state.
                    val ordersSubscribeBean = OrdersSubscribeBeanToken().let { parseBean(json, it) }
                        .let { handleOrderCommand(it, bean.cmd, network, hash) }
                    handleOrderChange(ordersSubscribeBean, network)
                }

                "tickData" -> handleTickData(
                    TickDataListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }
                )

                "intervalTicks", "tick" -> handleUnsubTick(
                    DefaultTickListToken().let { parseBean(json, it) }.let { completeRequest(it, hash) }, hash
                )

                else -> {}
            }
        }
    }

    /**
     * 解析完整 JSON 为 [SocketBean]，解析失败返回 code=-1 的错误 bean。
     *
     * @param T 业务数据类型
     * @param json 原始 JSON 字符串
     * @param type [TypeToken] 携带泛型信息
     */
    private fun <T> parseBean(json: String, type: TypeToken<SocketBean<T>>): SocketBean<T> = try {
        // Uses the shared Gson instance with the token's full generic type, so List<T> and nested
        // payloads decode into their declared bean classes.
        SocketConfig.instance.gson.fromJson(json, type.type)
    } catch (e: Exception) {
        // Any parse failure becomes code -1 with a fixed message; downstream handlers still run
        // with it, and those that check code treat it as an error, e.g. handleOrderChange calls
        // onOrderChangeError.
        SocketBean(code = -1, message = "Json convert error")
    }

    /**
     * 完成网络请求（匹配 hash 回调 pending 监听，超时清理）。
     */
    private fun <T> completeRequest(bean: SocketBean<T>, hash: String): SocketBean<T> {
        // With nothing pending there is no listener to call and nothing to expire, so the sweep is
        // skipped.
        if (SocketRequest.instance.callbacksMap.isEmpty()) return bean
        // The matched entry stays in the map after onSuccess; it leaves only through the timeout
        // sweep below.
        SocketRequest.instance.callbacksMap[hash]?.let {
            it.listener?.onSuccess(bean)
        }
        // 如果服务器的响应超过的设定的最长超时时间，就清除该消息的 pending 回调
        val iterator = SocketRequest.instance.callbacksMap.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // An entry expires once its age exceeds SocketConfig.timeout, measured in
            // nanoTimeMillis units: timeout 30000, stored time 1000 and now 32000 give age 31000,
            // so it is removed. Every reply sweeps all entries, not only its own.
            if (nanoTimeMillis() - next.value.time > SocketConfig.instance.timeout) {
                SocketRequest.instance.callbacksMap.remove(next.key)
            }
        }
        return bean
    }

    /**
     * 为每条图表数据设置 symbol。
     */
    private fun applyChartSymbol(bean: SocketBean<List<ChartBean>>, symbol: String?): SocketBean<List<ChartBean>> {
        // Each bar gets the cached symbol, or bean.comment when that symbol is null; a null data
        // list is left as it is.
        bean.data?.forEach { it.symbol = symbol.orDefault(bean.comment) }
        return bean
    }

    // ======================== cmd 路由处理器 ========================

    /** 图表响应 → 去掉末尾无时间戳的 bar → `onSocketChart` + `onSocketChartConverted` */
    private fun handleChart(bean: SocketBean<List<ChartBean>>) {
        // Only the final bar is checked: if its timeStamp is null it is dropped, so 100 bars with
        // a null-stamped last bar become 99; earlier bars are kept as they are.
        val lastBar = bean.data.lastOrNull()
        if (lastBar != null && lastBar.timeStamp == null) {
            // Removes from a new ArrayList copy and swaps it into bean.data, leaving the parsed
            // list object unmodified.
            val mutableList = ArrayList(bean.data ?: emptyList())
            mutableList.remove(lastBar)
            bean.data = mutableList
        }
        SocketContext.event.onSocketChart(bean)
        // The converted copy is built and sent only when SocketConfig reports ready; onSocketChart
        // above fires either way.
        if (SocketConfig.instance.ready) {
            val newBean = SocketBean<List<ConvertedChartBean>>(
                bean.cmd, bean.code, bean.comment,
                bean.data.mapNotNull { ConvertedChartBean(it) },
                bean.message
            )
            SocketContext.event.onSocketChartConverted(newBean)
        }
    }

    /** 订单关闭响应 → `onSocketClose` */
    private fun handleClose(bean: SocketBean<SocketBaseBean>, network: SocketTypeExt) {
        // No callback fires when the connection has no SocketType.
        network.type?.let { SocketContext.event.onSocketClose(bean, it) }
    }

    /** 删除挂单响应 → `onSocketDelete` */
    private fun handleDelete(bean: SocketBean<SocketBaseBean>, network: SocketTypeExt) {
        network.type?.let { SocketContext.event.onSocketDelete(bean, it) }
    }

    /**
     * 资金变动通知 → 遍历 REAL/DEMO，已有 token 时 poll 更新，否则 refresh。
     */
    private suspend fun handleDepositChange(
        bean: SocketBean<SocketBaseBean>, socketType: SocketTypeExt
    ) {
        // Re-syncs REAL then DEMO whichever connection sent the notice; types whose account is
        // unavailable are skipped, token holders are polled and the rest refreshed, each call on
        // Main.
        listOf(SocketType.REAL, SocketType.DEMO).forEach { type ->
            if (SocketConfig.instance.isAccountAvailable(type)) {
                if (AccountManager.hasToken(type)) {
                    withContext(Dispatchers.Main) {
                        SocketSend.pollAccount(type)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        SocketSend.refreshAccount(type)
                    }
                }
            }
        }
    }

    /** limit 响应 → `onSocketLimit` */
    private fun handleLimit(bean: SocketBean<SocketBaseBean>, network: SocketTypeExt) {
        network.type?.let { SocketContext.event.onSocketLimit(bean, it) }
    }

    /**
     * 登录成功 → 存入 [AccountManager] → 轮询账户 → `onSocketLogin`。
     */
    private suspend fun handleLogin(bean: SocketBean<LoginBean>, socketType: SocketTypeExt) {
        // A connection without a SocketType ends here without storing a token or notifying.
        val networkType = socketType.type ?: return
        // The token is stored before pollAccount is called; a missing data object stores a null
        // token.
        AccountManager.setToken(networkType, bean.data?.token)
        // 其它类型数据轮询
        withContext(Dispatchers.Main) { SocketSend.pollAccount(networkType) }
        // 通知登陆成功
        SocketContext.event.onSocketLogin(networkType)
    }

    /**
     * 将 MarginBean 数据应用到 AccountManager，并触发余额变更回调。
     */
    private fun applyMargin(margin: MarginBean?, socketType: SocketType) {
        // A null margin changes nothing and fires no balance callback.
        if (margin != null) {
            val account = AccountManager.getAccount(socketType)
            // Missing leverage falls back to 1; balance, margin and equity are overwritten on
            // every non-null push.
            account.leverage = margin.leverage ?: 1
            account.realBalance = margin.balance.orZero().toDouble()
            account.margin = margin.margin.orZero().toDouble()
            account.equity = margin.equity.orZero().toDouble()
            SocketContext.event.onSocketBalanceChange(socketType, account)
        }
    }

    /**
     * 保证金推送 → 更新账户余额/保证金/杠杆。
     */
    private fun handleMargin(bean: SocketBean<MarginBean>, realOrDemo: SocketTypeExt) {
        realOrDemo.type?.let { applyMargin(bean.data, it) }
    }

    /** 全量行情推送 → 遍历逐 symbol 更新报价 → `onSocketMarket` + 行情同步标记 */
    private fun handleMarket(bean: SocketBean<List<MarketInfoBean>>) {
        // Each entry updates its own quote; an entry missing close, low or high is skipped and the
        // loop moves to the next entry.
        bean.data?.forEach { data ->
            val digits = TradeCalculator.getDecimalDigits(data.symbol)
            val close = data.close ?: return@forEach
            val low = data.low ?: return@forEach
            val high = data.high ?: return@forEach
            // For non-MT5 servers the raw values are scaled integers divided by 10^digits: with
            // digits 5, close 123456 becomes 1.23456. MT5 data is stored unscaled.
            val divisor = 10.0.pow(digits)
            if (SocketConfig.instance.serverType.isMt5DataType()) {
                VarietyConfig.instance.updateQuote(data.symbol, close, low, high)
            } else {
                VarietyConfig.instance.updateQuote(data.symbol, close / divisor, low / divisor, high / divisor)
            }
        }
        // onSocketMarket fires for any non-null list, even an empty one, but markAccountSynced
        // runs only when at least one entry arrived.
        bean.data?.let { SocketContext.event.onSocketMarket(it) }
        if (bean.data.orEmpty().isEmpty()) {
            return
        }
        SocketEventHelper.instance.markAccountSynced()
    }

    /** 订单开仓响应 → `onSocketOpen` */
    private fun handleOpen(bean: SocketBean<SocketBaseBean>, network: SocketTypeExt) {
        network.type?.let { SocketContext.event.onSocketOpen(bean, it) }
    }

    /**
     * 订单状态变更推送。
     *
     * 按 [OrdersSubscribeBean.state] 分发对应回调：
     * - 0 → onSocketOrderLimit
     * - 1 → onSocketOrderOpen
     * - 2 → onSocketOrderDelete
     * - 3-7 → onSocketOrderClose
     * 返回码非 0 时走 onOrderChangeError。
     */
    private suspend fun handleOrderChange(
        bean: SocketBean<OrdersSubscribeBean>,
        socketType: SocketTypeExt
    ) {
        // Without a SocketType, or for an unavailable account, nothing runs, not even the account
        // re-sync at the end.
        val networkType = socketType.type ?: return
        if (!SocketConfig.instance.isAccountAvailable(networkType)) {
            return
        }
        if (bean.code == 0) {
            // The payload is tagged with its SocketType before any listener sees it.
            bean.data?.socketType = networkType
            // States outside 0 to 7, or a null data object, fire no order callback but still
            // trigger the re-sync below.
            when (bean.data?.state) {
                0 -> SocketContext.event.onSocketOrderLimit(bean, networkType)
                1 -> SocketContext.event.onSocketOrderOpen(bean, networkType)
                2 -> SocketContext.event.onSocketOrderDelete(bean, networkType)
                3, 4, 5, 6, 7 -> SocketContext.event.onSocketOrderClose(bean, networkType)
            }
        } else {
            SocketContext.event.onOrderChangeError(bean, networkType)
        }
        // Every order change on an available account re-syncs it on Main: poll when a token
        // exists, full refresh otherwise.
        if (AccountManager.hasToken(networkType))
            withContext(Dispatchers.Main) {
                SocketSend.pollAccount(networkType)
            }
        else
            withContext(Dispatchers.Main) {
                SocketSend.refreshAccount(networkType)
            }
    }

    /** 历史订单响应 → `onSocketOrderHistory` */
    private fun handleOrderHistory(bean: SocketBean<List<OrderHistoryBean>>, typeExt: SocketTypeExt) {
        typeExt.type?.let { SocketContext.event.onSocketOrderHistory(bean.data.orEmpty(), it) }
    }

    /** 心跳响应 → 服务器时间校正 → `onSocketPong` */
    private fun handlePong(bean: SocketBean<PongBean>, network: SocketTypeExt) {
        // Logging happens only in test mode.
        if (SocketContext.info.isTest()) {
            SocketLogger.info("onPong $network ${bean.data?.time}, time ${currentServerTime()}")
        }
        val serverTime = bean.data?.time.toLongOrDefault()
        // Recalibrates only for a positive server time more than 10000 away from the current
        // server time: local 1,000,000 against server 1,015,000 differs by 15000 and calibrates,
        // while an 8000 gap does not.
        if (serverTime > 0 && abs(currentServerTime() - serverTime) > 10000) {
            FunctionsTime.calibrateClock(nanoTimeMillis(), nanoTimeMillis(), serverTime)
        }
        // onSocketPong receives the parsed time whether or not calibration happened.
        SocketContext.event.onSocketPong(serverTime)
    }

    /**
     * 账户信息全量推送。
     *
     * 处理：保证金刷新 → 持仓/挂单/跟单列表填充 → 盈亏计算
     *       → 订阅列表刷新 → `onSocketOrderRefresh`
     */
    private suspend fun handlePositionList(bean: SocketBean<PositionListBean>, socketType: SocketTypeExt) {
        // 校验有无数据，无数据丢弃处理
        val data = bean.data ?: return
        // A missing data object or SocketType drops the push before any account state changes.
        val networkType = socketType.type ?: return
        val account = AccountManager.getAccount(networkType)

        // Margin is applied first, so the balance callback fires before the lists are rebuilt.
        applyMargin(data.margin, networkType)

        // 列表填充出现异常时重试，最多 10 次
        //持仓单
        synchronized(account.positionList) {
            // Each list is cleared and refilled under its own lock; an exception restarts the
            // clear-and-fill, for at most 10 attempts, after which the list may stay empty or
            // partly filled.
            var retry = 0
            while (retry < 10) {
                try {
                    // With no trade list the positions end up empty rather than keeping old
                    // entries.
                    account.positionList.clear()
                    data.trade?.let { orderList ->
                        account.positionList.addAll(orderList.filter {
                            it.isPosition
                        }.sortedWith(PositionOpenTimeComparator()))
                    }
                    break
                } catch (e: Exception) {
                    retry++
                }
            }
        }
        //挂单
        synchronized(account.pendingList) {
            var retry = 0
            while (retry < 10) {
                try {
                    account.pendingList.clear()
                    data.trade?.let { orderList ->
                        account.pendingList.addAll(orderList.filter {
                            it.isPending
                        }.sortedWith(PendingOpenTimeComparator()))
                    }
                    break
                } catch (e: Exception) {
                    retry++
                }
            }
        }
        //跟单
        synchronized(account.copyTradingList) {
            var retry = 0
            while (retry < 10) {
                try {
                    account.copyTradingList.clear()
                    data.trade?.let { orderList ->
                        account.copyTradingList.addAll(orderList.filter {
                            it.isCopyTrading
                        }.sortedWith(CopyTradingOpenTimeComparator()))
                    }
                    break
                } catch (e: Exception) {
                    retry++
                }
            }
        }


        // Profit and percent change are recomputed after the rebuild while holding the
        // positionList lock; positions whose symbol has no tick keep their parsed values.
        synchronized(account.positionList) {
            account.positionList.forEach {
                VarietyConfig.instance.getTick(it.symbol)?.let { tick ->
                    it.priceProfitOrLoss = TradeCalculator.getProfit(it, tick)
                    it.percentChange =
                        TradeCalculator.calcPercentChange(it.openPrice, it.getClosePriceNow(tick))
                }
            }
        }

        // The subscription list is refetched on Main after the lists change, and
        // onSocketOrderRefresh follows it.
        withContext(Dispatchers.Main) { VarietyConfig.instance.fetchSubscribeList() }


        // 需要刷新相关订单数据
        SocketContext.event.onSocketOrderRefresh(networkType)
    }


    /** stopLimit 响应 → `onSocketStopLimit` */
    private fun handleStopLimit(bean: SocketBean<SocketBaseBean>, network: SocketTypeExt) {
        network.type?.let { SocketContext.event.onSocketStopLimit(bean, it) }
    }

    /** 止损及止盈设置 → `onSocketStopProfit` */
    private fun handleStopProfit(bean: SocketBean<SocketBaseBean>) {
        SocketContext.event.onSocketStopProfit(bean)
    }

    /** tickData 响应 → `onTickData` */
    private fun handleTickData(bean: SocketBean<List<TickBean>>) {
        SocketContext.event.onTickData(bean)
    }

    /** time 响应 → `onTime` */
    private fun handleTime(bean: SocketBean<List<TickBean>>) {
        SocketContext.event.onTime(bean)
    }

    /** tickHistory 响应 → `onTickHistory` */
    private fun handleTickHistory(bean: SocketBean<List<TickBean>>) {
        SocketContext.event.onTickHistory(bean)
    }

    /** tick / intervalTicks 推送 → `SocketEventHelper.onTick` */
    private fun handleUnsubTick(bean: SocketBean<List<TickBean>>, hash: String) {
        SocketEventHelper.instance.onTick(hash, bean)
    }

    /** subTick 响应 → `SocketEventHelper.onChartTick` */
    private fun handleSubTick(bean: SocketBean<List<TickBean>>, hash: String) {
        SocketEventHelper.instance.onChartTick(hash, bean)
    }

    /** 批量取消结果 → `onSocketBatchCancel` */
    private fun handleBatchCancel(bean: SocketBean<SocketBaseBean>, network: SocketTypeExt) {
        network.type?.let { SocketContext.event.onSocketBatchCancel(bean, it) }
    }

    /** 批量平仓结果 → `onSocketBatchClose` */
    private fun handleBatchClose(bean: SocketBean<List<OrdersSubscribeBean>>, network: SocketTypeExt) {
        network.type?.let { SocketContext.event.onSocketBatchClose(bean, it) }
    }

    /** subOpenOrder 推送 → `onSocketOthersPosition` */
    private fun handleOthersPosition(bean: SocketBean<OrdersSubscribeBean>, socketType: SocketTypeExt) {
        bean.data?.let { data ->
            socketType.type?.let { SocketContext.event.onSocketOthersPosition(it, data) }
        }
    }

    /** 订单操作派发器 */
    private fun <T> handleOrderCommand(
        bean: SocketBean<T>,
        cmd: String?,
        network: SocketTypeExt,
        hash: String
    ): SocketBean<T> {
        // delete, open, close, limit and stopLimit go to dispatchCommand and ordersSubscribe to
        // dispatchOrders; any other cmd passes through untouched. The same bean is returned in
        // every case, so the caller's handler receives it after the dispatcher.
        when (cmd) {
            "delete", "open", "close", "limit", "stopLimit" -> {
                // The unchecked cast holds because dispatch decodes these five cmds with tokens
                // whose payload is SocketBaseBean.
                @Suppress("UNCHECKED_CAST")
                SocketDispatcher.instance.dispatchCommand(bean as SocketBean<SocketBaseBean>, cmd)
            }
            "ordersSubscribe" -> {
                // ordersSubscribe is decoded with OrdersSubscribeBeanToken, which matches this
                // cast.
                @Suppress("UNCHECKED_CAST")
                SocketDispatcher.instance.dispatchOrders(bean as SocketBean<OrdersSubscribeBean>)
                return bean
            }
        }
        return bean
    }

}
