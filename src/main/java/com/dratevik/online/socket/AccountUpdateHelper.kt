/*
 * Refreshes the stored user record in the background. refreshUser cancels any earlier refresh and
 * launches fetchUser on the IO dispatcher, saving a non-null result through UserHelper. fetchUser
 * builds the API service, awaits a POST to /user and turns any exception into null; a 403 code is
 * passed to the current activity when it is a BaseActivity. Every refresh runs as a child of the
 * single parentJob.
 */
package com.dratevik.online.socket

import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.booleanOrFalse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

object AccountUpdateHelper : CoroutineScope {

    /**
     * Holds the latest refresh so that the next call can cancel it before starting another.
     */
    private var updateJob: Job? = null
    private val parentJob: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + parentJob

    private suspend fun fetchUser(): UserParentBean? {
        val call = UpdateUserApiService.createApiService().getUser()
        val response = try {
            call.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk.booleanOrFalse) {
            return response?.data
        }
        if (response?.code == 403) {
            (ActivityCollector.currentActivity() as? BaseActivity)?.onError403()
        }
        return null
    }

    fun refreshUser() {
        updateJob?.cancel()
        updateJob = launch {
            // A failed or rejected fetch ends the job without touching the saved user.
            val user = fetchUser() ?: return@launch
            UserHelper.saveUserParent(user, false)
        }
    }

    interface UpdateUserApiService {
        @POST("/user")
        fun getUser(): Call<BaseBean<UserParentBean>>

        companion object {
            fun createApiService(): UpdateUserApiService {
                return RetrofitHttp.createService(
                    UpdateUserApiService::class.java
                )
            }
        }
    }
}
