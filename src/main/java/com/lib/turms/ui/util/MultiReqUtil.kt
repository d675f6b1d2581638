/*
 * Runs a batch of suspend network calls for one MVP view, sharing a single loading indicator and
 * holding back the latest failure until end reports it. Each call starts loading only once per
 * batch and brackets the request with nano timestamps. Those timestamps and the response's server
 * timestamp feed the service clock. request returns data only for codes 1000 to 1099. Failures
 * that the error block does not claim go into errorResponse. The expected order is any number of
 * request or requestSpecial calls, followed by one end call.
 */
package com.lib.turms.ui.util

import android.annotation.SuppressLint
import com.lib.turms.R
import com.lib.turms.ktUtil.KtUtilsTime
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.main.network.error.NetErrorType
import com.lib.turms.main.network.error.NetworkErrorException
import com.lib.turms.main.network.request.Model
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.i18n.string
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * An error listener returning true means it handled the failure itself. The default returns false,
 * so every failure is recorded.
 */
class MultiReqUtil(
    var view: BaseContract.View<*>?,
    val errorListener: (response: ResponseWrapper<*>) -> Boolean = { false },
    val needLoading: Boolean = true
) {

    companion object {
        /**
         * Data is returned only when the code is in 1000..1099, and that data may itself be null.
         * A null code or any other code, such as 2001, gives null.
         */
        suspend fun <T> onCode(view: BaseContract.View<*>?, wrapper: ResponseWrapper<T>): T? = wrapper.code?.let {
            when (it) {
                in 1000..1099 -> wrapper.data
                else -> null
            }
        }

        /**
         * A NetworkErrorException keeps its own type value, and any other exception maps to
         * ERROR_NETWORK. The reason is always the localized network error string.
         */
        suspend fun <T> onError(e: Exception): ResponseWrapper<T> = if (e is NetworkErrorException) {
            ResponseWrapper(e.type.value, null, string(R.string.chat_netError), null)
        } else {
            ResponseWrapper(
                NetErrorType.ERROR_NETWORK.value,
                null,
                string(R.string.chat_netError),
                null
            )
        }
    }

    // This flag stops loadingStart from firing again within a batch until end resets it.
    private var loadingStarted = false
    // Only the latest unhandled failure is kept, because each new one overwrites the last.
    private var errorResponse: ResponseWrapper<*>? = null

    // The error is reported with code -1 if its code is null and with an empty message if its
    // reason is null. Nulling the view afterwards means later calls neither show loading nor
    // report errors.
    fun end() {
        if (needLoading) {
            view?.loadingEnd()
            loadingStarted = false
        }
        if (errorResponse != null) {
            val err = errorResponse?.reason
            val eCode = errorResponse?.code ?: -1
            view?.onError(eCode, err ?: "")
        }
        view = null
    }

    //有自己的通用错误处理block，调用没有block就使用自己的errorListener
    @SuppressLint("SimpleDateFormat")
    suspend fun <T> request(request: Model.ModelRequest<ResponseWrapper<T>>, errorBlock: (response: ResponseWrapper<T>) -> Boolean = errorListener): T? {
        return try {
            if (needLoading && !loadingStarted) {
                view?.loadingStart()
                loadingStarted = true
            }
            val currentTimeNano = getCurrentTimeNano()
            val result = request.getResp()
            val currentTimeNano1 = getCurrentTimeNano()
            val time: Date? = try {
                // Pattern Z expects an offset like +0800. A missing timestamp parses an empty
                // string, which throws, gets logged, and skips the clock update. A new formatter
                // is built each call because SimpleDateFormat is not thread-safe.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(result.timestamp ?: "")
            } catch (e: Exception) {
                getLogWTF(e)
                null
            }
            if (time != null) {
                KtUtilsTime.setServiceTime(currentTimeNano, currentTimeNano1, time.time)
            }
            val onCode = onCode(view, result)
            // Code 1000 with null data also counts as failure here, so errorBlock gets the
            // response and decides whether it is recorded.
            if (onCode == null && !errorBlock(result)) {
                errorResponse = result
            }
            onCode
        } catch (e: Exception) {
            getLogE(e)
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a network error.
            if (e is CancellationException) {
                throw e
            }
            val onError = onError<T>(e)
            if (errorBlock(onError)) {
                null
            } else {
                errorResponse = onError
                null
            }
        }
    }

    //不校验返回码，直接返回结果；调用没有block就默认不处理
    suspend fun <T> requestSpecial(request: Model.ModelRequest<T>, errorBlock: (response: T?) -> Boolean = { false }): T? {
        try {
            if (needLoading && !loadingStarted) {
                view?.loadingStart()
                loadingStarted = true
            }
            val result = request.getResp()
            if (result == null && !errorBlock(result)) {
                errorResponse = ResponseWrapper<T>(-1, null, null, null)
            }
            return result
        } catch (e: Exception) {
            getLogE(e)
            if (e is CancellationException) {
                throw e
            }
            val onError = onError<T>(e)
            return if (errorListener(onError)) {
                null
            } else {
                errorResponse = onError
                null
            }
        }
    }
}
