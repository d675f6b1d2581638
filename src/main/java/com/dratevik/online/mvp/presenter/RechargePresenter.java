/*
 * Runs the recharge screen's server requests and hands each answer to the view. Every public
 * method makes one call on mModel with the token, passes the stream through RxHelper.bind together
 * with mView, and subscribes an observer that checks the response with isOk. A successful answer
 * goes to the matching view getter. A server-side failure is reported through onError with code
 * and message, except in requestPay, which shows a toast instead. Transport failures go to
 * onHttpError. The methods share only the inherited mModel and mView, and no call depends on
 * another having run first.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.CurrencyListBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.SelectCurrencyBean;
import com.dratevik.online.entity.request.BindingCurrencyRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.mvp.contract.RechargeContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 充值
 */
public class RechargePresenter extends RechargeContract.Presenter {

    /**
     * 提交充值支付请求
     *
     * @param token      token
     * @param requestBean 请求体
     */
    @Override
    public void requestPay(final String token, PayRequestBean requestBean,final String getPayMentId) {
        // Sends the payment request with token, body and payment id. The flag given to
        // RxHelper.bind is true here, as in requestBindingCurrency, requestSelectCurrency and
        // requestPaymentChannel, and false in the other four lookups.
        mModel.getPay(token,requestBean,getPayMentId).compose(RxHelper.bind(mView, true))
                .subscribe(new Observer<BaseBean<PayBean>>() {
                    // The Disposable is not stored, so this presenter keeps no handle to cancel
                    // the request; any cleanup rests on what RxHelper.bind adds.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<PayBean> baseBean) {
                        // Drops the answer when the response is null or mView has already been
                        // cleared, so a late result never reaches a missing view.
                        if (baseBean != null && mView != null) {
                            // isOk alone picks the branch; the same check decides success in every
                            // method of this class.
                            if (baseBean.isOk()) {

                                mView.getPay(baseBean.getData());
                            } else {
                                // Unlike the other methods, a refused payment takes its message
                                // from the payload's getErrors rather than from getCode and
                                // getMessage, so this branch requires getData to be non-null.
                                mView.showToast(baseBean.getData().getErrors());
                                // After the toast, the view is also switched to its load-more
                                // error state.
                                mView.showLoadMoreError();
                            }
                        }
                    }

                    // Network or parsing failures never reach isOk; they go straight to
                    // onHttpError, and nothing is shown if the view is gone.
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    // Nothing to do on completion, because each answer is handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询调查信息
     *
     * @param token token
     */
    @Override
    public void requestInvestigate(String token) {
        // Fetches survey data.
        mModel.getInvestigate(token).compose(RxHelper.bind(mView, false))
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
                                // Server refusals pass the raw code and message to the view, which
                                // decides how to present them.
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 线上币商查询虚拟币额度
     */
    @Override
    public void requestAmountLimit(final String token) {
        // Fetches the virtual currency amount limit for the online merchant.
        mModel.getAmountLimit(token).compose(RxHelper.bind(mView, false))
                .subscribe(new Observer<BaseBean<AmountLimitBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AmountLimitBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getAmountLimit(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 线上币商获取常用币种汇率
     */
    @Override
    public void requestCurrencyList(final String token) {
        // Fetches the list of common currencies and their exchange rates.
        mModel.getCurrencyList(token).compose(RxHelper.bind(mView, false))
                .subscribe(new Observer<BaseBean<CurrencyListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CurrencyListBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getCurrencyList(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 币商设置默认币种
     */
    @Override
    public void requestBindingCurrency(String token, BindingCurrencyRequestBean getCurRequestBean) {
        // The observer uses the raw BaseBean type because this call's answer is handled without a
        // typed payload.
        mModel.getBindingCurrency(token,getCurRequestBean).compose(RxHelper.bind(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                // The whole response bean is handed to the view, not getData,
                                // since the success itself is the result.
                                mView.getBindingCurrency(baseBean);
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 币商某个币种汇率详情
     */
    @Override
    public void requestSelectCurrency(String token) {
        // Fetches the rate details for one currency.
        mModel.getSelectCurrency(token).compose(RxHelper.bind(mView, true))
                .subscribe(new Observer<BaseBean<SelectCurrencyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<SelectCurrencyBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getSelectCurrency(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断是否显示充值限额提示
     */
    @Override
    public void requestPayLimitWarnShow(String token) {
        // Asks whether the recharge limit warning should be shown; the view makes the decision
        // from the returned bean.
        mModel.getPayLimitWarnShow(token).compose(RxHelper.bind(mView, false))
                .subscribe(new Observer<BaseBean<PayLimitWarnShowBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PayLimitWarnShowBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getPayLimitWarnShow(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取充值温馨提示
     */
    @Override
    public void requestPaymentTips(String token) {
        // Fetches the recharge tips text.
        mModel.getPaymentTips(token).compose(RxHelper.bind(mView, false))
                .subscribe(new Observer<BaseBean<PaymentTipsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PaymentTipsBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getPaymentTips(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取线上币商充值渠道，所以渠道列表
     */
    @Override
    public void requestPaymentChannel(String token) {
        // Loads the list of recharge channels. Both failure paths here also call showError.
        mModel.getPaymentChannel(token).compose(RxHelper.bind(mView, true))
                .subscribe(new Observer<BaseBean<PaymentChannelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PaymentChannelBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getPaymentChannel(baseBean.getData());
                            } else {
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                // Besides reporting code and message, puts the view into its error
                                // state, so a refused request ends the same way as a transport
                                // failure.
                                mView.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                            // Same error state as the refused-answer branch, so every failure path
                            // for the channel list looks the same to the view.
                            mView.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
