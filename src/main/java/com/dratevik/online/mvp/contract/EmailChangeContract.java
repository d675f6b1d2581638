/*
 * Declares the MVP contract for changing the email address: the Model checks an email with a
 * LoginTripartiteRequestBean and calls getContainsEmail, and the View receives the EmailCheckBean
 * or the raw BaseBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 邮箱变更
 */
public interface EmailChangeContract {

    interface View extends IBaseMvpView {
        void getEmailCheck(EmailCheckBean data);

        void getContainsEmail(BaseBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<EmailCheckBean>> getEmailCheck(LoginTripartiteRequestBean data);

        /**
         * getContainsEmail takes no arguments and no xToken.
         */
        Observable<BaseBean> getContainsEmail();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
