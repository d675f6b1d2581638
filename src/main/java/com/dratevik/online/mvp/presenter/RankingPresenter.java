/*
 * Fetches three ranking lists for a given server and passes each RankingBean to the view. All
 * three methods compose the model request with RxHelper.applySchedulers(view, false) and ignore a
 * null reply or a null view. When isOk() holds, getData() goes to the matching view callback; a
 * failed reply goes to view.onError with its code and message, and stream failures go to
 * view.onHttpError. No path shows an error dialog.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RankingBean;
import com.dratevik.online.mvp.contract.RankingContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 界面数据处理中心
 */
public class RankingPresenter extends RankingContract.Presenter {


    @Override
    public void getPositionList(String server) {
        // server is forwarded unchanged; unlike the other two lists, this one takes no type
        // argument.
        model.getPositionList(server).compose(RxHelper.applySchedulers(view, false)).subscribe(new Observer<BaseBean<RankingBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<RankingBean> baseBean) {
                if (baseBean != null && view != null) {
                    if (baseBean.isOk()) {
                        // getData() is passed without a null check, so a successful reply with
                        // null data reaches the view as null.
                        view.getPositionList(baseBean.getData());
                    } else {
                        view.onError(baseBean.getCode(), baseBean.getMessage());
                    }
                }
            }

            // Failures of the stream land here instead of in onNext, so isOk() is never consulted
            // for them.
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
    public void getDemoList(String server,String type) {
        // server and type go to the model as given; the presenter checks neither value.
        model.getDemoList(server,type).compose(RxHelper.applySchedulers(view, false)).subscribe(new Observer<BaseBean<RankingBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<RankingBean> baseBean) {
                if (baseBean != null && view != null) {
                    if (baseBean.isOk()) {
                        view.getDemoList(baseBean.getData());
                    } else {
                        view.onError(baseBean.getCode(), baseBean.getMessage());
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
    public void getProfitList(String server,String type) {
        // Same as getDemoList apart from the model and view methods it calls.
        model.getProfitList(server,type).compose(RxHelper.applySchedulers(view, false)).subscribe(new Observer<BaseBean<RankingBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<RankingBean> baseBean) {
                if (baseBean != null && view != null) {
                    if (baseBean.isOk()) {
                        view.getProfitList(baseBean.getData());
                    } else {
                        view.onError(baseBean.getCode(), baseBean.getMessage());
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
