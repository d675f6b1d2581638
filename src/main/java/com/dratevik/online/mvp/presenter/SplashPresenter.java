/*
 * Issues the startup requests made from the splash view and forwards their results to it. Each of
 * the five methods composes the model's Observable with RxHelper.transformer(view, false) and
 * subscribes an Observer that calls the view only when it is non-null. initIdfa and loadNewCommon
 * split on isOk, while addGoogleLog forwards every response. The two standby loads receive a bare
 * StandbyBean instead of a BaseBean wrapper: loadStandby reports failure through
 * showLoadMoreError, and loadStandbySecond stays silent on failure. No state is shared beyond
 * model and view.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.StandbyBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.IdfaInitRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.contract.SplashContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashPresenter extends SplashContract.Presenter {

    public void addGoogleLog(GoogleLogAddRequestBean bean) {
        // Of the five methods, only this one returns early when model is null, and then the view
        // receives nothing.
        if (null == model) {
            return;
        }
        model.getGoogleLogAdd(bean)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean t) {
                        if (null != t && null != view) {
                            // There is no isOk check, so a failed response also goes to
                            // getGoogleLogAdd, and onError is never called from here.
                            view.getGoogleLogAdd(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void initIdfa(IdfaInitRequestBean bean) {
        model.getIdfaInit(bean)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                // Success passes the whole BaseBean to getIdfaInit; a failed
                                // response reports the server code and message instead.
                                view.getIdfaInit(bean);
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadNewCommon(NewCommonRequestBean requestBean) {
        model.getNewCommon(requestBean)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                // As in initIdfa, the wrapper itself goes to the view on success.
                                view.getNewCommon(bean);
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadStandby() {
        model.getStandby()
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<StandbyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StandbyBean t) {
                        // A null StandbyBean is treated like a failure: with a view present it
                        // leads to showLoadMoreError rather than getStandby.
                        if (null != t && null != view) {
                            view.getStandby(t);
                        } else if (null != view) {
                            view.showLoadMoreError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            // The throwable is not passed on; the view only learns that the load
                            // failed, through the same call used for a null result.
                            view.showLoadMoreError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadStandbySecond() {
        model.getStandbySecond()
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<StandbyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StandbyBean t) {
                        // A null result is dropped silently here, unlike loadStandby, which
                        // reports it.
                        if (null != t && null != view) {
                            view.getStandbySecond(t);
                        }
                    }

                    // Errors on this second standby load are swallowed, so the view gets no call
                    // at all when it fails.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
