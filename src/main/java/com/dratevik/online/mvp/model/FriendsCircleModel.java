/*
 * Implements FriendsCircleContract.Model by forwarding to RetrofitHttp's API service for the
 * summary and feed list, liking and unliking, and the two sharing calls. Each of its six forwards
 * also appears in CircleDetailModel or CirclePersonalDetailModel. getFeedShareContent is the only
 * one that returns a Retrofit Call instead of an Observable.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.FriendsCircleContract;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FriendsCircleModel implements FriendsCircleContract.Model {
    /**
     * The summary and feed list share FeedsRequestBean, while the like calls below take a
     * FeedRequestBean for one feed.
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
     * Liking and removing a like take the same request type and differ only in the service method
     * called.
     */
    @Override
    public Observable<BaseBean> getFeedLike(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeedLike(token,feedRequestBean);
    }

    @Override
    public Observable<BaseBean> getFeedLikeRemove(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeedLikeRemove(token,feedRequestBean);
    }

    /**
     * Returns an unexecuted Retrofit Call, so the caller must run execute() or enqueue() and close
     * the ResponseBody it gets. page and pagesize are passed as given, with no range check.
     */
    @Override
    public Call<ResponseBody> getFeedShareContent(int page, int pagesize) {
        return RetrofitHttp.getInstance().getApiService().getFeedShareContent(page,pagesize);
    }

    /**
     * Takes the token and a FeedShareRequestBean and returns an untyped BaseBean.
     */
    @Override
    public Observable<BaseBean> getFeedShare(String token, FeedShareRequestBean feedShareRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeedShare(token,feedShareRequestBean);
    }
}
