/*
 * Turns socket sends, which return only a status code, into suspend calls that return the matching
 * reply. Each public method makes a random hash and gives suspendRequest a block that sends the
 * request tagged with that hash. awaitCallback registers a SocketCommand with SocketDispatcher and
 * in callbacksMap under the hash, then runs the send off the calling thread. The coroutine resumes
 * when the ContinuationListener's onSuccess or onFail is called, or when the send status is not
 * HTTP_OK. suspendRequest bounds the wait with a timeout, always removes the hash from
 * callbacksMap, returns only replies with code 0, and passes anything else to onFail.
 */
package com.lib.socket

import android.os.AsyncTask
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.PongBean
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.request.BatchOrderRequestBean
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketContext
import com.lib.socket.exception.SocketLibSendException
import com.lib.socket.exception.SocketConnectionNotAvailableException
import com.lib.socket.ext.currentServerTime
import com.lib.socket.ext.mapNotNull
import com.lib.socket.ext.toJsonOrNull
import com.lib.socket.helper.SocketDispatcher
import com.lib.socket.util.RandomIdGenerator
import com.lib.socket.util.logError
import com.lib.socket.util.logErrorThrowable
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * Socket请求
 *
 */
object SocketRequest {
    @JvmStatic val instance get() = this

    /**
     * Shared, thread-safe table of pending requests keyed by hash. awaitCallback adds the entry,
     * and suspendRequest's finally removes it, so an entry lives only while its request is being
     * awaited.
     */
    val callbacksMap: ConcurrentHashMap<String, SocketCommand> by lazy {
        ConcurrentHashMap()
    }

    //region 批量平仓
    suspend fun batchClose(
        type: SocketType,
        list: List<BatchOrderRequestBean>,
        waitTime: Long,
        onFail: (SocketBean<List<OrdersSubscribeBean>>?) -> Unit
    ): SocketBean<List<OrdersSubscribeBean>>? {
        // The same hash goes into the outgoing message and into the callbacksMap key, which is how
        // a reply is tied back to this call.
        val hash = RandomIdGenerator.generateId()
        // Unlike the other requests here, the wait limit comes from the caller's waitTime rather
        // than SocketConfig's timeout.
        return suspendRequest(
            type.extType,
            "batchClose",
            hash,
            null,
            waitTime,
            onFail,
            run = B@{
                return@B SocketSend.batchClose(type, list, hash)
            }
        )
    }
    //endregion

    //region 历史成交订单 历史委托订单
    suspend fun orderHistory(
        type: SocketType,
        time: Long,
        onFail: (SocketBean<*>?) -> Unit
    ): SocketBean<List<OrderHistoryBean>>? {
        val hash = RandomIdGenerator.generateId()
        // No tag is passed, so the SocketCommand is built with a null tag; time is forwarded
        // unchanged to the send.
        return suspendRequest(
            type.extType,
            "historyOrders",
            hash,
            null,
            SocketConfig.instance.timeout,
            onFail,
            run = H@{
                return@H SocketSend.historyOrdersWithHash(type, time, hash)
            }
        )
    }
    //endregion

    //region 编辑止盈止损
    suspend fun editStopProfit(
        type: SocketType,
        order: String,
        sl: Double,
        tp: Double,
        symbol: String?,
        onFail: (SocketBean<*>?) -> Unit
    ): SocketBean<SocketBaseBean>? {
        val hash = RandomIdGenerator.generateId()
        return suspendRequest(
            type.extType,
            "modifySlTp",
            hash,
            null,
            SocketConfig.instance.timeout,
            onFail,
            E@{ SocketSend.modifySlTpWithHash(type, order, sl, tp, symbol, hash) }
        )
    }
    //endregion

    //region 删除委托订单
    suspend fun delete(
        type: SocketType,
        order: String,
        buyType: Int,
        symbol: String,
        onFail: (SocketBean<*>?) -> Unit
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = RandomIdGenerator.generateId()
        // The order id is passed as the SocketCommand tag here and in close, where the other
        // requests pass null.
        return suspendRequest(
            type.extType,
            "delete",
            hash,
            order,
            SocketConfig.instance.timeout,
            onFail,
            D@{ SocketSend.deleteOrderWithHash(type, order, buyType, symbol, hash) }
        )
    }
    //endregion

    //region 平仓
    suspend fun close(
        type: SocketType,
        order: String,
        symbol: String,
        volume: Int,
        closeType: Int,
        onFail: (SocketBean<*>?) -> Unit
    ): SocketBean<OrdersSubscribeBean?>? {
        val hash = RandomIdGenerator.generateId()
        return suspendRequest(
            type.extType,
            "close",
            hash,
            order,
            SocketConfig.instance.timeout,
            onFail,
            C@{
                return@C SocketSend.closeOrder(type, order, symbol, volume, closeType, hash)
            }
        )
    }
    //endregion

    //region K线
    suspend fun chart(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        time: Long = currentServerTime(),
        waitTime: Long = SocketConfig.instance.timeout,
        onFail: (SocketBean<*>?) -> Unit
    ): SocketBean<List<ChartBean>>? {
        val hash = RandomIdGenerator.generateId()
        // Always sent on SocketTypeExt.MARKET, whatever account type the caller uses. The time
        // default is evaluated at each call, so it is the server time at the moment of the
        // request.
        return suspendRequest(
            SocketTypeExt.MARKET,
            "chart",
            hash,
            null,
            waitTime,
            onFail,
            run = CH@{
                return@CH SocketSend.requestChart(symbolName, minPerTick, count, time, hash)
            })
    }

    suspend fun chartConverted(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        time: Long = currentServerTime(),
        waitTime: Long = SocketConfig.instance.timeout,
        onFail: (SocketBean<*>?) -> Unit,
    ): SocketBean<List<ConvertedChartBean>>? {
        // chart returns non-null only when the reply code was 0, so a null r means failure that
        // onFail has already seen. A null data list becomes emptyList() rather than null.
        val r = chart(symbolName, minPerTick, count, time, waitTime, onFail)
        return r?.run {
            SocketBean(
                cmd,
                code,
                comment,
                data.mapNotNull { ConvertedChartBean(it) } ?: emptyList(),
                message
            )
        }
    }
    //endregion

    //#region 心跳请求
    suspend fun ping(
        type: SocketTypeExt,
        onFail: (SocketBean<*>?) -> Unit
    ): SocketBean<PongBean>? {
        val hash = RandomIdGenerator.generateId()
        // Takes a SocketTypeExt directly, so any connection type can be pinged without mapping
        // through extType.
        return suspendRequest(
            type,
            "ping",
            hash,
            null,
            SocketConfig.instance.timeout,
            onFail,
            P@{
                return@P SocketSend.ping(type, hash)
            })
    }
    //#endregion

    interface SuspendListener<T> : Runnable {
        /**
         * run performs the send; onSuccess and onFail finish the suspended call with a reply or an
         * error.
         */
        fun onSuccess(data: T)
        fun onFail(e: Exception)
    }

    /**
     * Suspends until the listener resumes the continuation, either from run on a failed send or
     * from onSuccess or onFail.
     */
    private suspend fun <T> awaitCallback(
        hash: String,
        cmd: String,
        tag: String?,
        run: () -> Int
    ): T? = suspendCoroutine { continuation ->
        val getLocalListener = ContinuationListener(continuation, run)
        val localCallback = SocketCommand(cmd, tag, getLocalListener)
        // The callback is registered before the send starts, so a reply that arrives quickly still
        // finds a listener.
        SocketDispatcher.instance.registerCallback(cmd, localCallback)
        callbacksMap[hash] = localCallback
        // AsyncTask.execute uses the serial executor, so sends from all requests run one at a time
        // in submission order, off the caller's thread.
        AsyncTask.execute(getLocalListener)
    }

    /**
     * Bridges callback-style results into the suspended coroutine; block is the send, returning an
     * HTTP-style status code.
     */
    class ContinuationListener<T>(
        private val continuation: Continuation<T?>,
        private val block: () -> Int
    ) : SuspendListener<T?> {

        override fun run() {
            // HTTP_OK means the request went out, and the coroutine keeps waiting for the reply.
            // Any other code, for example 500, resumes at once with SocketLibSendException
            // carrying that code.
            this.block.invoke().let {
                when (it) {
                    HttpURLConnection.HTTP_OK -> Unit
                    else -> {
                        continuation.resumeWithException(SocketLibSendException(it))
                    }
                }
            }
        }

        override fun onSuccess(data: T?) {
            // A continuation may be resumed only once. If run has already failed it, a late reply
            // would throw here, so the error is logged instead of reaching the dispatcher.
            try {
                continuation.resumeWith(Result.success(data))
            } catch (e: Exception) {
                e.logErrorThrowable()
            }
        }

        override fun onFail(e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Shared driver for all requests: checks the connection, awaits the reply within waitTime,
     * maps each failure to a result, and applies the success rule.
     */
    private suspend fun <T> suspendRequest(
        type: SocketTypeExt,
        cmd: String,
        hash: String,
        tag: String? = null,
        waitTime: Long = SocketConfig.instance.timeout,
        onFail: ((SocketBean<T>?) -> Unit),
        run: () -> Int
    ): SocketBean<T>? = coroutineScope {
        var job: Deferred<SocketBean<T>?>? = null
        val result: SocketBean<T>? = try {
            // Without a connection, nothing is sent. After a 500 ms pause the exception below is
            // caught, the result is null, and onFail receives null.
            if (!WebSocketHelper.instance.isConnected(type)) {
                // 未连接时稍作等待后再报错
                delay(500)
                throw SocketConnectionNotAvailableException(type)
            }
            // The async job is started in GlobalScope, so it is not a child of this scope. When
            // the timeout expires, only the await is cancelled, and the job is cancelled
            // separately below.
            withTimeout(waitTime) {
                job = GlobalScope.async {
                    return@async awaitCallback<SocketBean<T>>(hash, cmd, tag, run)
                }
                job?.await()
            }
        } catch (e: SocketLibSendException) {
            // A failed send yields null without a tracker event.
            job?.cancel()
            callbacksMap.remove(hash)
            null
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException extends CancellationException, so this branch must stay
            // above the generic one. A timeout becomes a bean with code -1408, which is nonzero
            // and therefore reaches onFail.
            SocketContext.getTracker().onTrackNetworkNoResponse(
                type.tag,
                cmd,
                -1,
                e.message,
                "socket"
            )
            // 请求超时
            SocketBean(cmd, -1408)
        } catch (e: CancellationException) {
            // Cancellation from outside is rethrown after cleanup, so callers' scopes cancel
            // normally instead of seeing a null result.
            job?.cancel()
            callbacksMap.remove(hash)
            throw e
        } catch (e: SocketConnectionNotAvailableException) {
            job?.cancel()
            callbacksMap.remove(hash)
            null
        } catch (e: Exception) {
            // Any other error, including an exception delivered through onFail, is tracked as a
            // network error and yields null.
            SocketContext.getTracker().onTrackNetworkError(
                type.tag,
                cmd,
                -1,
                e.message,
                "socket"
            )
            null
        } finally {
            // Runs on every path, so a completed, failed or abandoned request never leaves its
            // SocketCommand in callbacksMap.
            job?.cancel()
            callbacksMap.remove(hash)
        }
        // If the surrounding scope was cancelled while the catch branches ran, this throws instead
        // of reporting a failure through onFail.
        if (!isActive) {
            throw CancellationException()
        }
        // Only code 0 counts as success. For example, a timeout result with code -1408 goes to
        // onFail, is logged as JSON and returns null.
        if (result != null && result.code == 0) {
            result
        } else {
            onFail.invoke(result)
            result.toJsonOrNull().logError()
            null
        }
    }

    /**
     * Request blocks of the same shape as the run lambdas above: each stores its arguments and
     * hash and forwards them to SocketSend, returning the send status.
     */
    private class MarginRequest(
        private val type: SocketType,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.subscribeMarginWithHash(type, hash)
        }
    }

    /**
     * Forwards the type and hash to SocketSend.userInfoWithHash.
     */
    private class PositionListRequest(
        private val type: SocketType,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.userInfoWithHash(type, hash)
        }
    }

    /**
     * Needs only the hash; no SocketType is passed to subscribeVariety.
     */
    private class TickRequest(
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.subscribeVariety(hash)
        }
    }

    /**
     * Like TickRequest, but calls startVarietyTicks.
     */
    private class TickSingleRequest(
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.startVarietyTicks(hash)
        }
    }

    /**
     * redEnvelopeId may be null and is passed through as is to openOrderWithHash.
     */
    private class OpenOrderRequest(
        private val type: SocketType,
        private val buyType: Int,
        private val volume: Int,
        private val name: String,
        private val sl: Double,
        private val tp: Double,
        private val redEnvelopeId: Long?,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.openOrderWithHash(
                type,
                buyType,
                volume,
                name,
                sl,
                tp,
                redEnvelopeId,
                hash
            )
        }
    }

    /**
     * Carries a trigger price and an optional expiry in addition to the open-order fields.
     */
    private class StopRequest(
        private val type: SocketType,
        private val price: Double,
        private val buyType: Int,
        private val volume: Int,
        private val name: String,
        private val sl: Double,
        private val tp: Double,
        private val expiry: Long?,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.placeStopOrder(
                type,
                price,
                buyType,
                volume,
                name,
                sl,
                tp,
                expiry,
                hash
            )
        }
    }

    /**
     * Same fields as StopRequest, but sent through placeLimitOrder.
     */
    private class LimitRequest(
        private val type: SocketType,
        private val price: Double,
        private val buyType: Int,
        private val volume: Int,
        private val name: String,
        private val sl: Double,
        private val tp: Double,
        private val expiry: Long?,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.placeLimitOrder(
                type,
                price,
                buyType,
                volume,
                name,
                sl,
                tp,
                expiry,
                hash
            )
        }
    }

    /**
     * Carries both a stop price and a limit price, in that order, to placeStopLimit.
     */
    private class StopLimitRequest(
        private val type: SocketType,
        private val stopPrice: Double,
        private val limitPrice: Double,
        private val buyType: Int,
        private val volume: Int,
        private val name: String,
        private val sl: Double,
        private val tp: Double,
        private val expiry: Long?,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.placeStopLimit(
                type,
                stopPrice,
                limitPrice,
                buyType,
                volume,
                name,
                sl,
                tp,
                expiry,
                hash
            )
        }
    }

    /**
     * Sends the whole list in one batchCancel call under a single hash, so one reply covers every
     * order in it.
     */
    private class BatchCancelRequest(
        private val type: SocketType,
        private val list: List<BatchOrderRequestBean>,
        private val hash: String
    ) : () -> Int {
        override fun invoke(): Int {
            return SocketSend.batchCancel(type, list, hash)
        }
    }
}
