/*
 * Loads the simulation details for an id and a paging request and reports them to the view. The
 * model's Observable is composed with RxHelper.transformer(view, true) and subscribed. Success
 * hands the SimulateDetailsBean payload to getSimulateDetails.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SimulateDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.SimulateDetailsContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SimulateDetailsPresenter extends SimulateDetailsContract.Presenter {

    public void loadSimulateDetails(String id, PageRequestBean pageRequestBean) {
        model.getSimulateDetails(id, pageRequestBean)
                .compose(RxHelper.transformer(view, true))
                .subscribe(new Observer<BaseBean<SimulateDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<SimulateDetailsBean> bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getSimulateDetails(bean.getData());
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                                // After reporting the code and message, the view is also switched
                                // to its error state, just as after a transport error.
                                view.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                            // showError follows onHttpError here, so the view ends in the same
                            // error state however the load failed.
                            view.showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
