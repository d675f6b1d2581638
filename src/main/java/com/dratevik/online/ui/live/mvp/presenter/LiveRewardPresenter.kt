/*
 * Handles reward requests for the live screen. Each method launches a coroutine in the presenter's
 * scope and runs the lazily created LiveRewardModel call through ReqUtil.request with the view. A
 * non-null result is forwarded to the view, and a code error is shown as a toast.
 */
package com.dratevik.online.ui.live.mvp.presenter

import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.entity.request.LiveRewardReceiveRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.live.mvp.contract.LiveRewardContract
import com.dratevik.online.ui.live.mvp.model.LiveRewardModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 打赏管理
 */
class LiveRewardPresenter constructor(override val mView: LiveRewardContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext),LiveRewardContract.Presenter {
    val mModel by lazy { LiveRewardModel() }

    /**
     * Only the caller's type is passed back to the view, and the response body is dropped. This
     * lambda returns true to ReqUtil.request, while getLiveRewardInfo returns false.
     */
    override fun getLiveRewardReceive(bean: LiveRewardReceiveRequestBean?,type:Int) {
        launch {
            ReqUtil.request(mModel.getLiveRewardReceive(bean), mView, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                true
            })?.let { mView.getLiveRewardReceive(type) }
        }
    }

    override fun getLiveRewardInfo(bean: LiveRewardInfoRequestBean?) {
        launch {
            ReqUtil.request(mModel.getLiveRewardInfo(bean), mView, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                false
            })?.let { mView.getLiveRewardInfo(it) }
        }
    }

}
