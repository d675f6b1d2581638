/*
 * Declares the MVP contract for the activity list: the Model fetches a BaseBean-wrapped
 * ActiveListBean by xToken as an Observable, and the View receives the unwrapped ActiveListBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 活动
 */
public interface ActiveListContract {

    interface View extends IBaseMvpView {
        void getActiveList(ActiveListBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<ActiveListBean>> getActiveList(String xToken);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
