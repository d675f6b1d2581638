/*
 * Loads the message list through the model with a token and a request bean and passes the stream
 * through RxHelper.handleResult with true. The result goes back to the view as data or as an
 * error. Both failure paths also call showLoadMoreError, and a normal end of the stream calls
 * stopRefresh.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.mvp.contract.MessageCenterContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MessageCenterPresenter extends MessageCenterContract.Presenter {

    @Override
    public void getMessageCenter(String token, MessageCenterRequestBean requestBean) {
        mModel.getMessageCenter(token,requestBean)
                .compose(RxHelper.handleResult(mView,true))
                .subscribe(new Observer<BaseBean<MessageCenterBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MessageCenterBean> messageCenterBeanBaseBean) {
                        if (messageCenterBeanBaseBean != null && mView != null) {
                            if (messageCenterBeanBaseBean.isOk()) {
                                mView.getMessageCenter(messageCenterBeanBaseBean.getData());

                            } else {
                                // Server-side and transport failures both end with
                                // showLoadMoreError, so the list sees the same load-more signal
                                // whichever way the request failed.
                                mView.onError(messageCenterBeanBaseBean.getCode(), messageCenterBeanBaseBean.getMessage());
                                mView.showLoadMoreError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                            mView.showLoadMoreError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava delivers onComplete or onError but never both. stopRefresh
                        // therefore runs after any response, even one where isOk is false, but not
                        // after a transport failure, which only gets onHttpError and
                        // showLoadMoreError.
                        if (mView != null) {
                            mView.stopRefresh();
                        }

                    }
                });
    }

}
