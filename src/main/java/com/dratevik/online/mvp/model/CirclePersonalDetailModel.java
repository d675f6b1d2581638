/*
 * Supplies CirclePersonalDetailContract.Model with four forwards: a summary and a feed list, both
 * keyed by FeedsRequestBean, a single feed keyed by FeedRequestBean, and the token-free feed
 * resources.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CirclePersonalDetailContract;

import io.reactivex.Observable;

/**
 * This class is a thin relay to RetrofitHttp.getInstance().getApiService(). It holds no state and adds no checks.
 */
public class CirclePersonalDetailModel implements CirclePersonalDetailContract.Model {
    /**
     * getSummary and getFeeds take the same FeedsRequestBean type, so a caller can build one
     * request for both. The summary comes back as NickAvatarBean.
     */
    @Override
    public Observable<BaseBean<NickAvatarBean>> getSummary(String token, FeedsRequestBean feedsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getSummary(token,feedsRequestBean);
    }

    @Override
    public Observable<BaseBean<FeedsGetBean>> getFeeds(String token, FeedsRequestBean feedsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeeds(token,feedsRequestBean);
    }

    /**
     * The single-feed lookup, the same forward as CircleDetailModel.getFeed.
     */
    @Override
    public Observable<BaseBean<FeedGetBean>> getFeed(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeed(token,feedRequestBean);
    }

    /**
     * Forwards to getFeedRes without a token, as CircleInformationModel does.
     */
    @Override
    public Observable<BaseBean<FeedResBean>> getFeedResource() {
        return RetrofitHttp.getInstance().getApiService().getFeedRes();
    }
}
