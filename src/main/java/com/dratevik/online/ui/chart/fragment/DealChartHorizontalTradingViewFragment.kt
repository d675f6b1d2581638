/*
 * Hosts a web-based trading chart in landscape and feeds it candle history and live ticks from the
 * socket. The top-level helpers build the chart page address. initViews creates the
 * TradingChartView, and the page-loaded callback starts onInit, whose first successful response
 * reaches setChartData and sets chartLoaded. Load-more, reconnect, period and symbol requests all
 * return early until chartLoaded is true. They share the single requestJob slot, so starting one
 * cancels whichever request is in flight. Apart from load-more, a failed request retries itself
 * after one second, and overlays are hidden through the debounced dismissWebViewLoading.
 */
package com.dratevik.online.ui.chart.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.mmkv.MmkvUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.mapNotNullToList
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.throttleByKey
import com.lib.socket.SocketRequest
import com.lib.socket.base.isCurrentMt5
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.data.AccountManager
import com.lib.tradingview.Candle
import com.lib.tradingview.TradingChartView
import com.orhanobut.logger.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.fragment_deal_horizontal_chart_trading_view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns the stored asset base address, or a fixed default when the stored value is empty or
 * whitespace only.
 */
fun getBaseUrl(): String {

    val url = GlobalDataHelper.readAssetUrl()

    return if (url.isBlank()) {

        "https://asset.app.example/"

    } else {

        url
    }

}

fun getTradingViewUrl(): String {

    return buildTradingViewIndexUrl()

}

/**
 * Trailing slashes are trimmed from the base before the page path is appended, so a base with or
 * without a final slash gives the same address with a single slash.
 */
fun buildTradingViewIndexUrl(): String {

    return getBaseUrl().trimEnd('/') + "/upload/tradingview14/index.html"

}

class DealChartHorizontalTradingViewFragment : BaseFragment(), CoroutineScope {
    companion object {
        /**
         * The bundle keys written here are the ones initViews reads back; a null bean leaves the
         * symbol fields null there.
         */
        @JvmStatic
        fun newInstance(
            period: Int,
            bar: Int,
            bean: VarietiesBean.SymbolListBean?,
        ): DealChartHorizontalTradingViewFragment {
            val fragment = DealChartHorizontalTradingViewFragment()
            val bundle = Bundle()
            bundle.putInt("period", period)
            bundle.putInt("bar", bar)
            bundle.putParcelable("symbolListBean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Launched coroutines run on the main thread, and this context carries no Job, so its work is
     * stopped through the explicit cancels of dismissLoadingJob and requestJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var dismissLoadingJob: Job? = null
    /**
     * Cancelling the previous job first means only the latest call hides the overlay. On the first
     * display on this device, per the MMKV flag, a long delay waits 1700 ms and a short one not at
     * all, and then the flag is cleared. Later calls wait longDelayMillis or 500 ms.
     */
    private fun dismissWebViewLoading(isLongDelay: Boolean = true) {
        dismissLoadingJob?.cancel()
        dismissLoadingJob = launch {
            if (!firstInit) {
                delay(if (isLongDelay) longDelayMillis else 500L)
            } else {
                if (isLongDelay) {
                    delay(1700L)
                }
                firstInit = false
                MmkvUtil.requireMmkv().putBoolean("FIRST_INIT_HORIZONTAL_TRADING_VIEW", false)
                    .apply()
            }
            vLoadingBg?.visibility = View.GONE
            // The delayed job may finish after the fragment has lost its view or activity, so the
            // base dismiss is skipped in that case.
            if (view != null && activity != null) {
                super.dismissLoading()
            }
        }
    }

    /**
     * Each inner list becomes one quoted string of its items joined by commas, e.g.
     * [["09:00","12:00"],["13:00"]] gives [["09:00,12:00"],["13:00"]]; a null or empty list gives
     * "[]".
     */
    private fun createArrayString(list: List<List<String>>?): String {
        return if (list == null || list.isEmpty()) {
            "[]"
        } else list.joinToString(",", "[", "]") { it.joinToString(",", "[\"", "\"]") }
    }

    /**
     * chartLoaded becomes true only after startChart has been called, and that flag is what
     * unblocks the tick, load-more, reconnect, period and symbol paths; loadingMore is reset so
     * paging can resume.
     */
    private fun setChartData(list: List<Candle>) {
        chartView?.startChart(
            SpUtils.getSp("language", "") as? String ?: "",
            symbolBean?.digits.parseIntOrDefault(2),
            symbolName ?: "",
            list,
            false,
            GlobalDataHelper.isRedGreenDefault(),
            mPeriod,
            isCurrentMt5(),
            createArrayString(symbolBean?.tradingTime)
        )
        loadingMore = false
        chartLoaded = true
        dismissWebViewLoading()
    }

    /**
     * Mirrors the MMKV flag read in initViews and is cleared by dismissWebViewLoading after the
     * first hide.
     */
    var firstInit = true
    val longDelayMillis = 1300L
    /**
     * Set when a request returns no candles; while true, onLoadMore does nothing until
     * setChartData, onInit or a period switch clears it.
     */
    private var loadingMore = false
    /**
     * Stays false until setChartData runs and is never set back to false here.
     */
    private var chartLoaded = false
    private var mDigit = 0.0
    private var mPeriod = 0
    private var mBar = 0
    private var symbolName: String? = null
    private var symbolBean: VarietiesBean.SymbolListBean? = null
    private var chartView: TradingChartView? = null
    /**
     * Time of the last successful onInit; onLoadMore shows the loading background only within 500
     * ms of it.
     */
    var lastUpdateTime = 0L
    private var periodChangeListener: ((Int) -> Unit)? = null
    /**
     * One slot shared by every chart request, so each new request cancels the previous one.
     */
    private var requestJob: Job? = null
    /**
     * Load-more failures are dropped instead of retried.
     */
    private val ignoreError: (SocketBean<*>?) -> Unit = {}

    fun setPeriodChangeListener(listener: ((Int) -> Unit)?) {
        periodChangeListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deal_horizontal_chart_trading_view
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setLoadingVisible()
        // Defaults to true when the flag has never been written.
        firstInit = MmkvUtil.requireMmkv().getBoolean("FIRST_INIT_HORIZONTAL_TRADING_VIEW", true)
        val bundle = arguments
        if (bundle != null) {
            mPeriod = bundle.getInt("period")
            mBar = bundle.getInt("bar")
            symbolBean = bundle.getParcelable<VarietiesBean.SymbolListBean>("symbolListBean")
            symbolName = symbolBean?.symbolName
            symbolBean?.digits?.let { mDigit = it.toDouble() }
            Logger.d("当前Fragment数据为：\nperiod:$mPeriod  \nbar:$mBar  \nsymbolName:$symbolName  \nmDigit:$mDigit  \nmWebSocketMode:${AccountManager.getCurrentType().value} ")
        }
        flContent.removeAllViews()
        // The view is built on the application context and added to flContent, which is emptied
        // just before.
        chartView = TradingChartView(MyApplication.getAppContext(), this).apply {
            this@DealChartHorizontalTradingViewFragment.flContent.addView(this)
            loadPage(getTradingViewUrl())
            reload()
            setLogEnabled(this@DealChartHorizontalTradingViewFragment.isLogEnabled())
            onLoadChartListener = { time, bar ->
                onLoadMore(time, bar)
            }
            onPeriodChangeListener = { p ->
                onUpdatePeriod(p)
            }
            // Every page load goes through throttleByKey and then restarts the full history
            // request via onInit.
            onPageLoaded = {
                throttleByKey {
                    onInit()
                }
            }
            // Settings that the page saves or reads are kept in MMKV under the keys the page
            // supplies.
            onSaveData = { key, value ->
                MmkvUtil.requireMmkv().encode(key, value)
            }
            onLoadData = {
                MmkvUtil.requireMmkv().decodeString(it)
            }
        }
    }

    /**
     * The time arrives in seconds and is sent in milliseconds, and 0 requests from the current
     * time. If lastUpdateTime was 300 ms ago, the background is shown; at 800 ms only the base
     * loading is shown.
     */
    private fun onLoadMore(time: Long, bar: Int) {
        if (loadingMore) return
        requestJob?.cancel()
        requestJob = launch {
            if (!chartLoaded) return@launch
            setLoadingVisible(currentTime() - lastUpdateTime < 500L)
            SocketRequest.chart(
                symbolName = symbolName ?: "",
                minPerTick = mPeriod,
                count = bar,
                time = if (time > 0L) time * 1000 else currentTime(),
                waitTime = 3.secondsToMillis(),
                onFail = ignoreError
            )?.apply {
                val list = (data as List<ChartBean>? ?: emptyList()).toTradingViewList()
                chartView?.setLoadMoreData(list)
                // An empty page means no older history, so further paging stops.
                if (list.isEmpty()) {
                    loadingMore = true
                }
            }
            // Also runs when the request returns null, so the overlay is hidden either way.
            dismissWebViewLoading(false)
        }
    }

    /**
     * 初始化
     */
    private fun onInit(isRetry: Boolean = false) {
        // On failure, onFail calls onInit again with isRetry, which replaces requestJob and waits
        // one second before asking again, repeating for each failure.
        requestJob?.cancel()
        requestJob = launch {
            setLoadingVisible()
            if (isRetry) {
                delay(1.secondsToMillis())
            }
            SocketRequest.chart(
                symbolName = symbolName ?: "",
                minPerTick = mPeriod,
                count = mBar,
                onFail = {
                    onInit(true)
                }
            )?.apply {
                setChartData((data as List<ChartBean>? ?: emptyList()).toTradingViewList())
                lastUpdateTime = currentTime()
                loadingMore = false
            }
        }
    }

    /**
     * Maps socket bars to Candle, taking close, high and low from closeDiff, highDiff and lowDiff
     * through the OrZero conversions.
     */
    private fun List<ChartBean>.toTradingViewList() = mapNotNullToList {
        Candle(
            open = it.open.doubleOrZero,
            close = it.closeDiff.doubleOrZero,
            high = it.highDiff.doubleOrZero,
            low = it.lowDiff.doubleOrZero,
            volume = it.volume.intOrZero,
            time = it.timeStamp.longOrZero
        )
    }

    fun isLogEnabled() = false

    override fun onBusEvent(event: EventBusBean<*>) {
        when {
            TextUtils.equals("event_socket_chart_tick", event.action) -> {
                // Ticks are dropped before the first chart load, and only ticks whose name matches
                // the current symbol are pushed.
                if (!chartLoaded) return
                val bean = event.data as? TickBean
                if (bean != null && symbolBean?.symbolName == bean.name && chartLoaded) {
                    chartView?.pushTickData(bean.timeStamp, bean.bid, bean.volume, bean.name)
                }
            }

            TextUtils.equals("EVENT_MARKET_CONNECTED", event.action) -> {
                if (!chartLoaded) return
                // After the market socket reconnects, the latest bars are fetched again, but only
                // once the chart has loaded.
                onReconnect()
            }
        }
    }

    /**
     * Unlike onInit, an empty result does not replace the chart's data; it only stops paging.
     */
    private fun onReconnect(isRetry: Boolean = false) {
        requestJob?.cancel()
        requestJob = launch {
            if (!chartLoaded) return@launch
            setLoadingVisible(false)
            if (isRetry) {
                delay(1.secondsToMillis())
            }
            SocketRequest.chart(
                symbolName = symbolName ?: "",
                minPerTick = mPeriod,
                count = mBar,
                onFail = {
                    onReconnect(true)
                }
            )?.apply {
                val list = (data as List<ChartBean>? ?: emptyList()).toTradingViewList()
                if (list.isNotEmpty()) {
                    chartView?.reconnect(list)
                } else {
                    loadingMore = true
                }
                dismissWebViewLoading(false)
            }
        }
    }

    /**
     * mPeriod changes only after the server answers, so a failed or cancelled switch keeps the old
     * period. The listener receives the new period after the chart has switched.
     */
    private fun onUpdatePeriod(p: Int, isRetry: Boolean = false) {
        requestJob?.cancel()
        requestJob = launch {
            if (!chartLoaded) return@launch
            setLoadingVisible(false)
            if (isRetry) {
                delay(1.secondsToMillis())
            }
            SocketRequest.chart(
                symbolName = symbolName ?: "",
                minPerTick = p,
                count = mBar,
                onFail = {
                    onUpdatePeriod(p, true)
                }
            )?.apply {
                mPeriod = p
                val updatePeriod = (data as List<ChartBean>? ?: emptyList()).toTradingViewList()
                Logger.e(" mPeriod = $mPeriod  updatePeriod = $updatePeriod")
                chartView?.switchPeriod(updatePeriod, mPeriod)
                loadingMore = false
                periodChangeListener?.invoke(mPeriod)
            }
            dismissWebViewLoading(false)
        }
    }

    /**
     * Both jobs are cancelled before the web view is torn down, and chartView is then nulled so
     * later calls through it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingJob?.cancel()
        requestJob?.cancel()
        flContent?.removeAllViews()
        chartView?.apply {
            runSafely {
                onPause()
                tag = null
                loadUrl("about:blank")
                parent?.let {
                    it as ViewGroup
                    it.removeView(this)
                }
                stopLoading()
                settings.javaScriptEnabled = false
                clearHistory()
                clearCache(true)
                destroyDrawingCache()
                removeAllViewsInLayout()
                removeAllViews()
                webChromeClient = null
                freeMemory()
                pauseTimers()
                destroy()
            }
        }
        dismissLoading()
        chartView = null
        System.gc()
    }

    /**
     * The symbol fields change even before the chart loads, so a pending onInit requests the new
     * symbol; onSymbolChange itself returns early until then.
     */
    fun updateSymbol(symbolListBean: VarietiesBean.SymbolListBean?) {
        symbolBean = symbolListBean
        symbolName = symbolBean?.symbolName
        symbolBean?.digits?.let { mDigit = it.toDouble() }
        onSymbolChange()
    }

    private fun onSymbolChange(isRetry: Boolean = false) {
        requestJob?.cancel()
        requestJob = launch {
            if (!chartLoaded) return@launch
            setLoadingVisible()
            if (isRetry) {
                delay(1.secondsToMillis())
            }
            SocketRequest.chart(
                symbolName = symbolName ?: "",
                minPerTick = mPeriod,
                count = mBar,
                onFail = {
                    onSymbolChange(true)
                    Logger.e("onSymbolChange error")
                }
            )?.apply {
                val list = (data as List<ChartBean>? ?: emptyList()).toTradingViewList()
                chartView?.switchSymbol(symbolName, mDigit, list, createArrayString(symbolBean?.tradingTime))
                if (list.isEmpty()) {
                    loadingMore = true
                }
                Logger.e("onSymbolChange success")
            }
            dismissWebViewLoading(false)
        }
    }

    override fun needEventBus() = true

    /**
     * Does nothing without an activity and otherwise runs on the UI thread. The base loading is
     * dismissed and then shown again, and the background is made visible only when isVisible is
     * true.
     */
    private fun setLoadingVisible(isVisible: Boolean = true) {
        (_mActivity ?: return).runOnUiThread {
            super.dismissLoading()
            if (isVisible)
                vLoadingBg?.visibility = View.VISIBLE
            super.showLoading()
        }
    }
}
