/*
 * Declares the MVP contract for transaction details: the Model fetches a page of DealDetailsBean
 * by xToken and a PageRequestBean as an Observable, and the View receives the unwrapped
 * DealDetailsBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.DealDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 交易明细
 */
public interface DealDetailsContract {

    interface View extends IBaseMvpView {
        void getDealDetails(DealDetailsBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<DealDetailsBean>> getDealDetails(String xToken, PageRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
