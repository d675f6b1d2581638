package com.dratevik.online.ui.hedging.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.hedging.mvp.contract.HedgingTransferContract
import com.dratevik.online.ui.hedging.mvp.model.AssetModel
import kotlinx.coroutines.launch

class HedgingTransferPresenter: BasePresenter<HedgingTransferContract.View>(), HedgingTransferContract.Presenter{

    /**
     * Lazy, so each presenter has one AssetModel, built on the first request.
     */
    val mModel by lazy { AssetModel() }

    override fun loadHedgingAccountData() {
        launch {
            val result = ReqUtil.request(mModel.loadHedgingAccountData(), getView())
            result?.apply {
                getView().responseHedgingAccountData(this)
            }
        }
    }

    override fun transferHedging(isWithdraw: Boolean, amount: String) {
        launch {
            // Returning true marks the error as handled here, so only the transfer-failure
            // callback runs. Returning false passes it on to ReqUtil's default handling.
            val result = ReqUtil.request(mModel.transferHedging(isWithdraw, amount), getView(), { bean ->
                val code = bean.code
                // 403 is left to the default error handling
                if (code == 403){
                    return@request false
                }else {
                    // 资金划转失败
                    getView().transferHedgingError(bean.error())
                    return@request true
                }
            })
            // The success callback runs only when the result is non-null.
            result?.apply {
                getView().responseTransferHedging()
            }
        }
    }

}
