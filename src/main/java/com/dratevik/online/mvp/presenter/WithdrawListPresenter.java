/*
 * Loads one page of withdrawal records for a paged list and tells the view whether to show the
 * page, stop paging or show a load error. The model's observable is composed with
 * RxHelper.applySchedulers with true and read by an inline Observer. The page request bean is
 * passed through unchanged, so the caller owns the page numbering.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.WithdrawListContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe：提现列表 - Presenter
 */

public class WithdrawListPresenter extends WithdrawListContract.Presenter {

    @Override
    public void loadWithdrawList(String usrKey, PageRequestBean pageRequestBean) {
        mModel.getWithdrawList(usrKey, pageRequestBean).compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<RechargeWithdrawBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean<RechargeWithdrawBean> baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                // An empty fund list is treated as the end of the data:
                                // showLoadNoMore is called and the empty page is not passed to the
                                // view. getData and getFundList are used directly, so both are
                                // expected to be present on an ok reply.
                                if (baseBean.getData().getFundList().size()!=0) {
                                    mView.getWithdrawList(baseBean.getData());
                                } else {
                                    mView.showLoadNoMore();
                                }
                            } else {
                                // A reply that is not ok both reports the code and message and
                                // marks the load-more as failed.
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                mView.showLoadMoreError();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            // Stream errors also mark the load-more as failed, after onHttpError,
                            // matching the branch for replies that are not ok.
                            mView.onHttpError(e);
                            mView.showLoadMoreError();
                        }
                    }
                    @Override
                    public void onComplete() {
                        // 执行完毕
                    }
                });
    }
}
