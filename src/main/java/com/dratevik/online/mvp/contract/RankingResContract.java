/*
 * Declares the Model and View pair behind a screen that loads chat-room setup, feed resources,
 * feeds, a nickname-and-avatar summary and ranking resources. Each Model method returns an
 * Observable of a BaseBean, and the View method of the same name takes the type inside that
 * BaseBean, with one exception noted at getRankingRes.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ChatRoomInitResponse;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.RankingResBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public interface RankingResContract {

    interface Model extends IBaseModel {
        Observable<BaseBean<ChatRoomInitResponse>>  getChatRoomInitConfigure();
        Observable<BaseBean<FeedResBean>> getFeedResource();
        Observable<BaseBean<FeedsGetBean>> getFeeds(String access_token, FeedsRequestBean feedsRequestBean);
        /**
         * Takes the same FeedsRequestBean as getFeeds but yields a NickAvatarBean, so one request
         * object can drive both calls.
         */
        Observable<BaseBean<NickAvatarBean>> getSummary(String access_token, FeedsRequestBean feedsRequestBean);
        Observable<BaseBean<RankingResBean>> getRankingRes();
    }

    interface View extends IBaseMvpView {
        void getChatRoomInitConfigure(ChatRoomInitResponse data);
        void getFeedResource(FeedResBean data);
        void getFeeds(FeedsGetBean data);
        void getSummary(NickAvatarBean data);
        /**
         * The Model's getRankingRes yields a RankingResBean, but this callback takes a List of
         * String. The implementing presenter must therefore turn the bean into that list before
         * calling the View.
         */
        void getRankingRes(List<String> data);
    }

    /**
     * Abstract and empty: it only fixes BasePresenter's Model and View type arguments, so a
     * concrete subclass supplies the logic that calls the Model and feeds the View.
     */
    public static  abstract class Presenter extends BasePresenter<RankingResContract.Model,RankingResContract.View> {
        //提供给view调用
    }
}
