/*
 * Declares the MVP contract for a user's circle detail page. The Model returns Observables for
 * feed resources, the feed list, a single feed and a summary. The View receives each payload
 * unwrapped from its BaseBean as FeedResBean, FeedsGetBean, FeedGetBean or NickAvatarBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface CirclePersonalDetailContract {

    interface View extends IBaseMvpView {
        void getFeedResource(FeedResBean data);

        void getFeeds(FeedsGetBean data);

        void getFeed(FeedGetBean data);

        /**
         * The summary arrives as a NickAvatarBean, the same type used for nickname and avatar
         * data.
         */
        void getSummary(NickAvatarBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<FeedResBean>> getFeedResource();

        Observable<BaseBean<FeedsGetBean>> getFeeds(String xToken, FeedsRequestBean data);

        Observable<BaseBean<FeedGetBean>> getFeed(String xToken, FeedRequestBean data);

        /**
         * getSummary uses FeedsRequestBean, the same request type as getFeeds, and not a separate
         * summary request.
         */
        Observable<BaseBean<NickAvatarBean>> getSummary(String xToken, FeedsRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
