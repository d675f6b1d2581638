/*
 * Acts as the single entry point that apps call to drive the socket layer, passing work on to
 * WebSocketHelper for connections, AccountManager for login state, SocketConfig and SocketContext
 * for stored settings and cached addresses, and VarietyConfig for quotes and ticks. Most methods
 * that read state or change accounts throw SocketLibUninitialisedException until
 * setInitialised(true) has run, which WebSocketLibBuilder.init does as its last step. setAccount
 * decides whether to connect for the first time, switch accounts with a forced reconnect, or
 * disconnect. setServer and updateServersAndConnect compare or save cached server addresses and
 * reconnect only the sockets whose line or address no longer matches.
 */
package com.lib.socket.builder

import android.app.Application
import androidx.lifecycle.Lifecycle
import com.lib.socket.SocketEventHelper
import com.lib.socket.WebSocketHelper
import com.lib.socket.app.App
import com.lib.socket.base.ReadyState
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.serverTypeOf
import com.lib.socket.base.serverTypeOfCode
import com.lib.socket.base.serverTypeOfExt
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.bean.other.VarietyParentInterface
import com.lib.socket.callback.saveServerCache
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.AccountManager
import com.lib.socket.data.SocketContext
import com.lib.socket.data.VarietyConfig
import com.lib.socket.data.VarietyQuote
import com.lib.socket.exception.SocketLibUninitialisedException
import com.lib.socket.ext.orDefault
import com.lib.socket.ext.runOnDestroy
import com.lib.socket.helper.AccountErrorHelper
import com.lib.socket.test.SocketNetworkTestManager
import com.lib.socket.util.SocketLogger
import com.lib.socket.util.logError

/**
 * WebSocket 入口
 */
object WebSocketLib {
    /**
     * Returns the object itself, so Java callers get a static accessor for the singleton.
     */
    @JvmStatic val instance get() = this

    /**
     * 初始化标志（内部）
     */
    private var initialised: Boolean = false

    /**
     * 行情是否连接
     */
    @JvmStatic
    val isMarketConnected get() = WebSocketHelper.isConnected(SocketTypeExt.MARKET)

    /**
     * 真实账户服务器地址
     */
    fun getRealServer() = SocketConfig.getAddress(SocketTypeExt.REAL.run { serverTypeOfExt() }, SocketTypeExt.REAL)


    /**
     * 演示账户服务器地址
     */
    fun getDemoServer() = SocketConfig.getAddress(SocketTypeExt.DEMO.run { serverTypeOfExt() }, SocketTypeExt.DEMO)


    /**
     * 行情服务器地址
     */
    fun getMarketServer() = SocketConfig.getAddress(SocketTypeExt.MARKET.run { serverTypeOfExt() }, SocketTypeExt.MARKET)


    /**
     * 产品连接状态
     */
    @JvmStatic
    fun getMarketReadyState(): ReadyState? {
            // When initialised is false, the lambda throws SocketLibUninitialisedException itself,
            // so callers see that type rather than the IllegalStateException that check would
            // otherwise raise; the same guard repeats in the methods below.
            check(initialised) {
                throw SocketLibUninitialisedException()
            }
            // Gives null when no market client has been created yet.
            return WebSocketHelper.getClient(SocketTypeExt.MARKET)?.readyState
        }

    /**
     * 连接状态
     *
     * @param type 连接类型
     */
    @JvmStatic
    fun getReadyState(type: SocketType): ReadyState? {
        check(initialised) {
            throw SocketLibUninitialisedException()
        }
        // extType maps the account-level SocketType to the SocketTypeExt key that WebSocketHelper
        // indexes its clients by.
        return WebSocketHelper.getClient(type.extType)?.readyState
    }

    /**
     * socket是否连接成功
     *
     * @param type 账户类型
     */
    @JvmStatic
    fun isConnected(type: SocketType): Boolean {
        check(initialised) {
            throw SocketLibUninitialisedException()
        }
        return run {
            WebSocketHelper.isConnected(type.extType)
        }
    }

    /**
     * 是否登陆
     *
     * @param type 账户类型
     */
    @JvmStatic
    fun isLoggedIn(type: SocketType): Boolean {
        check(initialised) {
            throw SocketLibUninitialisedException()
        }
        // Reads only AccountManager's login flag and does not check whether the socket is
        // currently connected.
        return AccountManager.getAccount(type).isLogin
    }

    /**
     * 设置账户
     *
     * @param socketType 类型
     * @param account 账户
     */
    @JvmStatic
    fun setAccount(socketType: SocketType, account: SocketAccount?) {
        check(initialised) {
            throw SocketLibUninitialisedException()
        }
        // The error flag is cleared on every call, including calls with a null account.
        AccountErrorHelper.clearErrorFlag()
        // Only a REAL account can change the global line: when its serverType differs, the new
        // type is stored, account sync is reset and the market socket is force-reconnected,
        // because market addresses are chosen by SocketConfig.serverType.
        if (account != null && socketType == SocketType.REAL && SocketConfig.serverType != account.serverType) {
            SocketConfig.serverType = account.serverType
            SocketEventHelper.resetAccountSynced()
            WebSocketHelper.powerReconnect(SocketTypeExt.MARKET)
        }
        // An account whose number is "0", or falls back to "0" through orDefault, is handled like
        // a null account and takes the disconnect branch below.
        if (account != null && account.account.orDefault("0") != "0") {
            // False when nothing is stored for this type or the stored account reports that it is
            // not socket-available.
            val hasSocketAccount = SocketConfig.accounts[socketType]?.isSocketAvailable() ?: false
            when {
                !hasSocketAccount -> {
                    SocketConfig.accounts[socketType] = account
                    WebSocketHelper.initSocket(socketType.extType, false)
                    //连接
                    WebSocketHelper.connect(socketType.extType)
                }

                //切换
                SocketConfig.accounts[socketType] != account -> {
                    // The old account's login state is reset before the new one is stored and the
                    // socket is force-reconnected; the comparison uses equals, so an equal account
                    // object falls through to the no-op branch.
                    AccountManager.getAccount(socketType).reset()
                    //账户切换， 登录标志被重置
                    SocketConfig.accounts[socketType] = account
                    //手工断开并重连一次
                    WebSocketHelper.powerReconnect(socketType.extType)
                }
                //相同则直接弹出不处理
                else -> null
            }
        } else {
            //获取断开指定账户的 socket 的连接
            resetSocket(socketType)
            //清空存储的账户
            SocketConfig.accounts[socketType] = account
        }
    }

    /**
     * 重置socket
     *
     * @param type 账户类型
     */
    @JvmStatic
    @Throws(SocketLibUninitialisedException::class)
    fun resetSocket(type: SocketType) {
        // Disconnects first and then clears the login state for this type only; the stored account
        // is kept.
        check(initialised) {
            throw SocketLibUninitialisedException()
        }
        WebSocketHelper.disconnect(type.extType)
        AccountManager.getAccount(type).reset()
    }


    /**
     * 断开连接
     */
    @JvmStatic
    fun disconnectAll() {
        check(initialised) {
            throw SocketLibUninitialisedException()
        }
        // Only REAL and DEMO are disconnected, so the market socket stays up, while
        // AccountManager.reset clears login state for every account.
        listOf(SocketType.REAL, SocketType.DEMO).forEach {
            WebSocketHelper.disconnect(it.extType)
        }
        AccountManager.reset()
    }

    /**
     * socket网络延时监听
     *
     * @param lifecycle activity/fragment生命周期
     * @param demoIsTest 可获取仅作测试的测速结果（所有进行测速的地址/IP）
     * @param onResult 获取实时测速结果
     * @param onComplete 可选回调（所有地址测完后回调）
     */
    @JvmStatic
    fun startNetworkTest(
        lifecycle: Lifecycle,
        demoIsTest: Boolean = false,
        onResult: (SocketNetworkTestBean) -> Unit,
        onComplete: (() -> Unit)? = null,
    ) {
        // Every call creates its own test manager, so two calls run two independent tests.
        val manager = SocketNetworkTestManager()
        var ref: SocketNetworkTestManager? = manager
        manager.startTest(demoIsTest, onResult, onComplete)
        // On destroy the manager is stopped and ref is nulled, so the callback drops its reference
        // and a repeated destroy event does nothing.
        lifecycle.runOnDestroy {
            ref?.stopTest()
            ref = null
        }
    }

    /**
     * 监听事件触发开关
     *
     * @param enable 启用
     */
    @JvmStatic
    fun setEventsEnabled(enable: Boolean) {
        // Enabling delegates to SocketEventHelper.reconnectIfAppActive, and disabling only cancels
        // tick jobs; neither path touches stored accounts or addresses.
        when (enable) {
            //重连
            true -> SocketEventHelper.reconnectIfAppActive()
            //重置
            else -> SocketEventHelper.cancelTickJobs()
        }
    }

    /**
     * 可选，测速完成后直接调用，更新测速结果（连接同时进行）
     *
     * @param list 测试结果
     */
    @JvmStatic
    fun updateServersAndConnect(vararg list: SocketNetworkTestBean) {
        // A result is skipped only when it is marked connecting and its socket is already
        // connected; for example, isConnecting=true with a live socket is skipped, but
        // isConnecting=false always goes on.
        list.forEach {
            val ext = it.typeExt
            if (!it.isConnecting || WebSocketHelper.isConnected(ext).not()) {
                it.url?.let { url ->
                    SocketContext.info.saveServerCache(ext, SocketServerBean(url, it.serverType, !it.isMain))
                    when (ext) {
                        SocketTypeExt.MARKET -> {
                            WebSocketHelper.reconnect(ext)
                        }
                        else -> {
                            // Account sockets reconnect only when an account is available for
                            // their type, and a null ext.type makes the comparison false, so no
                            // reconnect happens; the market socket always reconnects.
                            if (ext.type?.let { type -> SocketConfig.isAccountAvailable(type) } == true) {
                                WebSocketHelper.reconnect(ext)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置服务器
     * (如果设置前服务器地址已初始化，则判断地址与之前地址是否相同)
     * @param serverBean 服务器地址， null时不处理
     */
    @JvmStatic
    @JvmOverloads
    fun setServer(serverBean: SocketServerInterface? = null, marketFlag: Int? = null) {
        // Computed before the null check, so a null marketFlag simply gives a null securityType.
        val securityType = marketFlag?.serverTypeOfCode()
        if (serverBean == null) return

        //存储的服务地址为空时 或 前两值不相等时 清空缓存中的地址
        if (SocketConfig.serverInterface == null || serverBean != SocketConfig.serverInterface) {
            SocketContext.info.clearCacheServer(SocketType.REAL)
            SocketContext.info.clearCacheServer(SocketType.DEMO)
            //行情服务器
            SocketContext.info.clearMarketCacheServer()
        }
        SocketConfig.serverInterface = serverBean
        // If login is needed, REAL's derived type wins; otherwise a non-null securityType is used;
        // otherwise serverType is left as it was, for example when marketFlag is null and login is
        // not needed.
        if (securityType == null || SocketConfig.needsLogin()) {
            if (SocketConfig.needsLogin()) {
                SocketConfig.serverType = SocketType.REAL.run { serverTypeOf() }
            }
        } else SocketConfig.serverType = securityType


        // In the background the new settings are stored, but no socket is reconnected.
        if (App.isForeground().not()) return
        //遍历所有类型
        listOf(SocketTypeExt.REAL, SocketTypeExt.MARKET, SocketTypeExt.DEMO).forEach { ext ->

            ext.type?.let { type ->
                if (WebSocketHelper.shouldConnect(ext)) {
                    // Only types whose socket should connect are checked against their cached
                    // address.
                    val cacheServer = SocketContext.info.getCacheServer(type)
                    logError("Socket ($type) server = $cacheServer")
                    if (cacheServer == null) {
                        //缓存地址为空重新连接
                        WebSocketHelper.reconnect(ext)
                    } else {
                        //是否线路改变
                        val isServerTypeChange = cacheServer.serverType != type.run { serverTypeOf() }
                        //是否备用服务器改变
                        val isBackupServerChange =
                            cacheServer.isBackup && cacheServer.server != serverBean.backupServer(type.run { serverTypeOf() }, type)
                        //是否服务器改变
                        val isServerChange =
                            cacheServer.isBackup.not() && cacheServer.server != serverBean.server(type.run { serverTypeOf() }, type)
                        // isBackup selects which address is compared, so at most one of the two
                        // address checks can be true; any mismatch, including a changed line,
                        // triggers a reconnect.
                        if (isServerTypeChange || isBackupServerChange || isServerChange) {
                            WebSocketHelper.reconnect(ext)
                            logError("Socket ($ext) isServerTypeChange = $isServerTypeChange ,isBackupServerChange = $isBackupServerChange , isServerChange = $isServerChange")
                        }
                    }
                }
            }
            //行情 socket 使用单独的缓存地址
            ext.isMarket {
                // The market socket compares against its own cache and against the global
                // SocketConfig.serverType rather than a type-derived line.
                val marketServer = SocketContext.info.getMarketCacheServer()
                logError("Socket (${SocketTypeExt.MARKET}) server = $marketServer")
                if (marketServer == null) {
                    SocketLogger.debug("SocketConfig.marketServerType = ${SocketConfig.serverType} line1")
                    WebSocketHelper.reconnect(ext)
                } else {
                    SocketLogger.debug("SocketConfig.marketServerType = ${SocketConfig.serverType} line2")
                    val type = SocketConfig.serverType
                    //是否线路改变
                    val isServerTypeChange = marketServer.serverType != type
                    //是否备用服务器改变
                    val isBackupServerChange = marketServer.isBackup && marketServer.server != serverBean.marketBackupServer(type)
                    val isServerChange = marketServer.isBackup.not() && marketServer.server != serverBean.marketServer(type)
                    if (isServerTypeChange || isBackupServerChange || isServerChange) {
                        // A change of line also resets account sync, as happens when setAccount
                        // switches a REAL account's server type.
                        if (isServerTypeChange) SocketEventHelper.resetAccountSynced()
                        WebSocketHelper.reconnect(ext)
                        logError("Socket ($ext) isMt5Change = $isServerTypeChange ,isBackupServerChange = $isBackupServerChange , isServerChange = $isServerChange")

                    }
                }
            }
        }

    }

    /**
     * 更新订阅信息
     *
     * @param variety 品种chartId
     * @param callTick 是否启动推送
     */
    @JvmStatic
    @JvmOverloads
    fun setVariety(variety: VarietyParentInterface, callTick: Boolean = true) {
        // The maps and the list are replaced as a whole; init passes callTick=false so that no
        // tick push starts during setup.
        VarietyConfig.varieties = variety.getMap()
        VarietyConfig.subscribeList = variety.getList()
        if (callTick) SocketEventHelper.startCallTick()
    }


    /**
     * 获取当前推送集合
     */
    @JvmStatic
    fun getTickList(): List<TickBean> = VarietyConfig.getTickList()


    /**
     * 获取品种
     */
    @JvmStatic
    fun getVarietyData(symbol: String?): VarietyQuote? = VarietyConfig.getQuote(symbol)

    /**
     * 获取Tick
     */
    @JvmStatic
    fun getTick(symbol: String?): TickBean? = VarietyConfig.getTick(symbol)

    /**
     * socket建造者
     *
     * @param app 全局Application
     * @param sourceId 来源id
     */
    @JvmStatic
    fun builder(app: Application, sourceId: Int) = FirstConfigStep(WebSocketLibBuilder(app, sourceId))

    /**
     * init完成标志
     */
    fun getInitialisedFlag() = initialised


    /**
     * 改标志
     */
    fun setInitialised(value: Boolean) {
        // WebSocketLibBuilder.init sets this to true; setting it to false makes every guarded
        // method throw again.
        initialised = value
    }

}
