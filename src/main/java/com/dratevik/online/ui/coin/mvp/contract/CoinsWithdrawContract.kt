/*
 * Defines the withdrawal screen's presenter and view: the presenter loads the channel list, a
 * channel's networks, the wallet accounts and a per-pay-id fee refresh, and each load has its own
 * view callback.
 */
package com.dratevik.online.ui.coin.mvp.contract

import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.entity.ItemCoinNoOrderChainBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.mvp.IBaseContract

interface CoinsWithdrawContract {
    interface Presenter : IBaseContract.Presenter {
        fun loadWithdrawChannelList(showLoading: Boolean)
        fun loadWithdrawCain(payId: Int, showLoading: Boolean)
        fun loadMt5WalletList()
        fun loadUpdateWithdrawFee(payId: Int, unit: String?)
    }

    interface View : IBaseContract.View<Presenter> {
        fun responseWithdrawChannelList(bean: ItemCoinNoOrderBean?)
        fun responseWithdrawChain(bean: CoinNoOrderChainBean?)
        /**
         * Gets the refreshed fee item together with a separate network string, and either may be
         * null.
         */
        fun responseUpdateWithdrawFee(bean: ItemCoinNoOrderChainBean? , networkChain: String?)
        fun loadMt5WalletListSuccess(walletBeans: List<WalletMt5AccountBean>?)
    }

}
