/*
 * Contract for email activation, tripartite login and user loading. Each presenter method pairs by
 * name with a view callback that takes a nullable result. The view also has setStateText, which
 * has no presenter counterpart.
 */
package com.dratevik.online.ui.mine.mvp.contract

import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.mvp.IBaseContract

interface EmailCheckContract {

    interface View : IBaseContract.View<Presenter> {
        fun getEmailActivating(bean: ActivatingBean?)
        fun getTripartiteLogin(user: UserParentBean?)
        fun getUser(user: UserParentBean?)
        fun setStateText(text: String?)
    }

    interface Presenter : IBaseContract.Presenter {
        /**
         * Both request methods take the same LoginTripartiteRequestBean type, while getUser takes
         * no input.
         */
        fun getEmailActivating(request: LoginTripartiteRequestBean)
        fun getTripartiteLogin(request: LoginTripartiteRequestBean)
        fun getUser()
    }
}
