/*
 * Drives the account-settings screen: each public method sends one request through the model, runs
 * it through RxHelper's scheduler transformer built with the view, and routes the single BaseBean
 * that comes back to the view. An ok response goes to the view method matching the request, a
 * rejected one goes to onError with its code and message, and a stream failure goes to
 * onHttpError. Every callback first checks the view for null, and no method stores the Disposable,
 * so each call runs on its own once subscribed.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.mvp.contract.AccountSettingContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The model and view are read when each request is built and again inside every callback, so both
 * must be set before any method here is called.
 */
public class AccountSettingPresenter extends AccountSettingContract.Presenter {
    @Override
    public void sendEmailCode(SendEmailRequestBean emailRequestBean) {
        // The view and a boolean go to RxHelper.applySchedulers before subscribing; the flag is
        // true here and in sendSmsCode, bindAccount, updateBasicInfo and loadUser, and false in
        // loadBindingRecord, loadContainsEmail and loadTripartiteBinding.
        mModel.getSendEmailCode(emailRequestBean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs once per response; isOk alone picks the branch, so a rejected response
                    // never reaches getSendEmailCode.
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // If either the response or the view is null the response is dropped with
                        // no callback, so the view hears neither success nor error.
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getSendEmailCode(baseBean);
                            } else {
                                // Serialising getData() to JSON and parsing it back turns whatever
                                // untyped object the body holds into an ErrorBean; if that yields
                                // null, only the code and message are reported.
                                ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                                // onError always runs before the dialog, so the view gets the code
                                // and message even when the body carries no error details.
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                if (null != errorBean) {
                                    mView.showDialog(errorBean.getErrors(), false);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised by the stream itself, as opposed to a rejected response,
                        // arrive here as the raw Throwable and never open a dialog.
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    // Nothing happens on completion; all view updates come from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendSmsCode(SmsRequestBean smsRequestBean) {
        // Same flow as sendEmailCode, differing only in the model call and the success callback
        // getSmsCode.
        mModel.getSmsCode(smsRequestBean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getSmsCode(baseBean);
                            } else {
                                ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                if (null != errorBean) {
                                    mView.showDialog(errorBean.getErrors(), false);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBindingRecord(String id) {
        // A rejected response here reports only its code and message, with no ErrorBean decoding
        // and no dialog; loadContainsEmail and loadTripartiteBinding handle failures the same way.
        mModel.getBindingRecord(id)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<BindingRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<BindingRecordBean> bindingRecordBeanBaseBean) {
                        if (null != bindingRecordBeanBaseBean && null != mView) {
                            if (bindingRecordBeanBaseBean.isOk()) {
                                // The view receives the unwrapped BindingRecordBean rather than
                                // the BaseBean, so on success it never sees the code or message.
                                mView.getBindingRecord(bindingRecordBeanBaseBean.getData());
                            } else {
                                mView.onError(bindingRecordBeanBaseBean.getCode(), bindingRecordBeanBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindAccount(String id, LoginTripartiteRequestBean tripartiteRequestBean) {
        // The only method that checks the model for null; when it is null the call returns without
        // sending a request or calling the view, while the other methods go straight to the model.
        if (mModel != null) {
            mModel.getBindingAccount(id, tripartiteRequestBean)
                    .compose(RxHelper.applySchedulers(mView, true))
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (null != baseBean && null != mView) {
                                if (baseBean.isOk()) {
                                    // As with the other write calls, the whole BaseBean goes to
                                    // the view on success.
                                    mView.getBindingAccount(baseBean);
                                } else {
                                    ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                                    if (null != errorBean) {
                                        mView.showDialog(errorBean.getErrors(), false);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (null != mView) {
                                mView.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void updateBasicInfo(String id, UserBasicRequestBean basicRequestBean) {
        // A rejected update decodes the ErrorBean the same way as the other write calls but passes
        // its errors to showToast instead of showDialog.
        mModel.updateUserBasic(id, basicRequestBean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                // Success hands over the full BaseBean, leaving the view to read
                                // any payload from getData itself.
                                mView.updateUserBasic(baseBean);
                            } else {
                                ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                mView.showToast(errorBean.getErrors());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadContainsEmail() {
        // Takes no id; success forwards the whole BaseBean rather than its data.
        mModel.getContainsEmail()
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getContainsEmail(baseBean);
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTripartiteBinding(String id) {
        // Same response type and handling as loadBindingRecord, but fetched through
        // getBindingTripartite and delivered to the view's getBindingTripartite.
        mModel.getBindingTripartite(id)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<BindingRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<BindingRecordBean> bindingRecordBeanBaseBean) {
                        if (null != bindingRecordBeanBaseBean && null != mView) {
                            if (bindingRecordBeanBaseBean.isOk()) {
                                mView.getBindingTripartite(bindingRecordBeanBaseBean.getData());
                            } else {
                                mView.onError(bindingRecordBeanBaseBean.getCode(), bindingRecordBeanBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the user for the given id and hands its UserParentBean to the view. A rejected response
     * reports only its code and message.
     */
    @Override
    public void loadUser(String id) {
        mModel.getUser(id)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> getUserBeanBaseBean) {
                        if (null != getUserBeanBaseBean && null != mView) {
                            if (getUserBeanBaseBean.isOk()) {
                                // Only the unwrapped UserParentBean reaches the view; a null data
                                // field is passed on as null.
                                mView.getUser(getUserBeanBaseBean.getData());
                            } else {
                                mView.onError(getUserBeanBaseBean.getCode(), getUserBeanBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
