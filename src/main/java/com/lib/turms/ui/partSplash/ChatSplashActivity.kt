/*
 * Shows a loading screen that fetches the chat account for the chatroom config passed in the
 * intent, then connects and logs in to the Turms client before opening the room list. onCreate
 * seeds the client token and language, initView sets up the screen or jumps straight to the room
 * list, and initData may count down until CONNECTION_WAIT_TIME has passed since the last connect.
 * After that, request() runs the account call, onRequestSuccess may load a language pack, and
 * startRequest runs logout, connect and login in one coroutine. Shared state lives in TurmsUser
 * and Turms, and failed connects or logins are retried through onFailed before an error panel is
 * shown.
 */
package com.lib.turms.ui.partSplash

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.orFalse
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.second
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.startActivity
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partSplash.helper.ChatAccountRequestHelper
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.LanguageUtil
import com.lib.turms.ui.util.NightModeUtil
import com.lib.turms.ui.util.ToolBarUtil
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.android.synthetic.main.chat_activity_splash.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class ChatSplashActivity : BaseActivity(), CoroutineScope {
    companion object {
        /**
         * Milliseconds that must pass after Turms.lastConnectTime before a new account request
         * starts.
         */
        const val CONNECTION_WAIT_TIME = 5000

        /**
         * Error code from the account request that shows the animated unavailable panel instead of
         * the error text.
         */
        const val ERROR_SERVER_BUSY = 11014

        fun start(context: Context) {
            context.startActivity(ChatSplashActivity::class.java)
        }
    }

    /**
     * Coroutines launched here run on the main thread, so they can update views directly; the
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only created when the account request reports ERROR_SERVER_BUSY, and stopped in onDestroy.
     */
    private var animUnavailable: AnimationDrawable? = null
    private val animLoading by lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getDrawable(resources, R.drawable.chat_anim_chat_loading, null) as? AnimationDrawable
    }

    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatAccountRequestHelper(this) }

    /**
     * The chatroom config from the "bean" extra; it is null if the extra is missing or of another
     * type, and every later check then compares against null.
     */
    private val chatroomInfo by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra("bean") as? ChatConfigBean
    }

    /**
     * Counts automatic retries since onCreate; once it is 1 or more, startRequest logs out before
     * reconnecting.
     */
    private var retryCount = 0
    private var retryErrorCode : Int? = null

    private var loginJob : Job? = null
    private var waitJob : Job? = null


    override fun getLayoutId(): Int {
        return R.layout.chat_activity_splash
    }

    /**
     * With no pack URL this goes straight to login; a failed pack download shows the error panel
     * and stops the flow there.
     */
    private fun initLanguagePack(language : String, url: String?) {
        if (url.isNullOrEmpty()) {
            startRequest()
            return
        }

        helper.languageRequest(url, { bean ->
            I18nUtil.setLanguagePack(language, bean)
            startRequest()
        }, { errorCode ->
            llErrorRoot.visible()
            txtError.text = TurmsError.errorMsg(errorCode, null)
        })
    }

    private fun onConnecting() {
        txtLoading?.setI18nRes(R.string.chat_loadingConnecting)
    }

    fun onFailed(code: Int) {
        // Retries while the count is 0, 1 or 2, so the fourth failure in a row shows the error
        // panel.
        if (retryCount < 3) {
            retryErrorCode = code
            retryCount++
            startRequest()
            return
        }

        llErrorRoot.visible()
        txtError.text = TurmsError.errorMsg(code, null)
    }

    private fun onLoggingIn() {
        txtLoading?.setI18nRes(R.string.chat_loadingLoggingIn)
    }

    private fun onLoginSuccess() {
        txtLoading?.setI18nRes(R.string.chat_loadingSuccess)
        JumpTo.roomList(this)
        finish()
    }

    /**
     * The account is stored before the language check because startRequest logs in with
     * TurmsUser.account and password.
     */
    private fun onRequestSuccess(bean: ChatAccountBean?) {
        TurmsUser.accountBean = bean
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, bean?.packVersion)) {
            initLanguagePack(chatroomInfo?.language ?: "", bean?.packUrl)
        } else {
            startRequest()
        }
    }

    private fun onRequesting() {
        txtLoading?.setI18nRes(R.string.chat_loadingRequesting)
    }

    fun onWaiting(second: Int) {
        txtLoading?.setI18nContent(R.string.chat_loadingWaiting, second.toString())
    }

    fun request() {
        onRequesting()
        TurmsUser.configBean = chatroomInfo
        // Clearing the account means the "already opened" checks in initView and initData fail
        // until this request succeeds again.
        TurmsUser.accountBean = null
        helper.startRequest(chatroomInfo, { bean ->
            onRequestSuccess(bean)
        }) { errorCode ->
            if (errorCode == ERROR_SERVER_BUSY) {
                llUnavailableRoot.visible()

                animUnavailable = ResourcesCompat.getDrawable(resources, R.drawable.chat_anim_chat_unavailable, null) as? AnimationDrawable
                imgUnavailable.setImageDrawable(animUnavailable)
                animUnavailable?.start()
            } else {
                llErrorRoot.visible()
                txtError.text = TurmsError.errorMsg(errorCode, null)
            }
        }
    }

    fun startRequest() {
        // Cancels any earlier attempt so that only one connect and login sequence runs at a time,
        // for example when onFailed restarts it.
        loginJob?.cancel()
        loginJob = launch {
            if (retryCount >= 1) {
                //首次已经登录了，但是登录错误了。
                TurmsRequest.logout(true)
                delay(1000)
            } else if (TurmsRequest.isLoggedIn()) {
                //如果是登录了，但是不是当前账号登录的，先断开再连接
                if (Turms.client.userService.userInfo?.userId != TurmsUser.account) {
                    TurmsRequest.logout(true)
                    delay(1000)
                }
            }

            onConnecting()
            // A null result ends the coroutine before the next stage; the failure itself reaches
            // onFailed through the callback.
            TurmsRequest.connect { code, _ ->
                onFailed(code.orZero)
            } ?: return@launch

            onLoggingIn()

            TurmsRequest.login(TurmsUser.account, TurmsUser.password.orEmpty()) { code, _ ->
                onFailed(code.orZero)
            } ?: return@launch

            onLoginSuccess()
        }
    }

    override fun finish() {
        overridePendingTransition(R.anim.chat_page_in, R.anim.chat_splash_out)
        super.finish()
    }

    override fun initData() {
        // With a night-mode mismatch, onCreate recreates the activity, so nothing is started in
        // this instance.
        if (NightModeUtil.isNightMode != chatroomInfo?.isNight.orFalse) {//如果切换了模式
            return
        }
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {//已经打开过聊天室，进行重新请求等待中
            return
        }

        llErrorRoot.gone()
        llUnavailableRoot.gone()

        // abs lets a clock that moved backwards still count as elapsed time. Example: a connect
        // 1200 ms ago gives 5000 - 1200 = 3800, so a countdown runs first.
        val elapseTime = CONNECTION_WAIT_TIME - abs(System.currentTimeMillis() - Turms.lastConnectTime)
        if (elapseTime > 0) {
            //提示等待
            waitJob?.cancel()
            waitJob = launch {
                // The remaining time is cut to whole 1.second steps, and each step shows the
                // seconds left before request() runs.
                var second = (elapseTime / 1.second).toInt()
                while (second > 0) {
                    onWaiting(second)
                    second--
                    delay(1.second)
                }
                request()
            }
        } else {
            request()
        }
    }

    override fun initView() {
        if (NightModeUtil.isNightMode != chatroomInfo?.isNight.orFalse) {//主题不同，先不执行
            return
        }

        // The same config already has an account, so the room list opens without a new request.
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {//已经打开过聊天室，而且信息不变，则做一些操作之后直接退出
            JumpTo.roomList(this)
            finish()
            return
        }

        ToolBarUtil(this).setTitle(R.string.chat_mainTitle)

        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.setBackgroundDrawableResource(R.color.chat_bgDefault)

        imgLoading.setImageDrawable(animLoading)
        animLoading?.start()

        initLanguage()

        // Clearing the account first stops initData from returning early on its second guard.
        txtRetry.click {
            TurmsUser.accountBean = null
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the token and language are ready before the base
        // activity builds the screen.
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language

        retryCount = 0

        super.onCreate(savedInstanceState)

        if (NightModeUtil.isNightMode != chatroomInfo?.isNight.orFalse) {//主题不同则重新加载
            recreate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the login and countdown coroutines and the animations so that no callback touches
        // views after destruction.
        loginJob?.cancel()
        waitJob?.cancel()
        handler.removeCallbacksAndMessages(null)
        animLoading?.stop()
        animUnavailable?.stop()
        imgLoading.setImageDrawable(null)
        imgUnavailable.setImageDrawable(null)
    }

    private fun initLanguage() {
        LanguageUtil.checkLanguagePack(chatroomInfo?.language)
    }

}
