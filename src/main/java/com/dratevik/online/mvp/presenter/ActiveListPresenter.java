/*
 * Loads the activity list for an id and turns the response into one of three view states: the
 * list, an empty state, or an error state, with each failure also reported through onError or
 * onHttpError first.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.mvp.contract.ActiveListContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActiveListPresenter extends ActiveListContract.Presenter {
    @Override
    public void loadActiveList(String id) {
        mModel.getActiveList(id)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<ActiveListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ActiveListBean> activeListBeanBaseBean) {
                        if (null != activeListBeanBaseBean && null != mView) {
                            if (activeListBeanBaseBean.isOk()) {
                                // Reads getData().getList() directly, so an ok response must carry
                                // both data and a list; a list of size 0 goes to showEmpty and
                                // never reaches getActiveList.
                                if (activeListBeanBaseBean.getData().getList().size() != 0)
                                    mView.getActiveList(activeListBeanBaseBean.getData());
                                else
                                    mView.showEmpty();
                            } else {
                                // A rejected response reports its code and message, then calls
                                // showError, so the view ends in its error state just as on a
                                // stream failure.
                                mView.onError(activeListBeanBaseBean.getCode(), activeListBeanBaseBean.getMessage());
                                mView.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            // onHttpError runs before showError, the same order as the
                            // rejected-response branch.
                            mView.onHttpError(e);
                            mView.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
