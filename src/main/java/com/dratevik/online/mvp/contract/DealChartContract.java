/*
 * Declares the MVP contract for the trading screen. The Model returns Observables for adding and
 * removing custom symbols, the user, the list of varieties, gold tasks, and completing a gold
 * task. The View receives each payload unwrapped, or as a plain BaseBean when the Model returns no
 * typed payload.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * description: 交易界面
 */
public interface DealChartContract {
    interface View extends IBaseMvpView {
        void getAddCustomizeSymbols(BaseBean data);

        void getRemoveCustomizeSymbols(BaseBean data);

        void getUser(UserParentBean data);

        void getVarieties(VarietiesBean data);

        void getGoldTask(GoldTaskBean data);

        void getCompleteGoldTask(BaseBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getAddCustomizeSymbols(String xToken, CustomizeSymbolsRequestBean data);

        Observable<BaseBean> getRemoveCustomizeSymbols(String xToken, CustomizeSymbolsRequestBean data);

        /**
         * getUser names its only parameter authorization, while the other calls in this contract
         * name theirs xToken.
         */
        Observable<BaseBean<UserParentBean>> getUser(String authorization);

        Observable<BaseBean<VarietiesBean>> getVarieties(String xToken);

        Observable<BaseBean<GoldTaskBean>> getGoldTask(String xToken);

        /**
         * getCompleteGoldTask sends a GoldTaskRequestBean with xToken and returns a plain
         * BaseBean.
         */
        Observable<BaseBean> getCompleteGoldTask(String xToken, GoldTaskRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
