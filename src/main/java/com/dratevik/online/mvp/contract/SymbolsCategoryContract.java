/*
 * Declares the Model and View pair for browsing symbol categories and selecting symbols within
 * them. Its Model and View method signatures match SymbolAddOptionalContract's exactly, though the
 * two contracts are separate types.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface SymbolsCategoryContract {

    interface Model extends IBaseModel {
        /**
         * Takes only the access_token, and the View receives the SymbolsCategoryBean inside the
         * emitted BaseBean.
         */
        Observable<BaseBean<SymbolsCategoryBean>> getSymbolsCategory(String access_token);
        Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String access_token, SymbolsSelectRequestBean symbolsSelectRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getSymbolsCategory(SymbolsCategoryBean data);
        public void getSymbolsSelect(VarietiesBean data);
    }

    public static  abstract class Presenter extends BasePresenter<SymbolsCategoryContract.Model,SymbolsCategoryContract.View> {
        //提供给view调用
    }
}
