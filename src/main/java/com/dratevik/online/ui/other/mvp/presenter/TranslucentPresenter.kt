/*
 * Sends an event-URL request to a caller-given address in a coroutine launched from this presenter
 * and passes the result to the view.
 */
package com.dratevik.online.ui.other.mvp.presenter

import com.dratevik.online.entity.request.EventUrlRequestBean
import com.dratevik.online.ui.other.mvp.contract.TranslucentContract
import com.dratevik.online.ui.other.mvp.model.TranslucentModel
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class TranslucentPresenter(override val mView: TranslucentContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), TranslucentContract.Presenter {

    val model by lazy {
        TranslucentModel()
    }
    val view get() = mView

    override fun getEventUrl(bean: EventUrlRequestBean, eventUrl: String?) {
        launch {
            // With showLoading = false and no error lambda, failures take ReqUtil's default
            // handling. A null result ends the coroutine without calling the view.
            val result = ReqUtil.request(model.getEventUrl(bean, eventUrl), view,showLoading = false) ?: return@launch
            view.getEventUrl(result)
        }
    }
}
