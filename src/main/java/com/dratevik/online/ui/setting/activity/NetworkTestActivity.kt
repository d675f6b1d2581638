/*
 * Runs a network test screen with two checks at once. One pings the host of the saved base URL in
 * three timed rounds; the other measures socket quality for four servers (market and live, each
 * with a main and a backup). It then lets the user pick one server from each pair. Socket updates
 * pass through updateResultOnUi into updateResultView, and ping rounds go to onPingResult. Both
 * paths call tryFinishProgress, which completes the progress display only after the last ping
 * round and a completed socket result have both arrived. Until then the confirm button does
 * nothing.
 */
package com.dratevik.online.ui.setting.activity

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.PingStatsInfoBean
import com.dratevik.online.ui.setting.dialog.NetworkTestChangeConfirmDialog
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.view.isVisibleView
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.libdeviceinfo.ping.PingStatsInfo
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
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

@SocketRequest
class NetworkTestActivity : BaseActivity(), CoroutineScope {
    private var socketJob: Job? = null
    private var httpTestJob: Job? = null
    /**
     * Shown as the percentage text. It goes up by 4 for each socket update and by 4 after the last
     * ping round, and finishProgress sets it to 100. The setter is exposed to Java as
     * setTestProgress.
     */
    @set:JvmName("setTestProgress") var progress = 0
    private var changeConfirmDialog: NetworkTestChangeConfirmDialog? = null
    /**
     * Set by the first completed socket result. It also stops onResume from restarting the
     * spinner.
     */
    private var resultReceived = false
    /**
     * Set only when the round with index 2 reports, whatever the earlier rounds returned.
     */
    private var pingFinished = false
    /**
     * Gates the confirm button and is true only while both flags above are true.
     */
    private var allResultsReady = false
    /**
     * Keyed by showTag, e.g. "market-main". In-progress updates fill it, the completion callback
     * replays all of it, and it is later passed to MonitoringActivity.
     */
    val socketResults = hashMapOf<String, SocketNetworkTestBean>()
    /**
     * One of the three colours handed to every result through setColors, so the result can choose
     * colours for its values.
     */
    private val veryPoorColor by lazy {
        getActivityColor(R.color.colorPrimaryRed)
    }
    private val poorColor by lazy {
        getActivityColor(R.color.colorNetworkTestLow)
    }
    private val normalColor by lazy {
        getActivityColor(R.color.colorPrimaryGreen)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Holds one entry per ping round, tagged with the round index. The stats are null when the
     * host could not be resolved.
     */
    val pingStatsList = arrayListOf<PingStatsInfoBean>()

    /**
     * The four server item views, in the same order as the tags handled by getItemView. It is lazy
     * so the lookup happens after the layout is set.
     */
    private val viewList by lazy {
        arrayOf(
            findViewById<View>(R.id.marketMain),
            findViewById<View>(R.id.marketBackup),
            findViewById<View>(R.id.liveMain),
            findViewById<View>(R.id.liveBackup)
        )
    }

    /**
     * Animates the property "rotationAnim" from 0 to 360. The animator drives it by calling
     * setRotationAnim by name on this activity.
     */
    private val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "rotationAnim", 0f, 360f)
    }

    override fun getLayoutId() = R.layout.activity_network_test

    override fun initView() {
        // The animator is configured before onResume can start it. The labels are then set and
        // both tests started.
        setupRotationAnimator()
        setTitle(getResString(R.string.test_report))
        refreshLanguage()
        startHttpTest()
        startSocketTest()

        findViewById<SuperTextView>(R.id.stvConfirm).setOnSafeClick {
            // Taps are ignored until both tests have finished.
            if (!allResultsReady) {
                return@setOnSafeClick
            }
            // Market results carry a null type and live results carry SocketType.REAL. If either
            // pair has no selected item, the tap does nothing.
            val market = findSelectedBean(null) ?: return@setOnSafeClick
            val live = findSelectedBean(SocketType.REAL) ?: return@setOnSafeClick
            showConfirmDialog(market, live)
        }
    }

    private fun startSocketTest() {
        // The first callback receives each intermediate result. The second runs at the end and
        // replays every stored result with complete set to true, which is what triggers selection.
        WebSocketLib.startNetworkTest(lifecycle(), false, {
            progress += 4
            updateResultOnUi(it, false)
        }, {
            socketResults.forEach {
                updateResultOnUi(it.value, true)
            }
        })
    }

    private fun startHttpTest() {
        // Any earlier run is cancelled first. The three rounds then start one second apart on the
        // main dispatcher.
        httpTestJob?.cancel()
        httpTestJob = launch {
            repeat(3) { index ->
                val baseUrl = Uri.parse((SpUtils.getSp("base_url", "") as String)).host
                // The DNS lookup blocks, so it runs on the IO dispatcher while the loop waits.
                val ip = withContext(Dispatchers.IO) {
                    resolveHostIp(baseUrl)
                }
                if (ip.isNullOrEmpty()) {
                    onPingResult(index, null)
                } else {
                    AppMonitoringUtil.ping(ip, 5) {
                        onPingResult(index, it)
                    }
                }
                // Rounds 0, 1 and 2 therefore start at about 0 s, 1 s and 2 s, plus lookup time.
                delay(1000)
            }
        }
    }

    // 解析主机名，返回第一个 IP 地址
    fun resolveHostIp(host: String?): String? {
        // A null host or an unknown host returns null. Otherwise the method returns the first
        // address string in the resolver's order.
        if (host == null) {
            return null
        }
        val addresses = try {
            val allByName = InetAddress.getAllByName(host)
            if (allByName.isNotEmpty()) {
                Array(allByName.size) { allByName[it].hostAddress }
            } else {
                null
            }
        } catch (e: UnknownHostException) {
            Logger.e(e, "getIp")
            return null
        }
        return if (addresses != null && addresses.isNotEmpty()) addresses[0] else null
    }

    /**
     * Every round appends an entry. Only index 2 advances the progress and marks pinging as done.
     */
    private fun onPingResult(index: Int, stats: PingStatsInfo?) {
        pingStatsList.add(PingStatsInfoBean(index, stats))

        if (index == 2) {
            // Skips the increment once progress has already reached 100.
            if (progress < 100) {
                progress += 4
            }
            pingFinished = true
            tryFinishProgress()
        }
    }

    private fun showConfirmDialog(
        market: SocketNetworkTestBean,
        live: SocketNetworkTestBean
    ) {
        // Kept in a field so onDestroy can dismiss it.
        changeConfirmDialog = NetworkTestChangeConfirmDialog(this, market, live)
        // On confirm, the chosen servers are applied and connected. The ping stats and socket
        // results go to MonitoringActivity, and this screen closes.
        changeConfirmDialog?.confirmListener = { marketService, liveService ->
            WebSocketLib.updateServersAndConnect(marketService, liveService)
            val extra = Bundle()
            extra.putParcelableArrayList("ping_stats_info", pingStatsList)
            extra.putSerializable("data", socketResults)
            openActivityForResult(MonitoringActivity::class.java, extra, 0)
            finish()
        }
        changeConfirmDialog?.show()
    }

    private fun updateResultOnUi(result: SocketNetworkTestBean, complete: Boolean) {
        // runOnUiThread lets callbacks from any thread update the views.
        runOnUiThread {
            updateResultView(result, complete)
        }
    }

    private fun updateResultView(
        result: SocketNetworkTestBean,
        complete: Boolean
    ) {
        // Colours are set on every update before any of the colour getters below are read.
        result.setColors(normalColor, poorColor, veryPoorColor)
        findViewById<TextView?>(R.id.tvNetworkProgress)?.text = progress.toString()
        // Only in-progress updates are stored. The completion pass replays entries already in
        // socketResults, so it does not store them again.
        if (!complete) {
            socketResults[result.showTag] = result
        }
        val view =
            getItemView(result.showTag)
        // Each cell is revealed once its data exists: links from step 2, delay after the first
        // ping result, and packet loss only on completion. isComplete reveals all three.
        if (result.step >= 2 || result.isComplete) {
            view?.findViewById<ImageView>(R.id.ivLinksLoading)?.setGone()
            view?.findViewById<TextView>(R.id.tvLinksValue)?.show()
            view?.findViewById<TextView>(R.id.tvLinksValue)?.text =
                result.connectCount.toString()
            view?.findViewById<TextView>(R.id.tvLinksValue)?.setTextColor(result.linksColor)
        }
        if (result.isFirstPingResult || result.isComplete) {
            view?.findViewById<ImageView>(R.id.ivDelayLoading)?.setGone()
            view?.findViewById<TextView>(R.id.tvDelayValue)?.show()
            view?.findViewById<TextView>(R.id.tvDelayValue)?.text =
                "${result.avgPingTime}ms"
            view?.findViewById<TextView>(R.id.tvDelayValue)?.setTextColor(result.getPingColor())
        }
        if (result.isComplete) {
            view?.findViewById<ImageView>(R.id.ivPacketLossLoading)?.setGone()
            view?.findViewById<TextView>(R.id.tvPacketLossValue)?.show()
            view?.findViewById<TextView>(R.id.tvPacketLossValue)?.text =
                result.packLostPercent
            view?.findViewById<TextView>(R.id.tvPacketLossValue)
                ?.setTextColor(result.packLostColor)
        }

        // The "Use" badge shows only on a result whose isConnecting is true.
        view?.findViewById<SuperTextView>(R.id.stvUse)
            ?.setVisibility(if (result.isConnecting) View.VISIBLE else View.GONE)

        // The partner in the same pair, e.g. "market-backup" for "market-main". It may be null if
        // that tag has no stored result.
        val otherViewResults = socketResults[result.reverseShowTag]

        // The result flagged isHigher is selected and its partner deselected. Each result in the
        // replay repeats this for its pair, so the last one processed in a pair sets the initial
        // selection.
        if (complete) {
            resultReceived = true
            val otherView = getItemView(result.reverseShowTag)
            val higher = result.isHigher
            applyItemSelection(view, higher)
            applyItemSelection(otherView, !higher)
            result.isSelected = higher
            otherViewResults?.isSelected = !higher
            // Tapping an item moves the selection to it within its pair. The confirm button later
            // reads isSelected.
            view?.setOnSafeClick {
                result.isSelected = true
                otherViewResults?.isSelected = false
                applyItemSelection(view, true)
                applyItemSelection(otherView, false)
            }

            tryFinishProgress()
        }
    }

    /**
     * Unknown tags return null, so the view updates in updateResultView do nothing for them.
     */
    private fun getItemView(reverseShowTag: String): View? {
        return when (reverseShowTag) {
            "market-main" -> findViewById<View?>(R.id.marketMain)
            "market-backup" -> findViewById<View?>(R.id.marketBackup)
            "real-main" -> findViewById<View?>(R.id.liveMain)
            "real-backup" -> findViewById<View?>(R.id.liveBackup)
            else -> null
        }
    }

    private fun tryFinishProgress() {
        // Called by both tests, so whichever finishes last completes the progress.
        allResultsReady = pingFinished && resultReceived
        if (allResultsReady) {
            runOnUiThread {
                finishProgress()
            }
        }
    }

    /**
     * Stops the spinner, shows 100 and turns the confirm button orange.
     */
    private fun finishProgress() {
        progress = 100
        rotationAnimator.cancel()
        findViewById<TextView?>(R.id.tvNetworkProgress)?.text = progress.toString()
        // 进度完成后确认按钮变为橙色
        findViewById<SuperTextView>(R.id.stvConfirm)
            .setSolid(getActivityColor(R.color.colorPrimaryOrange))
    }

    /**
     * A selected item shows the check icon and the enabled background, and an unselected one gets
     * the disabled background.
     */
    private fun applyItemSelection(view: View?, selected: Boolean) {
        view?.findViewById<ImageView>(R.id.ivNetworkTestSelection)
            ?.setVisibility(if (selected) View.VISIBLE else View.GONE)
        view?.setBackground(
            getContextDrawable(
                if (selected) R.drawable.shape_network_test_item_enable
                else R.drawable.shape_network_test_item_disable
            )
        )
    }

    /**
     * One full turn per second, repeating until cancelled.
     */
    private fun setupRotationAnimator() {
        rotationAnimator.duration = 1000L
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE
    }

    /**
     * Cancels the animator, the dialog and the jobs so that they stop after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator.cancel()
        changeConfirmDialog?.dismiss()
        socketJob?.cancel()
        httpTestJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        rotationAnimator.cancel()
    }

    /**
     * The spinner restarts only while no completed socket result has arrived.
     */
    override fun onResume() {
        super.onResume()
        if (!resultReceived) {
            rotationAnimator.start()
        }
    }

    @Keep
    fun setRotationAnim(angle: Float) {
        (
            arrayOf(findViewById<ImageView>(R.id.ivNetworkProgressBar), *viewList)
        ).forEachElement {
            if (it.id == R.id.ivNetworkProgressBar) {
                rotateView(it, angle)
            } else {
                rotateView(it.findViewById<ImageView>(R.id.ivLinksLoading), angle)
                rotateView(it.findViewById<ImageView>(R.id.ivDelayLoading), angle)
                rotateView(it.findViewById<ImageView>(R.id.ivPacketLossLoading), angle)
            }
        }
    }

    private fun rotateView(view: View?, angle: Float) {
        // Hidden loading icons, already replaced by their values, are not rotated.
        if (view?.isVisibleView().orFalse()) {
            view?.rotation = angle
        }
    }

    /**
     * Returns the first selected result of the given type, where a null type matches market
     * results.
     */
    private fun findSelectedBean(type: SocketType?): SocketNetworkTestBean? {
        for ((_, value) in socketResults) {
            if (value.type == type && value.isSelected) {
                return value
            }
        }
        return null
    }

    /**
     * Sets every label from string resources. Main items are titled socket1 and backup items
     * socket2, and each item's key labels are filled.
     */
    fun refreshLanguage() {
        findViewById<TextView?>(R.id.tvSubtitleMarketService)?.text =
            getResString(R.string.network_test_subtitle_market_service)
        findViewById<TextView?>(R.id.tvSubtitleLiveService)?.text =
            getResString(R.string.network_test_subtitle_live_service)
        findViewById<SuperTextView>(R.id.stvConfirm).text =
            getResString(R.string.position_top_switch_mode)
        findViewById<TextView?>(R.id.tvNetworkProgressBottom)?.text =
            getResString(R.string.network_detection)
        (
            arrayOf(
                findViewById<View?>(R.id.marketMain)?.findViewById<TextView>(R.id.tvTitle),
                findViewById<View?>(R.id.liveMain)?.findViewById<TextView>(R.id.tvTitle)
            )
        ).forEachElement {
            it?.text = getResString(R.string.socket1)
        }
        (
            arrayOf(
                findViewById<View?>(R.id.marketBackup)?.findViewById<TextView>(R.id.tvTitle),
                findViewById<View?>(R.id.liveBackup)?.findViewById<TextView>(R.id.tvTitle)
            )
        ).forEachElement {
            it?.text = getResString(R.string.socket2)
        }

        (
            viewList
        ).forEachElement {
            it?.findViewById<SuperTextView>(R.id.stvUse)?.text = getResString(R.string.use)
            it?.findViewById<TextView>(R.id.tvLinksKey)?.text = getResString(R.string.links)
            it?.findViewById<TextView>(R.id.tvDelayKey)?.text = getResString(R.string.delay)
            it?.findViewById<TextView>(R.id.tvPacketLossKey)?.text =
                getResString(R.string.packet_loss_rate)
        }
    }

}
