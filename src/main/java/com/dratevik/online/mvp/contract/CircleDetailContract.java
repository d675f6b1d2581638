/*
 * Declares the MVP contract for one circle feed item. The Model returns Observables for liking,
 * unliking, sharing, commenting and loading the feed. The share content is the exception: it comes
 * back as a plain Retrofit Call of the raw response body. Each Model call has a matching View
 * callback.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.request.FeedCommentRequestBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CircleDetailContract {

    interface View extends IBaseMvpView {
        void getFeedLike(BaseBean data);

        void getFeedLikeRemove(BaseBean data);

        void getFeedShare(BaseBean data);

        /**
         * This callback receives the raw ResponseBody instead of a parsed bean, so the View has to
         * read the body itself.
         */
        void getFeedShareContent(ResponseBody data);

        void getFeedComment(BaseBean data);

        void getFeed(FeedGetBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getFeedLike(String xToken, FeedRequestBean data);

        Observable<BaseBean> getFeedLikeRemove(String xToken, FeedRequestBean data);

        Observable<BaseBean> getFeedShare(String xToken, FeedShareRequestBean data);

        /**
         * Unlike every other call here, this returns a Retrofit Call, not an Observable. The
         * caller must execute or enqueue it, read the body without Gson conversion, and close it
         * afterward. It takes int type and pk and no xToken.
         */
        Call<ResponseBody> getFeedShareContent(int type, int pk);

        Observable<BaseBean> getFeedComment(String xToken, FeedCommentRequestBean data);

        /**
         * getFeed sends the same FeedRequestBean type as the like and unlike calls.
         */
        Observable<BaseBean<FeedGetBean>> getFeed(String xToken, FeedRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
