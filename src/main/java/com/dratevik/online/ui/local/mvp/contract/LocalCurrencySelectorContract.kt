/*
 * Pairs the selector screen with its presenter: loadLocalCurrencyList requests the list, and the
 * possibly null result comes back through responseLocalCurrencyList.
 */
package com.dratevik.online.ui.local.mvp.contract

import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.mvp.IBaseContract

/**
 * 兑换货币单位选择页面
 */
interface LocalCurrencySelectorContract {

    interface View : IBaseContract.View<Presenter> {
        //RESPONSE: 加载货币单位列表
        fun responseLocalCurrencyList(list: List<LocalCurrencyItemEntity>?)
    }

    interface Presenter : IBaseContract.Presenter {
        //REQUEST: 加载货币单位列表
        fun loadLocalCurrencyList()
    }

}
