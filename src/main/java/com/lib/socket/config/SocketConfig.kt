/*
 * Holds process-wide socket settings in one shared object: device and version strings, nine
 * endpoint addresses, a timeout, a server interface, the server type, a shared Gson and a map of
 * accounts keyed by socket type. getAddress picks an endpoint from the server type and the
 * connection kind, while needsLogin and isAccountAvailable read the accounts map. The lateinit
 * fields must be assigned before they are read, or Kotlin throws
 * UninitializedPropertyAccessException, so the address fields must be set before getAddress uses
 * them.
 */
package com.lib.socket.config

import com.google.gson.Gson
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.ext.orFalse

object SocketConfig {
    @JvmStatic val instance get() = this
    var socketType: SocketType? = null
    lateinit var deviceId: String
    lateinit var versionName: String
    lateinit var DEFAULT_SOCKET_REAL_V5: String
    lateinit var DEFAULT_SOCKET_DEMO_V5: String
    lateinit var DEFAULT_SOCKET_MARKET_V5: String
    lateinit var DEFAULT_SOCKET_REAL_V4: String
    lateinit var DEFAULT_SOCKET_DEMO_V4: String
    lateinit var DEFAULT_SOCKET_MARKET_V4: String
    lateinit var DEFAULT_SOCKET_REAL_ARENA: String
    lateinit var DEFAULT_SOCKET_DEMO_ARENA: String
    lateinit var DEFAULT_SOCKET_MARKET_ARENA: String
    var timeout: Long = 5000
    var serverInterface: SocketServerInterface? = null
    var serverType: ServerType = ServerType.MT5
    /**
     * Created on first access and then shared; Kotlin's lazy is synchronized by default.
     */
    val gson: Gson by lazy { Gson() }
    /**
     * Only this object can replace the map, but callers can still add or remove entries because it
     * is a mutable HashMap.
     */
    var accounts: HashMap<SocketType, SocketAccount?> = HashMap()
        private set
    var ready: Boolean = false
    /**
     * MT4 and ARENA have their own address sets, and any other server type, including the default
     * MT5, uses the V5 set; for example, getAddress(MT4, DEMO) returns DEFAULT_SOCKET_DEMO_V4.
     */
    fun getAddress(serverType: ServerType, type: SocketTypeExt): String = when (serverType) {
        ServerType.MT4 -> when (type) {
            SocketTypeExt.REAL -> DEFAULT_SOCKET_REAL_V4
            SocketTypeExt.DEMO -> DEFAULT_SOCKET_DEMO_V4
            SocketTypeExt.MARKET -> DEFAULT_SOCKET_MARKET_V4
        }

        ServerType.ARENA -> when (type) {
            SocketTypeExt.REAL -> DEFAULT_SOCKET_REAL_ARENA
            SocketTypeExt.DEMO -> DEFAULT_SOCKET_DEMO_ARENA
            SocketTypeExt.MARKET -> DEFAULT_SOCKET_MARKET_ARENA
        }
        else -> when (type) {
            SocketTypeExt.REAL -> DEFAULT_SOCKET_REAL_V5
            SocketTypeExt.DEMO -> DEFAULT_SOCKET_DEMO_V5
            SocketTypeExt.MARKET -> DEFAULT_SOCKET_MARKET_V5
        }
    }

    // False without a real account; otherwise false only when the group is empty but a password is set
    fun needsLogin(): Boolean {
        val account = accounts[SocketType.REAL] ?: return false
        // For example, an empty group with a password set gives false, a group "g" gives true, and
        // an empty group with an empty password gives true.
        return !(account.group.isNullOrEmpty() && !account.passowrd.isNullOrEmpty())
    }

    /**
     * Yields false when no account is stored for the type or when the check returns null.
     */
    fun isAccountAvailable(type: SocketType): Boolean = accounts[type]?.isSocketAvailable().orFalse()
}
