/*
 * Drives the add-chain-address screen. Each method launches a coroutine in the presenter's scope,
 * runs a CoinModel call through ReqUtil.requestCall and passes a result to the view only when it
 * is non-null. loadWithdrawChannelList chains into loadWithdrawCain, so a single call fills both
 * the coin and its networks.
 */
package com.dratevik.online.ui.coin.mvp.presenter

import com.lib.framework.extra.value.getFirstSafe
import com.dratevik.online.app.CacheData
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coin.mvp.contract.ChainAddressBooksAddContract
import com.dratevik.online.ui.coin.mvp.model.CoinModel
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.orElse
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChainAddressBooksAddPresenter(override val mView: ChainAddressBooksAddContract.View, parentContext: CoroutineContext)
    : BasePresenter(mView, parentContext), ChainAddressBooksAddContract.Presenter {
    /**
     * Lazy, so the model and its CoinApi are built on the first request.
     */
    val mModel: CoinModel by lazy { CoinModel() }

    override fun loadWithdrawChannelList(showLoading: Boolean) {
        launch {
            val bean = ReqUtil.requestCall(mModel.loadWithdrawChannelList(), mView, showLoading = showLoading, blankLoading = true)
            bean?.let {
                // Prefer the coin last used for withdrawal, otherwise the first one
                val item = it.payList?.find {
                    // Matches the cached name against each item's code, ignoring case, so a cached
                    // "usdt" matches the code "USDT".
                    CacheData.instance.lastNoOrderCoinWithdrawName.getValue().equals(it.code ,  true)
                }.orElse(it.payList.getFirstSafe())
                // The view is told even when no item was found, so it may receive null.
                mView.responseWithdrawChannelList(item)
                // A null item or payId ends the coroutine without loading networks; otherwise the
                // network request always shows loading, whatever showLoading was.
                loadWithdrawCain(item?.payId?.toInt() ?: return@launch, true)
            }
        }
    }

    override fun loadWithdrawCain(payId: Int, showLoading: Boolean) {
        launch {
            val bean = ReqUtil.requestCall(mModel.loadWithdrawCain(payId), mView, showLoading = showLoading, blankLoading = true)
            bean?.let {
                mView.responseWithdrawChain(it)
            }
        }
    }

    override fun saveChainAddress(
        unit: String,
        chainName: String,
        chain: String,
        walletName: String,
        iconUrl: String
    ) {
        launch {
            // Parameters map by position: the first, coinCode in the contract, goes out as unit,
            // and the third, address, goes out as address.
            val bean = ReqUtil.requestCall(mModel.saveChainAddress(hashMapOf(
                "unit" to unit ,
                "net_work" to chainName ,
                "address" to chain ,
                "name" to walletName ,
                "icon_url" to iconUrl ,
            )), mView)
            // Success is signalled only when requestCall returns a result, and on null the view
            // hears nothing from here.
            bean?.let {
                mView.saveSuccess()
            }
        }
    }
}
