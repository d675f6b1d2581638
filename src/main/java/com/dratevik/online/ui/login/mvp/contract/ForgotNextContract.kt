/*
 * Contract where the presenter submits a RegisterRequestBean to reset the password and the view is
 * told through getResetPsd or showErrorInfo.
 */
package com.dratevik.online.ui.login.mvp.contract

import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.mvp.IBaseContract

interface ForgotNextContract {
    interface View : IBaseContract.View<Presenter> {
        fun getResetPsd()
        fun showErrorInfo(error: String?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getResetPsd(bean: RegisterRequestBean?)
    }
}
