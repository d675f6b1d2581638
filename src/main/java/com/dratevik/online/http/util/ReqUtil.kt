/*
 * Offers one-shot wrappers that build a fresh MultiReqUtil for each call, run a single request
 * through it and call finish straight away, so loading, logging and the held-back error report all
 * happen inside each call. The Call overloads convert a Retrofit Call with create and end in the
 * ModelRequest overload. A null handler is replaced by one that returns false, which leaves every
 * error to finish.
 */
package com.dratevik.online.http.util

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.request.ModelRequest
import com.dratevik.online.http.request.create
import com.dratevik.online.mvp.IBaseMvpView
import retrofit2.Call

object ReqUtil {

    /** The object itself, for callers that write ReqUtil.instance. */
    val instance: ReqUtil get() = this

    /**
     * request for a Retrofit Call, with an optional error handler (null handles nothing).
     */
    suspend fun <T> requestCall(
        call: Call<BaseBean<T>>,
        view: IBaseMvpView?,
        function: ((BaseBean<T>) -> Boolean)? = null,
        showLoading: Boolean = true,
        blankLoading: Boolean = false
    ): T? = request(call, view, function ?: { false }, showLoading, blankLoading)

    suspend fun <T> request(
        request: ModelRequest<BaseBean<T>>,
        view: IBaseMvpView?,
        function: (BaseBean<T>) -> Boolean = { false },
        showLoading: Boolean,
        blankLoading: Boolean
    ): T? {
        // No errorListener is passed here, because only requestSpecial would read it.
        val req = MultiReqUtil(view, showLoading = showLoading, blankLoading = blankLoading)
        val result = req.request(request, function)
        // finish must follow request: it dismisses the loading shown at the start and reports any
        // stored error.
        req.finish()
        return result
    }

    suspend fun <T> request(
        call: Call<BaseBean<T>>,
        view: IBaseMvpView?,
        function: (BaseBean<T>) -> Boolean = { false },
        showLoading: Boolean = true,
        blankLoading: Boolean = false
    ): T? {
        return request(call.create(), view, function, showLoading, blankLoading)
    }

    /**
     * The presenters' form: a null errorHandler leaves every error to the view (finish reports it).
     */
    suspend fun <T> requestCall(
        call: Call<BaseBean<T>>,
        view: IBaseMvpView?,
        errorHandler: ((BaseBean<T>) -> Boolean)? = null,
        showLoading: Boolean = true
    ): T? {
        // blankLoading keeps its default of false on this path.
        return request(call, view, errorHandler ?: { false }, showLoading)
    }

    /**
     * The JvmName keeps this extension's JVM signature apart from the member requestCall(call,
     * view, errorHandler, showLoading), which takes the same parameters once the receiver becomes
     * the first argument.
     */
    @JvmName("requestCallOn") suspend fun <T> Call<BaseBean<T>>.requestCall(
        view: IBaseMvpView?,
        errorHandler: ((BaseBean<T>) -> Boolean)? = null,
        showLoading: Boolean = true
    ): T? {
        return requestCall(this, view, errorHandler, showLoading)
    }
}
