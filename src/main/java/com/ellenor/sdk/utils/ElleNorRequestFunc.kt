/*
 * Runs a Retrofit call inside a coroutine and reports the outcome to an ElleNorResultListener,
 * switching to the main dispatcher for every callback. Each handler first obtains the response
 * through RetrofitModelRequest.getResp. It then takes one of four paths: success, server-reported
 * failure, cancellation, or any other exception. On the failure and cancel paths, the optional
 * observer's destroy runs on the main thread right after the listener is called; the success paths
 * leave it alone.
 */
package com.ellenor.sdk.utils

import com.ellenor.sdk.bean.ResponseBean
import com.ellenor.sdk.expection.ElleNorRequestFailedException
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.sdk.network.request.RetrofitModelRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

object ElleNorRequestFunc {
    /**
     * Passes null code and message, the same shape the generic exception branches below use.
     */
    internal fun notifyFailure(listener: ElleNorResultListener<*>, e: Exception) = listener.onError(e, null, null)

    /**
     * Delivers null as the success payload.
     */
    internal fun deliverSdkInfo(listener: ElleNorResultListener<Any>) = listener.onSuccess(null)

    /**
     * 通用请求 - 协程
     */
    internal suspend fun <T> handleRequest(
        call: Call<ResponseBean<T>>,
        listener: ElleNorResultListener<in T>,
        obs: ElleNorRequestLifecycleObserver?
    ) {
        try {
            val request: ResponseBean<T> = RetrofitModelRequest<ResponseBean<T>>(call).getResp()
            // Compared with true, so a null success flag also takes the error branch.
            if (request.success == true) {
                withContext(Dispatchers.Main) { listener.onSuccess(request.data) }
            } else {
                val code = request.code
                val msg = request.msg
                withContext(Dispatchers.Main) {
                    listener.onError(
                        ElleNorRequestFailedException(
                            code, msg
                        ), code, msg
                    )
                    // Runs after onError, in the same main-thread block, so the listener is
                    // notified before teardown.
                    obs?.destroy()
                }
            }
        } catch (e: CancellationException) {
            withContext(Dispatchers.Main) {
                listener.onCancel()
                obs?.destroy()
            }
            // Rethrown so the parent coroutine still ends as cancelled. This catch must come
            // before the Exception catch, because CancellationException is a subclass of
            // Exception.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener.onError(e, null, null)
                obs?.destroy()
            }
        }
    }

    /**
     * 通用请求 - 协程
     * success = "000000" || "000" 请求成功
     */
    internal suspend fun <T> handleRequestKt(
        call: Call<ResponseBean<T>>,
        listener: ElleNorResultListener<*>,
        obs: ElleNorRequestLifecycleObserver?
    ): T? {

        try {
            val request: ResponseBean<T> = RetrofitModelRequest<ResponseBean<T>>(call).getResp()
            // Success here depends on the code, not the success flag. For example, code "000"
            // returns data, while code "001" reports an error and returns null.
            return if (!("000000" == request.code || "000" == request.code)) {
                val code = request.code
                val msg = request.msg
                withContext(Dispatchers.Main) {
                    listener.onError(
                        ElleNorRequestFailedException(
                            code, msg
                        ), code, msg
                    )
                    obs?.destroy()
                }
                null
            } else { //请求成功直接返回数据
                request.data
            }
        } catch (e: CancellationException) {
            withContext(Dispatchers.Main) {
                listener.onCancel()
                obs?.destroy()
            }
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener.onError(e, null, null)
                obs?.destroy()
            }
        }
        // Reached only after the generic exception branch. Callers get null for both server and
        // transport failures, and this function never calls onSuccess.
        return null

    }

    /**
     * 特殊请求 - 协程
     */
    internal suspend fun <T> handleRequestSpecial(
        call: Call<T>,
        listener: ElleNorResultListener<in T>,
        obs: ElleNorRequestLifecycleObserver?
    ) {
        try {
            // There is no envelope check here, so whatever body is parsed goes straight to
            // onSuccess.
            val request: T = RetrofitModelRequest<T>(call).getResp()
            withContext(Dispatchers.Main) { listener.onSuccess(request) }
        } catch (e: CancellationException) {
            withContext(Dispatchers.Main) {
                listener.onCancel()
                obs?.destroy()
            }
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener.onError(e, null, null)
                obs?.destroy()
            }
        }
    }

}
