/*
 * Contract for changing an email. Its view extends IBaseMvpView rather than IBaseContract.View, so
 * it is not typed to this Presenter. Each presenter call pairs by name with a view callback that
 * takes a bean or a string list.
 */
package com.dratevik.online.ui.mine.mvp.contract

import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface EmailChangeContract {

    interface View : IBaseMvpView {
        fun getEmailCheck(bean: EmailCheckBean)
        fun getContainsEmail(list: List<String>)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getEmailCheck(request: LoginTripartiteRequestBean)
        fun getContainsEmail()
    }
}
