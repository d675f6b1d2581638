/*
 * Bound to one activity, this helper runs two network lookups for a symbol on a main-thread
 * coroutine scope. One loads the symbol's quote subscription config and reports two on/off flags
 * through resultCallback. The other loads the subscription detail items, then shows either the
 * subscription dialog or, when notifications are off, a prompt that leads to the notification
 * settings. Each public call cancels its own earlier job before launching, so only the latest
 * request of each kind can deliver a result. When the activity is destroyed, both jobs and the
 * whole scope are cancelled.
 */
package com.dratevik.online.ui.chart.helper

import androidx.core.app.NotificationManagerCompat
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.SubscribeConfigBean
import com.dratevik.online.entity.SubscribeDetailBean
import com.dratevik.online.entity.SubscribeDetailItemBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SubscribeConfigRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.FDNotificationUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.widget.dialog.MarketSubscribeDialog
import com.dratevik.online.widget.popup.HorizontalUniversalPopup
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

/**
 * Loads the quote subscription settings of a symbol and shows the subscription dialog.
 */
class MarketSubscribeHelper(
    var activity: BaseActivity?,
    var symbolBean: VarietiesBean.SymbolListBean?,
    var resultCallback: ((_isOpenLike: Boolean, _isOpenOptional: Boolean) -> Unit)?
) : CoroutineScope {

    /**
     * Kept so a repeated call can cancel the request still in flight, and so the destroy callback
     * can stop both requests.
     */
    private var subscribeJob: Job? = null
    private var configJob: Job? = null

    /**
     * The callback only runs at destroy time, by which point scopeJob, declared below, is already
     * initialized. If activity is null at construction, nothing here cancels the jobs.
     */
    init {
        activity?.lifecycle.addDestroyCallback {
            subscribeJob?.cancel()
            configJob?.cancel()
            scopeJob.cancel()
        }
    }

    /**
     * With a SupervisorJob, a failing config request does not cancel the detail request or the
     * scope, and the reverse is also true. Using Dispatchers.Main keeps resultCallback and all
     * dialog work on the UI thread.
     */
    private val scopeJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    interface SubscribeApiService {

        companion object {
            /**
             * Each call builds a fresh service, so both request paths create one per request.
             */
            fun createService(): SubscribeApiService {
                return RetrofitHttp.createService(SubscribeApiService::class.java)
            }
        }

        @POST("/quote-config")
        fun getSubscribeConfig(@Body body: SubscribeConfigRequestBean?): Call<BaseBean<SubscribeConfigBean>>?

        @POST("/quote-detail")
        fun getSubscribeDetail(@Body body: SubscribeConfigRequestBean?): Call<BaseBean<SubscribeDetailBean>>?
    }

    /**
     * Any exception, including a failed await, becomes a null response and ends the call silently.
     * The callback fires only for an ok response with non-null data and a non-null symbol. Only
     * the value 1 counts as on, so quoteSwitch 1 and isQuote 0 give invoke(true, false), and
     * quoteSwitch 2 also reads as false.
     */
    private suspend fun applySubscribeConfig(symbolName: String?) {
        val call = SubscribeApiService.createService().getSubscribeConfig(
            SubscribeConfigRequestBean(symbol = symbolName)
        )
        val response: BaseBean<SubscribeConfigBean>? = try {
            call?.await()
        } catch (_: Exception) {
            null
        }

        if (!response?.isOk.booleanOrFalse) return
        // A null symbol still sends the request, but the result is thrown away.
        val config: SubscribeConfigBean = if (symbolName != null) {
            response?.data ?: return
        } else {
            return
        }

        resultCallback?.invoke(
            config.quoteSwitch == 1,
            config.isQuote == 1
        )
    }

    fun loadSubscribeConfig() {
        configJob?.cancel()
        configJob = launch(Dispatchers.Main) {
            applySubscribeConfig(symbolName = symbolBean?.symbolName)
        }
    }

    /**
     * On success it returns the payload. On failure it toasts the server's errors text, or the
     * generic network-failed string when there is none, and returns null so the caller stops.
     */
    private suspend fun fetchSubscribeDetail(symbolName: String?): SubscribeDetailBean? {
        val call = SubscribeApiService.createService().getSubscribeDetail(
            SubscribeConfigRequestBean(symbol = symbolName)
        )
        val data: BaseBean<SubscribeDetailBean>? = try {
            call?.await()
        } catch (_: Exception) {
            null
        }

        if (data?.isOk.booleanOrFalse) {
            return data?.data
        }

        showNonEmptyToast(
            message = data?.data?.errors ?: getResString(R.string.network_failed)
        )
        return null
    }

    fun showSubscribeDialog() {
        subscribeJob?.cancel()
        // The label lets each early return end only this coroutine.
        subscribeJob = launch(Dispatchers.Main) innerCoroutine@{
            val detailBean = fetchSubscribeDetail(symbolBean?.symbolName) ?: return@innerCoroutine
            // Null entries are dropped, while a missing list ends the flow without any toast.
            val subscribeItems: List<SubscribeDetailItemBean> = detailBean.list?.filterNotNull() ?: return@innerCoroutine
            val currentActivity: BaseActivity = activity ?: return@innerCoroutine
            val notificationManager = NotificationManagerCompat.from(currentActivity)

            // The subscription dialog is shown only when the app may post notifications. Otherwise
            // the user is asked to turn them on first.
            if (notificationManager.areNotificationsEnabled()) {
                if (symbolBean?.symbolName == null) return@innerCoroutine

                val popupDialog = MarketSubscribeDialog(
                    mContext = currentActivity,
                    symbol = symbolBean?.symbolName.orEmpty(),
                    items = subscribeItems,
                    onItemClick = {
                        InternalJumpHelper.openMarketSubscribe(
                            context = currentActivity,
                            symbolBean = symbolBean,
                            detailItem = it
                        )
                    }
                )
                popupDialog.show(currentActivity.supportFragmentManager, "MarketSubscribePopup")
                return@innerCoroutine
            }

            // The prompt can't be dismissed by the back key or by touching outside it. Confirming
            // opens the system settings, and the subscription dialog is not reopened afterwards,
            // so showSubscribeDialog must be called again.
            XPopup.Builder(currentActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    HorizontalUniversalPopup(
                        mContext = currentActivity,
                        title = getResString(R.string.open_notify_title),
                        content = getResString(R.string.open_notify_content),
                        cancel = getResString(R.string.setting),
                        confirm = getResString(R.string.jump),
                        callBack = object : HorizontalUniversalPopup.CallBack {
                            override fun cancel() {}

                            override fun confirm() {
                                FDNotificationUtil.openNotificationSettings(currentActivity, null)
                            }
                        }
                    )
                )
                .show()
        }
    }
}
