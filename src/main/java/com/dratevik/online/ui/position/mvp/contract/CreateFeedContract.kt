/*
 * Pairs a view and presenter that add or remove customize symbols, both using the same
 * CustomizeSymbolsRequestBean.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

/**
 * @describe 添加、删除订阅
 */
interface CreateFeedContract {
    public interface View : IBaseMvpView {
        /**
         * The view callbacks take no arguments, so they only report that the add or remove has
         * finished.
         */
        fun getAddCustomizeSymbols()
        fun getRemoveCustomizeSymbols()
    }

    public interface Presenter : IBaseContract.Presenter {
        fun getAddCustomizeSymbols(bean: CustomizeSymbolsRequestBean)
        fun getRemoveCustomizeSymbols(bean: CustomizeSymbolsRequestBean)
    }
}
