/*
 * Contract for the login screen: the presenter issues account login, third-party login, user,
 * banner, web-content and email-check requests, and the view has one callback per request plus
 * showErrorInfo for failures.
 */
package com.dratevik.online.ui.login.mvp.contract

import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.mvp.IBaseContract

interface LoginContract {
    /**
     * Every result callback here accepts null, so implementations must check before use.
     */
    interface View : IBaseContract.View<Presenter> {
        fun getLogin(bean: UserParentBean?)
        fun getTripartiteLogin(bean: UserParentBean?)
        fun getUser(bean: UserParentBean?)
        fun getNewBannerList(bean: NewBannerListBean?)
        fun getWebLocation(bean: WebContentBean?)
        fun getEmailCheck(bean: EmailCheckBean?)
        fun showErrorInfo(error: String?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getLogin(bean: LoginRequestBean?)
        fun getTripartiteLogin(bean: LoginTripartiteRequestBean?)
        fun getUser()
        fun getNewBannerList()
        fun getWebLocation(bean: WebContentRequestBean?)
        /**
         * Takes the same LoginTripartiteRequestBean type as getTripartiteLogin.
         */
        fun getEmailCheck(bande: LoginTripartiteRequestBean?)
    }
}
