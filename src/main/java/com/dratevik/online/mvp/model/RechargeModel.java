/*
 * Data for the recharge screen: currency list, amount limits, payment channels, investigation
 * data, payment tips, limit-warning display data, the selected currency, binding a currency and
 * submitting a payment. Every method forwards its arguments unchanged to the API service from
 * RetrofitHttp.getInstance(). It returns the Observable without subscribing, so the presenter
 * chooses threads, order and error handling.
 */
package com.dratevik.online.mvp.model;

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
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RechargeContract;

import io.reactivex.Observable;

public class RechargeModel implements RechargeContract.Model {
    /**
     * The five lookups before getPay, and getPayLimitWarnShow and getSelectCurrency after it, take
     * only the language.
     */
    @Override
    public Observable<BaseBean<CurrencyListBean>> getCurrencyList(String language) {
        return RetrofitHttp.getInstance().getApiService().getCurrencyList(language);
    }

    @Override
    public Observable<BaseBean<AmountLimitBean>> getAmountLimit(String language) {
        return RetrofitHttp.getInstance().getApiService().getAmountLimit(language);
    }

    @Override
    public Observable<BaseBean<PaymentChannelBean>> getPaymentChannel(String language) {
        return RetrofitHttp.getInstance().getApiService().getPaymentChannel(language);
    }

    @Override
    public Observable<BaseBean<InvestigateBean>> getInvestigate(String language) {
        return RetrofitHttp.getInstance().getApiService().getInvestigate(language);
    }

    @Override
    public Observable<BaseBean<PaymentTipsBean>> getPaymentTips(String language) {
        return RetrofitHttp.getInstance().getApiService().getPaymentTips(language);
    }

    /**
     * interfaceStr goes to the service as a third argument next to the language and request bean;
     * MoreChannelModel.getPay makes the same call.
     */
    @Override
    public Observable<BaseBean<PayBean>> getPay(String language, PayRequestBean payRequestBean, String interfaceStr) {
        return RetrofitHttp.getInstance().getApiService().getPay(language, payRequestBean, interfaceStr);
    }

    @Override
    public Observable<BaseBean<PayLimitWarnShowBean>> getPayLimitWarnShow(String language) {
        return RetrofitHttp.getInstance().getApiService().getPayLimitWarnShow(language);
    }

    @Override
    public Observable<BaseBean<SelectCurrencyBean>> getSelectCurrency(String language) {
        return RetrofitHttp.getInstance().getApiService().getSelectCurrency(language);
    }

    /**
     * Returns an untyped BaseBean, unlike every other call in this class, which all have a typed
     * payload.
     */
    @Override
    public Observable<BaseBean> getBindingCurrency(String language, BindingCurrencyRequestBean bindingCurrencyRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getBindingCurrency(language, bindingCurrencyRequestBean);
    }
}
