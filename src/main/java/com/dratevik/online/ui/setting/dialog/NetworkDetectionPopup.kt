/*
 * Shows a centered popup that checks reachability of six endpoints and reports the result of each
 * one. The first three rows take their host from the stored "base_url" value. The last three rows
 * use the live, demo and market server hosts. onCreate fills in the waiting texts and calls
 * initPing, which starts one main-thread coroutine. That coroutine handles one row per step: it
 * resolves the host on the IO dispatcher and then either pings the address or reports a failure.
 * Every result goes through updatePingResult, which paints the row and adds to pingStatsInfoList
 * and completedCount; when the count reaches six, the bottom button opens the report callback.
 */
package com.dratevik.online.ui.setting.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.PingStatsInfoBean
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.orElse
import com.lib.libdeviceinfo.ping.PingStatsInfo
import com.lib.socket.builder.WebSocketLib
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import monitoring.AppMonitoringUtil
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description :网络检测窗口
 */
class NetworkDetectionPopup(context: Context) : CenterPopupView(context), CoroutineScope {
    /**
     * Context from the constructor, used for the Glide image load and for colors on the finished
     * button.
     */
    var mContext: Context = context

    /**
     * Receives the collected per-row results when the user taps the report button after detection
     * has finished.
     */
    interface CallBack {
        fun onConfirm(pingStatsInfoList: ArrayList<PingStatsInfoBean>)
    }

    /**
     * When this is null, confirming only dismisses the popup.
     */
    var mCallBack: CallBack? = null
    /**
     * The single detection coroutine; it is cancelled before a relaunch in initPing and again in
     * onDismiss, so a stale run stops updating rows.
     */
    private var pingJob: Job? = null

    override fun getImplLayoutId(): Int =
        R.layout.popup_network_detection

    /**
     * Raised once per updatePingResult call, whether or not the index matches a row; a value of 6
     * unlocks the report button.
     */
    private var completedCount = 0

    /**
     * Filled in the order results arrive and passed by reference to CallBack.onConfirm.
     */
    private val pingStatsInfoList by lazy {
        ArrayList<PingStatsInfoBean>()
    }

    /**
     * Evaluated lazily on first use, which is inside the IO block of initPing; it takes the cached
     * live server URL, falls back through orElse to WebSocketLib.getRealServer(), and keeps only
     * the URI host, which is null when the string has no authority part.
     */
    private val realHost: String? by lazy {
        Uri.parse(
            (CacheData.liveServerCache.get())?.server.orElse(WebSocketLib.getRealServer())
        ).host
    }

    /**
     * Same derivation as realHost, using the demo server cache and WebSocketLib.getDemoServer().
     */
    private val demoHost: String? by lazy {
        Uri.parse(
            (CacheData.demoServerCache.get())?.server.orElse(WebSocketLib.getDemoServer())
        ).host
    }

    /**
     * Same derivation as realHost, using the market server cache and
     * WebSocketLib.getMarketServer().
     */
    private val marketHost: String? by lazy {
        Uri.parse(
            (CacheData.marketServerCache.get())?.server.orElse(WebSocketLib.getMarketServer())
        ).host
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of XPopupUtils.getAppWidth(context), for example 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * .8f).toInt()
    }

    /**
     * Row views must already be inflated by super.onCreate() before initPing looks them up by id.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvNetwork).text =
            ResourcesUtils.getLocalizedString(R.string.network_disconnected_wait)
        findViewById<SuperTextView>(R.id.stvNetwork).text =
            ResourcesUtils.getLocalizedString(R.string.network_disconnected_loading) + "…"
        findViewById<TextView>(R.id.tvClose).text = ResourcesUtils.getLocalizedString(R.string.close)
        // Stays unclickable until updatePingResult has seen six results.
        findViewById<SuperTextView>(R.id.stvNetwork).isClickable = false

        GlideUtils.loadLocalImage(mContext, R.drawable.bg_monitor_img, findViewById(R.id.ivMonitor))
        initPing()
        //关闭
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            onCloseClick()
        }
    }

    /**
     * dismiss() leads to onDismiss, which cancels any running pingJob.
     */
    private fun onCloseClick() {
        dismiss()
    }

    /**
     * 点击确定
     * @param view 按钮
     */
    private fun onConfirmClick(view: View) {
        // The live list is passed as it is, then the popup closes.
        mCallBack?.onConfirm(pingStatsInfoList)
        onCloseClick()
    }

    /**
     * 将域名 host 解析为第一个 IP 地址（v4/v6）。
     * - 输入：domain/host，例如 "www.baidu.com"（IP 字面量也会被接受）。
     * - 返回：字符串 IP（v4 或 v6），或 null（当 host 为空或 DNS 解析失败）。
     */
    fun resolveIp(host: String?): String? {
        // A null host yields null, and the caller then paints that row as failed.
        if (host == null) return null
        return try {
            // getAllByName can block on DNS, so initPing calls this only inside
            // withContext(Dispatchers.IO); only the first returned address is used, and only
            // UnknownHostException is caught here.
            val addresses = InetAddress.getAllByName(host)
            if (addresses.isNotEmpty()) addresses[0].hostAddress else null
        } catch (e: UnknownHostException) {
            Logger.e(e, "getIp")
            null
        }
    }

    /**
     * Resets all six rows to a spinning "linking" state, then runs the detection steps one after
     * another with one-second gaps.
     */
    fun initPing() {
        // Rows ping1 to ping6 correspond to indexes 0 to 5 in updatePingResult.
        findViewById<View>(R.id.ping1).findViewById<TextView>(R.id.tvName).text = "Http1"
        findViewById<View>(R.id.ping2).findViewById<TextView>(R.id.tvName).text = "Http2"
        findViewById<View>(R.id.ping3).findViewById<TextView>(R.id.tvName).text = "Http3"
        findViewById<View>(R.id.ping4).findViewById<TextView>(R.id.tvName).text = "socket1"
        findViewById<View>(R.id.ping5).findViewById<TextView>(R.id.tvName).text = "socket2"
        findViewById<View>(R.id.ping6).findViewById<TextView>(R.id.tvName).text = "socket3"
        (
            arrayOf<View>(
                findViewById(R.id.ping1),
                findViewById(R.id.ping2),
                findViewById(R.id.ping3),
                findViewById(R.id.ping4),
                findViewById(R.id.ping5),
                findViewById(R.id.ping6)
            )
        ).forEachElement {
            it.findViewById<TextView>(R.id.tvDetection).text =
                getResString(R.string.address_detection)
            it.findViewById<TextView>(R.id.tvState).text = getResString(R.string.linking)
            it.findViewById<TextView>(R.id.tvNum).text = ">100"
            val ivState = it.findViewById<ImageView>(R.id.ivState)
            // Spins the state icon from 0 to 360 degrees over 1000 ms; updatePingResult cancels
            // ivState.animation when the row finishes.
            AnimUtil.rotate(
                ivState, 0f,
                360f, 1000,
                AccelerateDecelerateInterpolator(), true
            )
        }
        // Cancels a previous run first so that two coroutines cannot paint the same rows.
        pingJob?.cancel()
        // This scope's context is Dispatchers.Main, so the code between suspension points,
        // including the null-IP branches, runs on the main thread.
        pingJob = launch {
            for (idx in 0 until 3) {
                // Each of the first three rows reads "base_url" again; with the default "" the
                // parsed host is null, so resolveIp returns null and the row fails at once.
                val host = Uri.parse(SpUtils.getSp("base_url", "") as String).host
                val ip = withContext(Dispatchers.IO) { resolveIp(host) }
                if (ip.isNullOrEmpty()) {
                    updatePingResult(idx, null)
                } else {
                    // The callback receives the ping statistics and routes them to the row for
                    // idx.
                    AppMonitoringUtil.ping(
                        ip,
                        5
                    ) { info ->
                        updatePingResult(idx, info)
                    }
                }
                // Staggers the rows by one second each, so on the happy path the six starts span
                // several seconds.
                delay(1000)
            }
            delay(1000)
            // Rows 3, 4 and 5 use realHost, demoHost and marketHost in that order.
            val realHostIp = withContext(Dispatchers.IO) { resolveIp(realHost) }
            if (realHostIp.isNullOrEmpty()) {
                updatePingResult(3, null)
            } else {
                AppMonitoringUtil.ping(
                    realHostIp,
                    5
                ) { info ->
                    updatePingResult(3, info)
                }
            }
            delay(1000)
            val demoHostIp = withContext(Dispatchers.IO) { resolveIp(demoHost) }
            if (demoHostIp.isNullOrEmpty()) {
                updatePingResult(4, null)
            } else {
                AppMonitoringUtil.ping(
                    demoHostIp,
                    5
                ) { info ->
                    updatePingResult(4, info)
                }
            }
            delay(1000)
            val marketHostIp = withContext(Dispatchers.IO) { resolveIp(marketHost) }
            if (marketHostIp.isNullOrEmpty()) {
                updatePingResult(5, null)
            } else {
                AppMonitoringUtil.ping(
                    marketHostIp,
                    5
                ) { info ->
                    updatePingResult(5, info)
                }
            }
        }
    }

    /**
     * Maps index 0–5 to a row, paints it as failed or normal, and records a PingStatsInfoBean;
     * when the sixth call arrives, the report button is enabled.
     */
    fun updatePingResult(index: Int, info: PingStatsInfo?) {
        // Counted before the index is checked, so an index outside 0–5 still counts toward six but
        // adds no bean.
        completedCount++
        val view: View? = when (index) {
            0 -> findViewById(R.id.ping1)
            1 -> findViewById(R.id.ping2)
            2 -> findViewById(R.id.ping3)
            3 -> findViewById(R.id.ping4)
            4 -> findViewById(R.id.ping5)
            5 -> findViewById(R.id.ping6)
            else -> null
        }
        if (view != null) {
            if (info != null) {
                // Any nonzero lost rate marks the row as failed; for example, losing one reply out
                // of several is enough.
                if (info.getLostRate() > 0) {
                    view.findViewById<TextView>(R.id.tvName).setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<TextView>(R.id.tvDetection).setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<TextView>(R.id.tvState)
                        .text = ResourcesUtils.getLocalizedString(R.string.link_fail)
                    view.findViewById<TextView>(R.id.tvState)
                        .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<TextView>(R.id.tvNum).text = "<100"
                    view.findViewById<TextView>(R.id.tvNum)
                        .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<ImageView>(R.id.ivState)
                        .setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_monitor_close))
                    view.findViewById<ImageView>(R.id.ivState).animation?.cancel()
                } else {
                    view.findViewById<TextView>(R.id.tvName).setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<TextView>(R.id.tvDetection).setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<TextView>(R.id.tvState)
                        .text = ResourcesUtils.getLocalizedString(R.string.link_normal)
                    view.findViewById<TextView>(R.id.tvState)
                        .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<TextView>(R.id.tvNum).text = ">100"
                    view.findViewById<TextView>(R.id.tvNum)
                        .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                    view.findViewById<ImageView>(R.id.ivState)
                        .setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_monitor_ok))
                    view.findViewById<ImageView>(R.id.ivState).animation?.cancel()
                }
            }
            // A null info means the host could not be resolved, and it gets the same failed
            // styling as packet loss.
            if (info == null) {
                view.findViewById<TextView>(R.id.tvName).setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                view.findViewById<TextView>(R.id.tvDetection).setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                view.findViewById<TextView>(R.id.tvState)
                    .text = ResourcesUtils.getLocalizedString(R.string.link_fail)
                view.findViewById<TextView>(R.id.tvState)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                view.findViewById<TextView>(R.id.tvNum).text = "<100"
                view.findViewById<TextView>(R.id.tvNum)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
                view.findViewById<ImageView>(R.id.ivState)
                    .setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_monitor_close))
                view.findViewById<ImageView>(R.id.ivState).animation?.cancel()
            }
            // The bean keeps both the row index and the possibly null info, so the receiver can
            // tell unresolved rows apart.
            pingStatsInfoList.add(PingStatsInfoBean(index, info))
        }
        // The check is for exactly 6; only the call that makes the count 6 restyles the button and
        // attaches its click listener.
        if (completedCount == 6) {
            findViewById<TextView>(R.id.tvNetwork).text =
                ResourcesUtils.getLocalizedString(R.string.detection_finish)
            findViewById<SuperTextView>(R.id.stvNetwork).isClickable = true
            findViewById<SuperTextView>(R.id.stvNetwork).setSolid(
                ResourcesUtils.getContextColor(
                    mContext,
                    R.color.color_coin_blue
                )
            )
            findViewById<SuperTextView>(R.id.stvNetwork).setPressBgColor(
                ResourcesUtils.getContextColor(
                    mContext,
                    R.color.color_coin_blue_press
                )
            )
            findViewById<SuperTextView>(R.id.stvNetwork).setTextColor(
                ResourcesUtils.getContextColor(
                    mContext,
                    R.color.white
                )
            )
            findViewById<SuperTextView>(R.id.stvNetwork).text =
                ResourcesUtils.getLocalizedString(R.string.see_rull_report)
            // Tapping hands pingStatsInfoList to mCallBack and then closes the popup.
            findViewById<SuperTextView>(R.id.stvNetwork).setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    /**
     * Every launch in this popup dispatches to the main thread; pingJob is the only handle used
     * for cancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onDismiss() {
        super.onDismiss()
        // Stops pending delays and DNS steps so that no row is updated after the popup has gone.
        pingJob?.cancel()
    }
}
