/*
 * Translucent popup activity for a Banner passed in the extras. It asks the presenter for the
 * event URL using the banner's configure_id and event_url, then shows the returned success text in
 * a dialog. Confirming that dialog opens the banner's android_url and closes the activity. A
 * five-second timer in job4 closes the screen on its own unless a response or error dialog cancels
 * it first.
 */
package com.dratevik.online.ui.other.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.Banner
import com.dratevik.online.entity.EventUrlBean
import com.dratevik.online.entity.request.EventUrlRequestBean
import com.dratevik.online.ui.other.mvp.contract.TranslucentContract
import com.dratevik.online.ui.other.mvp.presenter.TranslucentPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.status.StatusBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TranslucentActivity : BaseMvpActivity<TranslucentContract.Presenter>(), TranslucentContract.View {

    /**
     * Auto-close timer. It is cancelled whenever a dialog must wait for the user, and in
     * onDestroy.
     */
    private var job4: Job? = null
    private var banner: Banner? = null

    init {
        // Attached at construction, so the presenter exists before initData calls it.
        attachPresenter(TranslucentPresenter(this, coroutineContext))
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // This stays null when there is no bundle or no "popup_banner" entry, and then initData
        // sends no request.
        banner = bundle?.getParcelable("popup_banner")
    }

    override fun initData() {
        banner?.run {
            presenter.getEventUrl(EventUrlRequestBean(configure_id), event_url)
        }
    }

    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.transparent), 0)
        // Android 8.0 (API 26) 不固定方向
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        // Cancelling first leaves at most one pending finish if initView runs again.
        job4?.cancel()
        // GlobalScope is not tied to this activity, so onDestroy must cancel the job explicitly.
        job4 = GlobalScope.launch {
            //延迟执行
            delay(5000L)
            finish()
        }
    }

    override fun onError(integer: Int?, message: String?) {
        // A 403 with no stored token closes the screen at once and skips the base error handling.
        if (!UserHelper.hasToken() && integer == 403) {
            finish()
        } else {
            super.onError(integer, message)
            // With no message there is nothing to show, so the screen closes. Otherwise the timer
            // stops so the dialog stays until it is confirmed.
            if (message.isNullOrEmpty())
                finish()
            else {
                job4?.cancel()
                showDialog(message, false) { finishActivity() }
            }

        }
    }

    override fun getEventUrl(bean: EventUrlBean) {
        // Stops the auto-close so the success dialog is not dismissed after five seconds.
        job4?.cancel()
        showDialog(
            bean.success, false
        ) { jumpAndFinish() }
    }

    private fun finishActivity() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        job4?.cancel()
    }

    override fun onPause() {
        overridePendingTransition(R.anim.alpha_none, R.anim.alpha_none)
        super.onPause()
    }


    private fun jumpAndFinish() {
        // Both the URL and the name are required. For example, a URL with a null name just
        // finishes without jumping.
        if (banner?.android_url.isNullOrEmpty() || banner?.name.isNullOrEmpty())
            finish()
        else {
            InternalJumpHelper.jumpToUri(
                this,
                Uri.parse(banner?.android_url),
                banner?.name
            )
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_translucent
    }
}
