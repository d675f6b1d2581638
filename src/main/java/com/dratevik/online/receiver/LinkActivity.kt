/*
 * Acts on an incoming link once app data is ready. Without common data or a symbol list, it opens
 * the splash screen and closes. Otherwise it marks a jump as pending, then either opens the
 * configured push target, falling back to the home screen, or resolves a deep link, finishing when
 * that reports back. A 3-second main-thread timer closes the page if nothing else has.
 * createIntent adds source "push", which selects the push path.
 */
package com.dratevik.online.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.splash.activity.SplashActivity
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.firebase.FireBaseUtil
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.lib.framework.extra.value.createIntentWithParams
import com.lib.framework.extra.value.getStringExtra2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 外联跳转中转页面
 * 用于处理外联跳转时的页面跳转
 */
class LinkActivity : BaseActivity(), CoroutineScope {

    companion object {
        fun createIntent(context: Context, vararg pairs: Pair<String, Any?>): Intent {
            (context as? BaseActivity)?.overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none)
            val intent = context.createIntentWithParams(
                LinkActivity::class.java,
                Pair("source", "push"),
                *pairs
            )
            return intent
        }
    }

    private val source by lazy { getStringExtra2("source") }

    private var timeoutJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_link

    override fun initView() {
        // Only Android 8.0 (API 26) gets an unspecified orientation; every other version is fixed
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // 取消启动动画
        overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none)
        hideToolbar2()

        // An empty symbol list is refilled from stored varieties; if it is still empty, the check
        // below sends the user to the splash screen.
        if (GlobalDataHelper.symbolList.isEmpty()) {
            GlobalDataHelper.symbolList = VarietiesHelper.getVarieties()?.symbolList ?: listOf()
        }

        if (CommonHelper.loadCommon() == null || GlobalDataHelper.symbolList.isEmpty()) {
            openActivity(SplashActivity::class.java)
            finish()
            return
        }

        // The timer starts before the link is handled, so a deep link that never calls back still
        // closes the page after 3 seconds.
        scheduleAutoFinish()

        handleLink()
    }

    private fun handleLink() {
        MyApplication.jumpPending = true
        if (source == "push") {
            // 推送链接
            if (!FireBaseUtil.openConfiguredUrl(this)) {
                JumpHelper.openMainHome(this)
            }
            finish()
        } else {
            // 深度链接
            FireBaseUtil.handleDeepLink(
                this,
                onSuccess = { finish() },
                onFailed = { finish() }
            )
        }
    }

    private fun scheduleAutoFinish() {
        // Any earlier timer is cancelled, so only one is pending.
        timeoutJob?.cancel()
        timeoutJob = launch {
            delay(3000)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The scope's context holds no job, so this cancel is the only thing that stops a pending
        // timer from calling finish later.
        timeoutJob?.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
