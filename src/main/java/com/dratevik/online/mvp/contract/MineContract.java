/*
 * Declares the contract for an account screen. The Model fetches the user, the about-us page, the
 * binding record and the system message count. Each comes as an Observable of a BaseBean wrapping
 * the payload, which the View then receives unwrapped.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface MineContract {

    interface View extends IBaseMvpView {
        void getUser(UserParentBean getUserBean);

        void getAboutUs(WebContentBean webContentBean);

        void getBindingRecord(BindingRecordBean bindingRecordBean);

        void getSystemMsgCount(SystemMsgCountBean systemMsgCountBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<UserParentBean>> getUser(String bearer);

        /**
         * getAboutUs alone takes no bearer string, and getSystemMsgCount takes the same
         * NewCommonRequestBean as in MainContract.
         */
        Observable<BaseBean<WebContentBean>> getAboutUs();

        Observable<BaseBean<BindingRecordBean>> getBindingRecord(String bearer);

        Observable<BaseBean<SystemMsgCountBean>> getSystemMsgCount(String bearer, NewCommonRequestBean newCommonRequestBean);
    }
}
