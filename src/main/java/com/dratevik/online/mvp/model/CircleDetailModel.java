package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.request.FeedCommentRequestBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CircleDetailContract;

import j.a.e_2;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Calls go straight through to RetrofitHttp.b().a(), one service call per method, with no state
 * kept between them.
 */
public class CircleDetailModel implements CircleDetailContract.Model {
    @Override
    public e_2<BaseBean<FeedGetBean>> getFeed(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.b().a().getFeed(token,feedRequestBean);
    }

    @Override
    public e_2<BaseBean> getFeedComment(String token, FeedCommentRequestBean feedCommentRequestBean) {
        return RetrofitHttp.b().a().getFeedComment(token, feedCommentRequestBean);
    }

    @Override
    public e_2<BaseBean> getFeedLike(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.b().a().getFeedLike(token,feedRequestBean);
    }

    @Override
    public e_2<BaseBean> getFeedLikeRemove(String token, FeedRequestBean feedRequestBean) {
        return RetrofitHttp.b().a().getFeedLikeRemove(token,feedRequestBean);
    }

    /**
     * Unlike the others, this takes no token and returns a retrofit2 Call. A Call sends nothing
     * until the caller executes or enqueues it, and each Call can run only once.
     */
    @Override
    public Call<ResponseBody> getFeedShareContent(int page, int pagesize) {
        return RetrofitHttp.b().a().getFeedShareContent(page,pagesize);
    }

    /**
     * This takes a FeedShareRequestBean rather than the FeedRequestBean used by like and unlike.
     */
    @Override
    public e_2<BaseBean> getFeedShare(String token, FeedShareRequestBean feedShareRequestBean) {
        return RetrofitHttp.b().a().getFeedShare(token,feedShareRequestBean);
    }
}
