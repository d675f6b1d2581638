/*
 * Loads the home screen's banners, activity dialog content, about-us web content and
 * message-center data through the inherited model. Each request's Observable goes through
 * RxHelper.transformer with the view and false, and then gets an anonymous Observer. Each observer
 * works the same way: a non-null envelope reaching a non-null view goes to the matching view
 * callback when isOk is true, or to view.onError with its code and message otherwise. Stream
 * errors go to view.onHttpError. Where a method takes loginState, it passes it to the model
 * unchanged along with the request bean.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.ActiveDialogRequestBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.mvp.contract.HomeContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void loadBannerList(String loginState, BannerRequestBean bean) {
        // Of the four loaders here, only this one checks the model for null first; with a null
        // model nothing is requested and the view gets no callback at all.
        if(model != null){
            model.getBannerList(loginState,bean)
                    .compose(RxHelper.transformer(view, false))
                    .subscribe(new Observer<BaseBean<BannerBean>>() {
                        // The Disposable is not kept, so nothing in this class holds a handle to
                        // cancel the request once it is subscribed.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Inside onNext, bean is the response envelope, which shadows the
                        // BannerRequestBean argument of the same name; a null envelope or a null
                        // view drops the result with no callback.
                        @Override
                        public void onNext(BaseBean<BannerBean> bean) {
                            if (bean != null) {
                                if (view != null) {
                                    if (bean.isOk()) {
                                        view.getBannerList(bean.getData());
                                    } else {
                                        // A non-ok envelope reports its own code and message
                                        // through onError, the same path used for server-side
                                        // failures in all four loaders of this class.
                                        view.onError(bean.getCode(),bean.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // Transport or stream failures arrive here instead of in onNext
                                // and are handed to the view as the whole Throwable.
                                view.onHttpError(e);
                            }
                        }

                        // Completion needs no handling, because each result is delivered in onNext
                        // and each failure in onError.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void loadActiveDialog(String loginState, ActiveDialogRequestBean bean) {
        // The active-dialog response is typed as a BannerBean envelope, the same payload type as
        // the banner list, and its data goes to view.getActiveDialog.
        model.getActiveDialog(loginState,bean)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<BannerBean> bean) {
                        if (bean != null) {
                            if (view != null) {
                                if (bean.isOk()) {
                                    view.getActiveDialog(bean.getData());
                                } else {
                                    view.onError(bean.getCode(),bean.getMessage());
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
    public void loadAboutUs() {
        // Takes no login state or request bean, so the model call alone decides what is fetched;
        // the WebContentBean data is handed to view.getAboutUs.
        model.getAboutUs()
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean<WebContentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WebContentBean> bean) {
                        if (bean != null) {
                            if (view != null) {
                                if (bean.isOk()) {
                                    view.getAboutUs(bean.getData());
                                } else {
                                    view.onError(bean.getCode(),bean.getMessage());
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
    public void loadMessageCenter(String loginState, MessageCenterRequestBean bean) {
        // Same flow as the banner loader, but the payload is a MessageCenterBean delivered to
        // view.getMessageCenter.
        model.getMessageCenter(loginState,bean)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean<MessageCenterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MessageCenterBean> bean) {
                        if (bean != null) {
                            if (view != null) {
                                if (bean.isOk()) {
                                    view.getMessageCenter(bean.getData());
                                } else {
                                    view.onError(bean.getCode(),bean.getMessage());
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
