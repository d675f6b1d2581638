/*
 * Gathers configuration in mutable properties and, in init, copies it once into SocketContext,
 * SocketConfig, SocketEventHelper and VarietyConfig, then marks WebSocketLib as initialised.
 * WebSocketLib.builder wraps an instance of this class in FirstConfigStep. Every lateinit property
 * must be assigned before init runs.
 */
package com.lib.socket.builder

import android.app.Application
import com.lib.socket.SocketEventHelper
import com.lib.socket.app.App
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.orMt5
import com.lib.socket.base.serverTypeOf
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.bean.other.VarietyParentInterface
import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.callback.SocketEventInterface
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketContext
import com.lib.socket.ext.orFalse

class WebSocketLibBuilder(private val app: Application, private val sourceId: Int) {

    /**
     * Reading any of these lateinit values before assignment inside init throws
     * UninitializedPropertyAccessException; the initialised flag then stays false, so init can be
     * called again.
     */
    lateinit var marketV4LocalServer: String
    lateinit var marketV5LocalServer: String
    lateinit var marketArenaLocalServer: String
    lateinit var liveV4LocalServer: String
    lateinit var liveV5LocalServer: String
    lateinit var liveArenaLocalServer: String
    lateinit var demoV4LocalServer: String
    lateinit var demoV5LocalServer: String
    lateinit var demoArenaLocalServer: String
    lateinit var dataAdapter: SocketDataInterface
    lateinit var eventAdapter: SocketEventInterface
    var socketType: SocketType? = null
    /**
     * Defaults to the current SocketConfig value, so leaving it unset keeps the existing timeout.
     */
    var timeout: Long = SocketConfig.timeout
    var sessionFlag: Boolean? = null
    var serverType: ServerType? = null
    var variety: VarietyParentInterface? = null
    /**
     * Copied into SocketEventHelper.tickIntervalMillis.
     */
    var eventDelay: Long = 300L
    lateinit var version: String
    lateinit var deviceId: String
    var realAccount: SocketAccount? = null
    var demoAccount: SocketAccount? = null
    var serverBean: SocketServerInterface? = null

    fun init() {
        // A second call returns at once, so builder changes made after the first successful init
        // are ignored.
        if (WebSocketLib.getInitialisedFlag())
            return
        App.init(app)
        SocketContext.info = dataAdapter
        SocketContext.event = eventAdapter
        SocketContext.sessionId = sourceId

        //行情v4服务器
        SocketConfig.DEFAULT_SOCKET_MARKET_V4 = marketV4LocalServer
        //行情v5服务器
        SocketConfig.DEFAULT_SOCKET_MARKET_V5 = marketV5LocalServer
        //行情arena服务器
        SocketConfig.DEFAULT_SOCKET_MARKET_ARENA = marketArenaLocalServer
        //真实v4服务器
        SocketConfig.DEFAULT_SOCKET_REAL_V4 = liveV4LocalServer
        //真实v5服务器
        SocketConfig.DEFAULT_SOCKET_REAL_V5 = liveV5LocalServer
        //真实arena服务器
        SocketConfig.DEFAULT_SOCKET_REAL_ARENA = liveArenaLocalServer
        //演示v4服务器
        SocketConfig.DEFAULT_SOCKET_DEMO_V4 = demoV4LocalServer
        //演示v5服务器
        SocketConfig.DEFAULT_SOCKET_DEMO_V5 = demoV5LocalServer
        //演示arena服务器
        SocketConfig.DEFAULT_SOCKET_DEMO_ARENA = demoArenaLocalServer
        //超时
        SocketConfig.timeout = timeout
        //app版本名
        SocketConfig.versionName = version
        //设备Id
        SocketConfig.deviceId = deviceId
        //服务器地址
        SocketConfig.serverInterface = serverBean
        SocketConfig.accounts[SocketType.REAL] = realAccount
        SocketConfig.accounts[SocketType.DEMO] = demoAccount
        // When login is needed, the line comes from REAL's derived type; otherwise the configured
        // serverType is used, with orMt5 applied when it is null.
        SocketConfig.serverType = if (SocketConfig.needsLogin()) SocketType.REAL.run { serverTypeOf() } else serverType.orMt5()
        // A null sessionFlag is stored as false.
        SocketConfig.ready = sessionFlag.orFalse()
        SocketEventHelper.tickIntervalMillis = eventDelay
        variety?.let {
            WebSocketLib.setVariety(it, false)
        }
        //socket类型
        SocketConfig.socketType = socketType
        //初始化完成
        WebSocketLib.setInitialised(true)
    }
}
