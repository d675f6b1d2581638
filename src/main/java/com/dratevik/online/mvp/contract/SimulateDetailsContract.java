/*
 * Declares the Model and View pair for paged simulate details. The View receives the
 * SimulateDetailsBean held inside the emitted BaseBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SimulateDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface SimulateDetailsContract {

    interface Model extends IBaseModel {
        /**
         * The token parameter here is named auth, and paging comes from PageRequestBean.
         */
        Observable<BaseBean<SimulateDetailsBean>> getSimulateDetails(String auth, PageRequestBean pageRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getSimulateDetails(SimulateDetailsBean data);
    }

    public static  abstract class Presenter extends BasePresenter<SimulateDetailsContract.Model,SimulateDetailsContract.View> {
        //提供给view调用
    }
}
