/*
 * Declares the Model and View pair for the optional-symbols list. It selects symbols, loads
 * customized symbols and removes customized symbols. Both lookups yield a VarietiesBean inside a
 * BaseBean, while removal returns a raw BaseBean that the View receives whole.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface SymbolOptionalContract {

    interface Model extends IBaseModel {
        Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String access_token, SymbolsSelectRequestBean symbolsSelectRequestBean);
        /**
         * Yields the same VarietiesBean type as getSymbolsSelect, so both callbacks work with one
         * result shape.
         */
        Observable<BaseBean<VarietiesBean>> getCustomizeSymbols(String access_token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean);
        /**
         * Shares CustomizeSymbolsRequestBean with getCustomizeSymbols, so the same request object
         * can describe what to load and what to remove.
         */
        Observable<BaseBean> getRemoveCustomizeSymbols(String access_token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getSymbolsSelect(VarietiesBean data);
        public void getCustomizeSymbols(VarietiesBean data);
        public void getRemoveCustomizeSymbols(BaseBean data);
    }

    public static  abstract class Presenter extends BasePresenter<SymbolOptionalContract.Model,SymbolOptionalContract.View> {
        //提供给view调用
    }
}
