/*
 * Loads the orders for a red envelope in a coroutine and sends them to the view along with the
 * list item the caller supplied, which is used only for that callback.
 */
package com.dratevik.online.ui.coupon.mvp.presenter

import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coupon.mvp.contract.RedEnvelopeUseContract
import com.dratevik.online.ui.coupon.mvp.model.RedEnvelopeModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RedEnvelopeUsePresenter(
    override val mView: RedEnvelopeUseContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), RedEnvelopeUseContract.Presenter {

    private val mModel: RedEnvelopeModel by lazy { RedEnvelopeModel() }

    override fun getRedEnvelopeOrders(bean: RedEnvelopeListRequestBean, listBean: RedEnvelopeListBean.ListBean?) {
        launch {
            // For code errors the handler shows the server's error text in a dialog, and it
            // returns false for every error. The view callback below runs only when requestCall
            // yields a non-null result.
            ReqUtil.requestCall(mModel.getRedEnvelopeOrders(bean), mView, {
                if (it.isCodeError()) {
                    mView.showDialog(it.error(), false)
                }
                false
            })?.let {
                mView.getRedEnvelopeOrders(it, listBean)
            }
        }
    }
}
