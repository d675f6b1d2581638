/*
 * Gives activities without a presenter a main-thread coroutine scope tied to the screen's
 * lifetime, network-error handling and MultiStateView state switching. The coroutine job, the
 * login popup and the RxHelper subscriptions are released in onDestroy. An error code of 403 goes
 * to onError403. A thrown error whose message mentions "HTTP 403" or "timeout" is reported to
 * AnalyticsHelper through RxHelper.runAsync. The show methods do nothing when getMultiStateView
 * returns null, and the refresh and load-more callbacks are empty.
 */
package com.dratevik.online.base.activity

import android.text.TextUtils
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.mvp.IBaseMvpView
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.MultiStateUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.RxHelper
import com.kennyc.view.MultiStateView
import com.lib.framework.extra.value.booleanOrFalse
import com.orhanobut.logger.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseCommonActivity : BaseActivity(), CoroutineScope, IBaseMvpView {

    /**
     * Every coroutine launched from this scope is a child of this one job, so cancelling it in
     * onDestroy stops them all.
     */
    private val job = Job()

    /**
     * A new context is built on each access, but it always joins the same job with the main
     * dispatcher, so these coroutines run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onMultiStateReady() {
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // The popup is dismissed and the field is cleared, so the destroyed activity holds no
        // reference to it.
        loginPopup?.also {
            it?.dismiss()
            loginPopup = null
        }
        RxHelper.disposeAll()  // Clean up RxJava observables
    }

    override fun onError(integer: Int?, message: String?) {
        Logger.d("网络错误:$integer, 错误信息:$message")

        // Only code 403 reaches onError403; any other code, or a null code, is just logged.
        if (integer == 403) {
            onError403()
        }
    }

    override fun onHttpError(e: Throwable?) {
        e ?: return
        val message = e.message
        Logger.d("网络错误:${message}")
        // A null or empty message skips reporting. booleanOrFalse turns the nullable contains
        // results into plain flags. Matching is case-sensitive, so "Timeout" alone is not
        // reported.
        if (!TextUtils.isEmpty(message)) {
            val isError403 = message?.contains("HTTP 403")
            val hasTimeout = message?.contains("timeout")
            if (isError403.booleanOrFalse() || hasTimeout.booleanOrFalse()) {
                // The report's values are read when the async block runs, and the as? cast gives
                // null for base_url if the stored value is not a String.
                RxHelper.runAsync {
                    // 查看 当前页面
                    // 错误统计
                    AnalyticsHelper.logHttpFail(
                        javaClass.simpleName,
                        TimeUtils.getCurrentServerTime().toString(),
                        SpUtils.getSp("base_url", "") as? String,
                        DeviceIdUtil.getDeviceId(),
                        message,
                        "http"
                    )
                }
            }
        }
    }

    override fun showContent() {
        getMultiStateView()?.also { mMultiStateView ->
            MultiStateUtils.showContent(mMultiStateView)
        }
    }

    override fun showEmpty() {
        getMultiStateView()?.also { mMultiStateView ->
            MultiStateUtils.showEmpty(mMultiStateView)
            // After the state switch, the empty view's no_data label is set from ResourcesUtils on
            // every call, so it shows the localized string current at that moment.
            mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)
                ?.findViewById<TextView>(R.id.no_data)
                ?.also {
                    it.text = ResourcesUtils.getLocalizedString(R.string.no_data)
                }
        }
    }

    override fun showError() {
        getMultiStateView()?.also { mMultiStateView ->
            MultiStateUtils.showError(mMultiStateView)
            mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                ?.findViewById<TextView>(R.id.network_failed)
                ?.also {
                    // Like the empty state, the error label is refreshed with the localized text
                    // each time the error view is shown.
                    it.text = ResourcesUtils.getLocalizedString(R.string.network_failed)
                }
        }
    }

    override fun startRefresh() {}
    override fun stopRefresh() {}
    override fun showLoadMoreError() {}
    override fun showLoadNoMore() {}
}
