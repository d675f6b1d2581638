/*
 * Fetches all help-center entries for a search request, forwarding the HelpSearchRequestBean to
 * the API service unchanged.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.request.HelpSearchRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MoreIssueContract;

import io.reactivex.Observable;

import java.util.List;

public class MoreIssueModel implements MoreIssueContract.Model {
    /**
     * The payload is a List of HelpCenterBean.ListBean directly rather than a wrapper bean, and no
     * language argument is sent.
     */
    @Override
    public Observable<BaseBean<List<HelpCenterBean.ListBean>>> getHelpCenterAll(HelpSearchRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getHelpCenterAll(requestBean);
    }
}
