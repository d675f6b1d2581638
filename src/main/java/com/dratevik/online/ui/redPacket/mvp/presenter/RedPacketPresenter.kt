/*
 * Runs each red packet request in a coroutine launched on the presenter's own scope. It hands the
 * Call to ReqUtil.request along with the view and an error handler, then forwards a non-null
 * result to the matching view callback. Both handlers show a toast with the server error only when
 * isCodeError() holds, and they differ only in the flag they return.
 */
package com.dratevik.online.ui.redPacket.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftRequestBean
import com.dratevik.online.ui.redPacket.mvp.contract.RedPacketContract
import com.dratevik.online.ui.redPacket.mvp.model.RedPacketModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RedPacketPresenter(
    override val mView: RedPacketContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), RedPacketContract.Presenter {
    /**
     * Created on the first request, so the model and its API are built only when needed.
     */
    val mModel by lazy { RedPacketModel() }
    override fun getLiveGiftConfig(liveId: Int?, studioId: Int?) {
        launch {
            val liveGiftConfig = mModel.getLiveGiftConfig(liveId, studioId)
            val request = ReqUtil.request(liveGiftConfig, mView, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                false
            })
            // A null result means nothing reaches the view.
            request?.let {
                mView.getLiveGiftConfig(it)
            }
        }
    }

    override fun getLiveSendGift(bean: LiveSendGiftRequestBean?) {
        launch {
            val liveSendGift = mModel.getLiveSendGift(bean)
            val request = ReqUtil.request(liveSendGift, mView, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                true
            })
            request?.let {
                mView.getLiveSendGift(it)
            }
        }
    }

}
