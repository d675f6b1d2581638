/*
 * Declares the Model and View pair for a withdrawal request. The Model returns a raw BaseBean, and
 * the View receives that BaseBean whole.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.WithdrawRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface WithdrawContract {

    interface Model extends IBaseModel {
        /**
         * Sends a WithdrawRequestBean with the access_token; no typed payload is declared for the
         * reply.
         */
        Observable<BaseBean> getWithdraw(String access_token, WithdrawRequestBean withdrawRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getWithdraw(BaseBean data);
    }

    public static  abstract class Presenter extends BasePresenter<WithdrawContract.Model,WithdrawContract.View> {
        //提供给view调用
    }
}
