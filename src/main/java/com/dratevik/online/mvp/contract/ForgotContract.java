/*
 * Declares the contract for an account-recovery screen. The Model exposes four requests, each
 * returning an RxJava Observable of a raw BaseBean. The View has one callback of the same name per
 * request, and each callback receives that BaseBean. The Presenter is typed over both through
 * BasePresenter.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface ForgotContract {

    interface View extends IBaseMvpView {
        void getSmsCode(BaseBean baseBean);

        void getSendEmailCode(BaseBean baseBean);

        void getResetCheck(BaseBean baseBean);

        void getContainsEmail(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    /**
     * None of these requests takes a bearer string, and getContainsEmail takes no argument at all.
     */
    interface Model extends IBaseModel {
        Observable<BaseBean> getSmsCode(SmsRequestBean smsRequestBean);

        Observable<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean);

        Observable<BaseBean> getResetCheck(RegisterRequestBean registerRequestBean);

        Observable<BaseBean> getContainsEmail();
    }
}
