/*
 * Loads one page of online recharge records for a paged list. requestRechargeList sends the token
 * and page request to the model. A non-empty page goes to getRechargeList and an empty one to
 * showLoadNoMore. A refused answer or a transport error is reported and then followed by
 * showLoadMoreError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.RechargeRecordContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 线上充值记录
 */
public class RechargeRecordPresenter extends RechargeRecordContract.Presenter {

    /**
     * 获取线上币商充值流水列表
     *
     * @param token      token
     * @param requestBean 请求体
     */
    @Override
    public void requestRechargeList(final String token, PageRequestBean requestBean) {
        // The page to fetch is chosen by the caller through the PageRequestBean; this method keeps
        // no paging state of its own.
        mModel.getRechargeList(token, requestBean).compose(RxHelper.bind(mView, true))
                .subscribe(new Observer<BaseBean<RechargeWithdrawBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<RechargeWithdrawBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                // An empty page marks the end of the data. For example, a fund
                                // list with 0 entries calls showLoadNoMore and the view never gets
                                // the bean, while a list with 10 entries is passed on. getFundList
                                // must be non-null here.
                                if (baseBean.getData().getFundList().size() != 0) {
                                    mView.getRechargeList(baseBean.getData());
                                } else {
                                    mView.showLoadNoMore();
                                }

                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                // Sets the load-more error state after the message is reported.
                                mView.showLoadMoreError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                            // Transport failures end in the same load-more error state as refused
                            // answers.
                            mView.showLoadMoreError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
