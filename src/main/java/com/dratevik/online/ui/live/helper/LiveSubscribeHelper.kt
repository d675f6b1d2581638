/*
 * Gates a live-stream subscription toggle behind login and phone-binding checks, then posts the
 * toggle to the server. getLiveSubscribe checks for a token and shows a login popup when there is
 * none; with a token it asks isBindingPhone, which uses a locally saved binding record or fetches
 * one through resultBinding. Only a valid record leads to requestLiveSubscribe; otherwise a
 * bind-phone popup appears. All coroutines run on the main dispatcher under one supervisor job
 * that is cancelled when the activity is destroyed, and a new launch into subscribeJob or
 * bindingJob first cancels the previous one.
 */
package com.dratevik.online.ui.live.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.LiveLoginRegisterBean
import com.dratevik.online.entity.request.LiveSubscribeRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.popup.LiveDoublePopup
import com.dratevik.online.ui.live.popup.LiveLoginPopup
import com.dratevik.online.ui.login.activity.LoginActivity
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.BindingRecordHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class LiveSubscribeHelper(
    private var activity: BaseActivity?,
) : CoroutineScope {

    /**
     * A SupervisorJob keeps a failed child coroutine from cancelling its siblings; cancelling this
     * job stops every request launched by this helper.
     */
    private val scopeJob: CompletableJob = SupervisorJob()
    private var subscribeJob: Job? = null
    private var bindingJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * Once scopeJob is cancelled on destroy, any later launch from this scope starts already
     * cancelled, so no callback can touch the destroyed activity.
     */
    init {
        activity?.lifecycle.addDestroyCallback {
            subscribeJob?.cancel()
            bindingJob?.cancel()
            scopeJob.cancel()
        }
    }

    fun getLiveSubscribe(
        enabled: Int?,
        activityId: Int?,
        liveId: Int?,
        listener: ((Int?) -> Unit)?,
    ) {
        // Without an activity nothing happens and the listener is never invoked.
        val context = activity ?: return
        if (UserHelper.hasToken()) {
            isBindingPhone { bindingPhone ->
                if (bindingPhone) {
                    requestLiveSubscribe(
                        enabled,
                        activityId,
                        liveId,
                        listener
                    )
                } else {
                    XPopup.Builder(context)
                        .asCustom(
                            LiveDoublePopup(
                                context,
                                getResString(R.string.phone_binding_warn),
                                getResString(R.string.binding_now),
                                getResString(R.string.later)
                            ) {
                                AnalyticsHelper.logLiveBindPhonePopupClick()
                                InternalJumpHelper.openBindPhone(context)
                            }
                        )
                        .show()
                }
            }
        } else {
            XPopup.Builder(context)
                .asCustom(
                    LiveLoginPopup(
                        context,
                        getResString(R.string.live_login_reserve),
                        getResString(R.string.login_register_now)
                    ) {
                        // Stores the pending live id for the login flow; a null liveId is stored
                        // as the text "null", because toString on a nullable gives that.
                        GlobalDataHelper.writeLiveLoginBean(
                            LiveLoginRegisterBean(
                                true,
                                liveId.toString()
                            )
                        )
                        AnalyticsHelper.logLiveLogin()
                        context.openActivity(LoginActivity::class.java)
                    }
                )
                .show()
        }
    }

    private fun requestLiveSubscribe(
        enabled: Int?,
        activityId: Int?,
        liveId: Int?,
        listener: ((Int?) -> Unit)?,
    ) {
        subscribeJob?.cancel()
        // Cancelling the earlier job means a toggle still awaiting its response will not run its
        // listener, so rapid taps report only the latest one.
        subscribeJob = launch(Dispatchers.Main) {
            // The request carries the inverted state of the current one
            val requestBean = LiveSubscribeRequestBean(
                if (enabled == 0) {
                    1
                } else {
                    0
                },
                activityId,
                liveId
            )
            liveSubscribe(requestBean) {
                // The listener gets the caller's original enabled value, not the state that was
                // sent, and only after a successful response.
                listener?.invoke(enabled)
            }
        }
    }

    fun isBindingPhone(listener: ((Boolean) -> Unit)?) {
        val record = BindingRecordHelper.getBindingRecord()
        // A cached record answers synchronously with no network call; otherwise the listener runs
        // later, after the fetch completes.
        if (record != null) {
            listener?.invoke(BindingRecordHelper.hasValidRecord(record))
        } else {
            bindingJob?.cancel()
            bindingJob = launch(Dispatchers.Main) {
                // A failed fetch reaches hasValidRecord as null.
                listener?.invoke(BindingRecordHelper.hasValidRecord(resultBinding()))
            }
        }
    }

    /**
     * Always fetches from the network and ignores the cache; because it shares bindingJob with
     * isBindingPhone, calling either one cancels the other's pending fetch.
     */
    fun getBinding(listener: ((BindingRecordBean?) -> Unit)?) {
        bindingJob?.cancel()
        bindingJob = launch(Dispatchers.Main) {
            listener?.invoke(resultBinding())
        }
    }

    private suspend fun resultBinding(): BindingRecordBean? {
        val request = LiveSubscribeApiService.getService().getBindingRecord(UserHelper.getToken())
        // Any exception from the call is turned into a null result, so the caller sees the same
        // outcome as a rejected response.
        val result = try {
            request.await()
        } catch (e: Exception) {
            null
        }
        // Only an ok response that carries data is cached and returned; an ok response with null
        // data falls through to null.
        if (result?.isOk() == true) {
            result.data?.also {
                BindingRecordHelper.saveBindingRecord(it)
                return it
            }
        }
        return null
    }

    private suspend fun liveSubscribe(
        requestBean: LiveSubscribeRequestBean,
        listener: (() -> Unit)?,
    ) {
        val request = LiveSubscribeApiService
            .getService()
            .liveSubscribe(UserHelper.getToken(), requestBean)
        val result = try {
            request.await()
        } catch (e: Exception) {
            null
        }
        // A failed or rejected request is silent: the listener is not called, so the UI keeps its
        // previous state.
        if (result?.isOk() == true) {
            listener?.invoke()
        }
    }

    interface LiveSubscribeApiService {
        @POST("/new-binding-record")
        fun getBindingRecord(
            @Header("token") token: String?
        ): Call<BaseBean<BindingRecordBean>>

        @POST("/msa/api-activity/live-quiz/live-subscribe")
        fun liveSubscribe(
            @Header("token") token: String?,
            @Body requestBean: LiveSubscribeRequestBean?
        ): Call<BaseBean<ErrorBean>>

        companion object {
            // A service instance is requested from RetrofitHttp on every call rather than held
            // here.
            fun getService(): LiveSubscribeApiService {
                return RetrofitHttp.createService(LiveSubscribeApiService::class.java)
            }
        }
    }
}
