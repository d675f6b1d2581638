/*
 * Declares a view and presenter pair in which each presenter request method, taking a request bean
 * or nothing, is matched by name with a view method that takes a result. The view is typed to this
 * Presenter through IBaseContract.View. setStateText is the only view method with no presenter
 * counterpart.
 */
package com.dratevik.online.ui.login.mvp.contract;

import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.NewBannerListBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.EmailVerificatyRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.mvp.IBaseContract;

import java.util.List;

public interface EmailBindContract {

    interface View extends IBaseContract.View<Presenter> {
        void getMailboxRegister(UserParentBean bean);
        void getWebLocation(WebContentBean bean);
        void getUser(UserParentBean bean);
        void getLogin(UserParentBean bean);
        void getEmailActivatingCode(EmailVerficatyBean bean);
        /**
         * Unlike the other callbacks, getContainsEmail receives a plain list of strings rather
         * than a bean.
         */
        void getContainsEmail(List<String> strings);

        void getBannerList(BannerBean bean);
        void getNewBannerList(NewBannerListBean bean);

        void setStateText(String text);

        void getTripartiteLogin(UserParentBean bean);
    }

    interface Presenter extends IBaseContract.Presenter {
        /**
         * getMailboxRegister and getTripartiteLogin both take LoginTripartiteRequestBean, so one
         * request type serves both calls.
         */
        void getMailboxRegister(LoginTripartiteRequestBean requestBean);
        void getWebLocation(WebContentRequestBean requestBean);
        void getUser();
        void getLogin(LoginRequestBean requestBean);
        void getEmailActivatingCode(EmailVerificatyRequestBean requestBean);
        void getContainsEmail();

        void getBannerList(BannerRequestBean requestBean);
        /**
         * Takes no arguments, unlike getBannerList, and is paired with a view callback that
         * receives a NewBannerListBean instead of a BannerBean.
         */
        void getNewBannerList();

        void getTripartiteLogin(LoginTripartiteRequestBean requestBean);
    }

}
