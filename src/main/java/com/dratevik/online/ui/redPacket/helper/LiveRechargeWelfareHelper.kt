/*
 * Fetches live recharge welfare data for a live room with a Retrofit POST and hands it to a
 * callback on the main thread. The helper is its own coroutine scope, bound to a job that is
 * cancelled when the activity's lifecycle is destroyed. A new request cancels the one before it,
 * so an earlier request still in flight never calls its listener. Failures and responses that are
 * not ok reach the listener as null.
 */
package com.dratevik.online.ui.redPacket.helper

import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.redPacket.bean.LiveRechargeWelfareBean
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class LiveRechargeWelfareHelper(var activity: BaseActivity?) : CoroutineScope {

    private val scopeJob: CompletableJob = Job()
    private var requestJob: Job? = null

    init {
        // Stops pending work on destroy, so no listener runs after the screen is gone.
        activity?.lifecycle.addDestroyCallback {
            requestJob?.cancel()
            scopeJob.cancel()
        }
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scopeJob

    fun getLiveRechargeWelfare(liveId: Int?, listener: ((welfare: LiveRechargeWelfareBean?) -> Unit)?) {
        requestJob?.cancel()
        requestJob = launch(Dispatchers.Main) {
            // With a null listener, no request is sent at all.
            listener?.let {
                val map = hashMapOf<String, Any?>("liveId" to liveId)
                it(liveRechargeWelfare(map))
            }
        }
    }

    // Returns null when the request fails or the response is not ok.
    private suspend fun liveRechargeWelfare(map: HashMap<String, Any?>): LiveRechargeWelfareBean? {
        // A null Call returns null before any network request is made.
        val call = LiveRechargeWelfareApiService.createService().getLiveRechargeWelfare(
            UserHelper.getToken(),
            map
        ) ?: return null
        return try {
            call.await()
                .takeIf { it?.isOk().booleanOrFalse }
                ?.data
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    interface LiveRechargeWelfareApiService {

        companion object {
            fun createService(): LiveRechargeWelfareApiService {
                return RetrofitHttp.createService(LiveRechargeWelfareApiService::class.java)
            }
        }

        @POST("/msa/api-activity/live-quiz/acr/recharge-welfare")
        fun getLiveRechargeWelfare(
            @Header("token") token: String?,
            @Body body: HashMap<String, Any?>?
        ): Call<BaseBean<LiveRechargeWelfareBean>>?
    }
}
