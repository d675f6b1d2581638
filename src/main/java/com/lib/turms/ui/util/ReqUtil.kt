/*
 * Runs one request through a one-shot MultiReqUtil: it creates the helper with the view and
 * loading flag, awaits the request with the response check, ends the helper, then returns the
 * result.
 */
package com.lib.turms.ui.util

import com.lib.turms.main.network.request.Model
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.base.mvp.BaseContract

object ReqUtil {
    /**
     * @param view 对应的view
     */
    suspend fun <T> request(
        modelRequest: Model.ModelRequest<ResponseWrapper<T>>,
        view: BaseContract.View<*>?,
        function: (ResponseWrapper<T>) -> Boolean = { false },
        showLoading: Boolean = true
    ): T? {
        val req = MultiReqUtil(view, needLoading = showLoading)
        val result = req.request(modelRequest, function)
        // end() runs only after the awaited request has produced its result, so the helper is
        // closed before the value goes back to the caller.
        req.end()
        return result
    }

}
