/*
 * Runs a verification flow tied to one activity. It fetches a binding record from the server,
 * shows a popup listing its entries, and posts the type and code the user submits for validation.
 * Every coroutine runs on the main dispatcher under one supervisor job, which the activity's
 * destroy callback cancels along with both tracked jobs. The listener stored by
 * showVerificationPopup is invoked only when the server accepts the code, and the popup is then
 * dismissed; otherwise an error toast is shown.
 */
package com.dratevik.online.utils

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.logout.dialog.VerificationPopup
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import com.lib.turms.main.network.reqBodyOf

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class VerificationHelper(activity: BaseActivity?) : CoroutineScope {

    var activity: BaseActivity? = activity
    var popup: VerificationPopup? = null
    var successListener: (() -> Unit)? = null

    private var popupJob: Job? = null
    private var bindingJob: Job? = null

    /**
     * A SupervisorJob keeps a failure in one launched child from cancelling the scope or the other
     * children.
     */
    private val coroutineJob: CompletableJob = SupervisorJob()

    /**
     * The main dispatcher lets the popup and toast calls inside the launched coroutines touch the
     * UI directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    init {
        // Once coroutineJob is cancelled, every later launch in this scope starts already
        // cancelled, so the helper cannot be reused after the activity is destroyed.
        activity?.lifecycle.addDestroyCallback {
            popupJob?.cancel()
            bindingJob?.cancel()
            coroutineJob.cancel()
        }
    }

    fun showVerificationPopup(listener: () -> Unit) {
        // With no activity, nothing is launched and the previous listener is kept.
        if (activity == null) return

        this.successListener = listener
        // Cancelling the earlier fetch leaves at most one record request in flight per helper.
        popupJob?.cancel()
        popupJob = launch(Dispatchers.Main) {
            resultBindingRecord()
        }
    }

    /**
     * A null call, a thrown exception or a response that is not ok ends the flow without a popup.
     */
    private suspend fun resultBindingRecord() {
        val it = VerificationApiService.createService().getBindingRecord(
            UserHelper.getToken()
        ) ?: return
        val beanInfo = try {
            it.await()
        } catch (e: Exception) {
            null
        }
        if (!beanInfo?.isOk().booleanOrFalse) return
        // Each code the popup submits cancels the previous verification request, so only the
        // latest submission can trigger success or a toast.
        beanInfo?.data?.let { data ->
            val verificationPopup = VerificationPopup(data.list?.toMutableList()) { dataInfo ->
                val type = dataInfo?.get("type") as Int?
                val code = dataInfo?.get("code") as String?
                bindingJob?.cancel()
                bindingJob = launch(Dispatchers.Main) {
                    resultVerification(type, code)
                }
            }
            // The popup is stored before it is shown so resultVerification can dismiss it later.
            popup = verificationPopup
            // If the activity has no fragment manager, the popup is built but never shown.
            val manager = activity?.supportFragmentManager ?: return@let
            verificationPopup.show(manager, "VerificationHelper")
        }
    }

    private suspend fun resultVerification(type: Int?, code: String?) {
        val it = VerificationApiService.createService().getVerification(
            UserHelper.getToken(),
            reqBodyOf(
                "type" to type,
                "code" to code
            )
        )
        val beanInfo = try {
            it?.await()
        } catch (e: Exception) {
            null
        }
        // The listener runs before the dismiss, so it can still act while the popup is showing.
        if (beanInfo?.isOk().booleanOrFalse) {
            successListener?.invoke()
            popup?.dismiss()
            return
        }
        // The server's errors text is shown when present; otherwise the network_failed string is
        // used.
        val error = beanInfo?.data?.errors
        showNonEmptyToast(error.orElse(R.string.network_failed.getResString()))
    }

    interface VerificationApiService {

        @POST("/new-binding-record")
        fun getBindingRecord(@Header("token") token: String?): Call<BaseBean<BindingRecordBean>>?

        @POST("/del-account-valid")
        fun getVerification(
            @Header("token") token: String?,
            @Body builder: RequestBody
        ): Call<BaseBean<ErrorBean>>?

        companion object {
            // Each call asks RetrofitHttp for a service instance, and both request methods call
            // this anew.
            fun createService(): VerificationApiService {
                return RetrofitHttp.createService(VerificationApiService::class.java)
            }
        }
    }
}
