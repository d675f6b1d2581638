/*
 * Exposes the SDK's public network calls as one singleton, and each call launches a coroutine that
 * reports to an ElleNorResultListener. Every call except getSdkInfo first runs checkInfo, which
 * holds infoMutex and fills ElleNorInfo.requestMap from the server configuration when the map is
 * null or empty, so the first request pays for that fetch. Each call then builds its request from
 * a RequestInfo entry, reports build exceptions on the main thread, and hands the request to
 * ElleNorRequestFunc. An optional lifecycle observer goes along with it and receives the launched
 * job once launch returns. createOrder chains two requests and feeds the verify response into the
 * create request.
 */
package com.ellenor.sdk

import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import com.ellenor.sdk.api.ApiRequest
import com.ellenor.sdk.api.RequestInfo
import com.ellenor.sdk.bean.CryptoChainCurrencyBean
import com.ellenor.sdk.bean.CryptoCurrencyBean
import com.ellenor.sdk.bean.CryptoWalletBean
import com.ellenor.sdk.bean.LanguagePackBean
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.bean.PlatformsPriceResultBean
import com.ellenor.sdk.bean.SeverBean
import com.ellenor.sdk.bean.TradeConfigBean
import com.ellenor.sdk.bean.TradeHistoryDetailBean
import com.ellenor.sdk.bean.TradeHistoryListBean
import com.ellenor.sdk.bean.TradeOrderSuccessBean
import com.ellenor.sdk.bean.TradeVerifyBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.sdk.utils.ElleNorRequestFunc
import com.ellenor.sdk.utils.ElleNorRequestLifecycleObserver
import com.ellenor.sdk.utils.getLogWTF
import com.ellenor.sdk.utils.RequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object ElleNorRequest {

    // 串行化请求映射的检查与拉取
    private val infoMutex = Mutex()


    /**
     * 校验请求映射是否可用，若未初始化则拉取 SDK 配置并写入映射。
     */
    @MainThread
    private suspend fun checkInfo(
        observer: ElleNorRequestLifecycleObserver?,
        listener: ElleNorResultListener<*>
    ): Boolean {
        // Returning from inside withLock releases the lock only after getInfo has finished. A
        // caller that was waiting then finds the map filled and returns true without a second
        // fetch.
        infoMutex.withLock {
            val map = ElleNorInfo.requestMap
            // If getInfo fails, the map is left as it was and stays empty, so the next request
            // repeats the fetch.
            if (null == map || map.isEmpty()) {
                // 需要重新获取
                return getInfo(observer, listener)
            }
        }
        return true
    }

    /**
     * 拉取 SDK 配置（域名/版本/语言包版本）。
     *
     * 说明：
     * - 注册各 path 的完整 URL 到 `ElleNorInfo.requestMap`
     * - 语言包版本从 `n="l"` 项提取
     * - 每注册一项触发一次 api refreshed 回调
     * @return `true` 表示成功拉取配置；失败返回 `false`。
     */
    @MainThread
    private suspend fun getInfo(
        observer: ElleNorRequestLifecycleObserver?,
        listener: ElleNorResultListener<*>
    ): Boolean {
        // The request body is fixed. Executing the call and any failure reporting happen inside
        // handleRequestKt, and a null result from it makes getInfo return false before the map is
        // touched.
        val call = ApiRequest.api.getSdkInfo(
            RequestUtil.reqBodyOf(
                "r" to "1",
                "i" to ""
            )
        )
        val resultBean = ElleNorRequestFunc.handleRequestKt(call, listener, observer) ?: return false
        // The map is cleared only after a successful response, so the previous entries are
        // replaced as a whole. A path that the new response omits disappears.
        ElleNorInfo.requestMap.clear()
        val bean = ArrayList<SeverBean>()
        // A null list leaves the map empty while still returning true, which makes the next
        // checkInfo fetch again.
        resultBean.n?.let { bean.addAll(it) }
        for (serverBean in bean) {
            // Entries without a name or a path are skipped. They get no map slot and no refreshed
            // callback.
            val path = serverBean.n ?: continue
            var url = serverBean.p ?: continue
            val domain = serverBean.d
            // Joins domain and path with exactly one slash. Domain "h/" with "/pay" gives "h/pay",
            // "h" with "/pay" or "h/" with "pay" gives "h/pay", and "h" with "pay" gives "h/pay".
            // A null or empty domain keeps the path as it stands.
            if (!domain.isNullOrEmpty()) {
                url = if (url.startsWith("/") && domain.endsWith("/")) {
                    domain + url.substring(1)
                } else if ((url.startsWith("/") && !domain.endsWith("/"))
                    || (!url.startsWith("/") && domain.endsWith("/"))
                ) {
                    domain + url
                } else {
                    domain + "/" + url
                }
            }
            // When two entries share a name, the later one overwrites the earlier.
            ElleNorInfo.requestMap[path] = url
            // A null version on the "l" entry is stored as 0.
            if ("l" == path) {
                // 语言包版本
                ElleNorInfo.languagePackVersion = serverBean.version ?: 0
            }
            // Fires once per stored entry, so listeners can run many times during one fetch while
            // the map is only partly filled.
            ElleNor.onApiRefreshedListener?.onRefreshed()
        }
        // True even when the response produced no entries.
        return true
    }

    /**
     * 获取交易配置。
     */
    @JvmStatic
    @MainThread
    fun getTradeConfig(
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<in TradeConfigBean>
    ) {
        // Without a lifecycle the request runs with a null observer. With one, the same observer
        // is passed to checkInfo and handleRequest.
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) observer = ElleNorRequestLifecycleObserver(lifecycle)
        // GlobalScope with no dispatcher runs the body on Dispatchers.Default, not tied to any
        // caller scope.
        val job = GlobalScope.launch {
            // A false result ends the coroutine here. Any failure callback was left to
            // handleRequestKt inside getInfo.
            if (!checkInfo(observer, listener)) {
                return@launch
            }
            // An exception while building the request is logged, delivered to the listener on the
            // main thread, and ends the coroutine without sending anything.
            val requestUrl = try {
                RequestInfo.TRADE_CONFIG.call(HashMap())
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            // From here the whole request, including the delivery of the result or the failure, is
            // done by handleRequest.
            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        // The job is set only after launch returns, so the coroutine may already be running before
        // the observer holds it.
        observer?.job = job
    }

    /**
     * 获取交易历史列表（分页）。
     *
     * @param page 当前页
     * @param pageSize 每页条数
     * @param type 交易类型（可空）
     * @param status 订单状态（可空）
     */
    @JvmStatic
    @MainThread
    fun getTradeHistoryList(
        lifecycle: Lifecycle?,
        page: Int, pageSize: Int, type: Int?, status: Int?,
        listener: ElleNorResultListener<in TradeHistoryListBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) observer = ElleNorRequestLifecycleObserver(lifecycle)
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }

            val requestUrl = try {
                // page and pageSize go in as strings. A null type or status is stored as a null
                // value under its key.
                RequestInfo.TRADE_HISTORY_LIST.call(
                    hashMapOf(
                        "c" to page.toString(),
                        "s" to pageSize.toString(),
                        "t" to type?.toString(),
                        "os" to status?.toString()
                    )
                )
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }

            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 获取交易历史详情。
     *
     * @param orderId 订单 ID
     */
    @JvmStatic
    @MainThread
    fun getTradeHistoryDetail(
        lifecycle: Lifecycle?,
        orderId: String?,
        listener: ElleNorResultListener<in TradeHistoryDetailBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) observer = ElleNorRequestLifecycleObserver(lifecycle)
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }

            val requestUrl = try {
                // A null orderId is passed through as a null value.
                RequestInfo.TRADE_HISTORY_DETAIL.call(
                    hashMapOf(
                        "oid" to orderId
                    )
                )
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }

            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 获取订单历史列表（分页）。
     *
     * @param page 当前页
     * @param pageSize 每页条数
     * @param symbol 币种（可空）
     * @param type 类型
     */
    @JvmStatic
    @MainThread
    fun getHistoryList(
        page: Int, pageSize: Int, symbol: String?, type: Int,
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<in List<OrderHistoryBean>>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) observer = ElleNorRequestLifecycleObserver(lifecycle)
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }

            val requestUrl = try {
                // The values go in unconverted: Ints for page, size and type, and a nullable
                // String for symbol.
                RequestInfo.ORDER_HISTORY_LIST.call(
                    hashMapOf(
                        "c" to page,
                        "s" to pageSize,
                        "b" to symbol,
                        "t" to type
                    )
                )
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }

            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 重新拉取 SDK 配置，成功后在主线程回调 [listener]。
     *
     * @param listener 结果回调接口
     */
    @JvmStatic
    @MainThread
    fun getSdkInfo(
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<Any>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle && Looper.getMainLooper() == Looper.getMainLooper()) observer =
            ElleNorRequestLifecycleObserver(lifecycle)
        val job = GlobalScope.launch {
            // Skips the map check and always refetches, under the same lock used by checkInfo. A
            // failed fetch ends here without calling deliverSdkInfo.
            if (!infoMutex.withLock { getInfo(observer, listener) }) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Runs only after a successful fetch, on the main thread.
                ElleNorRequestFunc.deliverSdkInfo(listener)
            }
        }
        observer?.job = job
    }

    /**
     * 获取钱包列表。
     */
    @JvmStatic
    @MainThread
    fun getWalletList(
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<in CryptoWalletBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle && Looper.getMainLooper() == Looper.getMainLooper()) {
            observer = ElleNorRequestLifecycleObserver(lifecycle)
        }
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }
            val requestUrl = try {
                // No query arguments are sent for this request.
                RequestInfo.CRYPTO_WALLET_LIST.call(HashMap())
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 获取虚拟币列表。
     */
    @JvmStatic
    @MainThread
    fun getCryptoCurrencyList(
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<in List<CryptoCurrencyBean>>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) {
            observer = ElleNorRequestLifecycleObserver(lifecycle)
        }
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }
            val requestUrl = try {
                RequestInfo.CRYPTOCURRENCY_LIST.call(HashMap())
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 获取链列表。
     */
    @JvmStatic
    @MainThread
    fun getCryptoChainList(
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<in List<CryptoChainCurrencyBean>>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) {
            observer = ElleNorRequestLifecycleObserver(lifecycle)
        }
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }
            val requestUrl = try {
                RequestInfo.WALLET_ADDRESS_LIST.call(HashMap())
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 获取各平台价格。
     *
     * @param currency 法币代码
     * @param crypto 虚拟币代码
     * @param type 交易类型
     * @param cryptoAmount 虚拟币数量
     * @param currencyAmount 法币金额；为空时按虚拟币数量计价
     */
    @JvmStatic
    @MainThread
    fun getPlatformsPrice(
        lifecycle: Lifecycle?,
        currency: String?,
        crypto: String?,
        type: Int?,
        cryptoAmount: String?,
        currencyAmount: String?,
        listener: ElleNorResultListener<in PlatformsPriceResultBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) {
            observer = ElleNorRequestLifecycleObserver(lifecycle)
        }
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }
            val requestUrl = try {
                RequestInfo.PLATFORMS_PRICE.call(
                    hashMapOf(
                        "l" to currency,
                        "d" to crypto,
                        "t" to type?.toString(),
                        "q" to cryptoAmount,
                        "a" to currencyAmount,
                        "b" to if (currencyAmount.isNullOrEmpty()) "2" else "1"
                    )
                )
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }

            ElleNorRequestFunc.handleRequest(requestUrl, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 校验请求并下单（先 verify 再 create），回调 [listener] 返回订单创建结果。
     */
    @JvmStatic
    @MainThread
    fun createOrder(
        lifecycle: Lifecycle?,
        bean: TradeVerifyBean?,
        listener: ElleNorResultListener<in TradeOrderSuccessBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) observer = ElleNorRequestLifecycleObserver(lifecycle)
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }

            // A null bean or a null bean.map gives an empty argument map. Otherwise its entries
            // are copied in the order the map yields them.
            val queryArgs1 = LinkedHashMap<String, Any?>()
            if (null != bean) {
                bean.map?.let { queryArgs1.putAll(it) }
            }

            val requestUrl1 = try {
                RequestInfo.VERIFY_ORDER_MERCHANT.call(queryArgs1)
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            // The verify response is read as a string map. A null result ends the flow before
            // create is attempted.
            val map: Map<String, String>? =
                ElleNorRequestFunc.handleRequestKt(requestUrl1, listener, observer)
            if (null == map) {
                return@launch
            }

            val queryArgs2 = LinkedHashMap<String, Any?>()

            // Every verify entry is logged and copied unchanged into the create arguments, keeping
            // the iteration order of the response map.
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val (key1, value1) = iterator.next()
                getLogWTF("$key1 $value1")
                queryArgs2[key1] = value1
            }

            val requestUrl2 = try {
                RequestInfo.CREATE_ORDER.call(queryArgs2)
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            // Only the create-order result reaches the listener. A successful verify step is never
            // delivered to it on its own.
            ElleNorRequestFunc.handleRequest(requestUrl2, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 校验订单参数
     *
     * @param currency 法币代码
     * @param crypto 虚拟币代码
     * @param type 交易类型
     * @param cryptoAmount 虚拟币数量
     * @param currencyAmount 法币金额
     **/
    @JvmStatic
    @MainThread
    fun verifyOrderByElleNor(
        lifecycle: Lifecycle?,
        currency: String?,
        crypto: String?,
        type: Int?,
        cryptoAmount: String?,
        currencyAmount: String?,
        listener: ElleNorResultListener<in TradeVerifyBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) observer = ElleNorRequestLifecycleObserver(lifecycle)
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }

            val requestUrl1 = try {
                // Sends the same keys as getPlatformsPrice except "b".
                RequestInfo.VERIFY_ORDER_ELLENOR.call(
                    hashMapOf(
                        "l" to currency,
                        "d" to crypto,
                        "t" to type?.toString(),
                        "q" to cryptoAmount,
                        "a" to currencyAmount,
                    )
                )
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }

            ElleNorRequestFunc.handleRequest(requestUrl1, listener, observer)
        }
        observer?.job = job
    }

    /**
     * 获取语言包文件
     */
    @JvmStatic
    @MainThread
    fun getLanguagePack(
        lifecycle: Lifecycle?,
        listener: ElleNorResultListener<in LanguagePackBean>
    ) {
        var observer: ElleNorRequestLifecycleObserver? = null
        if (null != lifecycle) {
            observer = ElleNorRequestLifecycleObserver(lifecycle)
        }
        val job = GlobalScope.launch {
            if (!checkInfo(observer, listener)) {
                return@launch
            }
            val requestUrl = try {
                RequestInfo.LANGUAGE_PACK.call(HashMap())
            } catch (e: Exception) {
                getLogWTF(e)
                withContext(Dispatchers.Main) {
                    ElleNorRequestFunc.notifyFailure(listener, e)
                }
                return@launch
            }
            // Completed by handleRequestSpecial instead of the handleRequest used by the other
            // calls.
            ElleNorRequestFunc.handleRequestSpecial(requestUrl, listener, observer)
        }
        observer?.job = job
    }
}
