/*
 * Declares a contract with a single round trip: the Model's getResetPsd sends a
 * RegisterRequestBean and emits a raw BaseBean, which the View's getResetPsd receives. It reuses
 * the same request type as ForgotContract.getResetCheck.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface ForgotNextContract {

    interface View extends IBaseMvpView {
        void getResetPsd(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getResetPsd(RegisterRequestBean registerRequestBean);
    }
}
