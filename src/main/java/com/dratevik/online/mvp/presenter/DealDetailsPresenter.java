/*
 * Loads one page of deal details for a token and page request through the inherited model, and
 * passes the outcome to the inherited view. A successful response with an empty fund list is
 * reported as no more data instead of being delivered. A server-side failure and a stream error
 * both end in the load-more error state, so a paged list can show the matching footer.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.DealDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.DealDetailsContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DealDetailsPresenter extends DealDetailsContract.Presenter {
    @Override
    public void loadDealDetails(String token, PageRequestBean bean) {
        mModel.getDealDetails(token, bean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<DealDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<DealDetailsBean> bean) {
                        // Both checks come first because a null response would fail on isOk() and
                        // a null view would fail on every callback below.
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                // getData() and getFundList() are dereferenced without checks, so
                                // an ok response must carry both. Example: zero funds calls
                                // showLoadNoMore, and three funds call getDealDetails.
                                if (bean.getData().getFundList().size() != 0) {
                                    mView.getDealDetails(bean.getData());
                                } else {
                                    mView.showLoadNoMore();
                                }
                            } else {
                                mView.onError(bean.getCode(), bean.getMessage());
                                mView.showLoadMoreError();
                            }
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
}
