/*
 * Builds a network diagnostics report screen showing device and socket status, ping statistics for
 * three HTTP lines and four socket servers, resolved server IPs and measured HTTP response times,
 * and lets the user save it as an image. handleIntentExtras supplies the ping and socket test
 * results and fills socketBeanList, which initSocketPing needs before it will show socket rows.
 * initView then binds every section and starts IP resolution. initData starts presenter requests
 * whose callbacks append elapsed times to one shared StringBuilder, each measured from
 * lastRequestTime.
 */
package com.dratevik.online.ui.setting.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.IpStatusBean
import com.dratevik.online.entity.PingStatsInfoBean
import com.dratevik.online.mvp.MyObserver
import com.dratevik.online.ui.setting.mvp.contract.MonitoringContract
import com.dratevik.online.ui.setting.mvp.presenter.MonitoringPresenter
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.MineItemView
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.forEachPairSafely
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.createBitmap2
import com.lib.framework.extra.view.setGone
import com.lib.libdeviceinfo.ping.PingStatsInfo
import com.lib.socket.base.ReadyState
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import monitoring.AppMonitoringUtil

@SocketRequest
class MonitoringActivity : BaseMvpActivity<MonitoringContract.Presenter>(), MonitoringContract.View {

    /**
     * Cancelled in onDestroy together with serverIpJob.
     */
    private var pingJob: Job? = null
    /**
     * Holds the current IP resolution coroutine so getServerIp can cancel a previous run before
     * starting a new one.
     */
    private var serverIpJob: Job? = null
    /**
     * Ping results for the HTTP lines, read from the "ping_stats_info" extra; each item's index
     * picks row ping1 to ping3.
     */
    private var pingStatsList: ArrayList<PingStatsInfoBean>? = null
    /**
     * Socket test results keyed by "market-main", "market-backup", "real-main" and "real-backup",
     * read from the "data" extra.
     */
    private var socketBeanMap: HashMap<String, SocketNetworkTestBean>? = null
    /**
     * Timestamp that each response callback subtracts from to get its elapsed time; all callbacks
     * except getSocketServerDemo reset it for the next measurement.
     */
    private var lastRequestTime = 0L

    init {
        // The presenter shares this activity's coroutine context, so its work is tied to the
        // activity's scope.
        presenter = MonitoringPresenter(this, coroutineContext)
    }

    /**
     * Accumulates the response-time text, for example "250ms, 180ms, ", which is written into
     * tvResponseTimeValue.
     */
    private val serverIpValue by lazy { StringBuilder() }
    /**
     * Filled only by bindSocketBeanMap with four entries, any of which may be null; initSocketPing
     * checks its size.
     */
    private var socketBeanList = ArrayList<SocketNetworkTestBean?>()
    /**
     * The three lazy colors are resolved on first access and handed to each socket bean as its
     * normal, poor and very poor colors.
     */
    private val veryPoorColor by lazy { getActivityColor(R.color.colorPrimaryRed) }
    private val poorColor by lazy { getActivityColor(R.color.colorNetworkTestLow) }
    private val normalColor by lazy { getActivityColor(R.color.color_toolbar_text) }

    override fun initData() {
        // Looks up the user's public IP and ISP; the result arrives in getIpStatus.
        presenter?.getIpStatus("http://ip-api.com/json/")
        // Set after the IP request starts, so the first time getServerResponse records runs from
        // this point, not from the request it answers.
        lastRequestTime = System.currentTimeMillis()

        var baseUrl = "https://api.broker.example"
        // Uses the stored base URL unless it is empty, in which case the default host is kept.
        val savedUrl = SpUtils.getSp("base_url", "https://api.broker.example") as String
        if (!TextUtils.isEmpty(savedUrl)) {
            baseUrl = savedUrl
        }
        presenter?.getServerResponse(baseUrl + "/index.jsp")
    }

    /**
     * Sets the static, localized labels; some are built by joining a fixed prefix or unit suffix
     * such as "\n(ms)" to a resource string.
     */
    fun initLabels() {
        findViewById<TextView>(R.id.tvTitle).text = "APP-" + getResString(R.string.run_test_report)
        findViewById<TextView>(R.id.tvContent).text = getResString(R.string.run_test_report_content)
        findViewById<TextView>(R.id.tvDeviceInformation).text = getResString(R.string.device_information)
        findViewById<TextView>(R.id.tvAndroidVersion).text = "Android" + getResString(R.string.version)
        findViewById<TextView>(R.id.tvPhoneModel).text = getResString(R.string.phone_model)
        findViewById<TextView>(R.id.tvSystemLanguage).text = getResString(R.string.system_language)
        findViewById<TextView>(R.id.tvCountryRegion).text = getResString(R.string.country_region)
        findViewById<TextView>(R.id.tvLinkStatus).text = getResString(R.string.link_status)
        findViewById<TextView>(R.id.tvUsing).text = getResString(R.string.using)
        findViewById<TextView>(R.id.tvName).text = getResString(R.string.prize_name)
        findViewById<TextView>(R.id.tvMax).text = getResString(R.string.max) + "\n(ms)"
        findViewById<TextView>(R.id.tvMin).text = getResString(R.string.min) + "\n(ms)"
        findViewById<TextView>(R.id.tvAverage).text = getResString(R.string.average) + "\n(ms)"
        findViewById<TextView>(R.id.tvLoss).text = getResString(R.string.packet_loss_rate) + "\n(%)"
        findViewById<TextView>(R.id.tvLinkLog).text = getResString(R.string.link_log)
        findViewById<TextView>(R.id.tvDeviceNetwork).text = getResString(R.string.device_network)
        findViewById<TextView>(R.id.tvOperator).text = getResString(R.string.operator)
        findViewById<TextView>(R.id.tvUserIp).text = getResString(R.string.user_ip)
        findViewById<TextView>(R.id.tvOperatorCode).text = getResString(R.string.operator_code)
        findViewById<TextView>(R.id.tvServerIp).text = getResString(R.string.server_ip)
        findViewById<TextView>(R.id.tvResponseTime).text = "Http" + getResString(R.string.response_time)
        findViewById<SuperTextView>(R.id.stvSaveReport).text = getResString(R.string.save_report)
        findViewById<MineItemView>(R.id.mivDns).setLeftTitle(getResString(R.string.dns))
        findViewById<TextView>(R.id.tvConnectionTimes).text =
            getResString(R.string.network_test_connect_times)
    }

    /**
     * Fills device details and connection states; a socket whose ready state is null is shown as
     * NOT_YET_CONNECTED.
     */
    private fun bindDeviceInfo() {
        findViewById<TextView>(R.id.tvAndroidVersionValue).text = AppMonitoringUtil.androidVersion
        findViewById<TextView>(R.id.tvPhoneModelValue).text = AppMonitoringUtil.phoneModel
        findViewById<TextView>(R.id.tvSystemLanguageValue).text =
            AppMonitoringUtil.language.uppercase(Locale.getDefault())
        findViewById<TextView>(R.id.tvCountryRegionValue).text = LanguageManager.getUserCountry(this)?.name
        findViewById<TextView>(R.id.tvRealConnectionValue).text =
            WebSocketLib.getReadyState(SocketType.REAL)?.name.orElse(ReadyState.NOT_YET_CONNECTED.name)
        // Shows "true" or "false" from UserHelper for the real account socket.
        findViewById<TextView>(R.id.tvRealLoginValue).text = UserHelper.isSocketConnected(SocketType.REAL).toString()
        findViewById<TextView>(R.id.tvDemoConnectionValue).text =
            WebSocketLib.getReadyState(SocketType.DEMO)?.name.orElse(ReadyState.NOT_YET_CONNECTED.name)
        findViewById<TextView>(R.id.tvDemoLoginValue).text = UserHelper.isSocketConnected(SocketType.DEMO).toString()
        findViewById<TextView>(R.id.tvMarketConnectionValue).text =
            WebSocketLib.getMarketReadyState()?.name.orElse(ReadyState.NOT_YET_CONNECTED.name)
        findViewById<TextView>(R.id.tvOperatorCodeValue).text = AppMonitoringUtil.operatorCode
    }

    private fun bindPingItems() {
        findViewById<View>(R.id.ping1).findViewById<TextView>(R.id.tvItemName).text = "Http1"
        findViewById<View>(R.id.ping2).findViewById<TextView>(R.id.tvItemName).text = "Http2"
        findViewById<View>(R.id.ping3).findViewById<TextView>(R.id.tvItemName).text = "Http3"

        // Highlight the http line currently in use
        when (CacheData.instance.baseUrlCode.getValue()) {
            // Only codes 0 to 2 match a row; any other code leaves all three rows in their layout
            // style.
            0 -> findViewById<View>(R.id.ping1)
            1 -> findViewById<View>(R.id.ping2)
            2 -> findViewById<View>(R.id.ping3)
            else -> null
        }?.let { applyNormalItemStyle(it) }

        // Runs after the highlight, so updatePingItem can still grey out or recolor the in-use row
        // from its stats.
        pingStatsList?.forEach { item ->
            updatePingItem(item.index, item.pingStatsInfo)
        }
    }

    /**
     * Names and styles the four socket rows, then fills their values and connection times from the
     * socket test map.
     */
    private fun initSocketPing() {
        val placeholder = getResString(R.string.placeholder)
        val defColor = getActivityColor(R.color.color_toolbar_text)
        findViewById<View>(R.id.ping4).findViewById<TextView>(R.id.tvItemName).text = "Socket1"
        findViewById<View>(R.id.ping5).findViewById<TextView>(R.id.tvItemName).text = "Socket2"
        findViewById<View>(R.id.ping6).findViewById<TextView>(R.id.tvItemName).text = "Socket3"
        findViewById<View>(R.id.ping7).findViewById<TextView>(R.id.tvItemName).text = "Socket4"

        findViewById<View>(R.id.ping4)?.let { applyNormalItemStyle(it) }
        findViewById<View>(R.id.ping5)?.let { applyNormalItemStyle(it) }
        findViewById<View>(R.id.ping6)?.let { applyNormalItemStyle(it) }
        findViewById<View>(R.id.ping7)?.let { applyNormalItemStyle(it) }

        // bindSocketBeanMap always adds four entries, so this passes only after handleIntentExtras
        // has run; otherwise the rows keep just their names and normal style.
        if (socketBeanList.size < 4) return

        val marketMain = socketBeanMap?.get("market-main")
        val marketBackup = socketBeanMap?.get("market-backup")
        val liveMain = socketBeanMap?.get("real-main")
        val liveBackup = socketBeanMap?.get("real-backup")

        // A missing bean falls back to a fixed tag such as "market-1" and the placeholder text for
        // its connection times.
        findViewById<TextView>(R.id.tvMarketMainConnectionTimeKey)?.text = marketMain?.showTag.orElse("market-1")
        findViewById<TextView>(R.id.tvMarketMainConnectionTimeValue)?.text =
            marketMain?.connectTimeList?.toString().orElse(placeholder)

        findViewById<TextView>(R.id.tvMarketBackupConnectionTimeKey)?.text = marketBackup?.showTag.orElse("market-2")
        findViewById<TextView>(R.id.tvMarketBackupConnectionTimeValue)?.text =
            marketBackup?.connectTimeList?.toString().orElse(placeholder)

        findViewById<TextView>(R.id.tvLiveMainConnectionTimeKey)?.text = liveMain?.showTag.orElse("real-1")
        findViewById<TextView>(R.id.tvLiveMainConnectionTimeValue)?.text =
            liveMain?.connectTimeList?.toString().orElse(placeholder)

        findViewById<TextView>(R.id.tvLiveBackupConnectionTimeKey)?.text = liveBackup?.showTag.orElse("real-2")
        findViewById<TextView>(R.id.tvLiveBackupConnectionTimeValue)?.text =
            liveBackup?.connectTimeList?.toString().orElse(placeholder)

        // Pairs rows ping4 to ping7 with the beans in the same order bindSocketBeanMap uses:
        // market main, market backup, real main, real backup.
        forEachPairSafely(arrayOf(
            findViewById<View>(R.id.ping4) to marketMain,
            findViewById<View>(R.id.ping5) to marketBackup,
            findViewById<View>(R.id.ping6) to liveMain,
            findViewById<View>(R.id.ping7) to liveBackup,
        )) { (itemView, socketBean) ->
            socketBean?.setColors(normalColor, poorColor, veryPoorColor)
            // A connected bean shows the in-use shape; a missing or disconnected bean shows the
            // closed icon.
            itemView?.findViewById<ImageView>(R.id.ivItemUsing)?.setImageDrawable(
                getContextDrawable(
                    if (socketBean?.isConnection.booleanOrFalse()) {
                        R.drawable.shape_activity_list
                    } else {
                        R.drawable.ic_item_monitor_close
                    }
                )
            )
            itemView?.findViewById<LinearLayout>(R.id.llItemPing)?.setBackgroundColor(getActivityColor(R.color.color_monitoring_item_bg))
            itemView?.findViewById<TextView>(R.id.tvItemName)?.setTextColor(getActivityColor(R.color.color_toolbar_text))
            // The max column takes the bean's max-ping color, while min and average both take its
            // average-ping color; any null color falls back to defColor.
            itemView?.findViewById<TextView>(R.id.tvItemMax)?.setTextColor(socketBean?.getMaxPingColor().orElse(defColor))
            itemView?.findViewById<TextView>(R.id.tvItemMax)?.text = socketBean?.maxPingTime?.toString().orElse(placeholder)
            itemView?.findViewById<TextView>(R.id.tvItemMin)?.setTextColor(socketBean?.getAvgPingColor().orElse(defColor))
            itemView?.findViewById<TextView>(R.id.tvItemMin)?.text = socketBean?.minPingTime?.toString().orElse(placeholder)
            itemView?.findViewById<TextView>(R.id.tvItemAverage)?.setTextColor(socketBean?.getAvgPingColor().orElse(defColor))
            itemView?.findViewById<TextView>(R.id.tvItemAverage)?.text = socketBean?.avgPingTime?.toString().orElse(placeholder)
            itemView?.findViewById<TextView>(R.id.tvItemLoss)?.setTextColor(socketBean?.packLossColor.orElse(defColor))
            itemView?.findViewById<TextView>(R.id.tvItemLoss)?.text = socketBean?.packLostPercent.orElse(placeholder)
        }
    }

    /**
     * Appends four lookups in a fixed order; a missing key adds null, and each call adds four more
     * entries.
     */
    private fun bindSocketBeanMap() {
        socketBeanList.add(socketBeanMap?.get("market-main"))
        socketBeanList.add(socketBeanMap?.get("market-backup"))
        socketBeanList.add(socketBeanMap?.get("real-main"))
        socketBeanList.add(socketBeanMap?.get("real-backup"))
    }

    /**
     * Writes one HTTP line's stats into its row and then hides the loading text; indexes outside 0
     * to 2 return at once and change nothing.
     */
    private fun updatePingItem(index: Int, pingStatsInfo: PingStatsInfo?) {
        val itemView: View = when (index) {
            0 -> findViewById<View>(R.id.ping1)
            1 -> findViewById<View>(R.id.ping2)
            2 -> findViewById<View>(R.id.ping3)
            else -> null
        } ?: return

        // Max, min and average are each written only when present, so missing values keep the
        // layout text.
        pingStatsInfo?.maxTime?.let {
            itemView.findViewById<TextView>(R.id.tvItemMax).text = numberToScaledString(it)
        }

        pingStatsInfo?.minTime?.let {
            itemView.findViewById<TextView>(R.id.tvItemMin).text = numberToScaledString(it)
        }

        pingStatsInfo?.avgTime?.let {
            itemView.findViewById<TextView>(R.id.tvItemAverage).text = numberToScaledString(it)
        }

        // Scaled to a percentage, so lostRate 0.05 is passed as 5.0 and later shown with a "%"
        // suffix; null when there are no stats at all.
        val lossRate = pingStatsInfo?.let { numberToScaledString(it.lostRate * 100) }

        pingStatsInfo?.let {
            // A negative loss rate means the line could not be tested
            if (it.lostRate < 0) {
                itemView.findViewById<ImageView>(R.id.ivItemUsing)
                    ?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_item_monitor_close))
                itemView.findViewById<LinearLayout>(R.id.llItemPing)
                    ?.setBackgroundColor(ResourcesUtils.getAppColor(R.color.white))
                itemView.findViewById<TextView>(R.id.tvItemName)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
                itemView.findViewById<TextView>(R.id.tvItemMax)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
                itemView.findViewById<TextView>(R.id.tvItemMin)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
                itemView.findViewById<TextView>(R.id.tvItemAverage)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
                itemView.findViewById<TextView>(R.id.tvItemLoss)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
            }
        }

        // Without stats the row is greyed out like an untested line, and its loss text is left
        // unchanged.
        if (lossRate != null) {
            itemView.findViewById<TextView>(R.id.tvItemLoss).text = "$lossRate%"
        } else {
            itemView.findViewById<ImageView>(R.id.ivItemUsing)
                ?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_item_monitor_close))
            itemView.findViewById<LinearLayout>(R.id.llItemPing)
                ?.setBackgroundColor(ResourcesUtils.getAppColor(R.color.white))
            itemView.findViewById<TextView>(R.id.tvItemName)
                .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
            itemView.findViewById<TextView>(R.id.tvItemMax)
                .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
            itemView.findViewById<TextView>(R.id.tvItemMin)
                .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
            itemView.findViewById<TextView>(R.id.tvItemAverage)
                .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
            itemView.findViewById<TextView>(R.id.tvItemLoss)
                .setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
        }

        // A positive loss turns the loss text red; zero keeps the current color, and the negative
        // case is handled above, so the two never both apply.
        pingStatsInfo?.let {
            if (it.lostRate > 0) {
                itemView.findViewById<TextView>(R.id.tvItemLoss)
                    .setTextColor(ResourcesUtils.getAppColor(R.color.color_title_red))
            }
        }

        // Hidden in every case that reaches here, including greyed-out rows.
        itemView.findViewById<TextView>(R.id.tvItemLoading).setGone()
    }

    /**
     * Resets a row to the normal look: in-use shape, item background and toolbar text color on the
     * name and all four value columns.
     */
    private fun applyNormalItemStyle(itemView: View) {
        itemView.findViewById<ImageView>(R.id.ivItemUsing)
            ?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_activity_list))
        itemView.findViewById<LinearLayout>(R.id.llItemPing)
            ?.setBackgroundColor(ResourcesUtils.getAppColor(R.color.color_monitoring_item_bg))
        itemView.findViewById<TextView>(R.id.tvItemName)
            .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
        itemView.findViewById<TextView>(R.id.tvItemMax)
            .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
        itemView.findViewById<TextView>(R.id.tvItemMin)
            .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
        itemView.findViewById<TextView>(R.id.tvItemAverage)
            .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
        itemView.findViewById<TextView>(R.id.tvItemLoss)
            .setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text))
    }

    private fun getServerIp() {
        // Shows the socket IPs at once with a loading marker in front; a missing bean or IP is
        // printed as "null" by string concatenation.
        findViewById<TextView>(R.id.tvServerIpValue).text =
            "loading...," +
                    socketBeanMap?.get("market-main")?.ip + ", " +
                    socketBeanMap?.get("market-backup")?.ip + ", " +
                    socketBeanMap?.get("real-main")?.ip + ", " +
                    socketBeanMap?.get("real-backup")?.ip

        serverIpJob?.cancel()
        // Launched in the activity's own scope, so the text update below runs on its dispatcher
        // after the DNS lookup finishes on the IO dispatcher.
        serverIpJob = launch {
            val ip1 = withContext(Dispatchers.IO) {
                // An empty stored URL falls back to the default host, as in initData.
                val baseUrl = (SpUtils.getSp("base_url", "") as String).ifEmpty { "https://api.broker.example" }
                val host = Uri.parse(baseUrl).host
                resolveIp(host)
            }
            // If resolution fails, the loading text stays in place.
            if (!ip1.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvServerIpValue).text =
                    ip1 + ", " +
                    socketBeanMap?.get("market-main")?.ip + ", " +
                    socketBeanMap?.get("market-backup")?.ip + ", " +
                    socketBeanMap?.get("real-main")?.ip + ", " +
                    socketBeanMap?.get("real-backup")?.ip
            }
        }
    }

    /**
     * Renders the llMonitoring layout to a bitmap and inserts it into the media store; a rendering
     * error or a null result from insertImage both end in the failure toast.
     */
    private fun saveReportImage() {
        val info = try {
            findViewById<LinearLayout>(R.id.llMonitoring).createBitmap2()
        } catch (e: Exception) {
            null
        }

        // The title is "monitoring" followed by the formatted current time and ".png"; the
        // description is "App Monitoring".
        val id = info?.let {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                it,
                "monitoring " +
                    TimeUtils.formatDateMinuteAlt(System.currentTimeMillis()) + ".png",
                "App Monitoring"
            )
        }

        if (id.isNullOrEmpty()) {
            showToast(getResString(R.string.save_fail))
        } else {
            showToast(getResString(R.string.save_success))
        }
    }

    /**
     * Saves only when the write-storage permission is granted; a denial shows a toast instead.
     */
    private fun requestStoragePermission() {
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : MyObserver<Boolean> {
            override fun onNext(t: Boolean) {
                if (t) {
                    saveReportImage()
                } else {
                    Toast.makeText(this@MonitoringActivity, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                }
            }

            // Errors from the permission request are ignored, so nothing is saved and no message
            // is shown.
            override fun onError(e: Throwable) {}
        })
    }

    /**
     * Calls the binding steps in this order; initSocketPing and bindPingItems read data that
     * handleIntentExtras must already have stored.
     */
    override fun initView() {
        setTitle(getResString(R.string.test_report))
        initLabels()
        bindDeviceInfo()
        bindPingItems()
        initSocketPing()
        getServerIp()

        findViewById<SuperTextView>(R.id.stvSaveReport).setOnClickListener {
            requestStoragePermission()
        }

        // The DNS switch starts from the stored "IS_DNS" value, which defaults to false.
        findViewById<MineItemView>(R.id.mivDns)
            .setSwitchButtonOnly(SpUtils.getSp("IS_DNS", false) as Boolean)
        findViewById<MineItemView>(R.id.mivDns)
            .setSwitchClickListener(object : MineItemView.onSwitchClickListener {
                // Turning the switch off stores false, and selecting it stores true.
                override fun switchClick() {
                    SpUtils.putSp("IS_DNS", false)
                }

                override fun switchSelectClick() {
                    SpUtils.putSp("IS_DNS", true)
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_app_monitoring

    /**
     * Cancels any unfinished coroutines so they no longer touch views after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        serverIpJob?.cancel()
        pingJob?.cancel()
    }

    // Returns the first resolved address of the host, or null
    private fun resolveIp(host: String?): String? {
        // A URL without a host yields null here, and getServerIp then leaves its loading text.
        if (host == null) return null
        return try {
            // Maps every resolved address to text and returns the first one, or null when the
            // array is empty.
            InetAddress.getAllByName(host).map { it.hostAddress }.toTypedArray().takeIf {
                it.isNotEmpty()
            }?.get(0)
        } catch (e: UnknownHostException) {
            Logger.e(e, "getIp")
            null
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        pingStatsList = extras?.getParcelableArrayList("ping_stats_info")
        // A missing extra or a value that is not a HashMap leaves socketBeanMap null, so every
        // lookup below adds null.
        socketBeanMap = extras?.getSerializable("data") as? HashMap<String, SocketNetworkTestBean>
        bindSocketBeanMap()
    }

    // Each socket server callback adds its elapsed time and requests the next server
    override fun getSocketServerMarket(response: ResponseBody?) {
        // For example, lastRequestTime 1000 and a response at 1250 append "250ms, ".
        val cost = System.currentTimeMillis() - lastRequestTime
        serverIpValue.append("${cost}ms, ")
        lastRequestTime = System.currentTimeMillis()
        // Uses the cached market server when it has one, otherwise the socket library's market
        // server, and sends its host over HTTPS to the presenter's getSocketServerReal.
        val baseUrl = CacheData.instance.marketServerCache.get()
        val server = baseUrl?.server
        val host = Uri.parse(if (TextUtils.isEmpty(server)) WebSocketLib.instance.getMarketServer() else server).host
        presenter?.getSocketServerReal("https://$host")
    }

    /**
     * Measures the previous request, then builds the next URL from the cached demo server or the
     * library default and passes it to the presenter's getSocketServerDemo.
     */
    override fun getSocketServerReal(response: ResponseBody?) {
        val cost = System.currentTimeMillis() - lastRequestTime
        serverIpValue.append("${cost}ms, ")
        lastRequestTime = System.currentTimeMillis()
        val baseUrl = CacheData.instance.demoServerCache.get()
        val server = baseUrl?.server
        val host = Uri.parse(if (TextUtils.isEmpty(server)) WebSocketLib.instance.getDemoServer() else server).host
        presenter?.getSocketServerDemo("https://$host")
    }

    /**
     * The last link in the chain, so it adds no trailing separator and does not reset
     * lastRequestTime before showing the text.
     */
    override fun getSocketServerDemo(response: ResponseBody?) {
        val cost = System.currentTimeMillis() - lastRequestTime
        serverIpValue.append("${cost}ms")
        findViewById<TextView>(R.id.tvResponseTimeValue).text = serverIpValue
    }

    /**
     * Records the time for the index page request started in initData and shows the text collected
     * so far.
     */
    override fun getServerResponse(response: ResponseBody?) {
        val cost = System.currentTimeMillis() - lastRequestTime
        serverIpValue.append("${cost}ms, ")
        lastRequestTime = System.currentTimeMillis()
        val baseUrl = CacheData.instance.liveServerCache.get()
        val server = baseUrl?.server
        // The host is parsed but not requested further here
        Uri.parse(if (TextUtils.isEmpty(server)) WebSocketLib.instance.getRealServer() else server).host
        findViewById<TextView>(R.id.tvResponseTimeValue).text = serverIpValue
    }

    /**
     * A null bean shows "null (null)" for the IP and region, and no text for the operator.
     */
    override fun getIpStatus(ipStatus: IpStatusBean?) {
        findViewById<TextView>(R.id.tvUserIpValue).text =
            ipStatus?.query + " (" + ipStatus?.regionName + ')'
        findViewById<TextView>(R.id.tvOperatorValue).text = ipStatus?.isp
    }
}
