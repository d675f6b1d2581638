/*
 * Implements FinanceCalendarContract.Model by handing a FinanceCalendarRequestBean to the
 * service's getFinanceCalendar call. No token is sent, and the Observable of
 * BaseBean<FinanceCalendarBean> comes back unchanged.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FinanceCalendarBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.FinanceCalendarContract;

import io.reactivex.Observable;

public class FinanceCalendarModel implements FinanceCalendarContract.Model {
    @Override
    public Observable<BaseBean<FinanceCalendarBean>> getFinanceCalendar(FinanceCalendarRequestBean financeCalendarRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFinanceCalendar(financeCalendarRequestBean);

    }
}
