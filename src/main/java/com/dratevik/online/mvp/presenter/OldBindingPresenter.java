/*
 * Sends the email-code, SMS-code and code-check requests and asks whether an email is on record,
 * passing each reply to the view. Each method calls one model request, composes it with
 * RxHelper.applySchedulers and subscribes an anonymous Observer. That Observer's onNext splits on
 * isOk(): a success goes to the matching view callback and a failure to view.onError, while
 * failures of the stream itself reach view.onHttpError. Beyond the inherited model and view the
 * presenter keeps no state, so its methods may be called in any order.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.contract.OldBindingContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OldBindingPresenter extends OldBindingContract.Presenter {


    /**
     * Passes true to applySchedulers, as the SMS and check-code requests do; only getContainsEmail
     * passes false.
     */
    @Override
    public void getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        model.getSendEmailCode(sendEmailRequestBean).compose(RxHelper.applySchedulers(view, true)).subscribe(new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Both the reply and the view are null-checked, so a null reply or a null view
                // drops the result with no callback at all.
                if (baseBean != null && view != null) {
                    if (baseBean.isOk()) {
                        view.getSendEmailCode(baseBean);
                    } else {
                        // The untyped data is round-tripped through JSON to turn it into an
                        // ErrorBean; when that parse yields null, only onError reaches the view.
                        ErrorBean bean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                        // onError comes before the dialog, so a failed reply with parsed errors
                        // gives the view onError(code, message) followed by showDialog(errors,
                        // false).
                        view.onError(baseBean.getCode(), baseBean.getMessage());
                        if (bean != null) {
                            view.showDialog(bean.getErrors(), false);
                        }
                    }
                }
            }

            // Failures of the stream arrive here rather than in onNext, so they never pass through
            // isOk() or the error dialog.
            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.onHttpError(e);
                }
            }

            // Left empty because each reply is fully handled in onNext.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getSendSMSCode(SmsRequestBean smsRequestBean) {
        // Same flow as getSendEmailCode, but the request goes to model.getSmsCode and a success
        // goes to view.getSmsCode.
        model.getSmsCode(smsRequestBean).compose(RxHelper.applySchedulers(view, true)).subscribe(new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null && view != null) {
                    if (baseBean.isOk()) {
                        view.getSmsCode(baseBean);
                    } else {
                        ErrorBean bean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                        view.onError(baseBean.getCode(), baseBean.getMessage());
                        if (bean != null) {
                            view.showDialog(bean.getErrors(), false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.onHttpError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getCheckCode(String userId, CheckCodeRequestBean checkCodeRequestBean) {
        // Only this method checks model; with a null model nothing is sent and the view gets no
        // callback.
        if (model != null) {
            model.getCheckCode(userId, checkCodeRequestBean).compose(RxHelper.applySchedulers(view, true)).subscribe(new Observer<BaseBean>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    if (baseBean != null && view != null) {
                        if (baseBean.isOk()) {
                            view.getCheckCode(baseBean);
                        } else {
                            ErrorBean bean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                            view.onError(baseBean.getCode(), baseBean.getMessage());
                            if (bean != null) {
                                view.showDialog(bean.getErrors(), false);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.onHttpError(e);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Override
    public void getContainsEmail() {
        // Passes false to applySchedulers, unlike the three code requests above.
        model.getContainsEmail().compose(RxHelper.applySchedulers(view, false)).subscribe(new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null && view != null) {
                    if (baseBean.isOk()) {
                        view.getContainsEmail(baseBean);
                    } else {
                        // A failure here only calls onError; the data is not parsed into an
                        // ErrorBean and no dialog is shown.
                        view.onError(baseBean.getCode(), baseBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.onHttpError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
