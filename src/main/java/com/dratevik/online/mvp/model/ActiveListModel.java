/*
 * Supplies ActiveListContract.Model by forwarding the token to the getActiveList call of
 * RetrofitHttp's API service and returning its Observable untouched.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ActiveListContract;

import io.reactivex.Observable;

public class ActiveListModel implements ActiveListContract.Model {
    @Override
    public Observable<BaseBean<ActiveListBean>> getActiveList(String token) {
        return RetrofitHttp.getInstance().getApiService().getActiveList(token);
    }
}
