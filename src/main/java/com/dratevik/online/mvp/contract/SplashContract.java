/*
 * Declares the Model and View pair for the splash step: two standby lookups plus three
 * report-style calls that return a raw BaseBean. The View method of each name takes exactly what
 * the Model's Observable emits, with no unwrapping.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.StandbyBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.IdfaInitRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface SplashContract {

    interface Model extends IBaseModel {
        /**
         * Emits StandbyBean directly, not wrapped in a BaseBean, and that type lives in the
         * base.bean package.
         */
        Observable<StandbyBean> getStandby();
        Observable<BaseBean> getIdfaInit(IdfaInitRequestBean idfaInitRequestBean);
        Observable<BaseBean> getNewCommon(NewCommonRequestBean newCommonRequestBean);
        Observable<BaseBean> getGoogleLogAdd(GoogleLogAddRequestBean googleLogAddRequestBean);
        /**
         * A second standby lookup with the same result type as getStandby, delivered to its own
         * View callback.
         */
        Observable<StandbyBean> getStandbySecond();
    }

    interface View extends IBaseMvpView {
        public void getStandby(StandbyBean data);
        public void getIdfaInit(BaseBean data);
        public void getNewCommon(BaseBean data);
        public void getGoogleLogAdd(BaseBean data);
        public void getStandbySecond(StandbyBean data);
    }

    public static  abstract class Presenter extends BasePresenter<SplashContract.Model,SplashContract.View> {
        //提供给view调用
    }
}
