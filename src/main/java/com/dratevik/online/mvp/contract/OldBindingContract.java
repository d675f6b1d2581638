/*
 * Declares a contract whose Model requests an SMS code or an email code, checks a code with
 * getCheckCode and calls getContainsEmail. All four emit a raw BaseBean that the View receives
 * through the method of the same name.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface OldBindingContract {

    interface View extends IBaseMvpView {
        void getCheckCode(BaseBean baseBean);

        void getSmsCode(BaseBean baseBean);

        void getSendEmailCode(BaseBean baseBean);

        void getContainsEmail(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        /**
         * getCheckCode is the only call here that takes the bearer string; the two send calls use
         * the same request beans as ForgotContract.
         */
        Observable<BaseBean> getCheckCode(String bearer, CheckCodeRequestBean checkCodeRequestBean);

        Observable<BaseBean> getSmsCode(SmsRequestBean smsRequestBean);

        Observable<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean);

        Observable<BaseBean> getContainsEmail();
    }
}
