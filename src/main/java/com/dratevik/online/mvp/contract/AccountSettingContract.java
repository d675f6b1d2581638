/*
 * Declares the MVP contract for the account settings screen. The Model returns Observables of
 * BaseBean-wrapped responses for binding records, account binding, profile updates, email checks
 * and codes, SMS codes and the user. The View has one callback for each Model call to receive its
 * result. Presenter stays abstract and ties the Model and View types together through
 * BasePresenter.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 账号设置
 */
public interface AccountSettingContract {

    /**
     * When the Model call returns BaseBean<T>, the matching callback takes the unwrapped T, as
     * with BindingRecordBean and UserParentBean. When the Model call returns a raw BaseBean, the
     * callback takes the BaseBean itself.
     */
    interface View extends IBaseMvpView {
        void getBindingRecord(BindingRecordBean data);

        void getBindingTripartite(BindingRecordBean data);

        void getBindingAccount(BaseBean data);

        void updateUserBasic(BaseBean data);

        void getContainsEmail(BaseBean data);

        void getSendEmailCode(BaseBean data);

        void getSmsCode(BaseBean data);

        void getUser(UserParentBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<BindingRecordBean>> getBindingRecord(String xToken);

        Observable<BaseBean<BindingRecordBean>> getBindingTripartite(String xToken);

        Observable<BaseBean> getBindingAccount(String xToken, LoginTripartiteRequestBean data);

        Observable<BaseBean> updateUserBasic(String xToken, UserBasicRequestBean data);

        /**
         * getContainsEmail, getSendEmailCode and getSmsCode are the only calls here that take no
         * xToken.
         */
        Observable<BaseBean> getContainsEmail();

        Observable<BaseBean> getSendEmailCode(SendEmailRequestBean data);

        Observable<BaseBean> getSmsCode(SmsRequestBean data);

        Observable<BaseBean<UserParentBean>> getUser(String xToken);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
