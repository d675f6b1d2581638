/*
 * Fetches five independent pieces of screen data through the inherited model and delivers each one
 * to the inherited view. Every load method follows the same path: it does nothing unless mModel is
 * set, asks the model for an RxJava Observable of a BaseBean, composes it with an RxHelper
 * transformer built from mView, and subscribes an Observer that passes the payload to one matching
 * view callback when the response is OK. Thrown failures always go to mView.onHttpError, and only
 * the ranking load also reports server-side rejections. The feeds and chat-room loads also call
 * stopRefresh when their stream completes. The methods share no state besides mModel and mView and
 * may be called in any order.
 */
package com.dratevik.online.mvp.presenter;

import android.util.Log;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ChatRoomInitResponse;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.RankingResBean;
import com.dratevik.online.mvp.contract.RankingResContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RankingResPresenter extends RankingResContract.Presenter {

    @Override
    public void loadRankingRes() {
        // With no model attached the call returns without subscribing, so the view receives no
        // callback at all, not even an error.
        if (mModel != null) {
            mModel.getRankingRes().compose(RxHelper.viewTransformer(mView))
                    .subscribe(new Observer<BaseBean<RankingResBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<RankingResBean> response) {
                            if (response != null) {
                                if (mView != null) {
                                    // A response that arrives but is not OK is passed to onError
                                    // with the server's code and message, which keeps it apart
                                    // from onHttpError, which carries only thrown failures.
                                    if (response.isOk()) {
                                        // Only the profile_bg value nested under data.ret reaches
                                        // the view, not the rest of RankingResBean.
                                        mView.getRankingRes(response.getData().getRet().getProfile_bg());
                                    } else {
                                        mView.onError(response.getCode(), response.getMessage());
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
    }

    @Override
    public void loadFeedsGet() {
        if (mModel != null) {
            mModel.getFeedsGet().compose(RxHelper.viewTransformer(mView))
                    .subscribe(new Observer<BaseBean<FeedsGetBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<FeedsGetBean> response) {
                            if (response != null) {
                                if (mView != null) {
                                    // Unlike the ranking load, a non-OK response is dropped here,
                                    // and the view gets neither data nor an error.
                                    if (response.isOk()) {
                                        mView.getFeeds(response.getData());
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
                            // Reached only when the stream finishes normally; after a failure
                            // onError runs instead, so stopRefresh is skipped on that path.
                            mView.stopRefresh();
                        }
                    });
        }
    }

    @Override
    public void loadNicknameAvatarIntro() {
        if (mModel != null) {
            mModel.getNicknameAvatarIntro().compose(RxHelper.viewTransformer(mView))
                    .subscribe(new Observer<BaseBean<NickAvatarBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<NickAvatarBean> response) {
                            if (response != null) {
                                if (mView != null) {
                                    if (response.isOk()) {
                                        // The whole NickAvatarBean is handed over, and as with
                                        // feeds a non-OK response produces no callback.
                                        mView.getSummary(response.getData());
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
    }

    @Override
    public void loadFeedsResource() {
        if (mModel != null) {
            mModel.getFeedsResource().compose(RxHelper.viewTransformer(mView))
                    .subscribe(new Observer<BaseBean<FeedResBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<FeedResBean> response) {
                            if (response != null) {
                                if (mView != null) {
                                    if (response.isOk()) {
                                        // Passes the FeedResBean as received; non-OK responses are
                                        // ignored.
                                        mView.getFeedResource(response.getData());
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
    }

    @Override
    public void loadChatRoomInitConfigure() {
        if (mModel != null) {
            // Composed with RxHelper.transformer(mView, false) rather than viewTransformer, the
            // only load in this class built that way.
            mModel.getChatRoomInitConfigure().compose(RxHelper.transformer(mView, false))
                    .subscribe(new Observer<BaseBean<ChatRoomInitResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<ChatRoomInitResponse> response) {
                            if (response != null) {
                                if (mView != null) {
                                    if (response.isOk()) {
                                        mView.getChatRoomInitConfigure(response.getData());
                                    }
                                }
                            }
                            // Logs the server message for every response, whether OK or not.
                            Log.i("tag","onNext:-------"+response.getMessage());
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) {
                                mView.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Same completion rule as the feeds load: stopRefresh runs only after
                            // a normal finish.
                            mView.stopRefresh();
                        }
                    });
        }
    }
}
