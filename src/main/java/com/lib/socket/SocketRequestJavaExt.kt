/*
 * Lets Java callers make socket requests through callbacks. Each request runs as a coroutine on
 * the main dispatcher through SocketRequest.instance, and its result goes to a
 * SocketRequestJavaCallback. Chart requests poll: each call sends a request and schedules another
 * call two seconds later, until a non-null result cancels the pending retry. Delete and history
 * requests are sent once. All coroutines are children of scopeJob, so cancelAllJobs stops them
 * together, and coroutines launched after that are cancelled before they start.
 */
package com.lib.socket

import androidx.lifecycle.Lifecycle
import com.lib.socket.base.SocketType
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.callback.SocketRequestJavaCallback
import com.lib.socket.config.SocketConfig
import com.lib.socket.ext.TimeExt
import com.lib.socket.ext.runOnDestroy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 请实现接口 SocketRequestJavaCallback，这里不处理任何异常处理
 */
class SocketRequestJavaExt(lifecycle: Lifecycle) : CoroutineScope {
    private var retryJob: Job? = null
    /**
     * Parent of every launched coroutine; once cancelled, this instance can no longer run
     * requests.
     */
    private val scopeJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
    /**
     * Chart request currently in flight.
     */
    private var chartJob: Job? = null
    /**
     * Pending two-second retry of the chart request.
     */
    private var checkWhileJob: Job? = null
    private var deleteJob: Job? = null

    init {
        lifecycle.runOnDestroy { cancelAllJobs() }
    }

    /**
     * 历史K线图
     *
     * @param minPerTick 间隔分钟数
     * @param count 数量
     * @param time 时间
     * @param waitTime 超时时间
     */
    @JvmOverloads
    fun chartConverted(
        symbolName: String, minPerTick: Int, count: Int, callback: SocketRequestJavaCallback<List<ConvertedChartBean>>? = null,
        time: Long = TimeExt.currentServerTime(), waitTime: Long = SocketConfig.instance.timeout
    ) {
        // Arms the retry before sending, so a null result leaves polling active. With repeated
        // null results, a request with the same time and waitTime goes out about every two
        // seconds.
        retryChartConverted(symbolName, minPerTick, count, callback, time, waitTime)
        // Keep one request in flight; a new call replaces the previous attempt.
        chartJob?.cancel()
        chartJob = launch {
            val bean =
                SocketRequest.instance.chartConverted(symbolName, minPerTick, count, time, waitTime) { callback?.onFail(it) }
            if (bean != null) {
                // Success stops polling.
                checkWhileJob?.cancel()
                callback?.onSuccess(bean)
            }
        }
    }

    private fun retryChartConverted(
        symbolName: String, minPerTick: Int, count: Int, callback: SocketRequestJavaCallback<List<ConvertedChartBean>>?,
        time: Long, waitTime: Long
    ) {
        // Keeps at most one retry scheduled. When reached from inside the retry coroutine itself,
        // that coroutine is marked cancelled but still finishes this call, since it has no further
        // suspension point.
        checkWhileJob?.cancel()
        checkWhileJob = launch {
            // 2s后重试
            delay(TimeExt.secondsToMillis(2))
            // Let the attempt in flight finish before the next one starts.
            chartJob?.join()
            // Re-entering chartConverted arms the next retry, which continues the loop.
            chartConverted(symbolName, minPerTick, count, callback, time, waitTime)
        }
    }

    /** 取消所有任务 */
    fun cancelAllJobs() {
        retryJob?.cancel()
        chartJob?.cancel()
        checkWhileJob?.cancel()
        deleteJob?.cancel()
        // Cancelling the parent also ends any job not tracked in the fields above, such as delete
        // and orderHistory calls.
        scopeJob.cancel()
    }

    /**
     * 删除订单
     * @param order 购买标识
     * @param buyType 购买类型 (和symbol一起使用)
     * @param symbol 标 (和buyType一起使用)
     */
    fun delete(
        type: SocketType, order: String, buyType: Int, symbol: String, callback: SocketRequestJavaCallback<OrdersSubscribeBean>
    ) {
        // Sent once with no retry; a null result skips onSuccess.
        launch {
            val bean = SocketRequest.instance.delete(type, order, buyType, symbol) { callback.onFail(it) }
            if (bean != null) {
                callback.onSuccess(bean)
            }
        }
    }

    /**
     * 历史订单
     */
    fun orderHistory(type: SocketType, time: Long, callback: SocketRequestJavaCallback<List<OrderHistoryBean>>) {
        launch {
            val bean = SocketRequest.instance.orderHistory(type, time) { callback.onFail(it) }
            if (bean != null) {
                callback.onSuccess(bean)
            }
        }
    }
}
