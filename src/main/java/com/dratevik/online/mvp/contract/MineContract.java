package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import j.a.e_2;

public interface MineContract {

    interface View extends IBaseMvpView {
        void getUser(GetUserBean getUserBean);

        void getAboutUs(WebContentBean webContentBean);

        void getBindingRecord(BindingRecordBean bindingRecordBean);

        void getSystemMsgCount(SystemMsgCountBean systemMsgCountBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        e_2<BaseBean<GetUserBean>> getUser(String bearer);

        e_2<BaseBean<WebContentBean>> getAboutUs();

        e_2<BaseBean<BindingRecordBean>> getBindingRecord(String bearer);

        e_2<BaseBean<SystemMsgCountBean>> getSystemMsgCount(String bearer, NewCommonRequestBean newCommonRequestBean);
    }
}
