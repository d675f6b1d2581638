/*
 * Declares a contract with one request: getIntegralDetails sends the bearer string with an
 * ExchangeRequestBean, the same request type that GiftListContract.getExchange uses. The View
 * receives the raw BaseBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface IntegralDetailsContract {

    interface View extends IBaseMvpView {
        void getIntegralDetails(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getIntegralDetails(String bearer, ExchangeRequestBean exchangeRequestBean);
    }
}
