/*
 * Loads one page of real-time information for a FinanceCalendarRequestBean and maps the outcome
 * onto view states. The isRefresh flag decides how any failure is shown: a full error state for a
 * refresh, a load-more error for a later page. A non-empty page goes to the view as is, and an
 * empty one tells the view that nothing more can be loaded.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RealTimeInformationBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.mvp.contract.RealTimeInformationContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RealTimeInformationPresenter extends RealTimeInformationContract.Presenter {

    @Override
    public void loadRealTimeInformation(FinanceCalendarRequestBean bean, boolean isRefresh) {
        // Called directly on mModel, so a model must be attached before this runs; the stream is
        // composed with RxHelper.transformer(mView, true).
        mModel.getRealTimeInformation(bean).compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean<RealTimeInformationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<RealTimeInformationBean> response) {
                        if (response != null && mView != null) {
                            if (response.isOk()) {
                                // The size check is on the inner list, data.getList().getList(): a
                                // page of 20 items sends the whole bean to getRealTimeInformation,
                                // while 0 items calls showLoadNoMore instead.
                                if (response.getData().getList().getList().size() != 0){
                                    mView.getRealTimeInformation(response.getData());
                                }else{
                                    mView.showLoadNoMore();
                                }

                            } else {
                                mView.onError(response.getCode(), response.getMessage());
                                // A server rejection and a thrown failure end in the same state
                                // chosen by isRefresh, after the code and message or the Throwable
                                // have been reported.
                                if (isRefresh) {
                                    mView.showError();
                                }else{
                                    mView.showLoadMoreError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                            if (isRefresh) {
                                mView.showError();
                            }else{
                                mView.showLoadMoreError();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.stopRefresh();
                    }
                });
    }
}
