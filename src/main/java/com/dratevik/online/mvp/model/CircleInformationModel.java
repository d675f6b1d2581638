/*
 * Implements CircleInformationContract.Model with two forwards to RetrofitHttp's API service. One
 * reads feed resources, and the other sends the token with a NickAvatarRequestBean.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.request.NickAvatarRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CircleInformationContract;

import io.reactivex.Observable;

public class CircleInformationModel implements CircleInformationContract.Model {
    /**
     * The contract name getFeedResource maps to the service method getFeedRes, which is sent
     * without a token.
     */
    @Override
    public Observable<BaseBean<FeedResBean>> getFeedResource() {
        return RetrofitHttp.getInstance().getApiService().getFeedRes();
    }

    @Override
    public Observable<BaseBean> updateNickAvatar(String token, NickAvatarRequestBean nickAvatarRequestBean) {
        return RetrofitHttp.getInstance().getApiService().updateNickAvatar(token,nickAvatarRequestBean);
    }
}
