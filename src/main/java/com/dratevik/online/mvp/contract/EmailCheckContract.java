/*
 * Declares the MVP contract for email verification. The Model returns Observables for activation,
 * sending an email code, third-party login and loading the user. The View receives ActivatingBean,
 * UserParentBean or a raw BaseBean to match each call.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 邮箱验证
 */
public interface EmailCheckContract {

    interface View extends IBaseMvpView {
        void getEmailActivating(ActivatingBean data);

        void getSendEmailCode(BaseBean data);

        /**
         * Takes the UserParentBean itself, not the BaseBean wrapper.
         */
        void getTripartiteLogin(UserParentBean data);

        void getUser(UserParentBean data);
    }

    interface Model extends IBaseModel {
        /**
         * getEmailActivating and getTripartiteLogin send the same LoginTripartiteRequestBean and
         * take no xToken.
         */
        Observable<BaseBean<ActivatingBean>> getEmailActivating(LoginTripartiteRequestBean data);

        Observable<BaseBean> getSendEmailCode(SendEmailRequestBean data);

        Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean data);

        /**
         * getUser is the only call in this contract that takes an xToken.
         */
        Observable<BaseBean<UserParentBean>> getUser(String xToken);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
