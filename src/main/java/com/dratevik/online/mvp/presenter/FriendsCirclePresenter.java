/*
 * Serves the friends-circle screen: the feed list, a user summary, liking and unliking a feed, and
 * the share content. The first four methods run through RxJava with RxHelper.applySchedulers,
 * passing true for the two loads and false for the two like calls. Replies that are not ok are
 * dropped with no view call, so only transport errors reach the view, through onHttpError. The
 * share content instead enqueues a Retrofit Call directly and hands the raw ResponseBody to the
 * view. Of all the methods, only loadFeeds calls stopRefresh, and only on completion.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.contract.FriendsCircleContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class FriendsCirclePresenter extends FriendsCircleContract.Presenter {

    /**
     * Fetches feeds for the given user and request bean. The data of an ok reply goes to getFeeds.
     */
    @Override
    public void loadFeeds(String userId, FeedsRequestBean feedsRequestBean) {
        mModel.getFeeds(userId, feedsRequestBean).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean<FeedsGetBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<FeedsGetBean> feedsGetBeanBaseBean) {
                if (feedsGetBeanBaseBean == null || mView == null){
                    return;
                }
                if (feedsGetBeanBaseBean.isOk()){
                    // A reply that is not ok produces no view call at all, not even onError.
                    mView.getFeeds(feedsGetBeanBaseBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            // Runs only on completion. An error ends the stream without onComplete, so after a
            // failed load the view gets onHttpError but no stopRefresh from here.
            @Override
            public void onComplete() {
                if (mView == null){
                    return;
                }
                mView.stopRefresh();
            }
        });
    }

    /**
     * Loads the NickAvatarBean summary for the same user and request bean. Ok data goes to
     * getSummary, and this method never calls stopRefresh.
     */
    @Override
    public void loadSummary(String userId, FeedsRequestBean feedsRequestBean) {
        mModel.getSummary(userId, feedsRequestBean).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean<NickAvatarBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<NickAvatarBean> nickAvatarBeanBaseBean) {
                if (nickAvatarBeanBaseBean == null || mView == null){
                    return;
                }
                if (nickAvatarBeanBaseBean.isOk()){
                    mView.getSummary(nickAvatarBeanBaseBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void likeFeed(String feedId, FeedRequestBean feedRequestBean) {
        // Passes false to applySchedulers, as removeFeedLike does, while the two load methods pass
        // true.
        mModel.getFeedLike(feedId, feedRequestBean).compose(RxHelper.applySchedulers(mView, false)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                // A like reply that is not ok is ignored, so the view learns of a failure only
                // when the stream itself errors.
                if (baseBean.isOk()){
                    mView.getFeedLike(baseBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void removeFeedLike(String feedId, FeedRequestBean feedRequestBean) {
        // Mirrors likeFeed for removing a like. Ok replies reach getFeedLikeRemove, and other
        // replies are dropped.
        mModel.getFeedLikeRemove(feedId, feedRequestBean).compose(RxHelper.applySchedulers(mView, false)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                if (baseBean.isOk()){
                    mView.getFeedLikeRemove(baseBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes a page number and a page size and, unlike the other methods, uses a Retrofit Callback
     * rather than an Rx stream, so RxHelper.applySchedulers is not applied.
     */
    @Override
    public void loadFeedShareContent(int pageNo, int pageSize) {
        mModel.getFeedShareContent(pageNo, pageSize).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Retrofit's response.body() is null for a non-2xx reply, so the view can receive
                // null from the next call.
                if (response == null || mView == null){
                    return;
                }
                // The value from response.body() is passed on as is, without an ok check.
                mView.getFeedShareContent(response.body());
            }

            // Failures are reported to the view through onHttpError.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(t);
            }
        });
    }
}
