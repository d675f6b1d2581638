/*
 * Handles a feed-resource response, passing successful data to getFeedResource and transport
 * errors to onHttpError on the view reached through the presenter field.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedResBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedResourceObserver implements Observer<BaseBean<FeedResBean>> {

    /**
     * Must be set before subscribing, since each callback calls presenter.view() directly.
     */
    public CirclePersonalDetailPresenter presenter;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<FeedResBean> value) {
        if (value != null && presenter.view() != null) {
            if (value.isOk()) {
                presenter.view().getFeedResource(value.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view() != null) {
            presenter.view().onHttpError(e);
        }
    }

    /**
     * Unlike FeedDetailObserver, completion here leaves the view untouched and issues no
     * stopRefresh.
     */
    @Override
    public void onComplete() {
        // 完成
    }
}
