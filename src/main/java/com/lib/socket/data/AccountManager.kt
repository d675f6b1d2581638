/*
 * Keeps one SocketAccountData for real and one for demo, and tracks which type is current,
 * starting from the type cached in SocketContext.info. setCurrentType saves a new type,
 * recalculates orders for each held symbol and the equity through TradeCalculator, then notifies
 * SocketContext.event. SocketContext.info must be assigned before this object is first used,
 * because its initializer reads it.
 */
package com.lib.socket.data

import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.config.SocketConfig
import com.lib.socket.util.TradeCalculator

object AccountManager {

    // 账户缓存
    private val realAccount = SocketAccountData(SocketType.REAL)
    private val demoAccount = SocketAccountData(SocketType.DEMO)

    // 当前类型缓存
    @Volatile
    private var currentType: SocketType = SocketContext.info.getSocketTypeCache()

    // 当前账户
    @JvmStatic
    @JvmOverloads
    fun getCurrentAccount(
        type: SocketType = currentType
    ): SocketAccountData = when (type) {
        SocketType.DEMO -> demoAccount
        SocketType.REAL -> realAccount
    }

    @JvmStatic
    fun getAccount(type: SocketType): SocketAccountData = getCurrentAccount(type)

    /**
     * The current account type.
     */
    @JvmStatic
    fun getAccount(): SocketType = getCurrentType()

    @JvmStatic
    @Synchronized
    fun getCurrentType() = currentType

    @JvmStatic
    @Synchronized
    fun setCurrentType(value: SocketType) {
        // When the type is unchanged, this returns early, so no recalculation and no event fire.
        if (value == currentType) {
            return
        }
        currentType = value
        SocketContext.info.setSocketTypeCache(currentType)
        // Locks the position list while iterating so that code locking on the same list cannot
        // change it mid-loop; positions without a symbol are skipped.
        synchronized(getCurrentAccount(value).positionList) {
            getCurrentAccount(value).positionList.forEach {
                TradeCalculator.updateOrdersForSymbol(
                    value,
                    it.symbol ?: return@forEach,
                    false
                )
            }
        }
        TradeCalculator.updateEquity(value, null, false)
        SocketContext.event.onSocketTypeChange(currentType)
    }

    fun getToken(type: SocketType) = getCurrentAccount(type).socketToken

    fun hasToken(type: SocketType) = getCurrentAccount(type).socketToken.isNullOrEmpty().not()

    fun setToken(type: SocketType, token: String?) {
        getCurrentAccount(type).socketToken = token
    }

    fun reset() {
        realAccount.reset()
        demoAccount.reset()
        // When SocketConfig.socketType is null, the current type is kept; when it equals the
        // current type, setCurrentType returns early and does not recalculate.
        val type = SocketConfig.socketType ?: return
        setCurrentType(type)
    }
}
