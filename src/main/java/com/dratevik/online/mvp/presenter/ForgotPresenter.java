/*
 * Drives the forgot-password requests: an SMS code, an email code, a reset check and a check for
 * whether an email is on record. Each method subscribes an anonymous observer to one model call
 * passed through RxHelper.applySchedulers; the first three pass true and checkContainsEmail passes
 * false. An ok reply goes to the matching view callback, and a failed reply's code and message go
 * to onError. The first three also parse the reply data as an ErrorBean and show its errors in a
 * dialog. Stream errors go to onHttpError, and every handler returns early when the view is null.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.contract.ForgotContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgotPresenter extends ForgotContract.Presenter {

    /**
     * Requests an SMS code for the given request bean. An ok reply is handed whole to getSmsCode.
     */
    @Override
    public void sendSmsCode(SmsRequestBean smsRequestBean) {
        mModel.getSmsCode(smsRequestBean).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                if (baseBean.isOk()){
                    mView.getSmsCode(baseBean);
                }else {
                    // The raw BaseBean gives data no declared type, so it is turned back into JSON
                    // and parsed as an ErrorBean to reach its error list.
                    String jsonString = JsonUtil.toJson(baseBean.getData());
                    ErrorBean bean = JsonUtil.fromJson(jsonString, ErrorBean.class);
                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                    // A null ErrorBean leaves only the onError report, and no dialog is opened.
                    if (bean != null) {
                        mView.showDialog(bean.getErrors(), false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the same flow as sendSmsCode, but for an email code. Ok replies go to
     * getSendEmailCode and failures go through the same ErrorBean dialog path.
     */
    @Override
    public void sendEmailCode(SendEmailRequestBean emailCode) {
        mModel.getSendEmailCode(emailCode).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                if (baseBean.isOk()){
                    mView.getSendEmailCode(baseBean);
                }else {
                    String jsonString = JsonUtil.toJson(baseBean.getData());
                    ErrorBean bean = JsonUtil.fromJson(jsonString, ErrorBean.class);
                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                    if (bean != null) {
                        mView.showDialog(bean.getErrors(), false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the reset data for checking. Ok replies go to getResetCheck, and failures take the
     * same onError and ErrorBean dialog path as the code requests.
     */
    @Override
    public void checkReset(RegisterRequestBean registerRequestBean) {
        mModel.getResetCheck(registerRequestBean).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                if (baseBean.isOk()){
                    mView.getResetCheck(baseBean);
                }else {
                    String jsonString = JsonUtil.toJson(baseBean.getData());
                    ErrorBean bean = JsonUtil.fromJson(jsonString, ErrorBean.class);
                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                    if (bean != null) {
                        mView.showDialog(bean.getErrors(), false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no arguments and passes false to applySchedulers, unlike the other three methods.
     */
    @Override
    public void checkContainsEmail() {
        mModel.getContainsEmail().compose(RxHelper.applySchedulers(mView, false)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                if (baseBean.isOk()){
                    mView.getContainsEmail(baseBean);
                }else {
                    // Unlike the other three methods, a failed reply here only reaches onError;
                    // the data is not parsed and no dialog is shown.
                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
