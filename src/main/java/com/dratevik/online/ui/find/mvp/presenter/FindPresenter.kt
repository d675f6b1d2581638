/*
 * Backs the find screen's contract by fetching data through FindModel. Each call launches a
 * coroutine in the presenter's scope, passes the model's request and the view to
 * ReqUtil.requestCall with the loading indicator turned off, and sends any non-null result back to
 * the matching view method.
 */
package com.dratevik.online.ui.find.mvp.presenter

import com.dratevik.online.entity.request.PageJumpRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.find.mvp.contract.FindContract
import com.dratevik.online.ui.find.mvp.model.FindModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FindPresenter(
    override val mView: FindContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), FindContract.Presenter {

    /**
     * Lazily created on the first request, so the model is built only if one of the fetch methods
     * runs.
     */
    val mModel: FindModel by lazy { FindModel() }

    override fun getNewBannerList() {
        launch {
            // The ?.let skips the view callback whenever requestCall returns null.
            ReqUtil.requestCall(mModel.getNewBannerList(), mView, showLoading = false)?.let {
                mView.getNewBannerList(it)
            }
        }
    }

    override fun getPageJump(bean: PageJumpRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getPageJump(bean), mView, showLoading = false)?.let {
                mView.getPageJump(it)
            }
        }
    }
}
