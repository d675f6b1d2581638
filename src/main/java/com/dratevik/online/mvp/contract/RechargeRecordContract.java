/*
 * Declares the Model and View pair for a paged recharge record list. It uses the same
 * RechargeWithdrawBean result type as WithdrawListContract, so changes to that bean affect both
 * lists.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface RechargeRecordContract {

    interface Model extends IBaseModel {
        /**
         * Paging is driven by PageRequestBean, sent together with the access_token.
         */
        Observable<BaseBean<RechargeWithdrawBean>> getRechargeList(String access_token,PageRequestBean pageRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getRechargeList(RechargeWithdrawBean data);
    }

    public static  abstract class Presenter extends BasePresenter<RechargeRecordContract.Model,RechargeRecordContract.View> {
        //提供给view调用
    }
}
