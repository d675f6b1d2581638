/*
 * Makes the network calls behind a single feed item's detail screen: share content, comment, load,
 * share, like and unlike. Five methods compose an mModel Observable with RxHelper.transformer and
 * route OK replies to a matching mView callback. A non-OK reply is dropped with no notice, because
 * none of them calls onError. loadFeedShareContent is the exception and takes a Retrofit Callback
 * instead. Transport failures on every path go to mView.onHttpError. loadFeed alone also ends a
 * refresh through stopRefresh when its stream completes.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.request.FeedCommentRequestBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.mvp.contract.CircleDetailContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleDetailPresenter extends CircleDetailContract.Presenter {
    /**
     * type and id are passed to mModel.getFeedShareContent unchanged, and the raw ResponseBody is
     * handed to the view without being parsed here.
     */
    public void loadFeedShareContent(int type, int id){
        // this uses a Retrofit Callback instead of an Observer. onResponse fires for any HTTP
        // status, and Retrofit's body() is null for a non-2xx response, so the view can receive
        // null. onFailure passes a failed call to the view through onHttpError.
        mModel.getFeedShareContent(type, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Only mView can be null in practice here. The response check adds a guard, since
                // the parameter is annotated @NotNull.
                if (response != null && mView !=null) {
                    mView.getFeedShareContent(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (mView != null) {
                    mView.onHttpError(t);
                }
            }
        });
    }

    /**
     * Posts a comment built from bean. This is the only Rx method in this class that passes false
     * to RxHelper.transformer; the others pass true.
     */
    public void postFeedComment(String secureJs, FeedCommentRequestBean bean){
        mModel.getFeedComment(secureJs, bean).compose(RxHelper.transformer(mView, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                // Only an OK reply reaches the view, and the whole BaseBean is
                                // passed because the reply type carries no payload.
                                mView.getFeedComment(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the feed described by bean. The unwrapped FeedGetBean goes to mView.getFeed, and
     * stopRefresh runs when the stream completes.
     */
    public void loadFeed(String secureJs, FeedRequestBean bean){
        mModel.getFeed(secureJs, bean).compose(RxHelper.transformer(mView,true))
                .subscribe(new Observer<BaseBean<FeedGetBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<FeedGetBean> bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getFeed(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    // RxJava calls onComplete only when the stream ends normally, never after
                    // onError. So stopRefresh is not called from here on a transport failure, only
                    // mView.onHttpError.
                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.stopRefresh();
                        }
                    }
                });
    }

    /**
     * Shares the feed item described by bean. An OK reply goes to mView.getFeedShare as the whole
     * BaseBean.
     */
    public void shareFeed(String secureJs, FeedShareRequestBean bean){
        mModel.getFeedShare(secureJs, bean).compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getFeedShare(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Likes the feed item in bean. likeFeed and unlikeFeed take the same FeedRequestBean type as
     * loadFeed and differ only in the model call and view callback.
     */
    public void likeFeed(String secureJs, FeedRequestBean bean){
        mModel.getFeedLike(secureJs, bean).compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getFeedLike(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes a like via mModel.getFeedLikeRemove. An OK reply goes to mView.getFeedLikeRemove,
     * and a non-OK reply is dropped as in likeFeed.
     */
    public void unlikeFeed(String secureJs, FeedRequestBean bean){
        mModel.getFeedLikeRemove(secureJs, bean).compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && mView != null) {
                            if (bean.isOk()) {
                                mView.getFeedLikeRemove(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
