/*
 * Loads one page of order history, either real or simulated, for a token and a PageRequestBean.
 * Each method runs its request from mModel through RxHelper.transformer with true, then returns
 * early on a null reply or a cleared view. An ok reply passes its page to the matching mView
 * getter. Both a refused reply and a transport failure end in showLoadMoreError, so a failed page
 * load is reported the same way whatever the cause.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.HistoryOrdersContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoryOrdersPresenter extends HistoryOrdersContract.Presenter{

    @Override
    public void loadHistoryOrders(String token, PageRequestBean requestBean) {

        // The page to fetch is chosen entirely by requestBean, and this method keeps no paging
        // state of its own.
        mModel.getHistoryOrders(token,requestBean).compose(RxHelper.transformer(mView,true)).subscribe(new Observer<BaseBean<HistoryOrdersBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<HistoryOrdersBean> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    mView.getHistoryOrders(bean.getData());
                } else {
                    // onError reports the server's code and message first, and showLoadMoreError
                    // then marks the page load as failed.
                    mView.onError(bean.getCode(),bean.getMessage());
                    mView.showLoadMoreError();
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

            }
        });
    }

    @Override
    public void loadSimulateHistoryOrders(String token, PageRequestBean requestBean) {

        // Same flow as loadHistoryOrders, with simulated orders delivered to
        // getSimulateHistoryOrders.
        mModel.getSimulateHistoryOrders(token,requestBean).compose(RxHelper.transformer(mView,true)).subscribe(new Observer<BaseBean<SimulateHistoryOrdersBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<SimulateHistoryOrdersBean> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    mView.getSimulateHistoryOrders(bean.getData());
                } else {
                    mView.onError(bean.getCode(),bean.getMessage());
                    mView.showLoadMoreError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // As in the real-order path, a transport failure both reports the exception
                    // and marks the load-more as failed.
                    mView.onHttpError(e);
                    mView.showLoadMoreError();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
