/*
 * Declares a contract for three requests. getPwdActivating and getTripartiteLogin both take a
 * LoginTripartiteRequestBean and no bearer string, while getUser takes only the bearer string. The
 * View receives the unwrapped ActivatingBean and UserParentBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface PasswordCheckContract {

    interface View extends IBaseMvpView {
        void getPwdActivating(ActivatingBean activatingBean);

        void getTripartiteLogin(UserParentBean loginBean);
        
        void getUser(UserParentBean getUserBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<ActivatingBean>> getPwdActivating(LoginTripartiteRequestBean loginTripartiteRequestBean);

        /**
         * getTripartiteLogin has the same signature as in LoginContract, so both contracts deliver
         * the same UserParentBean result type.
         */
        Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean);

        Observable<BaseBean<UserParentBean>> getUser(String bearer);
    }
}
