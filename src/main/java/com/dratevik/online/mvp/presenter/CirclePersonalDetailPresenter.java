/*
 * Fetches a feed list by filter and a summary by id through the model, and hands successful
 * results to the attached view. Each call composes the model's observable with
 * RxHelper.transformer, passing true, and subscribes an inline observer. That observer checks both
 * the response and the view before delivering anything, and it routes transport failures to
 * onHttpError. The view() accessor lets FeedDetailObserver and FeedResourceObserver reach the same
 * view through this presenter.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.contract.CirclePersonalDetailContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CirclePersonalDetailPresenter extends CirclePersonalDetailContract.Presenter {

    // Gives the observers declared in their own files access to the attached view.
    CirclePersonalDetailContract.View view() {
        // Returns the field as it is at each call rather than a captured copy, so an observer's
        // null check reflects the view at that moment.
        return mView;
    }

    @Override
    public void fetchFeeds(String feedfilter, FeedsRequestBean body) {
        // A fresh observer is built on every call, so overlapping fetches each deliver their own
        // result.
        mModel.getFeeds(feedfilter, body)
                .compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean<FeedsGetBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<FeedsGetBean> value) {
                        // mView is read when the response arrives, not when the request was sent,
                        // so it is checked again here.
                        if (value != null && mView != null) {
                            // A response whose isOk() is false is dropped with no view callback,
                            // unlike the other presenters, which call onError.
                            if (value.isOk()) {
                                mView.getFeeds(value.getData());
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
                        // 完成
                    }
                });
    }

    @Override
    public void fetchSummary(String id, FeedsRequestBean body) {
        // Same flow as fetchFeeds, but it is keyed by id and the data goes to getSummary.
        mModel.getSummary(id, body)
                .compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean<NickAvatarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NickAvatarBean> value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.getSummary(value.getData());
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
                        // 完成
                    }
                });
    }
}
