/*
 * Implements HelpContract.Model with two token-free forwards to RetrofitHttp's API service,
 * returning the help center list and the HelpCenterTopBean data.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.HelpContract;

import io.reactivex.Observable;

import java.util.List;

public class HelpModel implements HelpContract.Model {
    /**
     * This is the only payload among these models that is a List wrapped in BaseBean, and an empty
     * list is passed on as is.
     */
    @Override
    public Observable<BaseBean<List<HelpCenterBean>>> getHelpCenter() {
        return RetrofitHttp.getInstance().getApiService().getHelpCenter();
    }

    @Override
    public Observable<BaseBean<HelpCenterTopBean>> getHelpCenterTop() {
        return RetrofitHttp.getInstance().getApiService().getHelpCenterTop();
    }
}
