/*
 * Pairs a presenter that loads either the recharge or the withdrawal coin list with a view that
 * gets whichever list arrives through one callback.
 */
package com.dratevik.online.ui.coin.mvp.contract

import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.mvp.IBaseContract

interface CoinSelectorContract {
    interface Presenter : IBaseContract.Presenter {
        fun loadRechargeChannelList(showLoading: Boolean)
        fun loadWithdrawChannelList(showLoading: Boolean)
    }

    interface View : IBaseContract.View<Presenter> {
        fun response(list: List<ItemCoinNoOrderBean>?)
    }

}
