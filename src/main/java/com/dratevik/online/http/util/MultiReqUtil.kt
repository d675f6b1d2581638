/*
 * Runs one or more requests against a shared view, shows the loading indicator once, and turns
 * each response or exception into data or null while holding back the error report until finish.
 * request and requestSpecial each store a failure that no handler claimed in lastError, so only
 * the last such failure survives. finish then stops refresh, hides loading, reports that error and
 * drops the view. Codes 400 and 403 go to the view's onError403 and abort through
 * CancellationException, which both methods rethrow instead of treating as an error. Call finish
 * after the last request; after it the view is null and later calls reach no view.
 */
package com.dratevik.online.http.util

import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.exception.NetErrorType
import com.dratevik.online.http.exception.NetworkErrorException
import com.dratevik.online.http.request.ModelRequest
import com.dratevik.online.http.request.RetrofitModelRequest
import com.dratevik.online.mvp.IBaseMvpView
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.booleanOrFalse
import java.util.concurrent.CancellationException

/**
 * Only requestSpecial consults errorListener, while request takes its own handler on each call. A
 * handler that returns true marks the error as dealt with, so it is not kept for finish.
 */
class MultiReqUtil constructor(
    private var view: IBaseMvpView?,
    private val errorListener: (BaseBean<*>) -> Boolean = { false },
    private val showLoading: Boolean = true,
    private val blankLoading: Boolean = false,
) {

    companion object {
        // 统一的数据提取：只处理 200/400/403，返回 null 表示失败（错误类型由调用方决定）
        suspend fun <T> extractData(
            view: IBaseMvpView?,
            bean: BaseBean<T>
        ): T? {
            // A 200 whose data is null also yields null, so callers cannot tell it apart from a
            // failure. Any other code, for example 500, yields null without touching the view.
            return when (bean.code) {
                200 -> bean.data
                403 -> {
                    view?.onError403()
                    throw CancellationException("403")
                }

                400 -> {
                    view?.onError403()
                    throw CancellationException("400")
                }

                else -> null
            }
        }

        /**
         * A NetworkErrorException keeps its own type code. Any other exception is reported under
         * NetErrorType.ERROR_NETWORK. Both forms carry the exception message and no data.
         */
        suspend fun <T> toErrorBean(e: Exception): BaseBean<T> {
            return if (e is NetworkErrorException) {
                BaseBean(e.type.value, e.message, null)
            } else {
                BaseBean(NetErrorType.ERROR_NETWORK.value, e.message, null)
            }
        }
    }

    // Keeps several requests on one instance from showing the loading indicator again; finish
    // clears it.
    private var loadingShown = false
    // Each new unclaimed failure overwrites this, and finish reports whatever is left.
    private var lastError: BaseBean<*>? = null

    suspend fun <T> request(
        request: ModelRequest<BaseBean<T>>,
        function: (BaseBean<T>) -> Boolean,
    ): T? {
        if (showLoading && !loadingShown) {
            view?.showBlankLoading(blankLoading)
            loadingShown = true
        }
        return try {
            // If getResp returns null, the !! throws a NullPointerException, and the catch below
            // turns it into an ERROR_NETWORK bean.
            val bean = request.getResp()!!
            // A non-200 bean whose message mentions timeout is logged here even though no
            // exception was thrown.
            if (bean.code != 200 && bean.message?.contains("timeout").booleanOrFalse) {
                //网络超时
                AnalyticsHelper.logHttpFail(
                    view?.javaClass?.simpleName ?: "",
                    TimeUtils.getCurrentServerTime().toString(),
                    (request as? RetrofitModelRequest)?.request()?.url
                        ?.toString() ?: "",
                    DeviceIdUtil.getDeviceId(),
                    bean.message,
                    "http"
                )
            }

            val result = extractData(view, bean)

            // The handler is asked only when extraction gave null, so a 200 with null data reaches
            // it too.
            if (result == null && !function.invoke(bean)) {
                // 未识别的业务错误，统一通知 loading 内（finish）
                lastError = bean
            }

            result
        } catch (e: Exception) {
            // Rethrown so that 400/403 aborts and coroutine cancellation skip both the handler and
            // lastError.
            if (e is CancellationException) {
                throw e
            }
            val bean = toErrorBean<T>(e)

            // Only messages containing HTTP 403 or timeout are logged; every other exception goes
            // straight to the handler.
            if (bean.message?.contains("HTTP 403").booleanOrFalse
                || bean.message?.contains("timeout").booleanOrFalse
            ) {
                AnalyticsHelper.logHttpFail(
                    view?.javaClass?.simpleName ?: "",
                    TimeUtils.getCurrentServerTime().toString(),
                    (request as? RetrofitModelRequest)?.request()?.url
                        ?.toString() ?: "",
                    DeviceIdUtil.getDeviceId(),
                    bean.message,
                    "http"
                )
            }

            if (!function.invoke(bean)) {
                lastError = bean
            }
            null
        }
    }

    suspend fun <T> requestSpecial(
        request: ModelRequest<T>
    ): T? {
        if (showLoading && !loadingShown) {
            view?.showBlankLoading(blankLoading)
            loadingShown = true
        }
        return try {
            val result = request.getResp()

            // The response here is not unwrapped as a BaseBean, so no 200/400/403 handling
            // applies. A null result counts as failure, and errorListener receives a placeholder
            // bean with code -1 and an empty message.
            if (result == null && !errorListener.invoke(
                    BaseBean(
                        -1, "", result
                    )
                )
            ) {
                // 未识别的业务错误，统一通知 loading 内（finish）
                lastError = BaseBean<T>(-1, "", null)
            }

            result
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            val bean = toErrorBean<T>(e)

            if (bean.message?.contains("HTTP 403").booleanOrFalse
                || bean.message?.contains("timeout").booleanOrFalse
            ) {
                // No view or request URL is used for this log entry; it takes this class's name,
                // the stored base_url and a device id from the application context.
                AnalyticsHelper.logHttpFail(
                    this::class.java.simpleName,
                    TimeUtils.getCurrentServerTime().toString(),
                    SpUtils.getSp("base_url", "") as? String,
                    DeviceIdUtil.obtainDeviceId(MyApplication.getAppContext()),
                    bean.message,
                    "http"
                )
            }

            if (!errorListener.invoke(bean)) {
                lastError = bean
            }
            null
        }
    }

    // Loading is dismissed before the stored error is reported. Setting view to null stops every
    // later view call from this instance.
    fun finish() {
        view?.stopRefresh()
        if (showLoading) {
            view?.dismissLoading()
            loadingShown = false
        }

        lastError?.let {
            view?.onError(it.code, it.error())
        }
        view = null
    }
}
