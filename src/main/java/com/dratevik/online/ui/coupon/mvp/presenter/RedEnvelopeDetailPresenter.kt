/*
 * Loads red envelope details. getRedEnvelopeDetails launches a coroutine in the presenter's scope
 * and runs the model call through ReqUtil.requestCall. It passes the result to the view only when
 * that result is non-null, and the model is built lazily on the first request.
 */
package com.dratevik.online.ui.coupon.mvp.presenter

import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coupon.mvp.contract.RedEnvelopeDetailContract
import com.dratevik.online.ui.coupon.mvp.model.RedEnvelopeModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RedEnvelopeDetailPresenter(
    override val mView: RedEnvelopeDetailContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), RedEnvelopeDetailContract.Presenter {

    private val mModel: RedEnvelopeModel by lazy { RedEnvelopeModel() }

    override fun getRedEnvelopeDetails(bean: RedEnvelopeListRequestBean) {
        launch {
            ReqUtil.requestCall(mModel.getRedEnvelopeDetails(bean), mView)?.let {
                mView.getRedEnvelopeDetails(it)
            }
        }
    }
}
