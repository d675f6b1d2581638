/*
 * Runs two email requests for an email-change screen. The first sends a request bean and delivers
 * its typed check result; the second takes no arguments and hands the whole response back to the
 * view. Both compose the inherited model's stream with RxHelper's schedulers, the view and a false
 * flag. Each reports non-ok responses through onError with code and message, and stream failures
 * through onHttpError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.EmailChangeContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EmailChangePresenter extends EmailChangeContract.Presenter {
    @Override
    public void loadEmailCheck(LoginTripartiteRequestBean bean) {
        mModel.getEmailCheck(bean)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<EmailCheckBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<EmailCheckBean> bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getEmailCheck(bean.getData());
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

                    // RxJava calls onComplete only when the stream ends without error. So
                    // stopRefresh follows a normal finish, including a non-ok response, but is
                    // never reached after onHttpError.
                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.stopRefresh();
                        }
                    }
                });
    }

    @Override
    public void checkContainsEmail() {
        mModel.getContainsEmail()
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getContainsEmail(bean);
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
}
