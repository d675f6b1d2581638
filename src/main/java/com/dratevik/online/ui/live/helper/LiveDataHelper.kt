/*
 * Keeps the home live-card state in a singleton and refreshes it from the discover-list endpoint.
 * loadLiveData starts a main-thread coroutine that awaits requestLiveData, caches the discovery
 * summary, stores the first live item, posts an entrance-update event and passes the status to the
 * caller. If the stream has not started, a CountDownTimer broadcasts the remaining milliseconds
 * and reloads when it finishes. While inForeground and liveEnabled are both true, setting either
 * flag cancels the load and the timer.
 */
package com.dratevik.online.ui.live.helper

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.HomeLiveStatusBean
import com.dratevik.online.entity.HomeQuadrilleBean
import com.dratevik.online.entity.ItemDiscoveryBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.LanguageManager
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.secondsToMillis
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 直播数据助手
 *
 * 保存直播卡片数据、前台/启用状态，负责加载直播数据
 * 以及开播倒计时。
 *
 * 线程模型：
 * - 加载协程运行在主线程，网络请求通过挂起等待
 */
@SuppressLint("StaticFieldLeak")
object LiveDataHelper {

    // ---------- 状态 ----------

    /** 直播卡片数据源 */
    var liveItem: ItemDiscoveryBean? = null

    /** 是否在前台。赋值前若与 liveEnabled 均为 true 则先停止任务 */
    var inForeground : Boolean = false
        set(value) { stopIfActive(); field = value }

    /** 直播是否启用。赋值前若与 inForeground 均为 true 则先停止任务 */
    var liveEnabled : Boolean = false
        set(value) { stopIfActive(); field = value }

    /** 自动倒计时定时器 */
    private var countdownTimer: CountDownTimer? = null

    /**
     * loadLiveData cancels this job before starting a new one, so an earlier response cannot
     * overwrite liveItem after a later call.
     */
    private var loadJob: Job? = null

    // ---------- 释放 ----------

    /** 取消所有任务并释放状态 */
    @JvmStatic
    fun release() {
        // resetState's setters may call cancelTasks again, which does no harm because both cancels
        // can be repeated.
        cancelTasks()
        resetState()
    }

    /** 取消协程和定时器 */
    @JvmStatic
    fun cancelTasks() {
        // The references are not cleared, so a cancelled job or timer stays in its field until the
        // next load or countdown replaces it.
        loadJob?.cancel()
        countdownTimer?.cancel()
    }

    /** 重置所有状态字段为初始值 */
    @JvmStatic
    fun resetState() {
        // The setter checks the old values before storing, so if both flags were true, this
        // assignment already cancels the tasks.
        inForeground = false
        liveEnabled = false
    }

    // ---------- 缓存 ----------

    /** 从发现频道列表中查找「发现」标签并缓存其描述语 */
    private fun cacheDiscoverySummary(list: ArrayList<ItemDiscoveryBean>?) {
        // A null list or a list with no find-type item leaves the cache untouched, and a null
        // summary is stored as an empty string.
        val findItem = list?.firstOrNull { it.type == it.TYPE_FIND } ?: return
        CacheData.homeTaskCenterMsg.setValue(findItem.summary ?: "")
    }

    // ---------- 自动启停 ----------

    /** 当 inForeground && liveEnabled 都为 true 时，停止所有任务 */
    private fun stopIfActive () {
        // Runs before the new value is stored, so it sees the previous flag values.
        if (inForeground && liveEnabled) cancelTasks()
    }

    // ---------- 加载 ----------

    /**
     * 从服务端获取直播卡片数据
     *
     * 前台且已启用且未传回调时直接跳过；
     * 回调通过弱引用持有。
     */
    fun loadLiveData(onItemUpdated: ((HomeLiveStatusBean) -> Unit)? = null) {
        // 前台 + enabled + 无回调 → 跳过
        if (inForeground && liveEnabled && onItemUpdated == null) return
        val callbackRef = WeakReference(onItemUpdated)
        loadJob?.cancel()
        // On Dispatchers.Main, the CountDownTimer is created on the main thread, so its callbacks
        // also arrive there.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            val data = requestLiveData()
            cacheDiscoverySummary(data?.commonData?.discoveryList)
            // With no live item, liveItem keeps its previous value and no event or callback
            // follows.
            val item = data?.commonData?.discoveryList?.firstOrNull { it.isLive() }
                ?: return@launch
            liveItem = item
            // 前台 + enabled + 无回调 → 不再通知和回调
            if (inForeground && liveEnabled && onItemUpdated == null) return@launch
            // 通知直播入口更新
            EventBusUtils.post(EventBusBean<Any>("event_live_entrance_update"))
            val status = liveItem?.liveStatus ?: return@launch
            callbackRef.get()?.invoke(status)
            // 未开播且距开播时间大于 0 → 启动倒计时
            val l = longOrZero(status.startSecond)
            val en = status.enabled
            // For example, startSecond 90 with enabled 0 gives a 90000 ms countdown, while a
            // nonzero enabled value or a non-positive start starts no timer.
            if (en == 0 && l > 0L) {
                startLiveCountdown(l.secondsToMillis())
            }
        }
    }

    /**
     * 请求直播卡片数据（discoverType=6，无分页）
     */
    private suspend fun requestLiveData(): HomeQuadrilleBean? {
        val service = GetCodeApiService.createService()
        val countryCode = LanguageManager.getUserCountry()
        val params = hashMapOf<String, Any>(
            "discoverType" to 6,
            "areaCode" to "+${countryCode?.code}"
        )
        val call = service.loadHomeLiveState(params)
        // Any exception from the call becomes null, as does a response whose isOk is not true.
        val data = try {
            call.await()
        } catch (e: Exception) {
            null
        }
        return if (data?.isOk == true) data.data else null
    }

    // ---------- 网络接口 ----------

    interface GetCodeApiService {
        @POST("/discover-list")
        fun loadHomeLiveState(@Body params: HashMap<String, Any>): Call<BaseBean<HomeQuadrilleBean>>

        companion object {
            fun createService(): GetCodeApiService {
                return RetrofitHttp.createService(GetCodeApiService::class.java)
            }
        }
    }

    // ---------- 倒计时 ----------

    /** 启动每秒递减的倒计时，结束后自动刷新直播数据 */
    private fun startLiveCountdown(totalMillis: Long) {
        // 取消已有定时器，避免重复创建
        countdownTimer?.cancel()

        val timer = object : CountDownTimer(totalMillis, 1.secondsToMillis()) {
            override fun onTick(millisUntilFinished: Long) {
                // 通过事件总线广播剩余毫秒数
                EventBusUtils.post(EventBusBean("event_live_countdown_tick", millisUntilFinished))
            }

            override fun onFinish() {
                // 倒计时结束，重新加载直播数据
                loadLiveData()
            }
        }
        countdownTimer = timer
        timer.start()
    }
}
