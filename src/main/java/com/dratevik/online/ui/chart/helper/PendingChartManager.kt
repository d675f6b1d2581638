/*
 * Drives a K-line chart for one symbol. refresh subscribes to ticks, configures the chart view and
 * requests 300 one-minute bars over the socket. The callback passed to that request restarts the
 * load after a one-second delay. Loaded bars are scaled by the symbol's digits into KLineEntity
 * objects, indicators are calculated in an Rx pipeline, and the result is pushed to the adapter.
 * Live ticks come through the event bus and pass filters for visibility, symbol name and trading
 * hours. Each one then either extends the last bar or appends a new one. chartReady and
 * lastSocketBean block tick handling until a full load has finished.
 */
package com.dratevik.online.ui.chart.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.github.jalvitra.klinechart.KLineChartView
import com.github.jalvitra.klinechart.draw.KModel
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.NightModeUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.isInDealTime
import com.dratevik.online.utils.helper.RxHelper
import com.lib.framework.extra.value.getLastSafe
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.secondsToMillis
import com.lib.socket.SocketRequest
import com.lib.socket.SocketSend
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.orhanobut.logger.Logger
import com.github.jalvitra.klinechart.formatter.DateFormatter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.github.jalvitra.klinechart.KLineChartAdapter
import com.github.jalvitra.klinechart.KLineEntity
import com.github.jalvitra.klinechart.DataHelper
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run on the main dispatcher under parentJob, so cancelling parentJob in
 * onDestroy stops every pending chart load.
 */
class PendingChartManager(chart: KLineChartView, symbolName: String, lifecycle: Lifecycle, closeSocketOnDestroy: Boolean, context: BaseActivity) : BaseViewManager(lifecycle, null, context), CoroutineScope {
    private val chart: KLineChartView
    var symbolName: String
        private set
    private val closeSocketOnDestroy: Boolean
    /**
     * A SupervisorJob is used so that a failed child coroutine does not cancel the scope for later
     * loads.
     */
    private val parentJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main.plus(parentJob)

    val adapter: KLineChartAdapter = KLineChartAdapter()
    /**
     * Holds the last loaded response and is null until a load finishes or after switchSymbol;
     * handleTick ignores ticks while it is null.
     */
    private var lastSocketBean: SocketBean<List<ConvertedChartBean>>? = null
    private var chartJob: Job? = null
    /**
     * Set to true only when a full load reaches the adapter, since tick updates call
     * updateDataChart with isAnim false.
     */
    var chartReady = false
    var symbolInfo: VarietiesBean.SymbolListBean?
    var kLineEntities = ArrayList<KLineEntity>()

    // 页面可见标志：只有为 true 时接收 tick
    private var resumed: Boolean

    init {
        this.chart = chart
        this.symbolName = symbolName
        this.closeSocketOnDestroy = closeSocketOnDestroy
        // symbolInfo feeds the trading-hours check in updateTickIfTradable, so it is refreshed
        // whenever symbolName changes.
        this.symbolInfo = GlobalDataHelper.getSymbolBean(symbolName)
        start()
        resumed = true
    }

    /**
     * Runs on every refresh, so switching symbols reattaches the adapter and reapplies grid, line
     * mode and theme.
     */
    private fun setupChart() {
        chart.adapter = adapter
        chart.setColorState(GlobalDataHelper.readRedGreenMode())
        chart.setDateTimeFormatter(DateFormatter())
        chart.setGridRows(4)
        chart.setGridColumns(5)
        chart.setMainDrawLine(KModel.LINE)
        chart.startAnimation()
        chart.setDark(false)
        applyChartTheme(NightModeUtil.getDefaultNightMode())
    }

    private fun applyChartTheme(isDark: Boolean) {
        chart.setDarkStyle(false)
        // MA colours are only applied while the activity is still available.
        activity?.let { act ->
            chart.setMa5Color(act.getActivityColor( R.color.chart_ma5))
            chart.setMa10Color(act.getActivityColor(R.color.chart_ma10))
            chart.setMa30Color(act.getActivityColor( R.color.chart_ma30))
        }
        chart.setDark(false)
    }

    private fun initChartData(isRetry: Boolean = false) {
        activity?.showLoading()
        // Cancelling the previous load keeps an older response from overwriting a newer one; a
        // retry call also replaces the job it was started from.
        chartJob?.cancel()
        chartJob = launch {
            if (isRetry) {
                // Only retries wait, so the first request goes out at once and later ones are
                // spaced at least one second apart.
                delay(1.secondsToMillis())
            }
            // The trailing lambda restarts the load as a retry; a null result skips the let block,
            // so loading stays visible until a later attempt succeeds.
            SocketRequest.chartConverted(symbolName, minPerTick = 1, count = 300, waitTime = 2.secondsToMillis()) {
                initChartData(true)
            }?.let { responseBean ->
                onChartDataLoaded(responseBean)
                activity?.dismissLoading()
            }
        }
    }

    private fun onChartDataLoaded(bean: SocketBean<List<ConvertedChartBean>>?) {
        // Stored before conversion so that the lastSocketBean check in handleTick passes once data
        // exists.
        lastSocketBean = bean
        bean?.let { applyChartBeans(it) }
        activity?.dismissLoading()
    }

    private fun updateDataChart(list: List<KLineEntity>, isAnim: Boolean) {
        // Disposing the earlier emission keeps a stale list from reaching the adapter after a
        // newer one.
        chartSubscription?.dispose()
        chartSubscription = Observable.create<List<KLineEntity>> { emitter ->
            emitter.onNext(list)
            emitter.onComplete()
        }.compose(RxHelper.observableTransformer()).subscribe { kLineEntities ->
            // Ticks change the same list on the main thread, so the indicators are calculated here.
            DataHelper.calculate(kLineEntities)
            adapter.setData(kLineEntities)
            adapter.notifyDataSetChanged()
            // Only full loads fire loadCallback(false) and mark the chart ready.
            if (isAnim) {
                loadCallback?.invoke(false)
                chartReady = true
            }
        }
    }

    private var chartSubscription: Disposable? = null

    private fun applyChartBeans(bean: SocketBean<List<ConvertedChartBean>>) {
        // A fresh list is assigned instead of clearing the old one, so a subscription still
        // holding the old reference is not changed underneath it.
        kLineEntities = ArrayList()
        bean.data?.forEach { chartDataBean ->
            val kLineEntity = KLineEntity().apply {
                open = scalePrice(chartDataBean.open)
                close = scalePrice(chartDataBean.close)
                high = scalePrice(chartDataBean.high)
                low = scalePrice(chartDataBean.low)
                volume = scalePrice(chartDataBean.volume?.toDouble())
                // timeStamp is in seconds. It is multiplied to milliseconds for the display date,
                // while dateL keeps the seconds that updateLastCandle later parses.
                val timeSeconds = chartDataBean.timeStamp.longOrZero
                date = TimeUtils.formatTime(timeSeconds * 1000)
                dateL = timeSeconds.toString()
                digits = GlobalDataHelper.getDigitsOrDefault(symbolName).toString()
                count = 1
            }
            kLineEntities.add(kLineEntity)
        }
        updateDataChart(kLineEntities, true)
    }

    /**
     * Divides the raw value by 10^digits and rounds half-up to that many decimals, using 2 as the
     * fallback; for example, 123456 with 2 digits gives 1234.56f. Volume is scaled the same way.
     */
    private fun scalePrice(value: Double?): Float {
        val price = value.doubleOrZero
        val digits = GlobalDataHelper.getDigitsOrDefault(symbolName, 2)
        return BigDecimalUtil.getBigDecimal(
            price / 10.toDouble().pow(digits.doubleOrDefault()),
            digits,
            BigDecimal.ROUND_HALF_UP
        ).toFloat()
    }

    /**
     * Clearing the ready flag and cached response drops ticks for the new symbol until its own
     * bars have loaded.
     */
    fun switchSymbol(symbolName: String) {
        this.symbolName = symbolName
        symbolInfo = GlobalDataHelper.getSymbolBean(symbolName)
        chartReady = false
        lastSocketBean = null
        refresh()
    }

    fun handleTick(bean: TickBean) {
        if (!chartReady || lastSocketBean == null) return
        updateLastCandle(bean)
    }

    private fun updateLastCandle(bean: TickBean) {
        val lastIndex = kLineEntities.getLastSafe()
        if (kLineEntities.isEmpty() || lastIndex == null) {
            return
        }

        val lastOpen: Float = lastIndex.openPrice
        val lastClose: Float = lastIndex.closePrice
        val lastHigh: Float = lastIndex.highPrice
        val lastLow: Float = lastIndex.lowPrice
        val lastVolume: Float = lastIndex.volume
        val lastDate: String = lastIndex.date
        val lastDateL: String = lastIndex.dateL
        val lastDigits: String = lastIndex.digits
        // The bid is converted to Float through its string form.
        val newBid = bean.bid.toString().toFloat()
        // Ticks without a timestamp are dropped.
        val newTimeStamp = bean.timeStamp ?: return

        Logger.d(
            "K线数据为1：" +
                    " Open：${lastIndex.openPrice}" +
                    " Close：${lastIndex.closePrice}" +
                    " High：${lastIndex.highPrice}" +
                    " Low：${lastIndex.lowPrice}" +
                    " Volume：${lastIndex.volume}" +
                    " Date：${lastIndex.date}" +
                    " DateL：${lastIndex.dateL}"
        )

        // Both values are epoch seconds. With dateL "600", a tick at 645 gives 45 and updates the
        // bar, while a tick at 675 gives 75 and starts a bar at 660.
        val timeDiff = newTimeStamp - lastDateL.parseLongOrDefault()
        if (timeDiff < 60) {
            // The open is kept, the close becomes the bid, and high and low only widen; for
            // example, a high of 10.5 and a bid of 10.7 give a high of 10.7.
            lastIndex.open = lastOpen
            lastIndex.close = newBid
            if (lastHigh < newBid) {
                lastIndex.high = newBid
            } else {
                lastIndex.high = lastHigh
            }
            if (lastLow > newBid) {
                lastIndex.low = newBid
            } else {
                lastIndex.low = lastLow
            }
            lastIndex.volume = lastVolume
            lastIndex.date = lastDate
            lastIndex.digits = lastDigits
            lastIndex.count = 1
            kLineEntities[kLineEntities.size - 1] = lastIndex
            updateDataChart(kLineEntities, false)
        } else {
            // The new bar opens at the previous close and starts exactly 60 s after the previous
            // bar, however large the gap is, so a gap of several minutes still adds only one
            // adjacent bar.
            val newCandle = KLineEntity().apply {
                open = lastClose
                close = newBid
                high = newBid
                low = newBid
                volume = 0f
                date = TimeUtils.formatTime((lastDateL.toLong() * 1000 + 60 * 1000))
                dateL = (lastDateL.toLong() + 60).toString()
                digits = lastDigits
                count = 1
            }
            kLineEntities.add(newCandle)
            updateDataChart(kLineEntities, false)
        }
    }

    override fun refresh() {
        SocketSend.subscribeTick(symbolName)
        activity?.showLoading()
        // A cached tick only takes effect when a chart for this symbol has already loaded, because
        // handleTick checks chartReady and lastSocketBean first.
        GlobalDataHelper.getTick(symbolName)?.let { updateTickIfTradable(it) }
        setupChart()
        initChartData()
    }

    override fun onPause() {
        super.onPause()
        // While paused, incoming chart ticks are dropped in onEventBusMessage.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onEventBusMessage(message: EventBusBean<Any>?) {
        super.onEventBusMessage(message)
        if (message == null) return
        when (message.action) {
            "event_socket_chart_tick" -> {
                // Ticks dropped here are not replayed, so the last bar catches up only on the next
                // tick.
                if (!resumed) return
                val tick = message.data as? TickBean ?: return
                if (tick.name == symbolName) {
                    onTickReceived(tick)
                }
            }

            "EVENT_APP_ON_START" -> {
                // Reloads the full history so that bars missed while the app was in the background
                // are restored.
                reloadChartData()
            }
        }
    }

    private fun onTickReceived(bean: TickBean) {
        updateTickIfTradable(bean)
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        chartJob?.cancel()
        chartSubscription?.dispose()
        parentJob.cancel()
        // When the flag is off, the tick subscription is left in place after this manager is
        // destroyed.
        if (closeSocketOnDestroy) {
            SocketSend.unsubscribeTick()
        }
    }

    private fun reloadChartData() {
        initChartData()
    }

    private fun updateTickIfTradable(bean: TickBean) {
        // Ticks outside the symbol's deal time never reach the chart.
        val isTrading = symbolInfo?.isInDealTime().booleanOrFalse
        if (isTrading) {
            handleTick(bean)
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Called with false each time a full load has been applied to the adapter.
     */
    var loadCallback: ((Boolean) -> Unit)? = null

}
