/*
 * Drives the message-center view: each method launches a coroutine on the presenter itself, runs
 * the model's Call through ReqUtil.request, and forwards a non-null result to the matching view
 * callback.
 */
package com.dratevik.online.ui.message.mvp.presenter

import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.message.mvp.contract.MessageCenterContract
import com.dratevik.online.ui.message.mvp.model.MessageCenterModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class MessageCenterPresenter(mView: MessageCenterContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), MessageCenterContract.Presenter {

    val mModel: MessageCenterModel by lazy { MessageCenterModel() }

    /**
     * Keeps mView typed as the contract's view so its message-center callbacks can be called.
     */
    val view: MessageCenterContract.View = mView

    //消息中心
    override fun getMessageCenter(bean: MessageCenterRequestBean) {
        launch {
            ReqUtil.request(mModel.getMessageCenter(bean), view,
                {
                    view.showLoadMoreError()
                    false
                })?.apply { view.getMessageCenter(this) }
        }
    }

    override fun getSystemMsgCount(bean: SystemMsgCountRequestBean) {
        launch {
            // Passes showLoading = false and no error lambda, leaving failure handling to
            // ReqUtil's defaults.
            ReqUtil.request(mModel.getSystemMsgCount(bean), view, showLoading = false)?.apply {
                view.getSystemMsgCount(this)
            }
        }
    }
}
