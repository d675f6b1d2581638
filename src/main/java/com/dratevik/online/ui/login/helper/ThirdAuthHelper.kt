/*
 * Runs Facebook and Google sign-in for a host screen and turns each provider result into a server
 * login or bind step. Each provider callback launches a main-thread coroutine that checks the
 * returned open ID with the model, then passes the request to onResult. onResult chooses between
 * handing off to binding, direct login and tripartite login from the registration state and
 * isBindEnabled. Results reach the host through three optional callbacks set by the setters, and
 * each finishing branch dismisses loading. Both jobs are cancelled when act's lifecycle is
 * destroyed, and a new sign-in cancels the previous one.
 */
package com.dratevik.online.ui.login.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import auth.GoogleAuthManager
import com.facebook.AccessToken
import com.dratevik.online.R
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.ui.login.mvp.model.ThirdAuthModel
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.base.BaseActive
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.orFalse
import com.lib.framework.utils.showStringToast
import com.lib.framework.utils.showStringToast
import com.lib.libthirdparty.facebook.FacebookAuthUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 *
 * 第三方登录管理类
 */
class ThirdAuthHelper(private val act: BaseActive, private val isBindEnabled: Boolean) :
    CoroutineScope {
    /**
     * The helpers are built on first use with no synchronization, so they must only be reached
     * from one thread, here the main dispatcher.
     */
    private val googleAuthLazy = lazy(LazyThreadSafetyMode.NONE) { GoogleAuthManager(act) }
    private val facebookAuthLazy = lazy(LazyThreadSafetyMode.NONE) { FacebookAuthUtil(act) }
    private val modelLazy = lazy(LazyThreadSafetyMode.NONE) { ThirdAuthModel() }
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private var signInJob: Job? = null
    /**
     * Other classes can read this job, but only this class assigns it.
     */
    var loadingJob: Job? = null
        private set

    private var onLoginSuccess: ((UserParentBean) -> Unit)? = null
    private var onBindRequired: ((ReqAuthLoginBean) -> Unit)? = null
    private var onAuthComplete: (() -> Unit)? = null
    /**
     * Cancels any pending dismissal and launches a new one on the main dispatcher, so repeated
     * calls end in a single dismissLoading on act.
     */
    private fun dismissLoading() {
        loadingJob?.cancel()
        loadingJob = this.launch {
            // Skips the dismissal when act is an Activity that is finishing or destroyed, or a
            // Fragment that is not added or is detached.
            if (act is Activity && (act.isFinishing || act.isDestroyed)) return@launch
            if (act is Fragment && (!act.isAdded || act.isDetached)) return@launch
            act.dismissLoading()
        }
    }

    init {
        // Cancelling both jobs on destroy stops sign-in results and loading dismissals from
        // reaching a dead screen.
        act.lifecycle().addDestroyCallback {
            loadingJob?.cancel()
            signInJob?.cancel()
        }
    }

    /**
     *
     * Facebook登录入口
     */
    fun getFacebookAuthUtil() = facebookAuthLazy.value

    /**
     *
     * Google登录入口
     */
    fun getGoogleAuthUtil() = googleAuthLazy.value

    /**
     *
     * 第三方验证 API 入口
     */
    fun getModel() = modelLazy.value

    /**
     * 使用Facebook账号登录
     */
    fun signInWithFacebook() {
        getFacebookAuthUtil().startLogin({
            // Cancelling the earlier job means only the latest Facebook result continues.
            signInJob?.cancel()
            signInJob = launch {
                // A missing id, or a null reply from checkOpenId, ends the flow with only the
                // loading dismissed.
                val openId = it.id ?: return@launch dismissLoading()
                val registeredBean =
                    getModel().checkOpenId(openId) ?: return@launch dismissLoading()
                if (registeredBean.isOk.orFalse) {
                    // The Facebook token comes from the current AccessToken rather than the
                    // callback object, and type 4 marks the request as Facebook.
                    val accessToken = AccessToken.getCurrentAccessToken()
                    val reqBean = ReqAuthLoginBean(
                        type = 4,
                        openID = it.id,
                        email = it.email,
                        nickname = it.name,
                        idToken = accessToken?.token
                    )
                    // A null data or flag counts as not registered.
                    val isRegistered = registeredBean.data?.isOpenIdCheck.orFalse
                    onResult(reqBean, isRegistered)
                } else {
                    showError(registeredBean)
                    dismissLoading()
                }
            }
        }, { dismissLoading() }, { dismissLoading() })
        // The click is logged as soon as login starts, whatever the outcome.
        AnalyticsHelper.logFClick()
    }

    /**
     * 使用Google账号登录
     */
    fun signInWithGoogle() {
        // Follows the same path as Facebook, but with type 3, the account's displayName and the
        // account's own idToken.
        getGoogleAuthUtil().trySilentSignIn(
            success = {
                signInJob?.cancel()
                signInJob = launch {
                    val openId = it.id ?: return@launch dismissLoading()
                    val registeredBean =
                        getModel().checkOpenId(openId) ?: return@launch dismissLoading()
                    if (registeredBean.isOk.orFalse) {
                        val reqBean = ReqAuthLoginBean(
                            type = 3,
                            openID = it.id,
                            email = it.email,
                            nickname = it.displayName,
                            idToken = it.idToken
                        )
                        val isRegistered = registeredBean.data?.isOpenIdCheck.orFalse
                        onResult(reqBean, isRegistered)
                    } else {
                        showError(registeredBean)
                        dismissLoading()
                    }
                }
            }, cancel = { dismissLoading() }, fail = { dismissLoading() })
        AnalyticsHelper.logGClick()
    }

    /**
     * A 403 code goes to act.onError403; anything else shows the server errors text as a toast, or
     * the localized network_failed string when the response or its errors are null.
     */
    fun <T : ErrorBean> showError(response: BaseBean<T>?) {
        if (response?.code == 403) {
            act.onError403()
        } else {
            val error = response?.data?.errors
                .orElse(ResourcesUtils.getLocalizedString(R.string.network_failed))
            error.showStringToast()
        }
    }

    fun handleLoginSuccess(reqBean: ReqAuthLoginBean, uBean: UserParentBean?) {
        // A null user skips both the stored login type and the onLoginSuccess callback.
        uBean?.user?.let {
            // Type 4 stores last_login 2 and type 3 stores 1; any other type stores nothing but
            // still calls onLoginSuccess.
            when (reqBean.type) {
                4 -> {
                    //存储登录类型
                    AnalyticsHelper.logFLoginSuccess()
                    SpProUtils.putValue("last_login", 2)
                }
                3 -> {
                    AnalyticsHelper.logGLoginSuccess()
                    SpProUtils.putValue("last_login", 1)
                }
                else -> {}
            }
            onLoginSuccess?.invoke(uBean)
        }
    }

    /**
     * Example: not registered with bind enabled calls onBindRequired; not registered without bind
     * calls getBindingAccount; registered without bind shows the already-bound toast; registered
     * with bind calls getTripartiteLoginToMt5.
     */
    private suspend fun onResult(reqBean: ReqAuthLoginBean, isRegistered: Boolean) {
        if (!isRegistered) {//未注册
            if (isBindEnabled) {//如果是同时绑定
                onBindRequired?.invoke(reqBean)
                dismissLoading()
                return
            }
            //如果是直接登录
            val loginReq = LoginTripartiteRequestBean().apply {
                // The type is set to 3 for both providers, and the open ID is sent as the
                // username.
                type = 3
                username = reqBean.openID
            }
            val loginDataBeanBaseBean = getModel().getBindingAccount(loginReq)
            if (loginDataBeanBaseBean?.isOk.orFalse) {//请求成功
                onAuthComplete?.invoke()
            } else {
                // Prefers the error text from data and falls back to message; the dialog gets an
                // empty string when both are null.
                val error = loginDataBeanBaseBean?.data
                    ?.error()
                    .orElse(loginDataBeanBaseBean?.message)
                act.showDialog(error ?: "", false)
            }
            dismissLoading()
        } else {//已注册
            if (!isBindEnabled) {//未开启绑定时提示已绑定
                getResString(R.string.auth_already_bind).showStringToast()
                dismissLoading()
                return
            }
            // A new ReqAuthLoginBean is built from the same type, openID, email, nickname and
            // idToken fields.
            val loginDataBeanBaseBean = getModel().getTripartiteLoginToMt5(
                ReqAuthLoginBean(
                    reqBean.type,
                    reqBean.openID,
                    reqBean.email,
                    reqBean.nickname,
                    idToken = reqBean.idToken,
                ),
            )
            if (loginDataBeanBaseBean?.isOk.orFalse) {
                //请求成功
                handleLoginSuccess(reqBean, loginDataBeanBaseBean?.data)
            } else {
                val error = loginDataBeanBaseBean?.data
                    ?.error()
                    .orElse(loginDataBeanBaseBean?.message)
                act.showDialog(error ?: "", false)
            }
            dismissLoading()
        }
    }

    /**
     * Each setter replaces the stored callback, and passing null clears it.
     */
    fun setOnAuthComplete(callback: (() -> Unit)?) {
        onAuthComplete = callback
    }

    fun setOnLoginSuccess(callback: ((UserParentBean) -> Unit)?) {
        onLoginSuccess = callback
    }

    fun setOnBindRequired(callback: ((ReqAuthLoginBean) -> Unit)?) {
        onBindRequired = callback
    }

    companion object {}
}
