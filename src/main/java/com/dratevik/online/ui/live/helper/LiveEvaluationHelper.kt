/*
 * Shows a rating popup for a live session and reports what the user does with it to two server
 * endpoints. showEvaluationPopup builds the popup. Picking a score launches resultLiveEvaluation,
 * and cancelling launches resultLiveEvaluationState with state 0. Each runs as a coroutine on the
 * main thread inside the helper's own scope. A successful submit with a level other than 3 opens
 * FeedbackActivity and then reports state 2. Pending jobs are cancelled when the activity is
 * destroyed, and every popup dismissal posts a refresh event on the event bus.
 */
package com.dratevik.online.ui.live.helper

import android.os.Bundle
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.LiveEvaluationBean
import com.dratevik.online.entity.request.LiveEvaluationRequestBean
import com.dratevik.online.entity.request.LiveEvaluationStateRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.popup.LiveEvaluationPopup
import com.dratevik.online.ui.setting.activity.FeedbackActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.parseIntOrDefault
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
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
import kotlin.coroutines.CoroutineContext

class LiveEvaluationHelper(
    private var activity: BaseActivity?
) : CoroutineScope {

    /**
     * The Main dispatcher plus a SupervisorJob means one failed request coroutine does not cancel
     * the scope or the other launched jobs.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * Holds the latest submit coroutine. A new score cancels the previous one before launching, so
     * at most one submit started here runs at a time.
     */
    private var submitJob: Job? = null
    /**
     * Follows the same cancel-then-relaunch rule for the state report started by the popup's
     * cancel listener.
     */
    private var stateJob: Job? = null

    init {
        // Once the activity's lifecycle reaches destroy, both tracked jobs and the whole scope are
        // cancelled, so no request coroutine keeps running for a destroyed screen.
        activity?.lifecycle.addDestroyCallback {
            submitJob?.cancel()
            stateJob?.cancel()
            scopeJob.cancel()
        }
    }

    private val scopeJob: CompletableJob = SupervisorJob()

    private suspend fun resultLiveEvaluation(
        liveId: Int,
        audienceType: Int,
        evaluatedLevel: String
    ) {
        // Stays null if the call throws, so the failure falls through the isOk check below and
        // nothing further happens.
        var liveEvaluationBean: BaseBean<LiveEvaluationBean>? = null
        val call = LiveEvaluationApiService.createService()
            .liveEvaluation(
                UserHelper.getToken(),
                LiveEvaluationRequestBean(liveId, audienceType, evaluatedLevel)
            )
        try {
            liveEvaluationBean = call.await()
        } catch (e: Exception) {
            // a failed submit is treated like an unsuccessful response
        }
        if (liveEvaluationBean?.isOk().booleanOrFalse) {
            liveEvaluationBean?.data?.evaluateId?.let {
                val evaluateId = it.toInt()
                // Level 3 ends the flow with no feedback screen and no state report. Any other
                // level, for example "1", opens feedback with evaluateId and liveId and then
                // reports state 2.
                if (evaluatedLevel.parseIntOrDefault() != 3) {
                    activity?.let { activity ->
                        val bundle = Bundle()
                        bundle.putInt("evaluateId", evaluateId)
                        bundle.putInt("liveId", liveId)
                        activity.startActivity(FeedbackActivity::class.java, bundle)
                    }
                    // Runs in the same submit coroutine after startActivity returns, not under
                    // stateJob.
                    resultLiveEvaluationState(liveId, audienceType, 2)
                }
            }
        }
    }

    private suspend fun resultLiveEvaluationState(
        liveId: Int,
        audienceType: Int,
        from: Int
    ) {
        val call = LiveEvaluationApiService.createService()
            .liveEvaluationState(
                UserHelper.getToken(),
                LiveEvaluationStateRequestBean(liveId, audienceType, from)
            )
        try {
            call.await()
        } catch (e: Exception) {
            // A failed state report is only logged, and the caller gets no signal.
            Logger.e("Exception:" + e.toString())
        }
    }

    fun showEvaluationPopup(
        liveId: Int,
        from: Int = 0,
        isPortrait: Boolean = true,
        isInPipMode: Boolean = false
    ) {
        val activity = this.activity ?: return
        // Maps the popup origin to the audienceType sent with both requests: from 0 gives 1, and
        // any other value, such as 2, gives 2.
        val location = if (from == 0) 1 else 2
        // In picture-in-picture mode no popup is shown and nothing is reported.
        if (isInPipMode) {
            return
        }
        com.lxj.xpopup.XPopup.Builder(activity)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                // Fires on every dismissal, whether after a score or a cancel, so listeners
                // refresh regardless of the outcome.
                override fun onDismiss(popupView: BasePopupView) {
                    EventBusUtils.post(EventBusBean("event_live_evaluation_refresh"))
                }
            })
            .asCustom(
                LiveEvaluationPopup(
                    mContext = activity,
                    from = from,
                    liveId = liveId,
                    listener = { score ->
                        submitJob?.cancel()
                        submitJob = launch(Dispatchers.Main) {
                            // The popup's score string becomes evaluatedLevel, which decides the
                            // level-3 branch above.
                            resultLiveEvaluation(liveId, location, score)
                        }
                    },
                    cancelListener = {
                        stateJob?.cancel()
                        stateJob = launch(Dispatchers.Main) {
                            resultLiveEvaluationState(liveId, location, 0)
                        }
                    },
                    wide = isPortrait
                )
            )
            .show()
    }

    interface LiveEvaluationApiService {

        /**
         * Both endpoints send the token from UserHelper in the token header. The submit response
         * carries the evaluateId used to open feedback.
         */
        @POST("/msa/api-activity/live-quiz/aco/evaluate/submit")
        fun liveEvaluation(
            @Header("token") token: String?,
            @Body liveEvaluationRequestBean: LiveEvaluationRequestBean?
        ): Call<BaseBean<LiveEvaluationBean>>

        @POST("/msa/api-activity/live-quiz/aco/evaluate/state")
        fun liveEvaluationState(
            @Header("token") token: String?,
            @Body liveEvaluationStateRequestBean: LiveEvaluationStateRequestBean?
        ): Call<BaseBean<ErrorBean>>

        companion object {

            // Asks RetrofitHttp for the service on every request instead of holding one in a
            // field.
            fun createService(): LiveEvaluationApiService {
                return RetrofitHttp.createService(LiveEvaluationApiService::class.java)
            }
        }
    }
}
