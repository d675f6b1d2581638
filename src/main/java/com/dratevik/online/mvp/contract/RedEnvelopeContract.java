/*
 * Declares the Model and View pair for red envelopes: list, orders, record, detail, submit and
 * check. List, orders and record take the same RedEnvelopeListRequestBean. Detail and submit both
 * take a RedEnvelopeSubmitRequestBean. Submit and check return a raw BaseBean, so their View
 * callbacks receive it whole.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.request.RedEnvelopeCheckRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface RedEnvelopeContract {

    interface Model extends IBaseModel {
        /**
         * This request bean is shared by the list, orders and record calls, so a field added for
         * one is sent with all three.
         */
        Observable<BaseBean<RedEnvelopeListBean>> getRedEnvelopeList(String access_token, RedEnvelopeListRequestBean redEnvelopeListRequestBean);
        Observable<BaseBean<RedEnvelopeOrdersBean>> getRedEnvelopeOrders(String access_token, RedEnvelopeListRequestBean redEnvelopeListRequestBean);
        Observable<BaseBean<RedEnvelopeRecordBean>> getRedEnvelopeRecord(String access_token, RedEnvelopeListRequestBean redEnvelopeListRequestBean);
        /**
         * Detail reuses the submit request type rather than having its own.
         */
        Observable<BaseBean<RedEnvelopeDetailBean>> getRedEnvelopeDetail(String access_token,RedEnvelopeSubmitRequestBean redEnvelopeSubmitRequestBean);
        Observable<BaseBean> getRedEnvelopeSubmit(String access_token, RedEnvelopeSubmitRequestBean redEnvelopeSubmitRequestBean);
        Observable<BaseBean> getRedEnvelopeCheck(String access_token, RedEnvelopeCheckRequestBean redEnvelopeCheckRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getRedEnvelopeList(RedEnvelopeListBean data);
        public void getRedEnvelopeOrders(RedEnvelopeOrdersBean  data);
        public void getRedEnvelopeRecord(RedEnvelopeRecordBean data);
        public void getRedEnvelopeDetail(RedEnvelopeDetailBean data);
        public void getRedEnvelopeSubmit(BaseBean data);
        /**
         * Carries an int redId that the Model's getRedEnvelopeCheck does not return. The presenter
         * has to pass it from its own call context alongside the raw BaseBean response.
         */
        public void getRedEnvelopeCheck(BaseBean data,int redId);
    }

    public static  abstract class Presenter extends BasePresenter<RedEnvelopeContract.Model,RedEnvelopeContract.View> {
        //提供给view调用
    }
}
