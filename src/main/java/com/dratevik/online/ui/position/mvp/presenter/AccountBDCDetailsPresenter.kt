/*
 * Fetches one page of detail records for the view. A coroutine asks the lazily built model for the
 * request, and ReqUtil runs it against the view without a loading indicator. Only a non-null
 * result reaches the view's success callback.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.BDCDetailListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.AccountBDCDetailsContract
import com.dratevik.online.ui.position.mvp.model.AccountBDCDetailsModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class AccountBDCDetailsPresenter (
    override val mView: AccountBDCDetailsContract.View,
    parentContext: CoroutineContext
): BasePresenter(mView,parentContext), AccountBDCDetailsContract.Presenter {

    private val model: AccountBDCDetailsModel by lazy {
        AccountBDCDetailsModel()
    }
    val contractView: AccountBDCDetailsContract.View
        get() = mView

    override fun loadBDCDetailList(pageRequestBean: PageRequestBean?, isProgressShow: Boolean,isFirst: Boolean) {
        launch {
            // When ReqUtil returns null, the callback is skipped, so the view hears nothing back
            // from this call.
            ReqUtil.request<BDCDetailListBean>(model.loadBDCDetailList(pageRequestBean), contractView, showLoading = false)?.let {
                contractView.loadBDCDetailListSuccess(it)
            }
        }
    }
}
