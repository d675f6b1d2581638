/*
 * Declares the Model and View pair for a recharge flow. It covers payment, limit warnings, amount
 * limits, an investigate call, currency binding, payment tips, payment channels and the currency
 * list and selection. Every Model call takes a key string, and each View callback of the same name
 * takes the type inside the emitted BaseBean. The exception is getBindingCurrency, which uses a
 * raw BaseBean throughout.
 */
package com.dratevik.online.mvp.contract;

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
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface RechargeContract {

    interface Model extends IBaseModel {
        /**
         * The only call here with more than the key and one request: indexID travels beside the
         * PayRequestBean instead of inside it, so a caller changing the request shape must keep
         * both in step.
         */
        Observable<BaseBean<PayBean>> getPay(String key, PayRequestBean payRequestBean, String indexID);
        Observable<BaseBean<PayLimitWarnShowBean>> getPayLimitWarnShow(String key);
        Observable<BaseBean<AmountLimitBean>> getAmountLimit(String key);
        Observable<BaseBean<InvestigateBean>> getInvestigate(String key);
        /**
         * Returns a raw BaseBean with no payload type, so its View callback at getBindingCurrency
         * receives the whole BaseBean rather than an unwrapped payload.
         */
        Observable<BaseBean> getBindingCurrency(String key, BindingCurrencyRequestBean bindingCurrencyRequestBean);
        Observable<BaseBean<PaymentTipsBean>> getPaymentTips(String key);
        Observable<BaseBean<PaymentChannelBean>> getPaymentChannel(String key);
        Observable<BaseBean<CurrencyListBean>> getCurrencyList(String key);
        Observable<BaseBean<SelectCurrencyBean>> getSelectCurrency(String key);

    }

    interface View extends IBaseMvpView {
        public void getPay(PayBean data);
        public void getPayLimitWarnShow(PayLimitWarnShowBean data);
        public void getAmountLimit(AmountLimitBean data);
        public void getInvestigate(InvestigateBean data);
        /**
         * Takes the whole BaseBean because the matching Model call declares no payload type.
         */
        public void getBindingCurrency(BaseBean data);
        public void getPaymentTips(PaymentTipsBean data);
        public void getPaymentChannel(PaymentChannelBean data);
        public void getCurrencyList(CurrencyListBean data);
        public void getSelectCurrency(SelectCurrencyBean data);
    }

    public static  abstract class Presenter extends BasePresenter<RechargeContract.Model,RechargeContract.View> {
        //提供给view调用
    }
}
