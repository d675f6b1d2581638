/*
 * Sends user feedback in two calls on the inherited model. Uploading a file delivers its typed
 * UpFileBean result to getUpFile, and submitting the feedback with a token delivers the raw
 * response to getFeedback. Both compose the stream with RxHelper's schedulers and the view. Non-ok
 * responses go to onError with code and message, stream failures go to onHttpError, and nothing is
 * done on subscribe or completion.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.FeedbackRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.mvp.contract.FeedbackContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends FeedbackContract.Presenter {
    @Override
    public void uploadFile(UpFileRequestBean bean) {
        mModel.getUpFile(bean)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<UpFileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UpFileBean> bean) {
                        // A null response or a null view drops the result silently: neither
                        // onError nor any other view callback runs.
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getUpFile(bean.getData());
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
    public void submitFeedback(String token, FeedbackRequestBean bean) {
        mModel.getFeedback(token, bean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getFeedback(bean);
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
