/*
 * Declares the MVP contract for posting a feed: the Model creates feeds and adds or removes custom
 * symbols as Observables of BaseBean, and the View gets one callback per call.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.CreateFeedRequestBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface CreateFeedContract {

    interface View extends IBaseMvpView {
        /**
         * createFeed's callback takes no argument, so the View receives none of the BaseBean the
         * Model returns.
         */
        void createFeed();

        void getAddCustomizeSymbols(BaseBean data);

        void getRemoveCustomizeSymbols(BaseBean data);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> createFeed(String xToken, CreateFeedRequestBean data);

        /**
         * The add and remove symbol calls share CustomizeSymbolsRequestBean, which is the same
         * pair of calls declared in DealChartContract.
         */
        Observable<BaseBean> getAddCustomizeSymbols(String xToken, CustomizeSymbolsRequestBean data);

        Observable<BaseBean> getRemoveCustomizeSymbols(String xToken, CustomizeSymbolsRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
