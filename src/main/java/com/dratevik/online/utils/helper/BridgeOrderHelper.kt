/*
 * Keeps two in-memory lists of "oz" orders, one for the real account and one for the demo account,
 * and mirrors each list into CacheData as JSON after every change. An oz order seen for the first
 * time is stored with a timestamp and a timed removal. Seeing the same order id again removes it
 * immediately. restoreAll reloads both lists from the cache and drops entries older than the
 * delay. The lists are read and changed while holding the object's lock.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BridgeOrderHelper {

    private val realOrders = ArrayList<OrdersSubscribeBean>()
    private val demoOrders = ArrayList<OrdersSubscribeBean>()
    private var delayRemoveJob: Job? = null

    @JvmStatic
    fun checkAndRemoveOz(
        data: OrdersSubscribeBean?,
        type: SocketType,
    ): Boolean {
        // A null bean or a null flag reads as false, so non-oz input falls through and returns
        // false.
        if (data?.isOzOrder.booleanOrFalse) {
            Logger.e("BridgeOrderHelper checkAndRemoveOz = ${data?.order}")
            val orderIsCache = containsOrder(data?.order.toString(),type)
            Logger.e("BridgeOrderHelper orderIsCache = $orderIsCache")
            // The second arrival of an id removes it and reports true; the first arrival caches it
            // and reports false.
            if (orderIsCache){
                removeOrder(data?.order.toString(), type)
                return true
            }else{
                addOrder(data,type)
            }
        }
        return false
    }

    @JvmStatic
    fun addOrder(order: OrdersSubscribeBean?, type: SocketType) {
        if (order == null) return
        // This timestamp is what restoreFromCache compares against the delay to decide whether a
        // cached order has expired.
        order.cacheOzTime = TimeUtils.getCurrentTime()
        synchronized(this) {
            getOrders(type).add(order)
            saveOrders(type)
        }
        scheduleRemove(arrayListOf(order.order.toString()),type)
    }

    @JvmStatic
    fun removeOrder(
        orderId: String?,
        type: SocketType,
        needSave: Boolean = true,
        needNotify: Boolean = true,
    ) {
        synchronized(this) {
            val list = getOrders(type)
            // An id that is not in the list returns early, so nothing is saved and no event is
            // posted.
            val target = list.firstOrNull { orderId == it.order.toString() } ?: return
            list.remove(target)
            if (needSave) saveOrders(type)
        }
        // The event is posted after the lock is released.
        if (needNotify) EventBusUtils.post(EventBusBean("EVENT_OZ_ORDER_REMOVED", arrayListOf(orderId)))
    }

    // Removes the given orders after the configured delay; each call schedules its own removal.
    @JvmStatic
    fun scheduleRemove(
        ids: ArrayList<String>,
        type: SocketType,
    ) {
        if (ids.isEmpty()) return
        // The most recently scheduled job is kept in delayRemoveJob.
        delayRemoveJob = GlobalScope.launch {
            delay(getOzDelayMillis())
            // Locking on the helper object instead of the coroutine's own this means this block
            // excludes the other synchronized methods.
            synchronized(this@BridgeOrderHelper) {
                // Saving and notifying are suppressed per id so the batch produces one cache write
                // and one event carrying every id.
                ids.forEach { removeOrder(it, type, needSave = false, needNotify = false) }
                saveOrders(type)
                EventBusUtils.post(EventBusBean("EVENT_OZ_ORDER_REMOVED", ids))
            }
        }
    }

    /**
     * Any other socket type gets a new empty list on each call, so additions made through it are
     * not kept.
     */
    fun getOrders(type: SocketType): ArrayList<OrdersSubscribeBean> {
        return when (type) {
            SocketType.REAL -> realOrders
            SocketType.DEMO -> demoOrders
            else -> ArrayList<OrdersSubscribeBean>()
        }
    }

    @JvmStatic
    fun containsOrder(order: String?, type: SocketType): Boolean =
        order != null && synchronized(this) { getOrders(type).any { order == it.order.toString() } }

    @JvmStatic
    fun getTotalProfit(type: SocketType): Double =
        synchronized(this) { getOrders(type).sumOf { it.profit.doubleOrZero } }

    @JvmStatic
    fun getOzDelayMillis(): Long =
        (ResourcesUtils.getLocalizedString(R.string.oz_order_delay_time).parseLongOrDefault(
            5L
        ))*1000

    @JvmStatic
    @JvmOverloads
    fun getFormattedProfit(equity:Double,type: SocketType = SocketType.REAL): String {
        val profit =getTotalProfit(type)
        // For example, with equity 1000.0 and a cached profit of 12.345, the result is 987.655,
        // rounded half-up to 987.66.
        return if (profit == 0.0) {
            BigDecimalUtil.round(equity, 2, BigDecimal.ROUND_HALF_UP).toString()
        } else {
            BigDecimalUtil.round(equity - profit, 2, BigDecimal.ROUND_HALF_UP)
        }
    }

    @JvmStatic
    fun restoreAll() {
        synchronized(this) {
            restoreFromCache(SocketType.REAL)
            restoreFromCache(SocketType.DEMO)
        }
    }

    private fun restoreFromCache(type: SocketType) {
        val cache = if (type == SocketType.REAL) CacheData.realBridgeOrders else CacheData.demoBridgeOrders
        val list = try {
            // If the cached JSON cannot be parsed, that cache entry is deleted and restore
            // continues with an empty list.
            JsonUtil.parseList(cache.value, OrdersSubscribeBean::class.java)
        } catch (e: Exception) {
            cache.remove()
            ArrayList<OrdersSubscribeBean>()
        }
        // Keeps only cached orders still inside the delay window
        val valid = list.filter { TimeUtils.getCurrentTime() - it.cacheOzTime < getOzDelayMillis() }
        getOrders(type).apply {
            clear(); addAll(valid)
        }
        // Writes the filtered list back so expired entries also leave the persistent cache.
        saveOrders(type)
    }

    private fun saveOrders(type: SocketType) {
        synchronized(this) {
            when (type) {
                SocketType.REAL -> CacheData.realBridgeOrders.setValue(JsonUtil.toJson(realOrders))
                SocketType.DEMO -> CacheData.demoBridgeOrders.setValue(JsonUtil.toJson(demoOrders))
                else -> {}
            }
        }
    }
}
