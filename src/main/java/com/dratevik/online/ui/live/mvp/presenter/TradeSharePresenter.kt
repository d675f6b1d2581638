/*
 * Sends a multipart part through LiveModel.getFileStream in a coroutine on the presenter's scope.
 * A non-null result from ReqUtil.request is handed to the view's getFileStream.
 */
package com.dratevik.online.ui.live.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.live.mvp.contract.TradeShareContract
import com.dratevik.online.ui.live.mvp.model.LiveModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import kotlin.coroutines.CoroutineContext

class TradeSharePresenter constructor(
    override val mView: TradeShareContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext),
    TradeShareContract.Presenter {

    val model by lazy { LiveModel() }

    override fun getFileStream(bean:MultipartBody.Part?) {
        launch {
            // The lambda returns isCodeError() directly and shows no toast here. A null result
            // skips the view callback.
            ReqUtil.request(model.getFileStream(bean), mView, { it.isCodeError() })?.let {
                mView.getFileStream(it)
            }
        }
    }

}
