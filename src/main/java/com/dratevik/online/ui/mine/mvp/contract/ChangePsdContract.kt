/*
 * View and presenter pair for changing a password: the presenter takes a request bean, and the
 * view's getChangePsd receives no data.
 */
package com.dratevik.online.ui.mine.mvp.contract

import com.dratevik.online.entity.request.ChangePsdRequestBean
import com.dratevik.online.mvp.IBaseContract

interface ChangePsdContract {

    interface View : IBaseContract.View<Presenter> {
        fun getChangePsd()
    }

    interface Presenter : IBaseContract.Presenter {
        fun getChangePsd(request: ChangePsdRequestBean)
    }
}
