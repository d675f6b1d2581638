/*
 * Holds one MT5 trading account that Gson fills from the JSON keys named in @SerializedName, with
 * amounts such as balance and equity kept as strings. Derived properties turn the integer codes
 * accountSign, status and hibernate into a localized type label and flags, and showPwd decodes the
 * stored Base64 password only when read. update copies another instance's values into this one, so
 * code holding this object sees the new values without swapping references.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import okio.ByteString.Companion.decodeBase64

/**
 * Status codes overlap across the flags: status 0 makes isOpen false and isBlock true, and any
 * status other than 2 counts as inactive; hibernate 1 means hibernating, while 2 or 3 means
 * blocked.
 */
data class WalletMt5AccountBean(
    @SerializedName("accountSign")
    var accountSign: Int? = null,
    @SerializedName("balance")
    var balance: String? = null,
    @SerializedName("commission")
    var commission: String? = null,
    @SerializedName("equity")
    var equity: String? = null,
    @SerializedName("hibernate")
    var hibernate: Int? = null,
    @SerializedName("leverage")
    var leverage: String? = null,
    @SerializedName("login")
    var login: String? = null,
    @SerializedName("margin")
    var margin: String? = null,
    @SerializedName("marginFree")
    var marginFree: String? = null,
    @SerializedName("maxPositionSize")
    var maxPositionSize: String? = null,
    @SerializedName("minTradingUnit")
    var minTradingUnit: String? = null,
    @SerializedName("money")
    var money: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("plusTime")
    var plusTime: Long? = null,
    @SerializedName("profit")
    var profit: String? = null,
    @SerializedName("server")
    var server: String? = null,
    @SerializedName("serverName")
    var serverName: String? = null,
    @SerializedName("serverLogo")
    var serverLogo: String? = null,
    @SerializedName("spread")
    var spread: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("stepSize")
    var stepSize: String? = null,
    @SerializedName("swap")
    var swap: String? = null,
    @SerializedName("assetQuerySuccess")
    var assetQuerySuccess: Int? = null,
) : ErrorBean() {

    /**
     * 账户类型
     */
    val accountTypeText: String?
        get() =
            when (accountSign) {
                // accountSign 1 gives the standard label and 2 the commission-free label; any
                // other value, including null, gives null, so callers must handle a missing label.
                1 -> getResString(R.string.wallet_mt5_type_standard)
                2 -> getResString(R.string.wallet_mt5_type_commission_free)
                else -> null
            }

    /**
     * 未被激活
     */
    val isUnActive: Boolean
        get() = status.intOrZero != 2

    /**
     * 是否开启
     */
    val isOpen: Boolean
        get() = status.intOrZero.let { it != 0 }

    /**
     * 是否被锁定
     */
    val isBlock: Boolean
        get() = hibernate == 2 || hibernate == 3 || status == 0

    /**
     * 是否休眠
     */
    val isHibernate: Boolean
        get() = hibernate == 1

    /**
     * Base64-decoded password, empty if missing or undecodable
     */
    val showPwd: String
        get() = password?.decodeBase64()?.string(Charsets.UTF_8).orEmpty()

    // Assigns every constructor property from item, nulls included; anything inherited from
    // ErrorBean is left unchanged.
    fun update(item: WalletMt5AccountBean) {
        accountSign = item.accountSign
        balance = item.balance
        commission = item.commission
        equity = item.equity
        hibernate = item.hibernate
        leverage = item.leverage
        login = item.login
        margin = item.margin
        marginFree = item.marginFree
        maxPositionSize = item.maxPositionSize
        minTradingUnit = item.minTradingUnit
        money = item.money
        // The value is copied still Base64-encoded; decoding happens only in showPwd.
        password = item.password
        plusTime = item.plusTime
        profit = item.profit
        server = item.server
        serverName = item.serverName
        serverLogo = item.serverLogo
        spread = item.spread
        status = item.status
        stepSize = item.stepSize
        swap = item.swap
        assetQuerySuccess = item.assetQuerySuccess
    }

    // A closed account counts as successful whatever the query flag says; for example, status 0
    // with assetQuerySuccess null gives true.
    val isAssetQuerySuccess: Boolean
        get() = assetQuerySuccess == 1 || !isOpen
}
