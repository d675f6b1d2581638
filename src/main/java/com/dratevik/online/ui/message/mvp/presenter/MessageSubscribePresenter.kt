/*
 * Runs message-subscription requests in coroutines: each call goes to the lazily built
 * MessageCenterModel, then through ReqUtil.requestCall with the view, and the view is called back
 * only when that yields a non-null result.
 */
package com.dratevik.online.ui.message.mvp.presenter

import com.dratevik.online.entity.request.SubscribeCancelRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.message.mvp.contract.MessageSubscribeContract
import com.dratevik.online.ui.message.mvp.model.MessageCenterModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MessageSubscribePresenter(override val mView: MessageSubscribeContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), MessageSubscribeContract.Presenter {

    /**
     * Built on the first request, not when the presenter is created.
     */
    val mModel: MessageCenterModel by lazy { MessageCenterModel() }
    override fun getSubscribeCancel(bean: SubscribeCancelRequestBean?) {
        launch {
            // The cancel callback carries no data; a null result skips it.
            ReqUtil.requestCall(mModel.getSubscribeCancel(bean), mView, null, true)?.let {
                mView.getSubscribeCancel()
            }
        }
    }

    /**
     获取订阅推荐设置记录
     */
    override fun getSubscribeRecord() {
        launch {
            // Hands the returned record to the view.
            ReqUtil.requestCall(mModel.getSubscribeRecord(), mView, null, false)?.let {
                mView.getSubscribeRecord(it)
            }
        }
    }

}
