/*
 * Fetches payment channel lists for a coin selector screen and hands them to the view. Each load
 * method launches a coroutine in the presenter's scope and runs the model's request through
 * ReqUtil.requestCall, passing the view and the showLoading flag.
 */
package com.dratevik.online.ui.coin.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coin.mvp.contract.CoinSelectorContract
import com.dratevik.online.ui.coin.mvp.model.CoinModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoinSelectorPresenter(mView: CoinSelectorContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), CoinSelectorContract.Presenter {

    val view: CoinSelectorContract.View = mView

    val model: CoinModel by lazy { CoinModel() }

    override fun loadRechargeChannelList(showLoading: Boolean) {
        launch {
            val bean = ReqUtil.instance.requestCall(model.loadRechargeChannelList(), view, showLoading = showLoading)
            // A null bean from requestCall makes no view call; otherwise only payList is passed
            // on, and recharge and withdraw lists share the same response callback.
            if(bean != null) view.response(bean.payList)
        }
    }

    override fun loadWithdrawChannelList(showLoading: Boolean) {
        launch {
            val bean = ReqUtil.instance.requestCall(model.loadWithdrawChannelList(), view, showLoading = showLoading)
            if(bean != null) view.response(bean.payList)
        }
    }
}
