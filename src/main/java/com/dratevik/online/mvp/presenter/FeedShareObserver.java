/*
 * Observer for a share request that passes ok replies to the getFeedShare callback of the view
 * held by its presenter, and stream errors to onHttpError. Replies that are not ok are ignored
 * with no view call.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards the feed share result to the presenter's view.
 */
public class FeedShareObserver implements Observer<BaseBean> {
    /**
     * Has to be assigned before the observer is subscribed, since onNext and onError call getView
     * on it without a null check.
     */
    public FriendsCirclePresenter presenter;
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseBean baseBean) {
        if (baseBean == null || presenter.getView() == null){
            return;
        }
        if (baseBean.isOk()){
            presenter.getView().getFeedShare(baseBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getView() == null){
            return;
        }
        presenter.getView().onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
