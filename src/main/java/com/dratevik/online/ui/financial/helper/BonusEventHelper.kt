/*
 * Requests a bonus-event recharge order over Retrofit and hands the result to a callback on the
 * main thread. The helper is its own coroutine scope tied to the given activity. When that
 * activity is destroyed, the running request and the scope are cancelled. A new request cancels
 * the previous one, so only the latest call runs. Failures and non-ok responses reach the listener
 * as null.
 */
package com.dratevik.online.ui.financial.helper

import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.BonusEventOrderBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

/**
 * With a null activity no destroy callback is registered, so nothing cancels the scope
 * automatically.
 */
class BonusEventHelper(activity: BaseActivity?) : CoroutineScope {
    private val scope = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Holds the latest request so that the next call can cancel it.
     */
    private var job: Job? = null

    init {
        activity?.lifecycle.addDestroyCallback {
            this.job?.cancel()
            scope.cancel()
        }
    }

    fun getRechargeOrder(
        liveId: String?,
        studioId: String?,
        listener: ((BonusEventOrderBean?) -> Unit)?,
    ) {
        // Cancelling here stops an older, slower response from reaching the listener after a newer
        // call.
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any>()
            // A null or empty liveId sends an empty map. For example, liveId "12" with a null
            // studioId sends param1 "12", param2 "" and taskType 16.
            if (liveId.isNullOrEmpty().not()) {
                map["param1"] = liveId.toString()
                map["param2"] = studioId.orEmpty()
                map["taskType"] = 16
            }
            val data = rechargeOrder(map)
            listener?.invoke(data)
        }
    }

    /**
     * Returns null when no Call is built, when await throws, or when the response is not ok.
     * Otherwise it returns the response's data.
     */
    private suspend fun rechargeOrder(map: HashMap<String, Any>): BonusEventOrderBean? {
        val resp = BonusEventApiService.getApiService().rechargeOrder(
            UserHelper.getToken(),
            map
        )?.let {
            try {
                it.await()
            } catch (e: Exception) {
                return null
            }
        }
        return (if (resp?.isOk() == true) resp.data else null)
    }

    interface BonusEventApiService {

        @POST("/msa/api-activity/task-center/btc/task/oldFriendOldOrder")
        fun rechargeOrder(
            @Header("token") token: String?,
            @Body map: HashMap<String, Any>?,
        ): Call<BaseBean<BonusEventOrderBean>>?

        companion object {
            // Builds a new service instance through RetrofitHttp on every call.
            fun getApiService(): BonusEventApiService {
                return RetrofitHttp.createService(BonusEventApiService::class.java)
            }
        }
    }

}
