/*
 * Defines the recharge screen's presenter and view: the presenter requests the coin list, a coin's
 * networks and external apps, and each request has its own view callback taking a nullable bean.
 */
package com.dratevik.online.ui.coin.mvp.contract

import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ExternalAppListBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.mvp.IBaseContract

interface CoinsRechargeContract {
    interface Presenter : IBaseContract.Presenter {
        /**
         * Calling without an argument passes null, and implementations inherit this default.
         */
        fun loadRechargeChannelList(channel : String? = null)
        fun loadRechargeCain(path: String, payId: Int)
        fun loadExternalAppList()
    }

    interface View : IBaseContract.View<Presenter> {
        fun responseRechargeChannelList(bean: ItemCoinNoOrderBean?)
        fun responseRechargeCain(bean: CoinNoOrderChainBean?)
        fun responseExternalAppList(bean: ExternalAppListBean?)
    }

}
