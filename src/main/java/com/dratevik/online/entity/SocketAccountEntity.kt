package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOfCode
import java.io.Serializable

/**
 * The user's trading accounts (UserBean.mt4Account): login number, password and group of the real
 * and the demo account, and the server kind of each (code 0 MT4, 9 ARENA, else MT5). An account
 * number of 0 or none means that account does not exist. type is the account kind the wallet chat
 * rooms are keyed by; mt4Live the live account number.
 */
class SocketAccountEntity : Serializable {
    var mt4Real: Long? = null
    var mt4Demo: Long? = null
    var mt4RealPassword: String? = null
    var mt4DemoPassword: String? = null
    var mt4RealGroup: String? = null
    var mt4DemoGroup: String? = null
    var mt4Live: Long? = null
    var type: Int? = null
    var isV5DemoDoubleWrite: Boolean? = null

    @SerializedName("serverType")
    private var serverTypeCode: Int? = null

    @SerializedName("demoServerType")
    private var demoServerTypeCode: Int? = null

    val serverType: ServerType
        get() = serverTypeCode.serverTypeOfCode()

    val demoServerType: ServerType
        get() = demoServerTypeCode.serverTypeOfCode()

    fun getAccount(socketType: SocketType?): Long = when (socketType) {
        SocketType.REAL -> mt4Real ?: 0L
        SocketType.DEMO -> mt4Demo ?: 0L
        else -> 0L
    }

    fun getPassword(socketType: SocketType?): String? = when (socketType) {
        SocketType.REAL -> mt4RealPassword
        SocketType.DEMO -> mt4DemoPassword
        else -> null
    }

    fun getGroup(socketType: SocketType?): String? = when (socketType) {
        SocketType.REAL -> mt4RealGroup
        SocketType.DEMO -> mt4DemoGroup
        else -> null
    }

    /** An account can be connected once it has a login number. */
    fun isEnable(socketType: SocketType?): Boolean = getAccount(socketType) != 0L
}
