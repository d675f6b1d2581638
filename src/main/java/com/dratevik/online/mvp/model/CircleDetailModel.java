/*
 * Covers a single feed through RetrofitHttp's API service: reading it, commenting, liking and
 * unliking, and sharing. Five of the six methods return RxJava Observables. getFeedShareContent
 * instead hands back a Retrofit Call with a raw body, so callers must treat it differently.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.request.FeedCommentRequestBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CircleDetailContract;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Calls go straight through to RetrofitHttp.getInstance().getApiService(), one service call per method, with no state
 * kept between them.
 */
public class CircleDetailModel implements CircleDetailContract.Model {
    @Override
    public Observable<BaseBean<FeedGetBean>> getFeed(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeed(token,feedRequestBean);
    }

    /**
     * Takes a FeedCommentRequestBean rather than the FeedRequestBean used by the read and like
     * calls.
     */
    @Override
    public Observable<BaseBean> getFeedComment(String token, FeedCommentRequestBean feedCommentRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeedComment(token, feedCommentRequestBean);
    }

    /**
     * Like and remove-like take the same FeedRequestBean type as getFeed, so one request object
     * can serve the read and both toggles.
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
     * Returns a Retrofit Call, which sends nothing until the caller runs execute() or enqueue().
     * That caller must then parse and close the ResponseBody. page and pagesize pass through
     * unchecked, so page 0 or a negative size reach the service as given.
     */
    @Override
    public Call<ResponseBody> getFeedShareContent(int page, int pagesize) {
        return RetrofitHttp.getInstance().getApiService().getFeedShareContent(page,pagesize);
    }

    /**
     * Takes no page arguments and sends the token with a FeedShareRequestBean.
     */
    @Override
    public Observable<BaseBean> getFeedShare(String token, FeedShareRequestBean feedShareRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeedShare(token,feedShareRequestBean);
    }
}
