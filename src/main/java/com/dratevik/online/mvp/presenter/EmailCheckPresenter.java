/*
 * Drives an email-verification flow: fetching activation state, sending an email code, loading a
 * user by name and completing a third-party login. Each is one request on the inherited model
 * whose response goes to a matching view callback. All four compose the stream with RxHelper's
 * schedulers and the view, send an ok response to the view, a non-ok one to onError with code and
 * message, and a stream failure to onHttpError. Only loadUser passes false as the scheduler flag.
 * Sending a code and logging in also show a server error list through showDialog.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.mvp.contract.EmailCheckContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EmailCheckPresenter extends EmailCheckContract.Presenter {
    @Override
    public void loadEmailActivating(LoginTripartiteRequestBean bean) {
        mModel.getEmailActivating(bean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<ActivatingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ActivatingBean> bean) {
                        // Null checks come first because a missing response or a missing view
                        // would make the callbacks below throw.
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getEmailActivating(bean.getData());
                            } else {
                                mView.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendEmailCode(SendEmailRequestBean bean) {
        // The request bean goes to the model unchanged, and on success the whole response, not a
        // payload, goes to getSendEmailCode.
        mModel.getSendEmailCode(bean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getSendEmailCode(bean);
                            } else {
                                // getData() on the raw BaseBean has no declared type, so it is
                                // serialised to JSON and parsed back as ErrorBean to read the
                                // error list. If that parse gives null, no dialog is shown.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(bean.getData()),
                                        ErrorBean.class);
                                // onError runs before the dialog here, so the code and message are
                                // reported even when no error list can be read.
                                mView.onError(bean.getCode(), bean.getMessage());
                                if (errorBean != null) {
                                    mView.showDialog(errorBean.getErrors(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadUser(String userName) {
        // This lookup is the one call in this presenter that passes false to applySchedulers, and
        // a non-ok response reaches onError with no dialog.
        mModel.getUser(userName)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getUser(bean.getData());
                            } else {
                                mView.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loginTripartite(LoginTripartiteRequestBean bean) {
        mModel.getTripartiteLogin(bean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                // On success the UserParentBean payload goes to
                                // getTripartiteLogin, the same type that loadUser delivers to
                                // getUser.
                                mView.getTripartiteLogin(bean.getData());
                            } else {
                                // For login, the error list arrives inside the typed UserParentBean, so
                                // no re-parse is needed. The dialog is shown before onError, the
                                // reverse of the order in sendEmailCode.
                                if (bean.getData() != null) {
                                    mView.showDialog(bean.getData().getErrors(), false);
                                }
                                // onError still runs when getData() is null, so a failed login is
                                // reported even without an error list.
                                mView.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
