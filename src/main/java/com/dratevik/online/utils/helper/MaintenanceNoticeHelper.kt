/*
 * Polls a remote maintenance notice, caches it, and drives popups that announce or block use
 * during maintenance windows. checkMaintenanceState fetches through a Retrofit service on a
 * main-thread coroutine and writes the result to CacheData. It then asks updateNoticeState whether
 * the current phase was already shown, and if not, showOnTopActivity picks one of two popups for
 * the top activity. startMaintenanceCountdown rereads the cached notice and keeps rescheduling
 * itself with delays until the next phase. All state lives in this singleton: per-plan notified
 * flags, the last plan's start and end times, both popup instances, and the check and countdown
 * jobs.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.MaintenanceBean
import com.dratevik.online.entity.MaintenanceInfoBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.widget.popup.MaintenaceStartPopup
import com.dratevik.online.widget.popup.MaintenancePopup
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.secondsToMillis
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import retrofit2.http.GET
import retrofit2.http.Url
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext

object MaintenanceNoticeHelper : CoroutineScope {

    private var checkJob: Job? = null
    /**
     * One flag per phase, so each phase triggers a popup at most once per maintenance plan;
     * updateNoticeState resets all four when the plan's times change.
     */
    private var unStartNotified = false
    private var countdownNotified = false
    private var maintenanceNotified = false
    private var maintenanceEndNotified = false // 维护结束状态
    /**
     * Start and end times of the plan last seen, compared in updateNoticeState to detect a new
     * plan; both begin at 0, so the first plan with a nonzero time counts as new.
     */
    private var lastStartTime: Long = 0
    private var lastEndTime: Long = 0

    /**
     * Kept so that a later notice updates the open popup instead of stacking another, and so each
     * popup kind can dismiss the other.
     */
    private var maintenancePopup: MaintenancePopup? = null
    private var startPopup: MaintenaceStartPopup? = null

    /**
     * At most one countdown runs, because startMaintenanceCountdown cancels this job before
     * launching the next stage.
     */
    private var countdownJob: Job? = null

    /** 上次检查时间 */
    var lastCheckTime: Long = 0

    /**
     * Coroutines launched from this object run on the main thread, so they can touch popups
     * directly, and they are children of parentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    /**
     * Read only through the getter, so initialising it after the override does not matter.
     */
    private val parentJob = Job()

    /** 强制检测服务器时间间隔 */
    private val checkInterval = minutesToMillis(5)

    @JvmOverloads
    fun checkMaintenanceState(isForce: Boolean = false) {
        // Unless forced, a call within 5 minutes (300000 ms) of the last successful check returns.
        // For example, with the last check at 1000000 and a call at 1120000, the gap is 120000 <
        // 300000, so nothing happens.
        val currentTimeMillis = TimeUtils.getCurrentTime()
        //如果超过5分钟的时间没有检查时间 就强制检查
        if (!isForce && currentTimeMillis - lastCheckTime < checkInterval){
            return
        }
        // Only the newest fetch may write the cache and show popups.
        checkJob?.cancel()
        checkJob = launch {
            val bean = loadMaintenanceNotice()
            // 保存最新信息到本地
            if (bean != null) withContext(Dispatchers.IO) {
                CacheData.instance.maintenanceInfo.setValue(
                    JsonUtil.toJson(bean)
                )
            }
            // This runs after the cache write, so a failed fetch (null bean) leaves the cache as it
            // was. Returning here also skips updating lastCheckTime, so the next unforced call
            // fetches again.
            val local = bean?.getEnableMaintenance() ?: return@launch
             //保存最新时间
            lastCheckTime = TimeUtils.getCurrentTime()
            // 判断是否需要刷新弹窗
            val shouldRefresh = updateNoticeState(local)
            if (shouldRefresh) {
                // 从顶层 Activity 弹出提示 (需要在主线程)
                showOnTopActivity(local)
            }
        }
    }

    /**
     * Returns true only for the first call in each phase of a plan. The phases are tested in order
     * (unstart, countdown, maintenance, end), so if info matches several, the earliest wins. For
     * example, if the plan times change from (1000, 2000) to (1000, 3000), all flags reset and the
     * current phase reports true again.
     */
    fun updateNoticeState(info: MaintenanceInfoBean): Boolean {
        // 根据 startTime/endTime 判断是否“新的维护计划”
        if (lastStartTime != info.startTime.longOrZero() || lastEndTime != info.endTime.longOrZero()) {
            lastStartTime = info.startTime.longOrZero()
            lastEndTime = info.endTime.longOrZero()
            // 重置提示标志
            unStartNotified = false
            countdownNotified = false
            maintenanceNotified = false
            maintenanceEndNotified = false // 重置维护结束标志
        }

        return when {
            info.isMaintenanceUnStart() && !unStartNotified -> {
                unStartNotified = true
                true
            }

            info.isCountdown() && !countdownNotified -> {
                countdownNotified = true
                true
            }

            info.isMaintenance() && !maintenanceNotified -> {
                maintenanceNotified = true
                true
            }

            info.isMaintenanceEnd() && !maintenanceEndNotified -> { // 维护结束提示
                maintenanceEndNotified = true
                true
            }

            else -> false
        }
    }

    /**
     * Retrofit定义
     */
    interface MaintenanceNoticeApiService {
        @GET
        fun loadMaintenanceNotice(
            @Url url: String = "https://asset.maintenance-host.example/upload/maintain/dana/danaTip.json?t=${TimeUtils.getCurrentTime()}",
        ): Call<MaintenanceBean>

        companion object {
            // loadMaintenanceNotice builds a new service instance on every fetch.
            fun createApiService(): MaintenanceNoticeApiService =
                RetrofitHttp.createService(MaintenanceNoticeApiService::class.java)
        }
    }

    private suspend fun loadMaintenanceNotice(): MaintenanceBean? {
        val apiService = MaintenanceNoticeApiService.createApiService()
        val call = apiService.loadMaintenanceNotice()
        // await suspends until the call completes; any exception it throws, such as a network or
        // HTTP error, becomes null, which callers treat as no data.
        return try {
            call.await()
        } catch (e: Exception) {
            null
        }
    }

    private fun showOnTopActivity(bean: MaintenanceInfoBean) {
        // If there is no top activity, or it is finishing, nothing is shown and the countdown is
        // not started. Otherwise the countdown reads the cache that checkMaintenanceState has just
        // written.
        val topAct = ActivityCollector.getTopActivity(true) ?: return
        if (topAct.isFinishing) return
        Logger.e("top Activity = ${topAct.javaClass.simpleName}")
        // 开启记时
        startMaintenanceCountdown()
        // 如果当前是 维护中，弹维护弹窗
        if (bean.isMaintenance()) {
            showMaintenanceStartPopup(topAct, bean)
        } else {
            // 否则弹维护公告弹窗
            showMaintenancePopup(topAct, bean)
        }
    }


    private fun showMaintenancePopup(context: Context, bean: MaintenanceInfoBean) {
        // The two popup kinds exclude each other, so opening this one dismisses the start popup.
        startPopup?.dismiss()
        // A popup that was never created gives a null isShow(), which booleanOrFalse treats as not
        // showing.
        val showing = maintenancePopup?.isShow().booleanOrFalse
        // 未显示，弹出
        if (!showing) {
            maintenancePopup = MaintenancePopup(context, bean)
            // Back and outside taps cannot close it, and it is destroyed on dismiss. The
            // activity's destroy callback dismisses it and cancels checkJob.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(maintenancePopup)
                .show()
            (context as? BaseActivity)?.lifecycle.addDestroyCallback {
                maintenancePopup?.dismiss()
                checkJob?.cancel()
            }
        } else {
            // 已经显示了，就只更新文案，不再进行其他操作
            maintenancePopup?.updateInfo(bean)
        }
    }


    private fun showMaintenanceStartPopup(context: Context, bean: MaintenanceInfoBean) {
        maintenancePopup?.dismiss()
        val showing = startPopup?.isShow().booleanOrFalse
        if (!showing) {
            startPopup = MaintenaceStartPopup(context, bean)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(startPopup)
                .show()
        } else {
            startPopup?.updateInfo(bean)
        }
    }

    /**
     * 根据本地缓存的 info 和当前时间，计算距离下次状态变化需要等待的时间，
     * 并在倒计时结束后进行相应的弹窗展示和下一阶段的倒计时递归。
     */
    private fun startMaintenanceCountdown() {
        // Reads the cached notice rather than a fresh fetch, so each recursive step sees whatever
        // the latest check stored; a missing or unparsable cache yields null.
        val bean = try {
            JsonUtil.fromJson<MaintenanceBean>(
                CacheData.instance.maintenanceInfo.getValue(),
                object : TypeToken<MaintenanceBean>() {}.type
            ) as? MaintenanceBean
        } catch (e: Exception) {
            null
        }
        // With no enabled plan, both popups close and no countdown is scheduled.
        val info = bean?.getEnableMaintenance() ?: kotlin.run{
            maintenancePopup?.dismiss()
            startPopup?.dismiss()
            return
        }
        //取消之前的记时
        countdownJob?.cancel()
        // Each branch ends by calling this method again, which cancels countdownJob, the very
        // coroutine making the call. Nothing suspends after that call, so the newly launched job
        // takes over.
        countdownJob = launch {
            when {
                // 1. 如果维护还未开始或准备倒计时，等到 maintenanceTime 的时间后再次处理
                info.isMaintenanceUnStart() || info.isCountdown() -> {
                    val maintenanceTime = info.getMaintenanceStartTime()
                    // Times here are milliseconds as passed to delay, and a wait of 2000 ms or
                    // less becomes a fixed 2000 ms retry. For example, 1500 ms left waits 2000 ms,
                    // while 60000 ms left waits 60000 ms.
                    if (maintenanceTime <= 2.secondsToMillis()) {
                        Logger.e("startMaintenanceCountdown = isMaintenance maintenanceTime <= 2.second")
                        delay(2.secondsToMillis())
                        startMaintenanceCountdown()
                        return@launch
                    } else {
                        delay(maintenanceTime)
                        // 递归再次读取本地配置进行倒计时处理
                        startMaintenanceCountdown()
                        return@launch
                    }
                }
                // 2. 维护中：剩余时间超过2秒则弹出维护弹窗并等待，否则等待2秒后再次处理
                info.isMaintenance() -> {
                    // With more than 2000 ms left, the start popup is shown on the top activity,
                    // closing the notice popup, and the coroutine sleeps out the remaining time.
                    // If there is no top activity, the chain stops here.
                    if (info.getMaintenanceTime() > 2.secondsToMillis()) {
                        val topAct = ActivityCollector.getTopActivity(true) ?: return@launch
                        showMaintenanceStartPopup(topAct, info)
                        Logger.e("startMaintenanceCountdown = isMaintenance maintenanceTime > 2.second")
                        val maintenanceTime = info.getMaintenanceTime()
                        delay(maintenanceTime)
                        Logger.e("startMaintenanceCountdown = isMaintenance maintenanceTime > 2.second showStartMaintenanceDialog")
                        startMaintenanceCountdown()
                    } else {
                        Logger.e("startMaintenanceCountdown = isMaintenance maintenanceTime <= 2.second")
                        delay(2.secondsToMillis())
                        startMaintenanceCountdown()
                    }
                }
                // 3. 维护结束阶段：剩余时间不超过2秒则关闭弹窗，否则弹窗提示并等待
                info.isMaintenanceEnd() -> {
                    val maintenanceTime = info.getMaintenanceEndTime()
                    // With 2000 ms or less left in this phase, the notice popup closes and the
                    // chain ends without rescheduling.
                    if (maintenanceTime <= 2.secondsToMillis()) {
                        maintenancePopup?.dismiss()
                        return@launch
                    }
                    val topAct = ActivityCollector.getTopActivity(true) ?: return@launch
                    showMaintenancePopup(topAct, info)
                    // Sleeps for the remaining time as read at this point, then re-evaluates from
                    // the cache.
                    delay(info.getMaintenanceEndTime())
                    startMaintenanceCountdown()
                }
            }
        }
    }

    /** 取消当前的维护检测 Job（可在生命周期中适时调用）。 */
    fun cancelCheckJob() {
        // Stops only the fetch; countdownJob and any open popup are left as they are.
        checkJob?.cancel()
    }
}
