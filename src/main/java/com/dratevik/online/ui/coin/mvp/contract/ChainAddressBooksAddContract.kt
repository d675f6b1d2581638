/*
 * Declares the MVP pair for adding a chain address: the presenter loads withdrawal coins and a
 * coin's networks and saves an address, while the view receives each result or a save signal.
 */
package com.dratevik.online.ui.coin.mvp.contract

import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.mvp.IBaseContract

interface ChainAddressBooksAddContract {
    interface Presenter : IBaseContract.Presenter {
        fun loadWithdrawChannelList(showLoading: Boolean)
        fun loadWithdrawCain(payId: Int, showLoading: Boolean)
        /**
         * The implementing presenter sends these values, in this order, as the unit, net_work,
         * address, name and icon_url fields.
         */
        fun saveChainAddress(coinCode: String, netWork: String, address: String, addressName: String, payImageUrl: String)
    }

    interface View : IBaseContract.View<Presenter> {
        fun responseWithdrawChannelList(bean: ItemCoinNoOrderBean?)
        fun responseWithdrawChain(bean: CoinNoOrderChainBean?)
        fun saveSuccess()
    }

}
