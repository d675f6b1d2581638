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

import j.a.e_2;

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

    interface Model extends IBaseModel {
        e_2<BaseBean<FeedsGetBean>> getFeeds(String bearer, FeedsRequestBean feedsRequestBean);

        e_2<BaseBean<NickAvatarBean>> getSummary(String bearer, FeedsRequestBean feedsRequestBean);

        e_2<BaseBean> getFeedLike(String bearer, FeedRequestBean feedRequestBean);

        e_2<BaseBean> getFeedLikeRemove(String bearer, FeedRequestBean feedRequestBean);

        e_2<BaseBean> getFeedShare(String bearer, FeedShareRequestBean feedShareRequestBean);

        Call<ResponseBody> getFeedShareContent(int feedId, int type);
    }
}
