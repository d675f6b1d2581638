/*
 * Declares the Model and View pair for a more-symbols screen that selects symbols and adds
 * customized symbols. Selection delivers a VarietiesBean; the add call returns a raw BaseBean
 * passed whole to the View.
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

public interface SymbolMoreContract {

    interface Model extends IBaseModel {
        Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String access_token, SymbolsSelectRequestBean symbolsSelectRequestBean);
        /**
         * Uses the same CustomizeSymbolsRequestBean as SymbolOptionalContract's customize and
         * remove calls, so its shape must suit all of them.
         */
        Observable<BaseBean> getAddCustomizeSymbols(String access_token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getSymbolsSelect(VarietiesBean data);
        public void getAddCustomizeSymbols(BaseBean data);
    }

    public static  abstract class Presenter extends BasePresenter<SymbolMoreContract.Model,SymbolMoreContract.View> {
        //提供给view调用
    }
}
