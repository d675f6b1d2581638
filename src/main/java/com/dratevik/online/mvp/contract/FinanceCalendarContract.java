/*
 * Declares the MVP contract for the finance calendar: the Model fetches a BaseBean-wrapped
 * FinanceCalendarBean from a FinanceCalendarRequestBean without any xToken, and the View receives
 * the unwrapped FinanceCalendarBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FinanceCalendarBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 财经日历
 */
public interface FinanceCalendarContract {

    interface View extends IBaseMvpView {
        void getFinanceCalendar(FinanceCalendarBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<FinanceCalendarBean>> getFinanceCalendar(FinanceCalendarRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
