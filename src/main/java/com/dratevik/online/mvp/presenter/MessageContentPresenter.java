/*
 * Loads one message's content and sends like, cancel-like and share actions for an article, each
 * through the model with a token and a request bean. Every method follows the same path: the
 * model's Observable goes through RxHelper.handleResult with the view and a flag, then an
 * anonymous Observer checks isOk and calls either the matching view method or onError with the
 * server's code and message. Transport failures always go to onHttpError. mModel and mView come
 * from MessageContentContract.Presenter and are not checked for null before the model call.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.MessageContentBean;
import com.dratevik.online.entity.request.ArticleContentRequestBean;
import com.dratevik.online.entity.request.MessageContentRequestBean;
import com.dratevik.online.mvp.contract.MessageContentContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MessageContentPresenter extends MessageContentContract.Presenter {

    @Override
    public void getMessageContent(String token, MessageContentRequestBean requestBean) {
        // Only this request passes true to handleResult; the three article actions below pass
        // false.
        mModel.getMessageContent(token,requestBean)
                .compose(RxHelper.handleResult(mView,true))
                .subscribe(new Observer<BaseBean<MessageContentBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MessageContentBean> messageContentBeanBaseBean) {
                        // A null response or a null view drops the result silently, so no view
                        // method runs.
                        if (messageContentBeanBaseBean != null && mView != null) {
                            if (messageContentBeanBaseBean.isOk()) {
                                mView.getMessageContent(messageContentBeanBaseBean.getData());

                            } else {
                                mView.onError(messageContentBeanBaseBean.getCode(), messageContentBeanBaseBean.getMessage());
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
    public void getArticleLike(String token, ArticleContentRequestBean requestBean) {
        // The response has no typed payload, so on success the whole BaseBean is handed to
        // getArticleLike rather than an extracted data object.
        mModel.getArticleLike(token,requestBean)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getArticleLike(baseBean);

                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    // A transport failure is passed through as the raw Throwable; onComplete does
                    // nothing, so nothing is reset in the view after the call.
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
    public void getArticleCancelLike(String token, ArticleContentRequestBean requestBean) {
        // Same shape as getArticleLike, differing only in the model call and the view method. A
        // failure code goes to the shared onError, so the view cannot tell from that callback's
        // arguments alone which article action failed.
        mModel.getArticleCancelLike(token,requestBean)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getArticleCancelLike(baseBean);

                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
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
    public void getArticleShare(String token, ArticleContentRequestBean requestBean) {
        // Same pattern again. Only a response with isOk true reaches getArticleShare, and the raw
        // BaseBean is passed on so the view can read any fields it needs.
        mModel.getArticleShare(token,requestBean)
                .compose(RxHelper.handleResult(mView, false))
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getArticleShare(baseBean);

                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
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
