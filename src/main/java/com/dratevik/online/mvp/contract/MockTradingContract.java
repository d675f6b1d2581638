/*
 * Declares a contract combining gold tasks, the user, banners and getGoldRetrieve, where every
 * Model call takes the bearer string. The View gets the unwrapped GoldTaskBean, UserParentBean and
 * BannerBean for the loads, and the raw BaseBean for the task completion and getGoldRetrieve.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface MockTradingContract {

    interface View extends IBaseMvpView {
        void getGoldTask(GoldTaskBean goldTaskBean);

        void getCompleteGoldTask(BaseBean baseBean);

        void getUser(UserParentBean getUserBean);

        void getBannerList(BannerBean bannerBean);

        void getGoldRetrieve(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<GoldTaskBean>> getGoldTask(String bearer);

        Observable<BaseBean> getCompleteGoldTask(String bearer, GoldTaskRequestBean goldTaskRequestBean);

        Observable<BaseBean<UserParentBean>> getUser(String bearer);

        Observable<BaseBean<BannerBean>> getBannerList(String bearer, BannerRequestBean bannerRequestBean);

        /**
         * getGoldRetrieve sends nothing but the bearer string and returns a raw BaseBean, so no
         * typed payload comes with its result.
         */
        Observable<BaseBean> getGoldRetrieve(String bearer);
    }
}
