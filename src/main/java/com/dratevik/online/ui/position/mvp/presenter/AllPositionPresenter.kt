/*
 * Runs network requests in coroutines launched from this presenter and hands the results to the
 * view. Each method builds a request from AllPositionModel and passes it with the view to
 * ReqUtil.request. It acts only when that call returns a non-null result.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.request.DemoContentRequestBean
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.AllPositionContract
import com.dratevik.online.ui.position.mvp.model.AllPositionModel
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.throttleByKey
import com.lib.socket.bean.OrdersSubscribeBean
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AllPositionPresenter(
    override val mView: AllPositionContract.View,
    parentContext: CoroutineContext,
) :
    BasePresenter(mView, parentContext),
    AllPositionContract.Presenter {

    val model by lazy { AllPositionModel() }

    override fun getDemoContent(bean: DemoContentRequestBean, closeoutUserInfo: OrdersSubscribeBean) {
        launch {
            // The caller's closeoutUserInfo is not sent with the request; it is handed back to the
            // view together with the response.
            ReqUtil.request(
                model.getDemoContent(bean),
                mView,
                { it.isHttpError() },
                false)?.let {
                mView.getDemoContent(it, closeoutUserInfo)
            }
        }
    }

    override fun getHomeConfig(type: Int) {
        // Throttled: at most one request per 500 ms
        throttleByKey(1465646489, 500L, true) {
            launch {
                ReqUtil.request(model.getHomeConfig(type), mView)?.let {
                    mView.getHomeConfig(it)
                }
            }
        }
    }

    override fun getSendRedEnvelope(bean: SendRedEnvelopeRequestBean) {
        launch {
            // The result is dropped, so the view gets no callback.
            ReqUtil.request(
                model.getSendRedEnvelope(bean),
                mView,
                { it.isHttpError() },
                false)
        }
    }

    override fun getUser() {
        launch {
            // A non-null user is saved through UserHelper instead of going to the view.
            ReqUtil.request(model.getUser(), mView)?.let { UserHelper.saveUserParent(it) }
        }
    }


}
