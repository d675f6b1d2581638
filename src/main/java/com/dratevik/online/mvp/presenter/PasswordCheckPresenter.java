/*
 * Runs the password-activation, user-lookup and third-party login requests and passes each
 * unwrapped payload to the view. Each method composes one model request with
 * RxHelper.applySchedulers and subscribes an Observer. Its onNext ignores a null reply or a null
 * view; otherwise it sends getData() to the view when isOk() holds, or the code and message to
 * view.onError when it does not. Stream failures go to view.onHttpError, and no state is kept
 * between calls.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.PasswordCheckContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PasswordCheckPresenter extends PasswordCheckContract.Presenter {


    /**
     * Calls model.getPwdActivating and view.getPwdActivating; the view receives the ActivatingBean
     * from getData(), not the BaseBean wrapper.
     */
    @Override
    public void getPwdActivating2(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        model.getPwdActivating(loginTripartiteRequestBean).compose(RxHelper.applySchedulers(view, true))
                .subscribe(new Observer<BaseBean<ActivatingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ActivatingBean> activatingBean) {
                        if (activatingBean != null && view != null) {
                            if (activatingBean.isOk()) {
                                // The payload is passed on without a null check, so a successful
                                // reply with null data reaches the view as null.
                                view.getPwdActivating(activatingBean.getData());
                            } else {
                                view.onError(activatingBean.getCode(), activatingBean.getMessage());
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
    public void getUser(String userId) {
        // Passes false to applySchedulers, while the other two requests in this class pass true.
        model.getUser(userId).compose(RxHelper.applySchedulers(view, false))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> getUserBean) {
                        if (getUserBean != null && view != null) {
                            if (getUserBean.isOk()) {
                                // The UserParentBean from getData() is passed on as is, with no
                                // null check on the payload.
                                view.getUser(getUserBean.getData());
                            } else {
                                view.onError(getUserBean.getCode(), getUserBean.getMessage());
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
    public void getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        // Takes the same request bean type as getPwdActivating2 but sends it to
        // model.getTripartiteLogin and expects a UserParentBean back.
        model.getTripartiteLogin(loginTripartiteRequestBean).compose(RxHelper.applySchedulers(view, true))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> loginBean) {
                        if (loginBean != null && view != null) {
                            if (loginBean.isOk()) {
                                view.getTripartiteLogin(loginBean.getData());
                            } else {
                                // Here the dialog comes before onError, the reverse of the code
                                // requests in OldBindingPresenter. The errors are read straight
                                // from the UserParentBean payload instead of being parsed again as an
                                // ErrorBean.
                                if (loginBean.getData() != null) {
                                    // Reached only when the payload is present; when the data is
                                    // null, the view gets onError alone.
                                    view.showDialog(loginBean.getData().getErrors(), false);
                                }
                                view.onError(loginBean.getCode(), loginBean.getMessage());
                            }
                        }
                    }

                    // Stream failures bypass the dialog and go to onHttpError only.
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
