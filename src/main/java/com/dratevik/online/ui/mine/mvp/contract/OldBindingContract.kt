/*
 * Contract for checking the old binding. The presenter sends a check code request and fetches
 * contained emails. Its view is based on IBaseMvpView and gets a no-data getCheckCode and a
 * mutable email list.
 */
package com.dratevik.online.ui.mine.mvp.contract

import com.dratevik.online.entity.request.CheckCodeRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface OldBindingContract {

    interface View : IBaseMvpView {
        fun getCheckCode()
        fun getContainsEmail(list: MutableList<String>)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getCheckCode(request: CheckCodeRequestBean)
        fun getContainsEmail()
    }
}
