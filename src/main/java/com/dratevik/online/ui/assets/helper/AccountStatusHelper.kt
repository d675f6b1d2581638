/*
 * Shows an account-status popup when the user's mobile number still has to be confirmed. A call
 * fetches binding records on an IO thread, then dealBiz picks the first matching phone record and
 * builds an AccountStatusPopup. The popup's first callback posts the mobile-confirm status
 * request, and its second opens OldBindingActivity. All coroutines run under scopeJob, and the
 * tracked jobs are cancelled from the activity's destroy callback. Request errors are caught into
 * a Result, and the flow then ends with no popup.
 */
package com.dratevik.online.ui.assets.helper

import android.os.Bundle
import android.text.TextUtils
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.mine.activity.OldBindingActivity
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.AccountStatusPopup
import com.lib.framework.extra.value.addDestroyCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Header
import retrofit2.http.POST

class AccountStatusHelper(var activity: BaseActivity?) : CoroutineScope {

    private var popupJob: Job? = null
    private var dealJob: Job? = null
    init {
        activity?.lifecycle.addDestroyCallback {
            popupJob?.cancel()
            dealJob?.cancel()
            scopeJob.cancel()
        }
    }
    /**
     * This is the parent job of every coroutine started here through coroutineContext, so
     * cancelling it stops any fetch that is still running.
     */
    private val scopeJob = Job()

    fun showAccountStatusPopup() {
        // A mobile confirmation status of 0 means the number still has to be confirmed
        val isPhoneNumberBinded =
            (UserHelper.getUser()?.accountStatus?.mobileConfirm == 0)

        if (isPhoneNumberBinded) {
            activity?.let {
                // A repeated call cancels the earlier fetch, so only one popup run is pending at a
                // time.
                popupJob?.cancel()
                popupJob = launch(Dispatchers.Main) {
                    val bindingRecord = resultBindingRecordResQ()
                    dealBiz(bindingRecord)
                }
            }
        }
    }

    private fun dealBiz(bindingRecord: Result<BaseBean<BindingRecordBean?>?>) {
        // A failed request, a null body or a null list each returns here with no popup.
        val bindingList = bindingRecord.getOrNull()
            ?.data
            ?.list
            ?: return

        // For the list [type 2 status 1, type 1 status 3, type 1 status 2], only the third entry
        // matches and is chosen.
        val phoneBean = bindingList.firstOrNull {
            it.type == 1 && (it.status == 1 || it.status == 2)
        } ?: return

        activity?.let { mContext ->
            XPopup.Builder(mContext).apply {
                val accountStatusPopup = AccountStatusPopup(
                    mContext,
                    phoneBean.username ?: "",
                    {
                        dealJob?.cancel()
                        // The status response is discarded, and each tap first cancels the
                        // previous request.
                        dealJob = launch(Dispatchers.Main) {
                            getBindingPhoneUsingResQ()
                        }
                    },
                    {
                        goToOldBinding(phoneBean, mContext)
                    },
                )
                asCustom(accountStatusPopup).show()
            }
        }
    }

    /**
     * A null Call skips await, which gives a successful Result holding null that dealBiz treats
     * like a failure.
     */
    private suspend fun resultBindingRecordResQ(): Result<BaseBean<BindingRecordBean?>?> = runCatching {
        withContext(Dispatchers.IO) {
            val accountStatusApiService = AccountStatusApiService.createService()
            accountStatusApiService.getBindingRecord(UserHelper.getToken())?.await()
        }
    }

    private suspend fun getBindingPhoneUsingResQ(): Result<BaseBean<ErrorBean?>?> = runCatching {
        withContext(Dispatchers.IO) {
            val accountStatusApiService = AccountStatusApiService.createService()
            accountStatusApiService.getBindingPhoneUsing(UserHelper.getToken())?.await()
        }
    }

    private fun goToOldBinding(mBindBean: BindingRecordBean.ListBean, activity: BaseActivity) {
        val bundle = Bundle()
        bundle.putInt("register_type", 1)
        val username = mBindBean.username ?: ""
        // The phone extra is added only for a non-empty username, so a missing name leaves the key
        // out.
        if (!TextUtils.isEmpty(username)) {
            bundle.putString("event_binding_phone", username)
        }
        activity.startActivity(OldBindingActivity::class.java, bundle)
    }

    /**
     * The Main dispatcher plus scopeJob means launch(Dispatchers.Main) still has scopeJob as its
     * parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    interface AccountStatusApiService {

        @POST("/new-binding-record")
        fun getBindingRecord(@Header("token") token: String?): Call<BaseBean<BindingRecordBean?>>?

        @POST("/msa/traded-api-user/acr/mobile-confirm/status")
        fun getBindingPhoneUsing(@Header("token") token: String?): Call<BaseBean<ErrorBean?>>

        companion object {
            fun createService(): AccountStatusApiService {
                return RetrofitHttp.createService(AccountStatusApiService::class.java)
            }
        }
    }

}
