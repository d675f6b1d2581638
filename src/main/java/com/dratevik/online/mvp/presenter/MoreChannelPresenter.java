/*
 * Runs three requests for its view: the channel list, a payment and an investigate record, each
 * built by mModel and composed with RxHelper.applySchedulers before an inline Observer routes the
 * result to mView. The channel and payment requests pass true as the second argument, the
 * investigate request passes false. Success passes the typed data to a matching view method. A
 * failed payment is handled apart from the other two, showing the payload's errors in a dialog and
 * calling showLoadMoreError instead of onError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.MoreChannelBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.request.MoreChannelRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.mvp.contract.MoreChannelContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MoreChannelPresenter extends MoreChannelContract.Presenter {

    @Override
    public void fetchMoreChannel(String token, MoreChannelRequestBean requestBean) {
        // The request bean goes to the model unchanged; the presenter reads none of its fields.
        mModel.getMoreChannel(token, requestBean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<MoreChannelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MoreChannelBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getMoreChannel(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchPay(String token, PayRequestBean requestBean, String payUrl) {
        // This presenter does nothing with payUrl but forward it to the model along with the token
        // and request bean.
        mModel.getPay(token, requestBean, payUrl)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<PayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PayBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getPay(baseBean.getData());
                            } else {
                                // On failure the payload is still typed as PayBean, and its errors
                                // are shown only when that payload is present; with no payload no
                                // dialog appears.
                                if (baseBean.getData() != null) {
                                    mView.showDialog(baseBean.getData().getErrors(), false);
                                }
                                // showLoadMoreError runs on every failed body, dialog or not, and
                                // onError(code, message) is not called on this path.
                                mView.showLoadMoreError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error only reaches onHttpError; showLoadMoreError is not called
                        // for it.
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchInvestigate(String token) {
        mModel.getInvestigate(token)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<InvestigateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<InvestigateBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getInvestigate(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
