/*
 * Contract for checking password activation and completing third-party login; unlike
 * LoginContract, its callbacks and request methods take non-null beans.
 */
package com.dratevik.online.ui.login.mvp.contract

import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.mvp.IBaseContract

interface PasswordCheckContract {
    interface View : IBaseContract.View<Presenter> {
        fun getPwdActivating(bean: ActivatingBean)
        fun getTripartiteLogin(bean: UserParentBean)
        fun getUser(bean: UserParentBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getPwdActivating(bean: LoginTripartiteRequestBean)
        fun getTripartiteLogin(bean: LoginTripartiteRequestBean)
        /**
         * Takes no argument; the result arrives through the view's getUser.
         */
        fun getUser()
    }
}
