/*
 * Supplies ranking and feed resources, the feed list, a chat-room initial configuration and
 * nickname-avatar summaries. Each method forwards to the API service from
 * RetrofitHttp.getInstance() and returns the Observable unsubscribed.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ChatRoomInitResponse;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.RankingResBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RankingResContract;

import io.reactivex.Observable;

public class RankingResModel implements RankingResContract.Model {
    /**
     * Calls the service method getFeedRes, whose name differs from this method's.
     */
    @Override
    public Observable<BaseBean<FeedResBean>> getFeedResource() {
        return RetrofitHttp.getInstance().getApiService().getFeedRes();
    }

    @Override
    public Observable<BaseBean<RankingResBean>> getRankingRes() {
        return RetrofitHttp.getInstance().getApiService().getRankingRes();
    }

    /**
     * The feed list and the summary share FeedsRequestBean but return different payloads,
     * FeedsGetBean and NickAvatarBean.
     */
    @Override
    public Observable<BaseBean<FeedsGetBean>> getFeeds(String language, FeedsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getFeeds(language, requestBean);
    }

    /**
     * Takes no arguments, like the two resource calls.
     */
    @Override
    public Observable<BaseBean<ChatRoomInitResponse>> getChatRoomInitConfigure() {
        return RetrofitHttp.getInstance().getApiService().getChatRoomInitConfigure();
    }

    @Override
    public Observable<BaseBean<NickAvatarBean>> getSummary(String language, FeedsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSummary(language, requestBean);
    }
}
