/*
 * Declares the contract for two parallel order histories, each paged by a PageRequestBean and sent
 * with the bearer string. The View receives the unwrapped HistoryOrdersBean or
 * SimulateHistoryOrdersBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface HistoryOrdersContract {

    interface View extends IBaseMvpView {
        void getHistoryOrders(HistoryOrdersBean historyOrdersBean);

        void getSimulateHistoryOrders(SimulateHistoryOrdersBean simulateHistoryOrdersBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }


    /**
     * Both queries take the same request type, so one PageRequestBean can be passed to either
     * list's request.
     */
    interface Model extends IBaseModel {
        Observable<BaseBean<HistoryOrdersBean>> getHistoryOrders(String bearer, PageRequestBean pageRequestBean);

        Observable<BaseBean<SimulateHistoryOrdersBean>> getSimulateHistoryOrders(String bearer, PageRequestBean pageRequestBean);
    }

}
