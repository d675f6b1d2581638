/*
 * Loads finance calendar entries for a request bean and passes them to the inherited view. An ok
 * response with no entries is treated as the end of data. Both a non-ok response and a stream
 * error report the failure and then switch the view to its error state through showError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FinanceCalendarBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.mvp.contract.FinanceCalendarContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FinanceCalendarPresenter extends FinanceCalendarContract.Presenter {
    @Override
    public void loadFinanceCalendar(FinanceCalendarRequestBean bean) {
        mModel.getFinanceCalendar(bean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<FinanceCalendarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<FinanceCalendarBean> bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                // The entries sit two levels deep, in
                                // getData().getList().getList(), and each level is dereferenced
                                // without a check, so an ok response must carry all of them.
                                // Example: an empty inner list calls showLoadNoMore, and three
                                // entries call getFinanceCalendar.
                                if (bean.getData().getList().getList().size() != 0) {
                                    mView.getFinanceCalendar(bean.getData());
                                } else {
                                    mView.showLoadNoMore();
                                }
                            } else {
                                mView.onError(bean.getCode(), bean.getMessage());
                                mView.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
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
