/*
 * A base fragment for MVP screens without ViewBinding. It holds a presenter bound to the
 * lifecycle, offers a main-dispatcher coroutine scope cancelled in onDestroy, and turns EventBus
 * on for every subclass unless overridden. Error callbacks log the failure and send code 403 to
 * onError403. Messages mentioning "HTTP 403" or "timeout" are reported to analytics: onError does
 * this through a coroutine in this scope, onHttpError through RxHelper.runAsync. Multi-state
 * helpers switch between content, empty and error views and fill their text from string resources.
 */
package com.dratevik.online.base.fragment

import android.text.TextUtils
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.MultiStateUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.RxHelper
import com.kennyc.view.MultiStateView
import com.lib.framework.extra.value.booleanOrFalse
import com.orhanobut.logger.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseMvpFragment<P : IBaseContract.Presenter> : BaseFragment(),
    CoroutineScope, IBaseMvpView {

    /**
     * lateinit, so requirePresenter throws if initPresenter was never called.
     */
    lateinit var presenter: P

    private val job = Job()
    /**
     * The getter rebuilds the context on each access, but always with the same job, so one cancel
     * stops all coroutines.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Only a BasePresenter gets lifecycle binding; other presenter types are stored unbound.
     */
    fun initPresenter(presenter: P) {
        this.presenter = presenter

        requirePresenter().let {
            if (it is BasePresenter) {
                it.bindLifecycle(lifecycle)
            }
        }
    }

    fun requirePresenter(): P {
        return presenter
    }

    /**
     * Subclasses register with EventBus by default and must override this to opt out.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        RxHelper.dispose()
        job.cancel()
    }

    override fun onError(code: Int?, errorMsg: String?) {
        Logger.d("网络错误:${code}, 错误信息:${errorMsg}")
        when (code) {
            403 -> {
                onError403()
            }

            else -> {
                if (errorMsg?.contains("HTTP 403").booleanOrFalse() || errorMsg?.contains("timeout").booleanOrFalse()) {
                    // Runs on Dispatchers.Main inside this scope, so the report does not start if
                    // the job was cancelled in onDestroy first.
                    launch {
                        reportErrorToAnalytics(
                            this@BaseMvpFragment,
                            errorMsg
                        )
                    }

                }
            }
        }
    }

    override fun onHttpError(e: Throwable?) {
        if (e == null) return
        val errorMsg = e.message
        Logger.d("网络错误:${errorMsg}")
        // Reporting needs a non-empty message that contains "HTTP 403" or "timeout"; a null
        // throwable returns before logging.
        if (!TextUtils.isEmpty(errorMsg) && (errorMsg?.contains("HTTP 403")
                .booleanOrFalse() || errorMsg?.contains("timeout").booleanOrFalse())
        ) {
            RxHelper.runAsync { reportErrorToAnalytics(this, errorMsg) }
        }
    }

    /**
     * No-op list callbacks for subclasses to override.
     */
    override fun startRefresh() {
    }

    override fun stopRefresh() {
    }

    override fun showLoadMoreError() {
    }

    override fun showLoadNoMore() {
    }

    override fun showContent() {
        getMultiStateView()?.let {
            MultiStateUtils.showContent(it)
        }
    }

    /**
     * Updates the no_data text only when a multi-state view and its empty view exist.
     */
    override fun showEmpty() {
        getMultiStateView()?.let {
            MultiStateUtils.showEmpty(view = it)
            it.getView(MultiStateView.VIEW_STATE_EMPTY)?.findViewById<TextView>(R.id.no_data)
                ?.setText(R.string.no_data.getResString())
        }
    }

    /**
     * Retry reloads by calling initData again.
     */
    override fun onErrorClick() {
        initData()
    }

    override fun showError() {
        getMultiStateView()?.let {
            MultiStateUtils.showError(it)
            it.getView(MultiStateView.VIEW_STATE_ERROR)?.findViewById<TextView>(R.id.network_failed)
                ?.setText(R.string.network_failed.getResString())
        }
    }

    companion object {

        /**
         * Sends the fragment's simple class name, the server time, the stored base_url and the id
         * from DeviceIdUtil.getUniqueId, tagged "http".
         */
        @JvmStatic
        private fun reportErrorToAnalytics(
            fragment: BaseMvpFragment<*>,
            errorMsg: String?,
        ) {
            val api = fragment.javaClass.simpleName
            val timestamp = TimeUtils.getCurrentServerTime().toString()
            val baseUrl: String = SpUtils.getSp("base_url", "") as String
            val deviceId: String = DeviceIdUtil.getUniqueId()
            AnalyticsHelper.logHttpFail(
                api,
                timestamp,
                baseUrl,
                deviceId,
                errorMsg,
                "http"
            )
        }
    }
}
