/*
 * Lets the user pick a new demo account balance and submits it to the server. retrieveGold fetches
 * the demo config, then shows a ChangeDemoMoneyPopup limited to the config's min and max amounts.
 * Confirming calls retrieveGoldData, which posts the amount and logs an analytics event. The
 * endpoints depend on serverTypeOf(SocketType.DEMO): MT4 uses the plain paths, and ARENA and MT5
 * use the /v5 paths. A single job field holds the request in flight, and each new request cancels
 * the previous one.
 */
package com.dratevik.online.utils

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.simulate.dialog.ChangeDemoMoneyPopup
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

class RetrieveGoldHelper(private var activity: BaseActivity?) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    private val parentJob = SupervisorJob()

    /**
     * The current config fetch or submission; both public methods replace it, so only the latest
     * request runs.
     */
    private var job: Job? = null

    init {
        // When the activity is destroyed, the pending request and the supervisor job are
        // cancelled.
        activity?.lifecycle?.addDestroyCallback {
            job?.cancel()
            parentJob.cancel()
        }
    }

    /**
     * Does nothing when no activity was given; if the config cannot be loaded, no popup is shown
     * and no message appears.
     */
    fun retrieveGold() {
        activity?.let { currentActivity ->
            job?.cancel()
            // Launched on Main so the popup can be built right after the suspending fetch returns.
            job = GlobalScope.launch(Dispatchers.Main) {
                val demoConfigBean = getDemoConfig()
                if (demoConfigBean != null) {
                    XPopup.Builder(currentActivity)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .asCustom(
                            ChangeDemoMoneyPopup(
                                currentActivity,
                                demoConfigBean.config?.minAmount,
                                demoConfigBean.config?.maxAmount,
                                false,
                                object : ChangeDemoMoneyPopup.CallBack {
                                    // A null amount from the popup is ignored and no request is
                                    // sent.
                                    override fun confirm(changeNumber: String?) {
                                        changeNumber?.let {
                                            retrieveGoldData(it)
                                        }
                                    }
                                })
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Cancels any pending config fetch or earlier submission. The analytics event is logged after
     * getRetrieveGold returns, whether or not it succeeded, because its result is not checked.
     */
    fun retrieveGoldData(amount: String) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            getRetrieveGold(amount)
            AnalyticsHelper.logDemoRevise(amount)
        }
    }

    /**
     * A null Call, an exception thrown by await, a response that is not ok or a null body all give
     * null, so the caller sees only a usable config.
     */
    private suspend fun getDemoConfig(): DemoConfigBean? {
        val data = when (serverTypeOf(SocketType.DEMO)) {
            ServerType.ARENA, ServerType.MT5 -> RetrieveGoldApiService.createService().getDemoConfigToMt5()
            ServerType.MT4 -> RetrieveGoldApiService.createService().getDemoConfig()
        }?.let {
            try {
                it.await()
            } catch (e: Exception) {
                null
            }
        }
        return if (data?.isOk().booleanOrFalse && null != data) data.data else null
    }

    private suspend fun getRetrieveGold(amount: String): ErrorBean? {
        val data = when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> RetrieveGoldApiService.createService().getRetrieveGold(RetrieveGoldRequestBean(amount))
            ServerType.ARENA, ServerType.MT5 -> RetrieveGoldApiService.createService().getRetrieveGoldToMt5(RetrieveGoldRequestBean(amount))
        }?.let {
            try {
                it.await()
            } catch (e: Exception) {
                null
            }
        }
        // On success a localized confirmation dialog is shown. Otherwise a toast shows the
        // server's errors text, or the network_failed string when there is none or no response
        // arrived.
        return if (data?.isOk().booleanOrFalse) {
            activity?.showDialog(ResourcesUtils.getLocalizedString(R.string.gold_change_success), false)
            data?.data
        } else {
            showNonEmptyToast(data?.data?.errors.orElse(ResourcesUtils.getLocalizedString(R.string.network_failed)))
            null
        }
    }


    /**
     * Retrofit service for the demo endpoints. createService builds a new instance on each call
     * through RetrofitHttp. The methods return nullable Calls, which is why callers use ?.let
     * before await.
     */
    interface RetrieveGoldApiService {
        companion object {
            fun createService(): RetrieveGoldApiService {
                return RetrofitHttp.createService(RetrieveGoldApiService::class.java)
            }
        }

        @POST("/demo-config")
        fun getDemoConfig(): Call<BaseBean<DemoConfigBean>>?

        @POST("/v5/demo-config")
        fun getDemoConfigToMt5(): Call<BaseBean<DemoConfigBean>>?

        @POST("/gold/new-retrieve-daily/custom-amount")
        fun getRetrieveGold(@Body retrieveGoldRequestBean: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>>?

        @POST("/v5/gold/new-retrieve-daily/custom-amount")
        fun getRetrieveGoldToMt5(@Body retrieveGoldRequestBean: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>>?
    }

}
