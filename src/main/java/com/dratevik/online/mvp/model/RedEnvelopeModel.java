/*
 * Supplies the red envelope screens with network calls. Each method hands the caller's token and
 * request bean unchanged to the shared API service from RetrofitHttp.getInstance() and returns the
 * resulting Observable. The class keeps no state, so calls may come in any order. Subscribing,
 * threading and error handling are left to whoever consumes the Observable.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.request.RedEnvelopeCheckRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RedEnvelopeContract;

import io.reactivex.Observable;

/**
 * RedEnvelope 模型层
 */
public class RedEnvelopeModel implements RedEnvelopeContract.Model {

    /**
     * The result is a raw BaseBean, so the response carries no typed payload for the caller to
     * read.
     */
    @Override
    public Observable<BaseBean> getRedEnvelopeCheck(String token, RedEnvelopeCheckRequestBean redEnvelopeCheckRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getRedEnvelopeCheck(token,redEnvelopeCheckRequestBean);
    }

    /**
     * The detail lookup takes the same RedEnvelopeSubmitRequestBean type as getRedEnvelopeSubmit,
     * so one request object built for a submit can also address a detail query.
     */
    @Override
    public Observable<BaseBean<RedEnvelopeDetailBean>> getRedEnvelopeDetail(String token, RedEnvelopeSubmitRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRedEnvelopeDetail(token,requestBean);
    }

    @Override
    public Observable<BaseBean<RedEnvelopeListBean>> getRedEnvelopeList(String token, RedEnvelopeListRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRedEnvelopeList(token, requestBean);
    }

    /**
     * List, orders and record all take a RedEnvelopeListRequestBean; only the endpoint called and
     * the payload type returned differ.
     */
    @Override
    public Observable<BaseBean<RedEnvelopeOrdersBean>> getRedEnvelopeOrders(String token, RedEnvelopeListRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRedEnvelopeOrders(token, requestBean);
    }

    @Override
    public Observable<BaseBean<RedEnvelopeRecordBean>> getRedEnvelopeRecord(String token, RedEnvelopeListRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRedEnvelopeRecord(token, requestBean);
    }

    @Override
    public Observable<BaseBean> getRedEnvelopeSubmit(String token, RedEnvelopeSubmitRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRedEnvelopeSubmit(token, requestBean);
    }
}
