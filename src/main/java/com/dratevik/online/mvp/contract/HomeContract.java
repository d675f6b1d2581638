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

import j.a.e_2;

public interface HomeContract {

    interface View extends IBaseMvpView {
        void getBannerList(BannerBean bannerBean);

        void getAboutUs(WebContentBean webContentBean);

        void getMessageCenter(MessageCenterBean messageCenterBean);

        void getActiveDialog(BannerBean bannerBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }


    interface Model extends IBaseModel {
        e_2<BaseBean<BannerBean>> getBannerList(String bearer,BannerRequestBean bannerRequestBean);

        e_2<BaseBean<WebContentBean>> getAboutUs();

        e_2<BaseBean<MessageCenterBean>> getMessageCenter(String bearer,
                                                          MessageCenterRequestBean messageCenterRequestBean);
        e_2<BaseBean<BannerBean>> getActiveDialog(String bearer,
                                                  ActiveDialogRequestBean activeDialogRequestBean);
    }
}
