/*
 * Runs the hedging screen's two requests on coroutines launched from the presenter: loading
 * account data, and moving funds in or out. Each request passes the AssetModel call and the view
 * to ReqUtil.request. The view is told of success only when the result is not null.
 */
package com.dratevik.online.ui.hedging.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.hedging.mvp.contract.HedgingTransferContract
import com.dratevik.online.ui.hedging.mvp.model.AssetModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HedgingTransferPresenter(override val mView: HedgingTransferContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), HedgingTransferContract.Presenter{

    /**
     * Built on first use and then shared by both requests.
     */
    val mModel by lazy { AssetModel() }

    override fun loadHedgingAccountData() {
        launch {
            val result = ReqUtil.request(mModel.loadHedgingAccountData(), mView)
            result?.apply {
                mView.responseHedgingAccountData(this)
            }
        }
    }

    override fun transferHedging(isWithdraw: Boolean, amount: String) {
        launch {
            // The lambda gets the response bean: for code 403 it returns false, and for any other
            // code it sends bean.error() to the view and returns true.
            val result = ReqUtil.request(mModel.transferHedging(isWithdraw, amount), mView, { bean ->
                val code = bean.code
                // 403 is left to the default error handling
                if (code == 403){
                    return@request false
                }else {
                    // 资金划转失败
                    mView.transferHedgingError(bean.error())
                    return@request true
                }
            })
            result?.apply {
                mView.responseTransferHedging()
            }
        }
    }

}
