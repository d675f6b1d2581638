/*
 * Declares the contract for a channel list with payment. The Model loads a MoreChannelBean and an
 * InvestigateBean and submits a payment, each with the bearer string. The View receives each
 * payload unwrapped.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.MoreChannelBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.request.MoreChannelRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface MoreChannelContract {

    interface View extends IBaseMvpView {
        void getMoreChannel(MoreChannelBean moreChannelBean);

        void getInvestigate(InvestigateBean investigateBean);

        void getPay(PayBean payBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        /**
         * getPay takes a separate String type beside the PayRequestBean, so the caller passes the
         * type apart from the bean on each call.
         */
        Observable<BaseBean<PayBean>> getPay(String bearer, PayRequestBean payRequestBean, String type);

        Observable<BaseBean<MoreChannelBean>> getMoreChannel(String bearer, MoreChannelRequestBean moreChannelRequestBean);

        Observable<BaseBean<InvestigateBean>> getInvestigate(String bearer);
    }
}
