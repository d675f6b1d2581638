/*
 * Records one server line's network test: timed connect attempts, ping samples keyed by hash, and
 * statistics derived from them (average, min and max ping, packet loss), each mapped to one of
 * three colors. Connects go startConnect then endConnect, and pings go pingStart then pingEnd or
 * pingError with the same hash. complete ends any open attempt and pads the results to five pings.
 * Colors come from fields that stay 0 until setColors is called. compareTo ranks two beans, and
 * updateIsHigher uses it to mark the better bean of a main/backup pair.
 */
package com.lib.socket.bean

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.ext.nanoTimeMillis
import com.lib.socket.ext.orDefault
import com.lib.socket.ext.orZero
import com.lib.socket.ext.toLongOrDefault
import com.lib.socket.ext.toSafeLong
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Swaps 网络测试switch结点信息实体类
 */
@Keep
data class SocketNetworkTestBean(
    var isMain: Boolean,
    var serverType: ServerType,
    val url: String?,
    val type: SocketType? = null,
    val isConnecting: Boolean = false,
    var pingList: CopyOnWriteArrayList<PingResultBean> = CopyOnWriteArrayList(),
    val connectTimeList: CopyOnWriteArrayList<Long> = CopyOnWriteArrayList(),
    var isConnection: Boolean = false,
    var connectCount: Int = 0,
    var connectSuccessTime: Long = -1L,
    var ip: String? = null,
    var step: Int = 1,
    var isComplete: Boolean = false,
    /**
     * 自定义标识，标识当前线路是否被选中
     */
    var isSelected: Boolean = false,
    /**
     * 是否为当前使用的线路
     */
    var isSameServer: Boolean = false,
) : Serializable, Comparable<SocketNetworkTestBean> {

    /**
     * 是否已收到第一次 Ping 回调
     */
    var isFirstPingResult: Boolean = false

    /**
     * 是否高可用线路
     */
    var isHigher = false

    /**
     * 开始连接时间
     */
    private var startConnectTime = -1L
    /**
     * 存放处理中的Ping类
     * key : hash
     * value: PingResultBean
     */
    private val pingMap = HashMap<String, PingResultBean>()

    /**
     * Every color getter returns one of these three fields.
     */
    private var normalColor: Int = 0
    private var poorColor: Int = 0
    private var veryPoorColor: Int = 0

    /**
     * 运行结束，填充剩余的，未测算的 Ping的返回值
     */
    internal fun complete(): SocketNetworkTestBean {
        isComplete = true
        endConnect()
        // Pads the results to five pings, so three recorded pings get two PingResultBean(-1)
        // added. The padding entries never enter pingMap, so packLostCount counts them through 5 -
        // pingMap.size.
        val remainCount = 5 - pingList.size
        if (remainCount > 0) {
            for (i in 0 until remainCount) {
                pingList.add(PingResultBean(-1))
            }
        }
        return this
    }

    /**
     * 完成本次连接，记录连接结束
     */
    internal fun endConnect(isSuccessful: Boolean = false) {
        // Does nothing when no attempt is open, so calling complete after a successful endConnect
        // adds no second duration.
        if (startConnectTime < 0) return
        val timeMillis = nanoTimeMillis() - startConnectTime
        connectTimeList.add(timeMillis)
        if (isSuccessful) {
            connectSuccessTime = timeMillis
        }
        startConnectTime = -1L
        // Holds only the latest attempt's outcome. complete calls this with false, so an attempt
        // still open at completion is recorded as failed.
        isConnection = isSuccessful
    }

    /**
     * 获取平均连接时长
     */
    val avgConnectTime: Long
        get() {
            // connectCount is the number of started attempts. For example, durations of 1200 and
            // 1800 over two attempts give 3000 / 2 = 1500.
            if (connectCount == 0) return -1L
            return connectTime / connectCount
        }
    /**
     * 获取平均ping时间
     */
    val avgPingTime: Long
        get() = if (pingList.isEmpty()) -1L else pingList.filter {
            // Samples with pingTime -1 are left out, so 100, -1 and 200 average to 150. The result
            // is -1 when no usable sample remains.
            it.pingTime != -1L
        }.run {
            if (isEmpty()) return -1L
            map { it.pingTime }.average().toLongOrDefault(-1L)
        }

    /**
     * 连接总时长
     */
    val connectTime: Long
        get() = if (connectTimeList.isNotEmpty()) {
            // Total of all recorded attempt durations, or 0 before any attempt has ended.
            connectTimeList.sumOf { it.toInt() }.toSafeLong()
        } else {
            0L
        }
    /**
     * 连接颜色 - 连接多于1次为 veryPoor；否则时长 < 2500 为 normal，其余为 poor
     */
    val linksColor: Int
        get() {
            // More than one attempt gives veryPoor whatever the time. A single attempt of 2000 ms
            // gives normal, and one of 3000 ms gives poor.
            return if (connectCount > 1) {
                veryPoorColor
            } else {
                if (connectTime < 2500) {
                    normalColor
                } else {
                    poorColor
                }
            }
        }

    /**
     * get max ping time
     */
    val maxPingTime: Long
        get() = if (pingList.isEmpty()) -1L else pingList.filter {
            it.pingTime != -1L
        }.run {
            if (isEmpty()) return -1L
            this.maxByOrNull { it.pingTime }?.pingTime ?: -1L
        }

    /**
     * get min ping time
     */
    val minPingTime: Long
        get() = if (pingList.isEmpty()) -1L else pingList.filter {
            it.pingTime != -1L
        }.run {
            if (isEmpty()) return -1L
            this.minByOrNull { it.pingTime }?.pingTime ?: -1L
        }

    /**
     * ping颜色 - normal for < 300
     */
    fun getPingColor(ping: Long = avgPingTime, skipLossPack: Boolean = false): Int {
        // Packet loss overrides the ping value only after completion and only when not skipped.
        // Otherwise 299 gives normal, 300 to 499 give poor and 500 or more give veryPoor. The
        // no-data value -1 counts as normal.
        return if (!skipLossPack && isComplete && packLostCount > 0) {
            veryPoorColor
        } else if (ping < 300) {
            normalColor
        } else if (ping < 500) {
            poorColor
        } else {
            veryPoorColor
        }
    }

    /**
     * Unlike getPingColor, these wrappers skip the loss check by default.
     */
    fun getAvgPingColor(skipLossPack: Boolean = true): Int = getPingColor(avgPingTime, skipLossPack)

    fun getMaxPingColor(skipLossPack: Boolean = true): Int = getPingColor(maxPingTime, skipLossPack)

    fun getMinPingColor(skipLossPack: Boolean = true): Int = getPingColor(minPingTime, skipLossPack)

    /**
     * Marks any loss, but only once the test is complete.
     */
    val packLossColor: Int
        get() {
            return if (isComplete && packLostCount > 0) {
                veryPoorColor
            } else {
                normalColor
            }
        }

    /**
     * Needs at least two lost pings but does not wait for completion.
     */
    val packLostColor: Int
        get() {
            return if (packLostCount > 1) {
                veryPoorColor
            } else {
                normalColor
            }
        }

    val packLostCount: Int
        get() {
            // After completion, pings that were never started count as lost. For example, three
            // started pings with one flagged lost give 2 + 1 = 3.
            var count = if (isComplete) 5 - pingMap.size else 0
            for (entry in pingMap.entries.iterator()) {
                if (entry.value.isPingLost) count++
            }
            return count
        }

    val packLostPercent: String
        get() {
            // The divisor is 5 once complete, otherwise the number of pings so far, or 1 when
            // there are none. Integer division gives 3 lost of 5 as "60%".
            val num = if (pingList.size == 0) 1 else pingList.size
            return StringBuilder().append(packLostCount * 100 / (if (isComplete) 5 else num)).append("%").toString()
        }

    internal fun pingEnd(hash: String) {
        // Sets the elapsed time on the same object that sits in pingList. An unknown hash changes
        // only the flags and the step.
        pingMap[hash]?.pingTime = nanoTimeMillis() - pingMap[hash]?.startTime.orZero()
        isFirstPingResult = true
        step = 2
    }

    internal fun pingError(hash: String) {
        pingMap[hash]?.pingTime = -1L
        isFirstPingResult = true
        step = 2
    }

    internal fun pingStart(hash: String) {
        val pingBean = PingResultBean(nanoTimeMillis())
        step = 2
        // The same bean goes into the map for lookup by hash and into the list that the statistics
        // read.
        pingMap[hash] = pingBean
        pingList.add(pingBean)
    }

    fun setColors(@ColorInt normalColor: Int, @ColorInt poorColor: Int, @ColorInt veryPoorColor: Int) {
        this.normalColor = normalColor
        this.poorColor = poorColor
        this.veryPoorColor = veryPoorColor
    }

    internal fun startConnect() {
        // Caps attempts at three. A fourth call leaves startConnectTime at -1, so the matching
        // endConnect records nothing.
        if (connectCount >= 3) return
        connectCount++
        startConnectTime = nanoTimeMillis()
    }

    /**
     * 更新是否更高可用
     */
    fun updateIsHigher(reverseBean: SocketNetworkTestBean?) {
        if (reverseBean == null) {
            isHigher = true
            return
        }
        // Ties favor this bean. The two beans always end up with opposite isHigher and isSelected
        // values.
        isHigher = this >= reverseBean
        isSelected = isHigher
        reverseBean.isHigher = !isHigher
        reverseBean.isSelected = !isHigher
    }

    /**
     * Greater means better. The order of checks is: connected first, then fewer attempts, then
     * less packet loss, then lower average ping, with a missing ping ranking lowest.
     */
    override operator fun compareTo(other: SocketNetworkTestBean): Int = when {
        isConnection && !other.isConnection -> 1
        !isConnection && other.isConnection -> -1
        connectCount < other.connectCount -> 1
        connectCount > other.connectCount -> -1
        packLostCount < other.packLostCount -> 1
        packLostCount > other.packLostCount -> -1
        else -> {
            val thisTime = avgPingTime
            val otherTime = other.avgPingTime
            if (thisTime == -1L && otherTime == -1L) 0
            else if (thisTime == -1L) -1 else if (otherTime == -1L) 1
            else if (thisTime < otherTime) 1 else -1
        }
    }

    /**
     * 获取Tag
     */
    val showTag: String get() = typeName + "-" + (if (isMain) "main" else "backup")

    /**
     * 获取反向Tag
     */
    val reverseShowTag: String get() = typeName + "-" + (if (!isMain) "main" else "backup")

    /**
     * A null type falls back to the MARKET tag, and both show tags use it.
     */
    private val typeName: String
        get() = type?.tag ?: SocketTypeExt.MARKET.tag

    internal val typeExt: SocketTypeExt
        get() = type?.extType.orDefault(SocketTypeExt.MARKET)

}
