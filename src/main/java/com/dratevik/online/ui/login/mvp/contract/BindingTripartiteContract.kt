/*
 * Pairs a presenter that fetches a BindingRecordBean with a view that receives it, possibly null.
 */
package com.dratevik.online.ui.login.mvp.contract

import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.mvp.IBaseContract

interface BindingTripartiteContract {
    interface View : IBaseContract.View<Presenter> {
        fun getBindingTripartite(bean: BindingRecordBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        //绑定账号馆
        fun getBindingTripartite()
    }
}
