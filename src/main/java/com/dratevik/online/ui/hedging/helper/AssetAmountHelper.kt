/*
 * Keeps process-wide asset state in one singleton: hedging info, today's realised profit, and the
 * MT5 wallets keyed by accountSign, and turns them into display strings. The balance and profit
 * getters fall back to the placeholder text when the real socket state or loaded data does not
 * allow a figure. The MT5 wallets are filled by setMt5WalletList or updateMt5Wallet, which set
 * mt5Loaded; until then, the list and the MT5 total are read from the JSON cached in
 * CacheData.lastPcMt5Info. Today's profit comes from a throttled history request whose coroutine
 * writes todayProfit and posts event_hedging_updated, and setHedgingInfo posts the same event.
 */
package com.dratevik.online.ui.hedging.helper

import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.local.helper.LocalCurrencyUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.BridgeOrderHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.daysToMillis
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.runIgnoringErrors
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.socket.SocketRequest
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 账户金额工具类
 */
object AssetAmountHelper {


    /**
     * Replaced only through setHedgingInfoValue (silent) or setHedgingInfo (posts an event), and
     * nulled by reset; a null value makes most hedging texts show the placeholder.
     */
    @JvmStatic
    var hedgingInfo: HedgingInfoBean? = null
        private set

    /** 当日收益 */
    private var todayProfit: BigDecimal? = null

    /**
     * Becomes true after setMt5WalletList or updateMt5Wallet runs, even if the update changed
     * nothing; reset does not clear it, and while it is false the wallet list is served from
     * cache.
     */
    var mt5Loaded = false
        private set

    /**
     * Server-time millis of the last history request that was actually sent; 0 means the next
     * refresh is never throttled.
     */
    private var lastHistoryRequestTime = 0L

    /**
     * Only one history coroutine is kept; a new request or reset cancels the previous one so a
     * stale result cannot overwrite todayProfit.
     */
    private var historyOrderJob: Job? = null

    /** 占位文本 */
    private val placeholder by lazy { R.string.placeholder.getResString() }


    /**
     * Keyed by accountSign; only keys 1 and 2 are exposed as the first and second account, but any
     * other sign from the list is stored too.
     */
    private var mt5WalletMap = hashMapOf<Int, WalletMt5AccountBean>()
    @JvmStatic
    val mt5SecondAccount: WalletMt5AccountBean?
        get() = mt5WalletMap[2]
    @JvmStatic
    val mt5FirstAccount: WalletMt5AccountBean?
        get() = mt5WalletMap[1]

    /**
     * Yields null for an empty map; otherwise it is built from the key-1 and key-2 entries only.
     */
    private val activeMt5Wallet: WalletMt5AccountBean?
        get() = if (mt5WalletMap.isNotEmpty()) mt5FirstAccount.orElse(mt5SecondAccount) else null

    val activeAccountSign: Int?
        get() = activeMt5Wallet?.accountSign

    /**
     * 获取 MT5 账户列表
     * 在集合个数大于1的时候，默认按accountSign的升序排序
     */
    val mt5WalletList: ArrayList<WalletMt5AccountBean>
        get() {
            // Before any live list arrives, a cached copy is parsed; a parse error leaves
            // fromCache null and falls through to the map.
            if (!mt5Loaded) {
                var fromCache: List<WalletMt5AccountBean>? = null
                val raw = CacheData.lastPcMt5Info.getValue()
                runIgnoringErrors {
                    if (raw.isNotEmpty()) {
                        fromCache = JsonUtil.fromJsonList(
                            raw,
                            WalletMt5AccountBean::class.java
                        )
                    }
                }
                // mt5Loaded is checked again because it may have flipped while the cache was being
                // read.
                if (!fromCache.isNullOrEmpty() && !mt5Loaded) {
                    val sorted = (fromCache ?: emptyList()).copyToArrayList()
                    if (sorted.size > 1) {
                        sorted.sortBy { it.accountSign }
                    }
                    return sorted
                }
            }
            // HashMap iteration order is unspecified, so the copy is sorted whenever it holds two
            // or more wallets; callers get a fresh list and may mutate it.
            val list = mt5WalletMap.values.toList().copyToArrayList()
            if (list.size > 1) {
                list.sortBy { it.accountSign }
            }
            return list
        }

    @JvmStatic
    val isHedgingEnabled:Boolean get() = hedgingInfo?.isEnable() == true

    @JvmStatic
    val isHedgingOpen:Boolean get() = hedgingInfo?.isOpen() == true


    /** 总余额 */
    @JvmOverloads
    @JvmStatic
    fun getTotalBalanceText(isEncrypt: Boolean = false, checkHedging: Boolean = true): String {
        // With checkHedging false, isMt5WalletPending is true, so only isRealAccount or a missing
        // hedgingInfo can make MT5 visible; isEncrypt always skips the placeholder.
        if (isMt5Visible(checkHedging) && isLocalWalletEmpty(checkHedging) && !isEncrypt) {
            return placeholder
        }
        // Reading the real balance here can write the socket balance into the cache as a side
        // effect.
        val realBal = getRealBalance2().toBigDecimalOrDefault()
        val hedgingBal = hedgingInfo?.balance.toBigDecimalOrDefault()
        // The MT5 total follows mt5WalletList, so before loading it sums the cached wallet
        // balances.
        val mt5Total = if (checkHedging) mt5TotalBalance else BigDecimal.ZERO
        val total = realBal.add(hedgingBal).add(mt5Total)
        // Rounded half-up to two places, e.g. a sum of 170.625 becomes "170.63".
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

    /** 总余额（带$前缀） */
    @JvmOverloads
    @JvmStatic
    fun getDollarBalanceText(isEncrypt: Boolean = false): String {
        // Parsed as (not connected and hedgingInfo present) or isEncrypt, because && binds tighter
        // than ||.
        if (!UserHelper.isSocketConnected(SocketType.REAL) && hedgingInfo != null || isEncrypt) {
            return "$" + getTotalBalanceText(isEncrypt,true)
        }
        return placeholder
    }

    @JvmOverloads
    @JvmStatic
    fun getSettlementProfitText(isEncrypt: Boolean = false): String {
        // Needs hedgingInfo, a finished history request and a disconnected real socket, unless
        // isEncrypt; the result adds today's profit to the hedging settlement.
        return if (hedgingInfo != null && !UserHelper.isSocketConnected(SocketType.REAL) && todayProfit != null || isEncrypt) {
            val total = todayProfit.doubleOrDefault().toBigDecimalOrDefault()
                .add(hedgingInfo?.settlement.toBigDecimalOrDefault())
            with(FormatUtil) { total.doubleOrDefault().formatCurrency(true, true, 2) }
        } else {
            placeholder
        }
    }

    @JvmOverloads
    @JvmStatic
    fun getSettlementText(isEncrypt: Boolean = false): String {
        // Unlike the profit texts, this does not depend on the socket state; a null settlement is
        // formatted from an empty string.
        return if (hedgingInfo != null || isEncrypt) {
            with(FormatUtil) { hedgingInfo?.settlement.orEmpty().formatAmountString(true, true, 2) }
        } else {
            placeholder
        }
    }

    /**
     * 重置数据
     */
    @JvmStatic
    fun reset() {
        // Cancelling first stops a pending history result from restoring todayProfit after it is
        // cleared; the MT5 wallet map and mt5Loaded are left as they are.
        historyOrderJob?.cancel()
        historyOrderJob = null
        lastHistoryRequestTime = 0L
        hedgingInfo = null
        todayProfit = null
    }

    @JvmStatic
    fun setHedgingInfoValue(info: HedgingInfoBean) {
        // Stores the value without posting event_hedging_updated.
        hedgingInfo = info
    }

    @JvmStatic
    fun isHedgingInfoOpen() = this.hedgingInfo?.isOpen() == true
    /**
     * A missing profit counts as zero, so this is true before any history has loaded.
     */
    @JvmStatic
    val isTodayProfitNonNegative: Boolean
        get() = todayProfit.bigDecimalOrZero() >= BigDecimal.ZERO

    /**
     * 更新历史订单（当日收益）
     */
    @JvmStatic
    fun refreshHistoryOrderIfDue(forceRefresh: Boolean = false) {
        // Zeroing the timestamp makes the 30-second check below always pass for a forced call.
        if (forceRefresh) lastHistoryRequestTime = 0L
        val now = TimeUtils.getCurrentServerTime()
        // E.g. last request at 100000 ms and now 120000 ms gives 20000 < 30000, so nothing is
        // sent.
        if (now - lastHistoryRequestTime < 30.secondsToMillis()) return
        // The timestamp is only advanced when a request is sent, so calls made while logged out do
        // not start a new throttle window.
        if (WebSocketLib.isLoggedIn(SocketType.REAL)) {
            lastHistoryRequestTime = TimeUtils.getCurrentServerTime()
            requestHistoryOrder()
        }
    }

    /**
     * 保存对冲资金信息并通知更新
     */
    @JvmStatic
    @JvmName("setHedgingInfo")
    fun setHedgingInfo(info: HedgingInfoBean) {
        // Listeners of event_hedging_updated are notified after the new value is in place.
        this.hedgingInfo = info
        EventBusUtils.post(EventBusBean("event_hedging_updated"))
    }

    /**
     * 保存MT5账户列表
     */
    @JvmStatic
    @JvmName("setMt5WalletList")
    fun setMt5WalletList(walletMt5AccountBeanList: List<WalletMt5AccountBean>?) {
        // The map is rebuilt from scratch; wallets with a null accountSign are dropped, and for a
        // duplicated sign the later entry wins.
        mt5WalletMap.clear()
        walletMt5AccountBeanList?.sortedBy { it.accountSign }?.forEach { walletMt5AccountBean ->
            walletMt5AccountBean.accountSign?.let {
                mt5WalletMap[it] = walletMt5AccountBean
            }
        }
        // The whole incoming list is cached, including wallets without a sign, and a serialisation
        // failure is swallowed.
        runSafely { CacheData.lastPcMt5Info.setValue(JsonUtil.toJson(walletMt5AccountBeanList)) }
        // Set before the state code is computed, so the list getter stops reading the cache from
        // here on.
        mt5Loaded = true
        // the accounts' state, which the assets pager is built for (AssetsFragment)
        GlobalDataHelper.writeCachedCode(getMt5AccountState())
    }
    /**
     * Update MT5 wallet info
     */
    @JvmStatic
    @JvmName("updateMt5Wallet")
    fun updateMt5Wallet(item: WalletMt5AccountBean) {
        // A wallet without an accountSign is ignored and does not set mt5Loaded.
        val accountSign = item.accountSign ?: return
        if (mt5WalletMap.isNotEmpty()) {
            // If neither account 1 nor account 2 is open, the map is replaced by this single
            // wallet whatever its sign.
            if (!mt5FirstAccount?.isOpen.booleanOrFalse && !mt5SecondAccount?.isOpen.booleanOrFalse) {
                mt5WalletMap.clear()
                mt5WalletMap[accountSign] = item
            } else {
                // With an open account present, only a wallet with the same login under the same
                // sign is merged in place; others are ignored.
                if (mt5WalletMap[accountSign]?.login == item.login) {
                    mt5WalletMap[accountSign]?.update(item)
                }
            }
        } else {
            // An empty map just takes the item.
            mt5WalletMap.clear()
            mt5WalletMap[accountSign] = item
        }
        // Set even when the update was ignored, which switches the wallet list away from the
        // cache.
        mt5Loaded = true
    }

    /**
     * 余额展示
     */
    @JvmStatic
    @JvmOverloads
    fun getDisplayBalance(isEncrypt: Boolean = false, isHedging: Boolean = true): String {
        // The placeholder needs all four: real socket connected, no saved socket balance, no
        // cached MT5 list, and isHedging true with MT5 loaded.
        return if ((isRealAccount() && !CacheData.lastSocketBalanceSaved.value) && (CacheData.lastPcMt5Info.getValue().isEmpty() && !isMt5WalletPending(isHedging))) {
            placeholder
        } else {
            // The total text is parsed back to a double and reformatted through LocalCurrencyUtil.
            getTotalBalanceText(isEncrypt, isHedging).parseDoubleOrDefault().formatCurrency()
        }
    }

    /**
     * 余额
     */
    @JvmStatic
    @JvmOverloads
    fun getBalanceText(): String {
        // Uses the same side-effecting balance read as the totals.
        return getRealBalance2().doubleOrDefault().formatCurrency()
    }

    /**
     * 当日收益
     */
    @JvmStatic
    @JvmOverloads
    fun getProfitText(isEncrypt: Boolean = false): String {
        // The profit stays hidden while the real socket is connected or before the first history
        // result, unless isEncrypt.
        return if (!UserHelper.isSocketConnected(SocketType.REAL) && todayProfit != null || isEncrypt) {
            with(FormatUtil) { todayProfit.doubleOrDefault().formatCurrency(true, true, 2) }
        } else {
            placeholder
        }
    }

    /**
     * Encodes which accounts are open as 0 (none), 1 (first only), 2 (second only) or 3 (both),
     * and writes that code through GlobalDataHelper on every call.
     */
    @JvmStatic
    fun getMt5AccountState():Int{
        val firstOpen = mt5FirstAccount?.isOpen.booleanOrFalse
        val secondOpen = mt5SecondAccount?.isOpen.booleanOrFalse
        return when{
            !firstOpen && !secondOpen ->0
            firstOpen && !secondOpen ->1
            !firstOpen && secondOpen ->2
            else ->3
        }.also {
            GlobalDataHelper.writeStateCode(it)
        }
    }

    /** 根据 MT5 账户开通状态映射账户类型 */
    @JvmStatic
    fun mapAccountType(type:Int):Int{
        // Re-numbers a type by the open accounts, e.g. with only the second open (state 2), type 3
        // maps to 2, type 4 to 3, and type 2 to 0; with both open the type is returned unchanged.
        return when(getMt5AccountState()){
            0->when(type){
                1->1
                4->2
                else ->0
            }
            1 ->when(type){
                1->1
                2->2
                4->3
                else ->0
            }
            2->when(type){
                1->1
                3->2
                4->3
                else ->0
            }
            else ->type
        }
    }
    /**
     * 获取历史订单
     */
    private fun requestHistoryOrder() {
        // A running request is cancelled so only the newest response updates todayProfit.
        historyOrderJob?.cancel()
        historyOrderJob = GlobalScope.launch(Dispatchers.Main) {
            // Seven days of history are fetched, but only orders closed today are summed below; a
            // null result leaves todayProfit unchanged and posts no event.
            SocketRequest.orderHistory(SocketType.REAL, 7.daysToMillis()) {}
                ?.let { bean ->
                    Logger.e("requestHistoryOrder: ${bean.data}")
                    // The window runs from local midnight on the device clock to the current
                    // server time.
                    val startOfDay = getTodayStartMillis()
                    val endOfDay = TimeUtils.getCurrentServerTime()
                    var totalProfit = BigDecimal.ZERO
                    (bean.data as List<OrderHistoryBean>?)?.forEach {
                        // closeTime is in seconds and is scaled to millis before the range check;
                        // a missing value becomes 0 and falls outside today.
                        val closeTime = it.closeTime.longOrZero() * 1000
                        if (closeTime in startOfDay..endOfDay) {
                            // Each counted order adds profit plus swap plus commission, e.g. 12.5
                            // + (-0.3) + (-1) adds 11.2.
                            totalProfit += it.profit.toBigDecimalOrDefault() + it.swap.toBigDecimalOrDefault() + it.commission.toBigDecimalOrDefault()
                        }
                    }
                    Logger.e("requestHistoryOrder: $totalProfit")
                    // Assigned even when no order matched, so a day without closed orders reads as
                    // zero rather than null.
                    todayProfit = totalProfit
                    EventBusUtils.post(EventBusBean("event_hedging_updated"))
                }
        }
    }

    /**
     * Midnight in the device's default time zone, built from the device clock rather than server
     * time.
     */
    private fun getTodayStartMillis(): Long {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    /** 获取钱包 */
    @JvmStatic
    fun getMt5WalletBySign(accountSign: Int): WalletMt5AccountBean? = mt5WalletMap[accountSign]

    /**
     * When UserHelper.isUpgradeDisabled() is false, the upgradeFreeze value is returned and
     * neither the socket nor the cache is touched.
     */
    private fun getRealBalance2():Double{
        // Reading the balance has side effects: while the real socket is connected, its balance
        // is written to the cache and marked as saved; without it the cached value stands.
        return if (!UserHelper.isUpgradeDisabled()) UserHelper.upgradeFreeze.doubleOrZero() else {
            if (!UserHelper.isSocketConnected(SocketType.REAL)) {
                CacheData.lastSocketBalance.getValue()
            } else {
                val bal = BridgeOrderHelper.getFormattedProfit(
                    AccountManager.getAccount(SocketType.REAL).realBalance
                ).parseDoubleOrDefault()
                CacheData.lastSocketBalance.setValue(bal)
                CacheData.lastSocketBalanceSaved.value = true
                bal
            }
        }
    }

    /** 实仓 */
    val balance: String
        get() = if (UserHelper.isSocketConnected(SocketType.REAL)) {
            // While the real socket is connected this shows the placeholder; otherwise the balance
            // read (cached or upgradeFreeze) is shown with a "$" prefix.
            R.string.placeholder.getResString()
        } else {
            "\$${getRealBalance2().numberToScaledString() ?: ""}"
        }

    /** 部头 + 部尾 + 实仓：实仓、部头、部尾均未开通时，不展示以上账户资产 */
    @JvmName("isLocalWalletEmpty")
    private fun isLocalWalletEmpty(isHedging: Boolean = true): Boolean {
        // True only when there is no saved socket balance, MT5 is pending, and both the cached MT5
        // list and the cached hedging info are empty.
        return !CacheData.lastSocketBalanceSaved.value
                && !isMt5WalletPending(isHedging)
                && CacheData.lastPcMt5Info.getValue().isEmpty()
                && CacheData.lastHedgingInfo.getValue().isEmpty()
    }

    /**
     * The double is passed to LocalCurrencyUtil as its toString() text.
     */
    private fun Double.formatCurrency():String{
        return LocalCurrencyUtil
            .formatMoney(toString(), true)
    }


    /** 是否展示部头/部尾钱包 */
    private fun isMt5Visible(isHedging: Boolean = true): Boolean {
        // True if the real socket is connected, hedgingInfo is missing, or isHedging is set and
        // MT5 has loaded.
        return (isRealAccount() || isHedgingInfoMissing() || !isMt5WalletPending(isHedging))
    }

    /** 对冲信息是否为空（未加载） */
    private fun isHedgingInfoMissing(): Boolean = hedgingInfo == null

    /** 实仓是否开启 */
    private fun isRealAccount(): Boolean = UserHelper.isSocketConnected(SocketType.REAL)

    /** 部头/部尾钱包是否未加载，等待加载中 */
    @JvmStatic
    private fun isMt5WalletPending(isHedging: Boolean): Boolean =
        isHedging && !mt5Loaded || !isHedging

    /** Mt5 总余额 */
    private val mt5TotalBalance: BigDecimal
        get() {
            // Sums every wallet's balance starting from zero, so an empty list yields 0.
            return mt5WalletList.fold(0.toBigDecimal()) { acc, bean ->
                acc + bean.balance.toBigDecimalOrDefault()
            }
        }
}
