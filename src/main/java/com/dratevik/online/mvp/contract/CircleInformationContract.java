/*
 * Declares the MVP contract for circle profile information: the Model loads feed resources and
 * updates the nickname and avatar as Observables, and the View receives FeedResBean or the raw
 * BaseBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.request.NickAvatarRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface CircleInformationContract {

    interface View extends IBaseMvpView {
        void getFeedResource(FeedResBean data);

        void updateNickAvatar(BaseBean data);
    }

    interface Model extends IBaseModel {
        /**
         * getFeedResource takes no arguments, not even an xToken.
         */
        Observable<BaseBean<FeedResBean>> getFeedResource();

        Observable<BaseBean> updateNickAvatar(String xToken, NickAvatarRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
