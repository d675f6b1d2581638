/*
 * Keeps app-wide state in one singleton object: the symbol catalogue and its lookup maps, cached
 * quotes, equity totals for each account type, recent symbols, screen flags, and values that are
 * also stored in preferences. Symbol lookups go through symbolMapByName. Assigning symbolList
 * fills that map, and the first lookup fills it from VarietiesHelper if it is still empty. The bdc
 * guide beans, asset url, email suffixes and first home ag id are written to memory and to
 * SpProUtils together, and are read back from SpProUtils only while the copy in memory is empty.
 * Equity lives in two concurrent maps, one per SocketType, chosen by getEquityMap. The other
 * collections are plain HashMap or ArrayList, and only countryList and the trade list passed to
 * refreshEquity are locked.
 */
package com.dratevik.online.utils

import com.lib.framework.extra.value.copyToArrayList
import com.google.gson.reflect.TypeToken
import com.dratevik.online.entity.BDCGuideCacheBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.LiveLoginRegisterBean
import com.dratevik.online.entity.SymbolsAllQuoteBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.widget.country.Country
import com.lib.framework.Ext
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import com.lib.socket.util.TradeCalculator
import java.util.concurrent.ConcurrentHashMap

object GlobalDataHelper {
    /**
     * Changed only through writeLoggedIn, which refreshLoginState calls with the result of the
     * token check; canShowPayPwd reads it.
     */
    private var loggedIn = false
    /** The symbol catalogue in memory, as the splash and the main screen load it; getSymbolBean finds its beans. */
    var symbolList: List<VarietiesBean.SymbolListBean> = listOf()
        set(value) {
            // Assigning the field and then rebuilding the map keeps symbolMapByName in step with
            // symbolList, and the rebuild replaces the map's contents rather than merging into
            // them.
            field = value
            updateSymbolMap(value)
        }
    /** Set while the app lock is due, so screens opened meanwhile do not start a second check. */
    private var securityLockPending = false

    fun isSecurityLockPending(): Boolean = securityLockPending

    fun setSecurityLockPending(pending: Boolean) {
        securityLockPending = pending
    }
    private val categoryList = ArrayList<SymbolsCategoryBean.CategoryListBean>()
    private val tickMap = HashMap<String, TickBean>()
    private val symbolMapByName = HashMap<String, VarietiesBean.SymbolListBean>()
    private val symbolCacheMap = HashMap<String, VarietiesBean.SymbolListBean>()
    private val priceMap = HashMap<String, Double>()
    private val extraMap = HashMap<String, String>()
    private val symbolNames = ArrayList<String>()
    private var recentSymbols = ArrayList<String>()
    private var languageKeys = arrayOf("en", "indonesia", "zh_hk", "VI", "in_en", "ph", "mys", "pt")
    /**
     * Per-symbol equity totals rebuilt by refreshEquity. There is one map for real and one for
     * demo, and concurrent maps let readers call getEquity while a rebuild runs.
     */
    private val realEquityMap = ConcurrentHashMap<String, Double>()
    private val demoEquityMap = ConcurrentHashMap<String, Double>()
    private var enableFlag = false
    private var bdcGuideCache: BDCGuideCacheBean? = null
    private var bdcPreGuideCache: BDCGuideCacheBean? = null
    private var liveLoginBean: LiveLoginRegisterBean? = null
    /**
     * The preference is read once, when the object is first used, with 1 as the default passed to
     * getSp. The cast falls back to 0 only when getSp returns something other than an Int.
     */
    private var redGreenMode = SpUtils.getSp("red_green", 1) as? Int ?: 0
    private var loginType = 0
    private var realtimeFlag = false
    private var demoValue: String? = null
    private var realValue: String? = null
    private var pendingCount = 0
    private var assetUrl: String = ""
    private var initFlag = false
    private var cachedCode: Int? = null
    private var stateCode = 0
    private var firstHomeAgId: String = ""

    private val countryList = ArrayList<Country>()
    private val symbolNameMap = HashMap<String, VarietiesBean.SymbolListBean>()
    private val homeConfigMap = HashMap<Int, HomeConfigBean?>()
    private val emailSuffixList = mutableListOf<String>()
    private val shownMessageIds = HashSet<String>()
    private var chatUnreadCount = 0
    private var privateMsgCount = 0


    @JvmStatic
    /** Whether the home already notified this message; the first call marks it as notified. */
    fun isMessageShown(id: String?): Boolean = id != null && !shownMessageIds.add(id)

    fun setChatUnreadCount(count: Int) {
        chatUnreadCount = count
    }

    fun getPrivateMsgCount(): Int = privateMsgCount

    fun isStopLimitEnabled(): Boolean {
        val bean = CommonHelper.loadCommon()
        // intOrZero turns a missing common bean or status into 0, so stop-limit counts as enabled
        // only when stopLimitStatus is exactly 1.
        return 1 == (bean?.commonData?.control?.stopLimitStatus).intOrZero()
    }

    @JvmStatic
    fun writeStateCode(value: Int) {
        stateCode = value
    }

    @JvmStatic
    fun readStateCode(): Int {
        return stateCode
    }

    @JvmStatic
    fun isRedGreenDefault(): Boolean {
        return 0 == redGreenMode
    }

    @JvmStatic
    fun writeCachedCode(value: Int?) {
        cachedCode = value
    }

    @JvmStatic
    fun readCachedCode(): Int? {
        return cachedCode
    }


    @JvmStatic
    fun putSymbolMapEntry(key: String, value: VarietiesBean.SymbolListBean) {
        // Writes straight into the lookup map without touching symbolList, so the entry lasts only
        // until the next updateSymbolMap call or symbolList assignment clears the map.
        symbolMapByName[key] = value
    }

    /** Whether the start-up requests found the network usable (set by the splash checks). */
    var networkAvailable = true
        private set

    @JvmStatic
    fun setNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }

    fun clearCategoryList() {
        categoryList.clear()
    }

    @JvmStatic
    fun updateSymbolMap(list: List<VarietiesBean.SymbolListBean>) {
        // Clearing first means a symbol missing from the new list can no longer be found. If two
        // beans share a symbolName, the later one in the list wins.
        symbolMapByName.clear()
        for (symbolListBean in list) {
            putSymbolMapEntry(symbolListBean.symbolName, symbolListBean)
        }
    }

    @JvmStatic
    fun putSymbolNameEntry(key: String, value: VarietiesBean.SymbolListBean) {
        symbolNameMap[key] = value
    }

    @JvmStatic
    fun updateSymbolNameMap(list: List<VarietiesBean.SymbolListBean>) {
        symbolNameMap.clear()
        for (symbolListBean in list) {
            putSymbolNameEntry(symbolListBean.symbolName, symbolListBean)
        }
    }

    @JvmStatic
    fun putSymbolCache(key: String, bean: VarietiesBean.SymbolListBean?) {
        // An empty key or a null bean is ignored, so this call never removes or blanks an existing
        // entry.
        if (key.isEmpty() || bean == null) return
        symbolCacheMap[key] = bean
    }

    @JvmStatic
    fun clearSymbolCache() {
        symbolCacheMap.clear()
    }

    @JvmStatic
    fun putHomeConfig(type: Int, bean: HomeConfigBean?) {
        homeConfigMap[type] = bean
    }

    @JvmStatic
    fun readHomeConfig(type: Int): HomeConfigBean? {
        return homeConfigMap[type]
    }

    @JvmStatic
    fun writeRealValue(value: String?) {
        realValue = value
    }

    @JvmStatic
    fun readActiveValue(): String? {
        // The account type is read on every call, so after a switch between real and demo the next
        // call returns the other value without anything being rewritten.
        return if (isRealSocket()) {
            realValue
        } else {
            demoValue
        }
    }


    @JvmStatic
    fun readRedGreenMode(): Int {
        return redGreenMode
    }

    @JvmStatic
    fun writeRedGreenMode(value: Int) {
        // Writes preferences and memory together, so both stay in step.
        SpUtils.putSp("red_green", value)
        // The preference is written before the field, and the memory value is what
        // readRedGreenMode and isRedGreenDefault see.
        redGreenMode = value
    }

    @JvmStatic
    fun readSymbolCache(symbol: String?): VarietiesBean.SymbolListBean? {
        return symbolCacheMap[symbol]
    }

    @JvmStatic
    fun readPendingCount(): Int {
        return pendingCount
    }

    @JvmStatic
    fun writePendingCount(value: Int) {
        pendingCount = value
    }

    @JvmStatic
    fun readLanguageKeys(): Array<String> {
        return languageKeys
    }

    @JvmStatic
    fun readRecentSymbols(): ArrayList<String> {
        return recentSymbols
    }

    @JvmStatic
    fun isRecentSymbol(symbol: String?): Boolean {
        symbol ?: return false
        // Linear scan with equals, so the check costs one comparison per stored symbol.
        recentSymbols.forEach {
            if (symbol == it) return true
        }
        return false
    }

    @JvmStatic
    fun addRecentSymbol(symbol: String?) {
        symbol ?: return
        // Removing the symbol first keeps each symbol at most once. For example, ["EURUSD",
        // "XAUUSD"] plus "XAUUSD" becomes ["XAUUSD", "EURUSD"]. The list has no size cap here.
        if (isRecentSymbol(symbol)) {
            recentSymbols.remove(symbol)
        }
        // Both branches put the symbol at index 0, so the newest symbol is always first.
        if (recentSymbols.isEmpty()) {
            recentSymbols.add(symbol)
        } else {
            recentSymbols.add(0, symbol)
        }
    }

    @JvmStatic
    fun removeRecentSymbol(value: String) {
        recentSymbols.remove(value)
    }

    @JvmStatic
    fun clearRecentSymbols() {
        recentSymbols.clear()
    }

    @JvmStatic
    fun writeRecentSymbols(list: List<String>?) {
        // Null becomes an empty list. The field is reassigned rather than cleared, so a list
        // obtained earlier from readRecentSymbols may not be the one this object changes
        // afterwards.
        recentSymbols = (list ?: emptyList()).copyToArrayList()
    }

    @JvmStatic
    fun getTickList(): List<TickBean> {
        return WebSocketLib.getTickList()
    }

    @JvmStatic
    fun hasExtras(): Boolean {
        return !extraMap.isEmpty()
    }

    @JvmStatic
    fun getSymbolBean(symbol: String?): VarietiesBean.SymbolListBean? {
        // The lazy fill sets only the map, not symbolList. If the catalogue from VarietiesHelper
        // is empty, the map stays empty and every lookup tries the load again.
        if (symbolMapByName.isEmpty()) updateSymbolMap(VarietiesHelper.getVarieties().symbolList)
        return symbolMapByName[symbol]
    }

    // Sums the calculated value of trades of type 0 or 1 per symbol; a trade without a symbol stops the update.
    @JvmStatic
    fun refreshEquity(list: List<TradeBean>, type: SocketType) {
        // The lock is on the list object passed in, so it only shuts out other code that locks
        // that same list. Because the map is cleared first, getEquity can see a partly rebuilt map
        // in the meantime. For example, an EURUSD trade of type 0 with profit 5 and an EURUSD
        // trade of type 1 with profit -2 give EURUSD = 3. A null profit counts as 0.
        synchronized(list) {
            val equityMap = getEquityMap(type)
            equityMap.clear()
            list.forEach { trade ->
                if (trade.type == 0 || trade.type == 1) {
                    val symbol = trade.symbol ?: return
                    val value = TradeCalculator.getProfit(trade).doubleOrZero()
                    equityMap[symbol] = value + equityMap[trade.symbol].doubleOrZero()
                }
            }

        }
    }

    @JvmStatic
    fun clearEquity() {
        realEquityMap.clear()
        demoEquityMap.clear()
    }

    @JvmStatic
    fun writeInitFlag(value: Boolean) {
        initFlag = value
    }

    @JvmStatic
    fun isInitFlag(): Boolean {
        return initFlag
    }

    @JvmStatic
    fun writeRealtimeFlag(value: Boolean) {
        realtimeFlag = value
    }

    @JvmStatic
    fun isRealtime(): Boolean {
        return realtimeFlag
    }

    @JvmStatic
    fun readSymbolMapByName(): HashMap<String, VarietiesBean.SymbolListBean> {
        return symbolMapByName
    }

    @JvmStatic
    fun writeEnableFlag(value: Boolean) {
        enableFlag = value
    }

    @JvmStatic
    fun writeLoginType(value: Int) {
        loginType = value
    }

    @JvmStatic
    fun readLoginType(): Int {
        return loginType
    }

    @JvmStatic
    fun getTickBean(symbol: String?): TickBean? {
        // The live tick from WebSocketLib comes first. The snapshot stored by updateTickMap is
        // only a fallback for symbols the socket has no tick for.
        return WebSocketLib.getTick(symbol) ?: tickMap[symbol]
    }

    @JvmStatic
    fun readCountryList(): ArrayList<Country> {
        return countryList
    }

    @JvmStatic
    fun writeCountryList(list: ArrayList<Country>?) {
        // A null or empty list leaves the current countries in place. Only this write holds the
        // lock, and readCountryList returns the same list without locking.
        synchronized(countryList) {
            list ?: return
            if (list.isEmpty()) return
            countryList.clear()
            countryList.addAll(list)
        }
    }

    @JvmStatic
    fun canShowPayPwd(): Boolean {
        // All three must hold, so a user with a token but no pay password set, or with it
        // disabled, gets false.
        return loggedIn
                && UserHelper.isSetPayPwd
                && UserHelper.isPayPwdEnabled()
    }

    @JvmStatic
    fun findSymbolBean(symbol: String?): VarietiesBean.SymbolListBean? {
        return getSymbolBean(symbol)
    }

    @JvmStatic
    fun updateTickMap(allQuoteBean: SymbolsAllQuoteBean?) {
        // Clearing first means a null bean or empty list leaves no snapshot at all.
        // calcStringValue runs before the change strings are copied so they are filled in. An item
        // with no name is built but never stored.
        tickMap.clear()
        allQuoteBean?.list?.forEach {
            val tickBean = TickBean()
            tickBean.name = it.name
            tickBean.ask = it.ask
            tickBean.bid = it.bid
            it.calcStringValue()
            tickBean.percentChangeString = it.percentChangeString
            tickBean.valueChangeString = it.valueChangeString
            it.name?.let { name ->
                tickMap[name] = tickBean
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getSymbolNameOr(key: String, default: String? = null): String {
        // Starts from default, or from key through orElse, and a non-empty bean name overrides
        // both. For example, key "XAUUSD" with bean name "Gold" returns "Gold". With no bean, it
        // returns default, or the key.
        var name = default.orElse(key)
        val bean = getSymbolBean(key)
        bean?.name?.ifNotEmpty {
            name = it
        }
        return name
    }

    @JvmStatic
    fun writeBdcGuideCache(bdcPreGuide: BDCGuideCacheBean) {
        // Memory and the stored JSON are set together, so a later process start reads back the
        // same bean.
        bdcGuideCache = bdcPreGuide
        val json = JsonUtil.objectToString(bdcPreGuide)
        SpProUtils.putValue("show_bdc_guide_bean", json)
    }

    @JvmStatic
    fun readBdcGuideCache(): BDCGuideCacheBean {
        // Preferences are read only while nothing is cached, and an empty stored string means
        // nothing was saved. The blank bean returned in that case is not cached, so the next call
        // reads preferences again.
        if (bdcGuideCache == null) {
            val value = SpProUtils.getValue("show_bdc_guide_bean", "")
            if (value.isNotEmpty()) {
                bdcGuideCache = JsonUtil.stringToObject(value, BDCGuideCacheBean::class.java)
            }
        }
        return bdcGuideCache ?: BDCGuideCacheBean()
    }

    @JvmStatic
    fun writeBdcPreGuideCache(bdcPreGuide: BDCGuideCacheBean) {
        bdcPreGuideCache = bdcPreGuide
        val json = JsonUtil.objectToString(bdcPreGuide)
        SpProUtils.putValue("show_bdc_pre_guide_bean", json)
    }

    @JvmStatic
    fun readBdcPreGuideCache(): BDCGuideCacheBean {
        // Same lazy pattern as readBdcGuideCache, kept under its own preference key.
        if (bdcPreGuideCache == null) {
            val value = SpProUtils.getValue("show_bdc_pre_guide_bean", "")
            if (value.isNotEmpty()) {
                bdcPreGuideCache = JsonUtil.stringToObject(value, BDCGuideCacheBean::class.java)
            }
        }
        return bdcPreGuideCache ?: BDCGuideCacheBean()
    }

    @JvmStatic
    fun writeLoggedIn(value: Boolean) {
        loggedIn = value
    }

    @JvmStatic
    fun writeAssetUrl(assetUrl: String) {
        this.assetUrl = assetUrl
        SpProUtils.putValue("asset_url", assetUrl)
    }

    @JvmStatic
    fun readAssetUrl(): String {
        // While the value in memory is empty, every call reads preferences again until a non-empty
        // url has been stored.
        if (assetUrl.isEmpty()) {
            assetUrl = SpProUtils.getValue("asset_url", "")
        }
        return assetUrl
    }

    @JvmStatic
    fun readLiveLoginBean(): LiveLoginRegisterBean? {
        return liveLoginBean
    }

    @JvmStatic
    fun writeLiveLoginBean(value: LiveLoginRegisterBean?) {
        liveLoginBean = value
    }

    @JvmStatic
    fun readCurrentSocketType(): SocketType {
        return AccountManager.getCurrentType()
    }

    fun getEquity(symbol: String?, type: SocketType = AccountManager.getCurrentType()): Double? {
        // A null symbol, or a symbol with no type 0 or 1 trade in the last rebuild, gives null
        // rather than 0, so callers can tell "no entry" from a zero total.
        symbol ?: return null
        val equityMap = getEquityMap(type)
        return equityMap[symbol]
    }

    @JvmStatic
    @JvmOverloads
    fun isDemo(socketType: SocketType = readCurrentSocketType()): Boolean {
        return socketType == SocketType.DEMO
    }

    @JvmStatic
    @JvmOverloads
    fun isRealSocket(socketType: SocketType = readCurrentSocketType()): Boolean {
        return socketType == SocketType.REAL
    }

    @JvmStatic
    @JvmOverloads
    fun getDigitsOrDefault(symbol: String?, default: Int = 2): Int {
        // Newlines and surrounding spaces are removed before parsing, so a digits value of " 5\n"
        // gives 5. A missing bean or digits value falls back to the default, which is 2 unless the
        // caller passes another.
        return (getSymbolBean(symbol)?.digits?.replace("\n", "")?.trim()).parseIntOrDefault(
            default
        )
    }

    @JvmStatic
    fun getTick(symbol: String?): TickBean? {
        // Unlike getTickBean, there is no fallback to the stored quote snapshot, so a symbol the
        // socket has no tick for gives null.
        return WebSocketLib.getTick(symbol)
    }

    @JvmStatic
    fun getSlOptions(symbol: String?): List<Double> {
        return getSymbolBean(symbol)?.slOptions ?: emptyList()
    }

    @JvmStatic
    fun getTpOptions(symbol: String?): List<Double> {
        return getSymbolBean(symbol)?.tpOptions ?: emptyList()
    }

    @JvmStatic
    fun readEmailSuffixList(): List<String> {
        // The stored JSON is parsed only while the list in memory is empty, and the parse runs
        // inside runSafely. The list returned is a new one, so callers cannot change the cache
        // through it.
        if (emailSuffixList.isEmpty()) {
            val saveString = SpProUtils.getValue("email_suffix_list", "")
            if (saveString.isNotEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                runSafely {
                    emailSuffixList.addAll(Ext.gson.fromJson<List<String>>(saveString, type))
                }
            }
        }
        val result = mutableListOf<String>()
        result.addAll(emailSuffixList)
        return result
    }

    @JvmStatic
    fun saveEmailSuffixes(suffixList: List<String>) {
        // Memory and preferences are both replaced, so an empty suffixList also clears the stored
        // list.
        emailSuffixList.clear()
        emailSuffixList.addAll(suffixList)
        val json = Ext.gson.toJson(suffixList)
        SpProUtils.putValue("email_suffix_list", json)
    }

    @JvmStatic
    fun updateFirstHomeAgId(reqString: String?): Boolean {
        if (firstHomeAgId.isEmpty()) {
            firstHomeAgId = SpProUtils.getValue("first_home_show_msg_ag_id", "")
        }
        // True only when the id matches the one stored. A new non-empty id is saved in memory and
        // preferences and gives false, so the same id gives false once and true on later calls,
        // even after a restart.
        return if (firstHomeAgId == reqString) {
            true
        } else {
            if (!reqString.isNullOrEmpty()) {
                SpProUtils.putValue("first_home_show_msg_ag_id", reqString)
                firstHomeAgId = reqString
            }
            false
        }
    }

    @JvmStatic
    fun writeSymbolNames(list: List<String>?) {
        symbolNames.clear()
        symbolNames.addAll(list.orEmpty())
    }

    fun getEquityMap(type: SocketType): ConcurrentHashMap<String, Double> {
        // The when has no else branch, so it compiles only while SocketType has exactly these two
        // cases.
        return when (type) {
            SocketType.REAL -> realEquityMap
            SocketType.DEMO -> demoEquityMap
        }
    }

    fun writeCategoryList(list: List<SymbolsCategoryBean.CategoryListBean>) {
        // Replaces the contents of the existing list rather than the list itself.
        categoryList.clear()
        categoryList.addAll(list)
    }

    // --- members callers use that nothing above holds ---

    /** Failed code logins in a row; a successful login resets it to 0. */
    var loginFailCount = 0
        private set

    @JvmStatic
    fun setLoginFailCount(count: Int) {
        loginFailCount = count
    }

    @JvmStatic
    fun setPrivateMsgCount(count: Int) {
        privateMsgCount = count
    }

    @JvmStatic
    fun getChatUnreadCount(): Int = chatUnreadCount

    private var horizontalChartVisible = false
    private var tradePopupShowing = false
    private var positionPageVisible = false

    @JvmStatic
    fun setHorizontalChartVisible(visible: Boolean) {
        horizontalChartVisible = visible
    }

    @JvmStatic
    fun setTradePopupShowing(showing: Boolean) {
        tradePopupShowing = showing
    }

    @JvmStatic
    fun setPositionPageVisible(visible: Boolean) {
        positionPageVisible = visible
    }

    /** The symbol drawer and the symbol bottom popup both show live symbol rows while open. */
    private var tickRefreshEnabled = false
    private var symbolDrawerOpen = false
    private var symbolBottomShowing = false

    @JvmStatic
    fun setSymbolDrawerOpen(open: Boolean) {
        symbolDrawerOpen = open
        // Both setters recompute the flag from both states, so it stays true while either view is
        // open. For example, with the drawer open, closing the bottom popup leaves it true.
        tickRefreshEnabled = symbolDrawerOpen || symbolBottomShowing
    }

    @JvmStatic
    fun setSymbolBottomShowing(showing: Boolean) {
        symbolBottomShowing = showing
        tickRefreshEnabled = symbolDrawerOpen || symbolBottomShowing
    }

    @JvmStatic
    fun isTickRefreshEnabled(): Boolean = tickRefreshEnabled

    /** The order id of the last ordinary close the trading socket pushed. */
    private var lastOrderId: String? = null

    @JvmStatic
    fun onOrderClosed(order: String?) {
        // Each call overwrites the previous id, so only the most recent one is kept, and null
        // clears it.
        lastOrderId = order
    }

    @JvmStatic
    fun getLastOrderId(): String? = lastOrderId

    /** After a login the trading actions ask for the security password again. */
    @JvmStatic
    fun refreshLoginState() {
        // loggedIn follows the token only when this is called and is not updated afterwards by
        // itself, so canShowPayPwd depends on this call having been made.
        writeLoggedIn(UserHelper.hasToken())
    }

    /** A symbol without its own stop-loss options has none: the app holds no default list. */
    @JvmStatic
    fun getDefaultSlOptions(symbol: String?): List<Double> = emptyList()

    /**
     * Like getDefaultSlOptions, this ignores the symbol and always returns an empty list.
     */
    @JvmStatic
    fun getDefaultTpOptions(symbol: String?): List<Double> = emptyList()

    private var couponHidden = false
    private var directCloseResult = false

    @JvmStatic
    fun isCouponHidden(): Boolean = couponHidden

    /** Whether a close shows the order the reply carries instead of waiting for the close push. */
    @JvmStatic
    fun isSimpleCloseEnabled(): Boolean = directCloseResult

    /**
     * Reads the same flag as isSimpleCloseEnabled, so the two methods always give the same answer.
     */
    @JvmStatic
    fun isBatchResultMode(): Boolean = directCloseResult
}
