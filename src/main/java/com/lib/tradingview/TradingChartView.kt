/*
 * Shows a chart page in a WebView and drives it by calling page functions through evaluateJs,
 * while the page calls back through the JSCallAndroid bridge. Each data method turns candles into
 * text with toJsonArray and stores the first candle's time as lastTimestamp, which onLoadMore
 * reports later. Lambdas set by the host receive load-more, period and save events. onLoadData and
 * onSaveData act as a key-value store keyed by symbol and period. The view registers with the
 * owner's lifecycle so it can pause, resume and tear itself down.
 */
package com.lib.tradingview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class TradingChartView(
    context: Context,
    lifecycleOwner: LifecycleOwner,
) : WebView(context), LifecycleObserver {

    /**
     * Held weakly so the view does not keep the owner alive. It must be declared above init, which
     * reads it through lifecycle.
     */
    private val lifecycleOwnerRef = WeakReference(lifecycleOwner)
    /**
     * Page script calls these methods on a WebView background thread, not the UI thread, so the
     * listeners they call run on that thread too.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun onLoadMore(s: String?) {
            // A non-numeric or null argument becomes 0. lastTimestamp is the first candle's time
            // from the latest data call, or -1 if that list was empty.
            val time = s?.toIntOrNull()
            onLoadChartListener?.invoke(lastTimestamp, time ?: 0)
        }

        @JavascriptInterface
        fun onPeriodChange(s: String?) {
            val period = s?.toIntOrNull() ?: 1
            onPeriodChangeListener?.invoke(period)
        }

        @JavascriptInterface
        fun saveTVChartLine(s: String?) {
            // Skips the literal text that a JavaScript undefined turns into. A null still passes
            // and is stored under the current symbol-period key.
            if ("undefined" != s) {
                onSaveData?.invoke(cacheKey, s)
            }
        }

        @JavascriptInterface
        fun onIndicatorsChange(s: String?) {
            // Stored under the fixed key that startChart and switchSymbol read back as
            // indicatorNames.
            onSaveData?.invoke("indicator_names", s)
        }

    }

    private val jsBridge = JsBridge()
    var onLoadChartListener: ((Long, Int) -> Unit)? = null
    var onPeriodChangeListener: ((Int) -> Unit)? = null
    var onPageLoaded: (() -> Unit)? = null
    var onSaveData: ((String, String?) -> Unit)? = null
    /**
     * Key-value lookup used by the chart calls. A null result is replaced by "[]".
     */
    var onLoadData: ((String) -> String?)? = null

    private var lastTimestamp: Long = 0L
    private var period = 1
    private var symbol = ""
    private val chromeClient = LogChromeClient()

    init {
        lifecycle?.addObserver(this)
        overScrollMode = OVER_SCROLL_NEVER
        isFocusable = false
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isFocusable = true
        isFocusableInTouchMode = true

        settings.apply {
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            javaScriptEnabled = true
            savePassword = false
            allowFileAccess = true
            builtInZoomControls = false
            blockNetworkImage = false
            textZoom = 100
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webChromeClient = chromeClient

        addJavascriptInterface(jsBridge, "JSCallAndroid")

        webViewClient = PageEventWebViewClient(
            onPageStarted = {},
            onPageFinished = {
                onPageLoaded?.invoke()
            }
        )
    }

    fun startChart(
        language: String,
        interval: Int,
        symbol: String,
        data: List<Candle>,
        isDark: Boolean,
        warning: Boolean,
        period: Int,
        showIndicator: Boolean,
        tradingTimes: String
    ) {
        this.period = period
        this.lastTimestamp = data.firstOrNull()?.getTime() ?: -1
        val theme = if (isDark) {
            "dark"
        } else {
            "light"
        }

        val indicatorNames = onLoadData?.invoke("indicator_names") ?: "[]"
        // Set before the cache key is read below, so the saved lines are looked up for the new
        // symbol.
        this.symbol = symbol

        // The local name shadows the property, but inside its own initializer cacheKey still means
        // the property, for example "tv_chart_line-ABC-5".
        val cacheKey = onLoadData?.invoke(cacheKey) ?: "[]"

        // The candle JSON goes inside double quotes with its inner quotes already escaped.
        // indicatorNames, cacheKey and tradingTimes are put inside single quotes with no escaping.
        evaluateJs(
            "javascript:startKLine(\"$language\",\"$interval\",\"$symbol\",\"${
                toJsonArray(
                    data
                )
            }\",\"$theme\",\"$warning\",\"$period\",'$indicatorNames',\"0\",\"${if (showIndicator) 1 else 0}\",'$cacheKey','$tradingTimes')"
        )
    }

    fun pushTickData(time: Long?, lastPrice: Double?, side: Int?, data: String?) {
        time ?: return
        lastPrice ?: return
        side ?: return
        data ?: return
        evaluateJs("javascript:receiveTickData($time, $lastPrice, $side,\"$data\")")
    }

    fun reconnect(data: List<Candle>) {
        this.lastTimestamp = data.firstOrNull()?.getTime() ?: -1
        evaluateJs("javascript:reconnection(\"${toJsonArray(data)}\")")
    }

    fun switchSymbol(symbol: String?, lastClose: Double?, data: List<Candle>, tradingTimes: String) {
        symbol ?: return
        lastClose ?: return
        this.lastTimestamp = data.firstOrNull()?.getTime() ?: -1
        val indicatorNames = onLoadData?.invoke("indicator_names") ?: "[]"
        this.symbol = symbol
        val cacheKey = onLoadData?.invoke(cacheKey) ?: "[]"

        evaluateJs(
            "javascript:switchSymbolData(\"$symbol\",$lastClose,\"${
                toJsonArray(
                    data
                )
            }\",'$indicatorNames','$cacheKey','$tradingTimes')"
        )
    }

    /**
     * Two candles give "[{...},{...}]" and an empty list gives "[]". The inner quotes are already
     * escaped by Candle.appendJson.
     */
    fun toJsonArray(list: List<Candle>): String {
        val result = StringBuilder()
        result.append("[")

        list.forEachIndexed { index, candle ->
            if (index != 0) {
                result.append(",")
            }
            candle.appendJson(result)
        }

        result.append("]")
        return result.toString()
    }

    fun switchPeriod(data: List<Candle>, period: Int) {
        this.period = period
        this.lastTimestamp = data.firstOrNull()?.getTime() ?: -1
        val cacheKey = onLoadData?.invoke(cacheKey) ?: "[]"
        evaluateJs("javascript:switchTimeData(\"$period\",\"${toJsonArray(data)}\",'$cacheKey')")
    }

    fun setLoadMoreData(data: List<Candle>) {
        this.lastTimestamp = data.firstOrNull()?.getTime() ?: -1
        evaluateJs("javascript:moreHistoryData(\"${toJsonArray(data)}\")")
    }

    /**
     * Rebuilt on every read from the current symbol and period, so it follows the latest
     * startChart, switchSymbol or switchPeriod.
     */
    private val cacheKey: String get() = "tv_chart_line-$symbol-$period"

    private val container: ViewGroup?
        get() {
            return parent as? ViewGroup
        }

    private val lifecycle: Lifecycle?
        get() {
            return lifecycleOwnerRef.get()?.lifecycle
        }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifeCycleDestroy() {
        // Order matters here. The view leaves its parent and loses the bridge before destroy(),
        // and no WebView method may be called after destroy().
        lifecycle?.removeObserver(this)
        container?.removeView(this)
        removeJavascriptInterface("JSCallAndroid")
        clearHistory()
        loadUrl("about:blank")
        onPause()
        destroyDrawingCache()
        removeAllViews()
        destroy()
        //清空引用
        lifecycleOwnerRef.clear()
    }

    fun loadPage(url: String) {
        loadUrl(url)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        onResume()
        findFocus()
        resumeTimers()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifeCyclePause() {
        onPause()
    }

    /**
     * 执行JavaScript代码
     */
    fun evaluateJs(script: String, callback: ((String?) -> Unit)? = null) {
        evaluateJavascript(script) { result ->
            deliverResult(callback, result)
        }
    }

    private fun deliverResult(callback: ((String?) -> Unit)?, result: String?) {
        // evaluateJavascript returns its result JSON-encoded, so a script that yields undefined or
        // null comes back as the text "null". That text is mapped to a Kotlin null here.
        if (result == null || result.isEmpty() || result == "null") {
            callback?.invoke(null)
        } else {
            callback?.invoke(result)
        }
    }

    fun setLogEnabled(enabled: Boolean) {
        chromeClient.setLogEnabled(enabled)
    }
}
