/*
 * Declares the contract for a gift screen. With the bearer string, the Model fetches the gift
 * list, the user and the gold task, and posts an exchange and a task completion. The View receives
 * the unwrapped beans for the fetches and the raw BaseBean for the two posts.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface GiftListContract {

    interface View extends IBaseMvpView {
        void getGiftList(GiftListBean giftListBean);

        void getExchange(BaseBean baseBean);

        void getUser(UserParentBean getUserBean);

        void getGoldTask(GoldTaskBean goldTaskBean);

        void getCompleteGoldTask(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    /**
     * getGoldTask and getCompleteGoldTask have the same signatures as in GoldTaskContract and
     * MockTradingContract.
     */
    interface Model extends IBaseModel {
        Observable<BaseBean<GiftListBean>> getGiftList(String bearer);

        Observable<BaseBean> getExchange(String bearer, ExchangeRequestBean exchangeRequestBean);

        Observable<BaseBean<UserParentBean>> getUser(String bearer);

        Observable<BaseBean<GoldTaskBean>> getGoldTask(String bearer);

        Observable<BaseBean> getCompleteGoldTask(String bearer, GoldTaskRequestBean goldTaskRequestBean);
    }
}
