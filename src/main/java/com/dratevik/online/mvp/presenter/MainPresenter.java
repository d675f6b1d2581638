/*
 * Connects the main screen to its data. Each public method asks mModel for an RxJava Observable,
 * passes it through RxHelper.handleResult with the view and false, and subscribes an anonymous
 * Observer that hands the outcome back to mView. mModel and mView are inherited from
 * MainContract.Presenter and must be set before any method runs; only getNewUserActive checks
 * mModel for null. Responses wrapped in BaseBean are split by isOk into a data callback or onError
 * with the server's code and message. Transport failures go to onHttpError, except in
 * getSystemMsgCount and getNewUserActive, which report them through onError with code 1001.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.contract.MainContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * No method keeps the Disposable given to onSubscribe, so a request started here cannot be
 * cancelled from this class and runs until its stream terminates.
 */
public class MainPresenter extends MainContract.Presenter {

    @Override
    public void getVarieties(String token) {
        // There is no null guard on mModel here, unlike getNewUserActive, so the model must
        // already be attached when this is called.
        mModel.getVarieties(token)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean<VarietiesBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<VarietiesBean> varietiesBeanBaseBean) {
                        // If the response or the view is null, the result is dropped and the view
                        // gets no callback at all.
                        if (varietiesBeanBaseBean != null && mView != null) {
                            // A false isOk still ends the stream normally through onComplete, so
                            // only failures that prevent a response reach onError below.
                            if (varietiesBeanBaseBean.isOk()) {
                                mView.getVarieties(varietiesBeanBaseBean.getData());

                            } else {
                                mView.onError(varietiesBeanBaseBean.getCode(), varietiesBeanBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive as a Throwable and are passed whole
                        // to onHttpError, so the view decides how to report them.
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
    public void getSystemMsgCount(String token, NewCommonRequestBean requestBean) {
        mModel.getSystemMsgCount(token, requestBean)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean<SystemMsgCountBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<SystemMsgCountBean> systemMsgCountBeanBaseBean) {
                        if (systemMsgCountBeanBaseBean != null && mView != null) {
                            if (systemMsgCountBeanBaseBean.isOk()) {
                                mView.getSystemMsgCount(systemMsgCountBeanBaseBean.getData());

                            } else {
                                mView.onError(systemMsgCountBeanBaseBean.getCode(), systemMsgCountBeanBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Unlike getVarieties, a transport failure is folded into the same
                            // onError callback that server errors use, with the fixed code 1001
                            // and the exception's message, which may be null.
                            mView.onError(1001, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNewUserActive(BannerRequestBean requestBean) {
        // With no model attached nothing is requested and the view receives no callback, not even
        // an error.
        if (mModel != null) {
            mModel.getNewUserActive(requestBean)
                    .compose(RxHelper.handleResult(mView, false))
                    .subscribe(new Observer<BaseBean<BannerBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<BannerBean> bannerBeanBaseBean) {
                            if (bannerBeanBaseBean != null && mView != null) {
                                if (bannerBeanBaseBean.isOk()) {
                                    mView.getNewUserActive(bannerBeanBaseBean.getData());

                                } else {
                                    mView.onError(bannerBeanBaseBean.getCode(), bannerBeanBaseBean.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) {
                                // As in getSystemMsgCount, transport failures reuse onError with
                                // code 1001, so the view sees them the same way as a server-side
                                // failure.
                                mView.onError(1001, e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void getLanguage() {
        // Takes no token, unlike getVarieties and getSystemMsgCount, but uses the same isOk split
        // and onHttpError handling.
        mModel.getLanguage()
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean<LanguageSelectBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LanguageSelectBean> languageSelectBeanBaseBean) {
                        if (languageSelectBeanBaseBean != null && mView != null) {
                            if (languageSelectBeanBaseBean.isOk()) {
                                mView.getLanguage(languageSelectBeanBaseBean.getData());

                            } else {
                                mView.onError(languageSelectBeanBaseBean.getCode(), languageSelectBeanBaseBean.getMessage());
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
    public void getCommonData() {
        mModel.getCommonData()
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean<CommonBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CommonBean> commonBeanBaseBean) {
                        if (commonBeanBaseBean != null && mView != null) {
                            if (commonBeanBaseBean.isOk()) {
                                mView.getCommonData(commonBeanBaseBean.getData());

                            } else {
                                mView.onError(commonBeanBaseBean.getCode(), commonBeanBaseBean.getMessage());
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
    public void getCompleteUrl(String url, boolean showLoading) {
        // showLoading is not given to handleResult, which receives false here as in the other
        // methods; it is only captured by the Observer and returned to the view with the result.
        mModel.getCompleteUrl(url)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<CompleteUrlBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The model emits a bare CompleteUrlBean rather than a BaseBean, so there is
                    // no isOk check and any non-null result reaches the view.
                    @Override
                    public void onNext(CompleteUrlBean completeUrlBean) {
                        if (completeUrlBean != null && mView != null) {
                            mView.getCompleteUrl(completeUrlBean, showLoading);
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
    public void getGoogleLogAdd(GoogleLogAddRequestBean requestBean) {
        mModel.getGoogleLogAdd(requestBean)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Every non-null BaseBean is forwarded without checking isOk, so the view
                    // receives both successful and failed responses and has to read the code
                    // itself.
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            mView.getGoogleLogAdd(baseBean);
                        }
                    }

                    // Failures are ignored: when the request cannot complete, the view gets no
                    // callback at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
