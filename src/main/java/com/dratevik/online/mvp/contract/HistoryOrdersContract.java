package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import j.a.e_2;

public interface HistoryOrdersContract {

    interface View extends IBaseMvpView {
        void getHistoryOrders(HistoryOrdersBean historyOrdersBean);

        void getSimulateHistoryOrders(SimulateHistoryOrdersBean simulateHistoryOrdersBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }


    interface Model extends IBaseModel {
        e_2<BaseBean<HistoryOrdersBean>> getHistoryOrders(String bearer, PageRequestBean pageRequestBean);

        e_2<BaseBean<SimulateHistoryOrdersBean>> getSimulateHistoryOrders(String bearer, PageRequestBean pageRequestBean);
    }

}
