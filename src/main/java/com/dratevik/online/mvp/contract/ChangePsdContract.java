/*
 * Declares the MVP contract for changing the password: the Model sends a ChangePsdRequestBean with
 * xToken and returns an Observable of BaseBean, which the View receives unchanged.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface ChangePsdContract {

    interface View extends IBaseMvpView {
        void getChangePsd(BaseBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getChangePsd(String xToken, ChangePsdRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
