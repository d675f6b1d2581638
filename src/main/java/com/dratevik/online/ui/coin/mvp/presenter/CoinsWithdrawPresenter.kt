/*
 * Drives the coin withdrawal screen: each method launches a coroutine, sends a CoinModel request
 * through ReqUtil.requestCall with the view, and passes a non-null result to a matching view
 * callback. Loading the channel list picks one channel and then loads its chains.
 */
package com.dratevik.online.ui.coin.mvp.presenter

import com.dratevik.online.app.CacheData
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coin.mvp.contract.CoinsWithdrawContract
import com.dratevik.online.ui.coin.mvp.model.CoinModel
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.orElse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class CoinsWithdrawPresenter(override val mView: CoinsWithdrawContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), CoinsWithdrawContract.Presenter {

    val view: CoinsWithdrawContract.View = mView

    /**
     * Created on first use, so the model exists only once a request is made.
     */
    val mModel: CoinModel by lazy { CoinModel() }


    override fun loadMt5WalletList() {
        launch {
            ReqUtil.requestCall(mModel.loadMt5WalletList(), view, showLoading = false)?.also {
                view.loadMt5WalletListSuccess(it.accounts)
            }
        }
    }

    override fun loadUpdateWithdrawFee(payId: Int, selectedChain: String?) {
        launch {
            // A null chain is sent as an empty string, yet the view gets the original value back
            // so it can pair the fee with that chain.
            ReqUtil.requestCall(mModel.loadWithdrawFee(payId, selectedChain ?: ""), view)?.also {
                view.responseUpdateWithdrawFee(it, selectedChain)
            }
        }

    }

    /**
     * 加载提现通道
     */
    override fun loadWithdrawCain(payId: Int, showLoading: Boolean) {
        launch {
            ReqUtil.requestCall(mModel.loadWithdrawCain(payId), view, showLoading = showLoading)?.also {
                view.responseWithdrawChain(it)
            }
        }
    }

    /**
     * 加载提现渠道列表
     */
    override fun loadWithdrawChannelList(showLoading: Boolean) {
        launch {
            ReqUtil.requestCall(mModel.loadWithdrawChannelList(), view, showLoading = showLoading)?.also {
                // Prefers the channel whose code equals the cached last-used name ignoring case,
                // so "usdt" matches "USDT"; otherwise it takes the first entry.
                val item = it.payList?.firstOrNull { bean ->
                    CacheData.lastNoOrderCoinWithdrawName.getValue().uppercase() == bean.code?.uppercase()
                }.orElse(it.payList.getFirstSafe())
                view.responseWithdrawChannelList(item)
                // Chains are requested only when a channel with a payId was picked.
                item?.payId?.also { payId ->
                    loadWithdrawCain(payId, true)
                }
            }
        }
    }

}
