/*
 * Implements DealDetailsContract.Model by passing the token and a PageRequestBean to the service's
 * getDealDetails call, so paging is set entirely by what the caller puts in that bean.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.DealDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.DealDetailsContract;

import io.reactivex.Observable;

public class DealDetailsModel implements DealDetailsContract.Model {
    @Override
    public Observable<BaseBean<DealDetailsBean>> getDealDetails(String token, PageRequestBean pageRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getDealDetails(token,pageRequestBean);
    }
}
