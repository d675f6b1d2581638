/*
 * Declares the contract for a home screen that loads banners, an about-us page, the message center
 * and an active dialog. Each Model method returns an Observable of a BaseBean wrapping its
 * payload, and the View takes the payload unwrapped.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.ActiveDialogRequestBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface HomeContract {

    interface View extends IBaseMvpView {
        void getBannerList(BannerBean bannerBean);

        void getAboutUs(WebContentBean webContentBean);

        void getMessageCenter(MessageCenterBean messageCenterBean);

        void getActiveDialog(BannerBean bannerBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }


    /**
     * getAboutUs is the only request here without a bearer string; each of the others pairs the
     * bearer string with its own request bean.
     */
    interface Model extends IBaseModel {
        Observable<BaseBean<BannerBean>> getBannerList(String bearer,BannerRequestBean bannerRequestBean);

        Observable<BaseBean<WebContentBean>> getAboutUs();

        Observable<BaseBean<MessageCenterBean>> getMessageCenter(String bearer,
                                                          MessageCenterRequestBean messageCenterRequestBean);
        /**
         * The active dialog reuses BannerBean as its payload, so the View's getActiveDialog and
         * getBannerList receive the same type.
         */
        Observable<BaseBean<BannerBean>> getActiveDialog(String bearer,
                                                  ActiveDialogRequestBean activeDialogRequestBean);
    }
}
