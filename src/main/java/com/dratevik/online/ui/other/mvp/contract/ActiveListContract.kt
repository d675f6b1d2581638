/*
 * Pairs the presenter call that starts loading the activity list with the view callback that
 * receives the loaded list.
 */
package com.dratevik.online.ui.other.mvp.contract

import com.dratevik.online.entity.ActiveListBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface ActiveListContract {

    interface View : IBaseMvpView{
        fun getActiveList(bean: ActiveListBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getActiveList()
    }
}
