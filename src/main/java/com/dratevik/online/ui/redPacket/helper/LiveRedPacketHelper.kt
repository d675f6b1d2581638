/*
 * Runs a live-stream red-packet grab. A waiting popup's callback posts a grab request, and the
 * response picks a success, alternate success or failure popup, each of which passes an id back to
 * the caller's listener. Requests run as coroutines on the main dispatcher under one supervisor
 * job. When the activity's lifecycle is destroyed, the callback cancels both the pending grab and
 * that job. Only one grab runs at a time, because each new request cancels the one before it.
 */
package com.dratevik.online.ui.redPacket.helper

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.redPacket.bean.LiveGrabGiftBean
import com.dratevik.online.ui.redPacket.popup.RedPacketBDCSuccessPopup
import com.dratevik.online.ui.redPacket.popup.RedPacketFailPopup
import com.dratevik.online.ui.redPacket.popup.RedPacketSuccessPopup
import com.dratevik.online.ui.redPacket.popup.RedPacketWaitPopup
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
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
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext

class LiveRedPacketHelper(activity: BaseActivity?) : CoroutineScope {

    private var activity: BaseActivity? = activity
    /**
     * A supervisor job keeps one failed child from cancelling the scope, so later grabs can still
     * launch.
     */
    private val scopeJob: CompletableJob = SupervisorJob()

    /**
     * Holds the latest grab so that a repeat request or the destroy callback can cancel it.
     */
    private var grabJob: Job? = null

    init {
        activity?.lifecycle.addDestroyCallback {
            grabJob?.cancel()
            scopeJob.cancel()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    private fun launchGrabGiftRequest(
        id: String?,
        liveId: Int?,
        studioId: Int?,
        listener: ((data: LiveGrabGiftBean) -> Unit)?
    ) {
        // Cancels the previous request so that only the newest response reaches a listener.
        grabJob?.cancel()
        grabJob = launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any?>()
            map["id"] = id
            map["liveId"] = liveId
            map["studioId"] = studioId
            // The listener runs only when the server returned data. On any failure the coroutine
            // ends without showing a result popup.
            fetchGrabGift(map)?.let { listener?.invoke(it) }
        }
    }

    /**
     * Returns the response data only when isOk is true. Otherwise it returns null.
     */
    private suspend fun fetchGrabGift(map: HashMap<String, Any?>?): LiveGrabGiftBean? {
        val call = LiveGrabGiftApiService.createApi().getLiveGrabGift(UserHelper.getToken(), map)
        // Any exception from the call, including coroutine cancellation, returns null without a
        // toast.
        val result: BaseBean<LiveGrabGiftBean>? = try {
            call?.await()
        } catch (e: Exception) {
            return null
        }
        // A null result or a null isOk counts as failure.
        return if ((result?.isOk).booleanOrFalse) {
            result?.data
        } else {
            // Shows the server's error text, or the network_problem string when that text is null
            // or empty.
            showNonEmptyToast(result?.error().takeUnless { it.isNullOrEmpty() }.orElse(R.string.network_problem.getResString()))
            null
        }
    }

    fun showGrabGiftPopup(
        id: String?,
        liveId: Int?,
        studioId: Int?,
        isHorizontal: Boolean = false,
        listener: ((id: String?) -> Unit)? = null
    ) {
        // With no activity, nothing is shown and the listener is never called.
        val context = this.activity ?: return
        // Back presses and outside touches cannot dismiss this popup or any of the popups below.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(RedPacketWaitPopup(context, liveId, isHorizontal) {
                launchGrabGiftRequest(id, liveId, studioId) { result ->
                    if (result.result.booleanOrFalse) {
                        // A type of 0 shows RedPacketSuccessPopup. Any other type, for example 1,
                        // shows RedPacketBDCSuccessPopup.
                        if (result.type == 0) {
                            XPopup.Builder(context)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(RedPacketSuccessPopup(context, result, isHorizontal) {
                                    listener?.invoke(it)
                                })
                                .show()
                        } else {
                            XPopup.Builder(context)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(RedPacketBDCSuccessPopup(context, result, isHorizontal) {
                                    listener?.invoke(it)
                                })
                                .show()
                        }
                    } else {
                        XPopup.Builder(context)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(RedPacketFailPopup(context, result, isHorizontal) {
                                listener?.invoke(it)
                            })
                            .show()
                    }
                }
            })
            .show()
    }

    interface LiveGrabGiftApiService {

        companion object {
            fun createApi(): LiveGrabGiftApiService = RetrofitHttp.createService(LiveGrabGiftApiService::class.java)
        }

        /**
         * Sends the user's token as a header and the id, liveId and studioId map as the request
         * body.
         */
        @POST("/msa/api-activity/live-quiz/acr/grab-gift")
        fun getLiveGrabGift(
            @Header("token") token: String?,
            @Body data: HashMap<String, Any?>?
        ): Call<BaseBean<LiveGrabGiftBean>>?
    }
}
