/*
 * Declares the Model and View pair for a paged withdrawal list. It shares the RechargeWithdrawBean
 * result type with RechargeRecordContract, so that bean serves both lists.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface WithdrawListContract {

    interface Model extends IBaseModel {
        /**
         * Paging comes from PageRequestBean, sent with the access_token; the View receives the
         * unwrapped RechargeWithdrawBean.
         */
        Observable<BaseBean<RechargeWithdrawBean>> getWithdrawList(String access_token, PageRequestBean pageRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getWithdrawList(RechargeWithdrawBean data);
    }

    public static  abstract class Presenter extends BasePresenter<WithdrawListContract.Model,WithdrawListContract.View> {
        //提供给view调用
    }
}
