/*
 * Runs the open-wallet flow for an activity. toWallet launches a main-thread coroutine that shows
 * loading and checks for a locally stored key. If a key exists, it reuses it; otherwise it fetches
 * the user over Retrofit and either prompts for a security password or starts the digital wallet.
 * The fetch helpers send a 403 to the activity and toast any other failure, then hide loading and
 * return null. popupView and job are shared state: showPopup replaces any open popup, and activity
 * destruction cancels the job and dismisses the popup.
 */
package com.dratevik.online.ui.coin.helper

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.jumpToActivity
import com.dratevik.online.widget.popup.WalletOpenPopup
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import com.lxj.xpopup.core.BasePopupView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST

/**
 * 打开钱包 弹窗显示Utils
 */
class OpenWalletPopupHelper(context: BaseActivity, private val source: String = "wallet") {

    /**
     * Holds the one popup on screen, so a new popup or activity destruction closes it instead of
     * stacking another.
     */
    private var popupView: BasePopupView? = null
    /**
     * Each toWallet call overwrites this, so destruction cancels only the most recent launch.
     */
    private var job: Job? = null

    init {
        // Hooked to the lifecycle of the activity passed at construction, so cleanup runs when
        // that activity is destroyed.
        context.lifecycle.addDestroyCallback {
            job?.cancel()
            popupView?.dismiss()
        }
    }
    /**
     * Retrofit endpoints: both are POST calls with no body, created through
     * RetrofitHttp.createService.
     */
    interface OpenWalletApiService {
        @POST("new-binding-record")
        fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

        @POST("user")
        fun getUser(): Call<BaseBean<UserParentBean>>

        companion object {
            fun getService(): OpenWalletApiService = RetrofitHttp.createService(OpenWalletApiService::class.java)
        }
    }

    private suspend fun fetchBindingRecord(activity: WeakReference<BaseActivity>): BindingRecordBean? {
        // Any exception from the call, including a network failure, becomes a null response and
        // takes the error branch below.
        val bindingRecordResponse = try {
            OpenWalletApiService.getService().getBindingRecord().await()
        } catch (_: Exception) {
            null
        }
        return if (bindingRecordResponse?.isOk.booleanOrFalse) {
            bindingRecordResponse?.data
        } else {
            // A 403 goes to the activity instead of a toast; other failures toast the server
            // error, or the localized network error when none is given.
            if (bindingRecordResponse?.code == 403) {
                activity.get()?.onError403()
            } else {
                showNonEmptyToast(bindingRecordResponse?.error().orElse(ResourcesUtils.getLocalizedString(R.string.error_network)))
            }
            // Loading is hidden here only on failure; on success the caller decides when to hide
            // it.
            activity.get()?.dismissLoading()
            null
        }
    }

    private suspend fun fetchUser(activity: WeakReference<BaseActivity>): UserParentBean? {
        val userResponse = try {
            OpenWalletApiService.getService().getUser().await()
        } catch (_: Exception) {
            null
        }
        return if (userResponse?.isOk.booleanOrFalse) {
            userResponse?.data
        } else {
            if (userResponse?.code == 403) {
                // Unlike fetchBindingRecord, the toast text here comes from data.errors, not
                // error().
                activity.get()?.onError403() } else { showNonEmptyToast(userResponse?.data?.errors.orElse(ResourcesUtils.getLocalizedString(R.string.error_network)))
            }
            activity.get()?.dismissLoading()
            null
        }
    }

    private fun showPopup(activity: BaseActivity?, state: Int, tvContent: String? = null, click: ((Boolean) -> Unit)? = null) {
        if (activity == null) {
            return
        }
        val popup = WalletOpenPopup(activity, state, tvContent, source)
        popup.setOnPositiveClickListener(click)
        // The old popup is closed before the new one is shown; outside touches and auto dismiss
        // are off, so only the popup's own buttons act.
        popupView?.dismiss()
        popupView = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .asCustom(popup)
            .show()
    }

    fun toWallet(context: BaseActivity, callback: ((Boolean) -> Unit)? = null) {
        // Returns at once, without invoking callback, when hasToken() is true.
        if (ElleNorUtil.hasToken()) { return }
        val activity = WeakReference(context)
        job = GlobalScope.launch(Dispatchers.Main) {
            activity.get()?.showLoading()
            // 判断本地是否有key
            val getOpenWalletKey = ElleNorUtil.getElleNorToken(activity)
            // Null or empty key takes the server route; otherwise the stored key is applied via
            // updateToken and callback receives true.
            if (getOpenWalletKey.isNullOrEmpty()) {
                // On null, fetchUser has already hidden loading and reported the error, so the
                // coroutine simply ends.
                val result = fetchUser(activity) ?: return@launch
                val user = result.user
                // Shows popup state 0 with the not-set message; its positive click opens
                // SecurityPasswordActivity.
                if (user?.isSetPayPwd.booleanOrFalse.not()) {
                    activity.get()?.dismissLoading()
                    showPopup(activity.get(), 0, getResString(R.string.open_wallet_dialog_security_password_not_set)) {
                        activity.get()?.jumpToActivity(SecurityPasswordActivity::class.java)
                    }
                } else {
                    // The result popup uses state 1 for success and 2 for failure and forwards
                    // clicks to callback; loading is hidden once startDigitalWallet returns, not
                    // when isSuccess arrives.
                    ElleNorUtil.startDigitalWallet(context) { isSuccess ->
                        showPopup(activity.get(), if (isSuccess) { 1 } else { 2 }, click = callback)
                    }
                    activity.get()?.dismissLoading()
                }
            } else {
                ElleNorUtil.updateToken(getOpenWalletKey)
                callback?.invoke(true)
                activity.get()?.dismissLoading()
            }
        }
    }
}
