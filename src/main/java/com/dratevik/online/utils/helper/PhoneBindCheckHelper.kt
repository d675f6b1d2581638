/*
 * Asks the server whether the user must bind a phone number before an action identified by an
 * integer type, then either runs the caller's callback or shows a PhoneBindDialog. check cancels
 * any earlier job, stores the callback in fallbackAction and awaits checkBindMobile2 on the main
 * dispatcher. When a pop-up is requested, the confirm URL gains a source parameter and an
 * other_remark parameter first. The lifecycle destroy callback clears context, dismisses the
 * dialog and cancels the job, so nothing is shown after destruction.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.PhoneBindCheckBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.widget.dialog.PhoneBindDialog
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.appendQueryParam
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.runSafely
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 手机号绑定检查
 */

class PhoneBindCheckHelper(lifecycle: Lifecycle, var context: Context?) {

    /**
     * Holds the running check, so a new check cancels the previous one before it launches.
     */
    private var checkJob: Job? = null
    private var dialog: PhoneBindDialog? = null
    /**
     * Reset on each check; it runs when no pop-up is needed or when the request fails with
     * anything but 403.
     */
    private var fallbackAction: (() -> Unit)? = null

    init {
        lifecycle.addDestroyCallback {
            // 清空 Context
            context = null
            dialog?.let {
                it.dismiss()
            }
            checkJob?.cancel()
        }
    }

    interface PhoneBindApiService {
        @POST("/bindMobilePop")
        fun checkBindMobile(@Header("token") token: String, @Body params: HashMap<String, Int>): Call<BaseBean<PhoneBindCheckBean>>
        companion object {
            fun getService() = RetrofitHttp.createService(
                PhoneBindApiService::class.java
            )
        }
    }

    /** 检查入口 */
    fun check(type: Int, onSuccess: () -> Unit) {
        checkJob?.cancel()
        // GlobalScope is not bound to the lifecycle, which is why the destroy callback cancels
        // this job itself.
        checkJob = GlobalScope.launch(Dispatchers.Main) {
            fallbackAction = onSuccess
            // A null result means an error was already handled inside checkBindMobile2, which may
            // have run the callback already.
            val bean = checkBindMobile2(type) ?: return@launch
            // Only showPop equal to 1 shows the dialog; any other value lets the action go ahead
            // at once.
            if (bean.showPop != 1) {
                fallbackAction?.invoke()
                return@launch
            }
            // -------- 添加 source 参数 --------
            addSourceParam(bean, type)
            bean.confirmUrl = appendQueryParam(bean.confirmUrl, "other_remark", "startFinish")
            // 拉起弹窗
            context?.let {
                dialog = PhoneBindDialog(it, bean) {
                    onSuccess.invoke()
                }.also { f -> f.show() }
            }
        }
    }

    /** 添加 source 参数 */
    private fun addSourceParam(bean: PhoneBindCheckBean, type: Int) {
        runSafely {
            var url = bean.confirmUrl
            val uri = Uri.parse(url)
            // Picks the separator, so for example "a?x=1" with type 2 becomes
            // "a?x=1&source=reward".
            val hasQuery = uri.queryParameterNames.size > 0

            if (url.isNullOrEmpty()) return@runSafely

            val source = resolveSourceName(type)
            // An unknown type leaves the URL unchanged.
            if (source.isEmpty()) return@runSafely

            val sign = if (hasQuery) "&" else "?"
            url += "${sign}source=$source"

            // 再次解析
            Uri.parse(url)
            bean.confirmUrl = url
        }
    }

    private fun resolveSourceName(type: Int): String = when (type) {
        1 -> "withdraw"
        2 -> "reward"
        3 -> "community_publish"
        4 -> "coin_withdraw"
        else -> ""
    }

    //读取状态
    private suspend fun checkBindMobile2(type: Int): PhoneBindCheckBean? {
        // The outer catch logs any other exception and returns null without running the callback.
        return try {
            val typeData = hashMapOf<String, Int>()
            typeData.put("type", type)
            val call = PhoneBindApiService.getService().checkBindMobile(UserHelper.getToken(), typeData)
            val result = try {
                call.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (result?.isOk().booleanOrFalse()) {
                result?.data
            } else {
                // A 403 is passed to the top BaseActivity and shows no toast.
                if (result?.code == 403) {
                    val activity = ActivityCollector.getTopActivity()
                    if (activity is BaseActivity) {
                        activity.onError403()
                    }
                } else {
                    // A failed call gives a null result, so the localized network_failed text is
                    // shown and the action still goes ahead.
                    showNonEmptyToast(result?.data?.error().orElse(ResourcesUtils.getLocalizedString(R.string.network_failed)))
                    fallbackAction?.invoke()
                }
                null
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            null
        }
    }

    companion object

}
