/*
 * Shows a live-stream share popup and, when that popup fires its callback, asks the server for a
 * share reward and shows a success or failure popup. showSharePopup picks the vertical or
 * horizontal share popup and gives it a callback that runs loadLiveShareReward. That method
 * launches a coroutine that calls fetchReward, and only a non-null reward leads to the success
 * popup. All coroutines are children of scopeJob, which is cancelled together with the pending
 * reward job by the callback registered on the activity's lifecycle at construction.
 */
package com.dratevik.online.ui.redPacket.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.popup.LiveShareHorizontalPopup
import com.dratevik.online.ui.live.popup.LiveSharePopup
import com.dratevik.online.ui.redPacket.bean.LiveShareRewardBean
import com.dratevik.online.ui.redPacket.popup.RedPacketShareFailPopup
import com.dratevik.online.ui.redPacket.popup.RedPacketShareSuccessPopup
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

class LiveShareRewardHelper(var activity: BaseActivity?) : CoroutineScope {

    /**
     * Posts liveId and studioId as the JSON body, with the current user's token sent as a header.
     */
    interface LiveShareRewardApiService {
        @POST("/msa/api-activity/live-quiz/acr/share-reward")
        fun getLiveShareReward(
            @Header("token") token: String?,
            @Body map: HashMap<String, Any?>?
        ): Call<BaseBean<LiveShareRewardBean>>?

        companion object {
            fun createService(): LiveShareRewardApiService {
                return RetrofitHttp.createService(LiveShareRewardApiService::class.java)
            }
        }
    }

    private var rewardJob: Job? = null
    /**
     * Under a SupervisorJob, a failing reward coroutine does not cancel the scope, so later calls
     * can still launch.
     */
    private val scopeJob: CompletableJob = SupervisorJob()

    init {
        // This is registered once, at construction, so the teardown follows the lifecycle of the
        // activity passed in then.
        activity?.lifecycle.addDestroyCallback {
            rewardJob?.cancel()
            scopeJob.cancel()
        }
    }

    fun loadLiveShareReward(
        liveId: Int?,
        studioId: Int?,
        isVertical: Boolean,
        rewardIntervalAction: ((String?) -> Unit)?
    ) {
        // Cancelling the previous request first keeps at most one reward request running, so
        // repeated share callbacks do not stack up success popups.
        rewardJob?.cancel()
        rewardJob = launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any?>()
            map["liveId"] = liveId
            map["studioId"] = studioId
            // A null result means a failure popup was already shown or the request threw; either
            // way no success popup follows.
            val liveShareRewardBean = fetchReward(map, isVertical) ?: return@launch
            // The activity is read again after the suspension, because the property is mutable and
            // may have been cleared meanwhile.
            val activity = activity ?: return@launch
            XPopup.Builder(activity).asCustom(
                RedPacketShareSuccessPopup(activity, liveShareRewardBean, !isVertical) {
                    rewardIntervalAction?.invoke(it)
                }
            ).show()
        }
    }

    private suspend fun fetchReward(
        map: HashMap<String, Any?>,
        isVertical: Boolean
    ): LiveShareRewardBean? {
        val call = LiveShareRewardApiService.createService().getLiveShareReward(UserHelper.getToken(), map)
        // An exception during the request returns null without showing any popup, unlike a non-ok
        // response.
        val liveShareRewardBean = try {
            call?.await()
        } catch (e: Exception) {
            return null
        }

        // A missing isOk counts as false, so the failure popup is shown.
        if (liveShareRewardBean?.isOk.booleanOrFalse) {
            return liveShareRewardBean?.data
        }

        // Request failed: show the server's error text, or a generic network message
        val activity = activity ?: return null
        XPopup.Builder(activity).asCustom(
            RedPacketShareFailPopup(activity, liveShareRewardBean?.data?.errors.orElse(getResString(R.string.network_failed)), !isVertical)
        ).show()
        return null
    }

    fun showSharePopup(
        isVertical: Boolean,
        boosterBgUrl: String?,
        boosterInviteCode: String?,
        boosterInviteReward: Int,
        boosterLiveDes: String?,
        boosterLiveUrl: String?,
        boosterText: String?,
        liveId: Int?,
        studioId: Int?,
        rewardIntervalAction: ((String?) -> Unit)?
    ) {
        val activity = activity ?: return
        // This wraps the reward request as a no-argument action, so the share popup can trigger it
        // without knowing the live or studio ids.
        val rewardIntervalRealAction = {
            loadLiveShareReward(liveId, studioId, isVertical) {
                rewardIntervalAction?.invoke(it)
            }
        }
        val sharePopup = if (isVertical) {
            LiveSharePopup(
                activity,
                boosterBgUrl,
                boosterInviteCode,
                boosterInviteReward,
                boosterLiveDes,
                boosterLiveUrl,
                boosterText,
                rewardIntervalRealAction
            )
        } else {
            LiveShareHorizontalPopup(
                activity,
                boosterBgUrl,
                boosterInviteCode,
                boosterInviteReward,
                boosterLiveDes,
                boosterLiveUrl,
                boosterText,
                rewardIntervalRealAction
            )
        }

        XPopup.Builder(activity).asCustom(sharePopup).show()
        // A null liveId is logged as 0.
        AnalyticsHelper.logLiveShareClick(liveId.intOrZero)
    }

    /**
     * Main plus scopeJob means a bare launch runs on the main thread and is cancelled when
     * scopeJob is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
}
