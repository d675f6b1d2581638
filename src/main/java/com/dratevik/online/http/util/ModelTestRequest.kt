/*
 * A fake ModelRequest that, after an optional pause of delayMillis, wraps whatever dataProvider
 * returns in a BaseBean with code 200 and no message; cancel does nothing.
 */
package com.dratevik.online.http.util

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.http.request.ModelRequest
import kotlinx.coroutines.delay

class ModelTestRequest : ModelRequest<BaseBean<ErrorBean>> {

    var delayMillis: Long = 0

    /**
     * Must be assigned before getResp runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataProvider: () -> ErrorBean

    override suspend fun getResp(): BaseBean<ErrorBean> {
        if (delayMillis > 0) delay(delayMillis)
        return BaseBean(
            200,
            null,
            dataProvider.invoke()
        )
    }

    override fun cancel() {

    }

}
