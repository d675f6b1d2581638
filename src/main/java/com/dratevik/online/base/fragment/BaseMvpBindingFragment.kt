/*
 * A base fragment that places a ViewBinding layout inside the shared fragment_base frame, holds an
 * MVP presenter bound to the fragment lifecycle, and runs coroutines on the main dispatcher under
 * one job. onCreateView adapts screen density when on the main thread, inflates the frame, inserts
 * the binding root into its container and registers with EventBus when needEventBus() asks for it.
 * onDestroyView clears the binding, so binding is readable only between those two callbacks. Error
 * callbacks log the failure and send a 403 code to onError403. Messages mentioning "HTTP 403" or
 * "timeout" are reported to analytics through RxHelper.runAsync, and multi-state helpers switch
 * between content, empty and error views.
 */
package com.dratevik.online.base.fragment

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.dratevik.online.R
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.MultiStateUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ScreenUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.findBindingClass
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.RxHelper
import com.dratevik.online.utils.getBinding
import com.kennyc.view.MultiStateView
import com.lib.framework.extra.value.booleanOrFalse
import com.orhanobut.logger.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

abstract class BaseMvpBindingFragment<P : IBaseContract.Presenter, V : ViewBinding> : BaseFragment(),
    CoroutineScope, IBaseMvpView {

    /**
     * Set only through initPresenter; reading it earlier throws because it is lateinit.
     */
    lateinit var presenter: P

    /**
     * Cancelled in onDestroy, which cancels every coroutine launched in this scope.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * True from onViewCreated until onDestroyView; only this class can change it.
     */
    var viewCreated: Boolean = false
        private set

    private var _binding: V? = null

    /**
     * Throws when _binding is null, that is before onCreateView assigns it or after onDestroyView
     * clears it.
     */
    val binding: V
        get() = _binding ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

    /**
     * Stores the presenter first, then binds it to this fragment's lifecycle only if it is a
     * BasePresenter; other presenters are only stored.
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

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 主线程上按当前屏幕尺寸重新适配密度
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs only on the main looper; on any other thread density adaptation is skipped and
            // inflation still proceeds.
            AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.screenWidthPx)
                .setScreenHeight(ScreenUtils.screenHeightPx)
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned view itself.
        val contentView = inflater.inflate(R.layout.fragment_base, container, false)
        val llContent = contentView.findViewById<FrameLayout>(R.id.container)

        val llRoot = contentView.findViewById<View>(R.id.ll_root)
        this.llRoot = llRoot

        // _binding must be assigned before the next line reads binding.root, or the getter throws.
        _binding = findBindingClass().getBinding(inflater, container)
        this.contentView = binding.root

        // 插入到具体布局
        llContent.addView(this.contentView)
        // Replaces the container's layout params so the inserted content fills the frame in both
        // dimensions.
        llContent.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Registration happens each time a view is created, after the content is in place.
        if (needEventBus()) {
            EventBusUtils.register(this)
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled after the superclass call, so coroutines launched in this scope
        // stop when the fragment is destroyed.
        RxHelper.dispose()
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        // Drops the binding so the destroyed view hierarchy is not held; any later read of binding
        // throws.
        _binding = null
    }

    /**
     * A 403 code goes only to onError403 and is never reported. Any other code, including null, is
     * reported when the message contains "HTTP 403" or "timeout"; for example, code 500 with
     * "connect timeout" is reported.
     */
    override fun onError(code: Int?, errorMsg: String?) {
        Logger.d("网络错误:${code}, 错误信息:${errorMsg}")
        when (code) {
            403 -> {
                onError403()
            }

            else -> {
                if (errorMsg?.contains("HTTP 403").booleanOrFalse() || errorMsg?.contains("timeout").booleanOrFalse()) {
                    RxHelper.runAsync { reportErrorToAnalytics(this, errorMsg) }
                }
            }
        }
    }

    /**
     * A null throwable is ignored, and an empty message skips reporting; otherwise the same two
     * substrings decide whether to report.
     */
    override fun onHttpError(e: Throwable?) {
        if (e == null) return
        val errorMsg = e.message
        Logger.d("网络错误:${errorMsg}")
        if (!TextUtils.isEmpty(errorMsg) && (errorMsg?.contains("HTTP 403").booleanOrFalse() || errorMsg?.contains("timeout").booleanOrFalse())) {
            RxHelper.runAsync {
                reportHttpErrorToAnalytics(this, errorMsg)
            }
        }
    }

    /**
     * These list callbacks do nothing here; subclasses override the ones they need.
     */
    override fun startRefresh() {}

    override fun stopRefresh() {}

    override fun showLoadMoreError() {}

    override fun showLoadNoMore() {}

    // 布局由 ViewBinding 提供
    override fun getLayoutId(): Int {
        // -1 because the layout comes from the ViewBinding found in onCreateView.
        return -1
    }

    /**
     * Does nothing when getMultiStateView returns null; the same holds for showEmpty and
     * showError.
     */
    override fun showContent() {
        getMultiStateView()?.let {
            MultiStateUtils.showContent(it)
        }
    }

    override fun showEmpty() {
        getMultiStateView()?.let {
            MultiStateUtils.showEmpty(view = it)
            // Sets the empty-state text only if the empty view and its no_data TextView both
            // exist.
            it.getView(MultiStateView.VIEW_STATE_EMPTY)?.findViewById<TextView>(R.id.no_data)
                ?.setText(ResourcesUtils.getString(R.string.no_data))
        }
    }

    /**
     * Retry from the error state reloads by calling initData again.
     */
    override fun onErrorClick() {
        initData()
    }

    override fun showError() {
        getMultiStateView()?.let {
            MultiStateUtils.showError(it)
            it.getView(MultiStateView.VIEW_STATE_ERROR)?.findViewById<TextView>(R.id.network_failed)
                ?.setText(ResourcesUtils.getString(R.string.network_failed))
        }
    }

    companion object {

        /**
         * Sends the fragment's simple class name as the api, the current server time, the stored
         * base_url and the device id, tagged "http".
         */
        @JvmStatic
        private fun reportErrorToAnalytics(
            binding: BaseMvpBindingFragment<*, *>,
            errorMsg: String?,
        ) {
            val api = binding.javaClass.simpleName
            val timestamp = TimeUtils.getCurrentServerTime().toString()
            val baseUrl: String = SpUtils.getSp("base_url", "") as String
            val deviceId: String = DeviceIdUtil.getDeviceId()

            AnalyticsHelper.logHttpFail(
                api,
                timestamp,
                baseUrl,
                deviceId,
                errorMsg,
                "http"
            )
        }

        /**
         * Builds the same fields and call as reportErrorToAnalytics; onHttpError uses this one.
         */
        @JvmStatic
        private fun reportHttpErrorToAnalytics(
            binding: BaseMvpBindingFragment<*, *>,
            errorMsg: String?,
        ) {
            val api = binding.javaClass.simpleName
            val timestamp = TimeUtils.getCurrentServerTime().toString()
            val baseUrl: String = SpUtils.getSp("base_url", "") as String
            val deviceId: String = DeviceIdUtil.getDeviceId()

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
