/*
 * Handles a single-feed response, forwarding successful data to getFeed on the view reached
 * through the presenter field. It also stops the view's refresh when the stream completes.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedDetailObserver implements Observer<BaseBean<FeedGetBean>> {

    /**
     * Must be assigned before subscribing; every callback calls presenter.view() without a null
     * check on presenter.
     */
    public CirclePersonalDetailPresenter presenter;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<FeedGetBean> value) {
        if (value != null && presenter.view() != null) {
            if (value.isOk()) {
                presenter.view().getFeed(value.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view() != null) {
            presenter.view().onHttpError(e);
        }
    }

    @Override
    public void onComplete() {
        // stopRefresh runs on normal completion only; onError does not call it.
        if (presenter.view() != null) {
            presenter.view().stopRefresh();
        }
    }
}
