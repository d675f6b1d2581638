/*
 * Fetches the details of one historical order for the history-orders view. A coroutine asks the
 * lazily created order-details model for the request, runs it through ReqUtil.request with the
 * view, and hands any non-null result to the view together with the original list item.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.request.AccountHistoryDetailsRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.HistoryOrdersContract
import com.dratevik.online.ui.position.mvp.model.OrderDetailsModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class HistoryOrdersPresenter(
    mView: HistoryOrdersContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), HistoryOrdersContract.Presenter {

    private val mModel by lazy { OrderDetailsModel() }
    val view = mView

    override fun loadAccountHistoryDetails(
        item: HistoryOrdersBean.FundListBean,
        requestBean: AccountHistoryDetailsRequestBean
    ) {
        launch {
            val req = mModel.getAccountHistoryDetails(requestBean)
            // The item is never sent with the request; it is only handed back to the view
            // alongside the result.
            ReqUtil.request(
                req,
                view
            )?.also { view.responseHistoryDetail(it, item) }
        }
    }

}
