/*
 * Runs account detail requests through one lazily built order model. Each call launches a
 * coroutine, passes the model's request and the view to ReqUtil, and hands any non-null result
 * back to the view. The header request then calls the view's getItemListData as a second step,
 * only after the header result has been delivered.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.AccountDetailsBean
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.request.AccountDetailsListRequestBean
import com.dratevik.online.entity.request.AccountDetailsRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.AccountDetailsContract
import com.dratevik.online.ui.position.mvp.model.OrderDetailsModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class AccountDetailsPresenter(
    override val mView: AccountDetailsContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), AccountDetailsContract.Presenter {

    private val model: OrderDetailsModel by lazy {
        OrderDetailsModel()
    }

    val contractView: AccountDetailsContract.View
        get() = mView

    override fun getAccountDetails(bean: AccountDetailsRequestBean, isSearch: Int, startDate: Long, endDate: Long) {
        launch {
            ReqUtil.request<AccountDetailsBean>(model.getAccountDetails(bean), contractView, showLoading = false)?.let {
                // This runs after the header is delivered, and the search flag and date range are
                // passed through unchanged.
                contractView.getAccountDetails(it)
                contractView.getItemListData(isSearch, startDate, endDate)
            }
        }
    }

    override fun getAccountDetailsList(bean: AccountDetailsListRequestBean,isLoading: Boolean) {
        launch {
            // isLoading becomes showLoading here, while the header request never shows a loading
            // indicator.
            ReqUtil.request<AccountDetailsListBean>(model.getAccountDetailsList(bean), contractView, showLoading = isLoading)?.let {
                contractView.getAccountDetailsList(it)
            }
        }
    }
}
