/*
 * Base for presenter-driven activities. It has the same coroutine scope, error reporting and
 * MultiStateView handling as the presenter-less base, holds a presenter of type P, and reports the
 * event bus as enabled. Subclasses must call attachPresenter before anything reads presenter,
 * because the lateinit field throws until it is set. A BasePresenter is then bound to this
 * activity's lifecycle. initData runs when the multi-state view is ready and again each time the
 * network comes back.
 */
package com.dratevik.online.base.activity

import android.text.TextUtils
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.mvp.IBaseContract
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
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseMvpActivity<P : IBaseContract.Presenter> : BaseActivity(), CoroutineScope, IBaseMvpView {
    override fun isEventBusEnabled() = true

    /**
     * Cancelled in onDestroy, so coroutines launched from this activity stop with it.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onMultiStateReady() {
        initData()
    }

    protected lateinit var presenter: P

    /**
     * Throws UninitializedPropertyAccessException if called before attachPresenter has stored a
     * presenter.
     */
    fun requirePresenter(): P = presenter

    override fun onNetworkChange(status: Boolean) {
        super.onNetworkChange(status)
        // Only a restored connection (status true) reloads data; losing the connection only passes
        // through to the base handler.
        if (status) {
            initData()
        }
    }

    protected fun attachPresenter(presenter: P) {
        this.presenter = presenter
        // Presenters that are not a BasePresenter are stored without lifecycle binding.
        requirePresenter()?.also {
            if (it is BasePresenter) {
                it.bindLifecycle(lifecycle)
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        job.cancel()
        // Clearing the field after dismissal drops the destroyed activity's reference to the
        // popup.
        loginPopup?.dismiss()
        loginPopup = null
        RxHelper.disposeAll()
    }

    override fun onError(integer: Int?, message: String?) {
        Logger.d("网络错误:$integer, 错误信息:$message")
        // Other codes, including null, are only logged.
        if (integer == 403) {
            onError403()
        }
    }

    override fun onHttpError(e: Throwable?) {
        e ?: return
        val message = e.message
        Logger.d("网络错误:${message}")
        if (!TextUtils.isEmpty(message)) {
            // A 403 or timeout text anywhere in the message counts, and the matching is
            // case-sensitive.
            val isError403 = message?.contains("HTTP 403")
            val hasTimeout = message?.contains("timeout")
            if (isError403.booleanOrFalse() || hasTimeout.booleanOrFalse()) {
                // The failure is reported through RxHelper.runAsync with the activity's simple
                // class name, the current server time, the saved base_url and a device id read
                // with this activity as context, and it is tagged "http".
                RxHelper.runAsync {
                    // 查看 当前页面
                    // 错误统计
                    AnalyticsHelper.logHttpFail(
                            javaClass.simpleName,
                            TimeUtils.getCurrentServerTime().toString(),
                            SpUtils.getSp("base_url", "") as String,
                            DeviceIdUtil.getDeviceId(this@BaseMvpActivity),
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
            // The empty label is set from the localized no_data string every time the empty state
            // is shown.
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
            // The error label gets the localized network_failed string after each switch to the
            // error state.
            mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                    ?.findViewById<TextView>(R.id.network_failed)
                    ?.also {
                        it.text = ResourcesUtils.getLocalizedString(R.string.network_failed)
                    }
        }
    }

    /**
     * The list refresh and load-more callbacks do nothing in this base class.
     */
    override fun startRefresh() {

    }

    override fun stopRefresh() {

    }

    override fun showLoadMoreError() {

    }

    override fun showLoadNoMore() {

    }
}
