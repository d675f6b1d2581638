/*
 * Declares the contract for a feed screen. The Model loads feeds and a NickAvatarBean summary, and
 * sends like, like-removal and share actions as Observables of BaseBean. The View takes the
 * unwrapped payloads for the two loads and the raw BaseBean for the three actions.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FriendsCircleContract {

    interface View extends IBaseMvpView {
        void getFeeds(FeedsGetBean feedsGetBean);

        void getSummary(NickAvatarBean nickAvatarBean);

        void getFeedLike(BaseBean baseBean);

        void getFeedLikeRemove(BaseBean baseBean);

        void getFeedShare(BaseBean baseBean);

        void getFeedShareContent(ResponseBody responseBody);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    /**
     * Every method except getFeedShareContent takes the bearer string first, and the feed and
     * summary loads share FeedsRequestBean.
     */
    interface Model extends IBaseModel {
        Observable<BaseBean<FeedsGetBean>> getFeeds(String bearer, FeedsRequestBean feedsRequestBean);

        Observable<BaseBean<NickAvatarBean>> getSummary(String bearer, FeedsRequestBean feedsRequestBean);

        Observable<BaseBean> getFeedLike(String bearer, FeedRequestBean feedRequestBean);

        Observable<BaseBean> getFeedLikeRemove(String bearer, FeedRequestBean feedRequestBean);

        Observable<BaseBean> getFeedShare(String bearer, FeedShareRequestBean feedShareRequestBean);

        /**
         * This returns a Retrofit Call rather than an Observable, so nothing is sent until the
         * caller executes or enqueues it. The ResponseBody it yields must be closed after reading,
         * and the call takes only a feed id and an int type, with no bearer string.
         */
        Call<ResponseBody> getFeedShareContent(int feedId, int type);
    }
}
