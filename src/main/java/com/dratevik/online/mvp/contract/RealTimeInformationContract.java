/*
 * Declares the Model and View pair for loading real-time information. The View method takes the
 * RealTimeInformationBean held inside the BaseBean that the Model's Observable emits.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RealTimeInformationBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface RealTimeInformationContract {

    interface Model extends IBaseModel {
        /**
         * The request type is FinanceCalendarRequestBean, so it is shared with whatever else
         * builds that bean rather than having its own request class.
         */
        Observable<BaseBean<RealTimeInformationBean>> getRealTimeInformation(FinanceCalendarRequestBean financeCalendarRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getRealTimeInformation(RealTimeInformationBean data);
    }

    public static  abstract class Presenter extends BasePresenter<RealTimeInformationContract.Model,RealTimeInformationContract.View> {
        //提供给view调用
    }
}
