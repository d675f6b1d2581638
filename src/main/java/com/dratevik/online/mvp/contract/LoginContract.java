/*
 * Declares the contract for sign-in. The Model offers password login, third-party login, mailbox
 * registration, an open ID check, getContainsEmail, and fetches of the user and the banners. The
 * login, registration and user calls emit a BaseBean wrapping UserParentBean, which the View
 * receives unwrapped.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IBaseMvpView {
        void getLogin(UserParentBean loginBean);

        void getTripartiteLogin(UserParentBean loginBean);

        void getMailboxRegister(UserParentBean loginBean);

        void getOpenIDCheck(OpenIDCheckBean openIDCheckBean);

        void getUser(UserParentBean getUserBean);

        void getBannerList(BannerBean bannerBean);

        void getContainsEmail(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<UserParentBean>> getLogin(LoginRequestBean loginRequestBean);

        /**
         * getTripartiteLogin, getMailboxRegister and getOpenIDCheck all take a
         * LoginTripartiteRequestBean, so one bean type carries the data for these three calls.
         */
        Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean);

        Observable<BaseBean<UserParentBean>> getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequestBean);

        Observable<BaseBean<OpenIDCheckBean>> getOpenIDCheck(LoginTripartiteRequestBean loginTripartiteRequestBean);

        /**
         * Only getUser and getBannerList take the bearer string; the calls above run without one.
         */
        Observable<BaseBean<UserParentBean>> getUser(String bearer);

        Observable<BaseBean<BannerBean>> getBannerList(String bearer,BannerRequestBean bannerRequestBean);

        Observable<BaseBean> getContainsEmail();
    }
}
