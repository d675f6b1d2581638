/*
 * Declares the Model and View pair for adding symbols to an optional list. It loads symbol
 * categories, then selects symbols using a SymbolsSelectRequestBean. Both calls take the
 * access_token, and the View gets the bean inside each BaseBean.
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

public interface SymbolAddOptionalContract {

    interface Model extends IBaseModel {
        Observable<BaseBean<SymbolsCategoryBean>> getSymbolsCategory(String access_token);
        Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String access_token, SymbolsSelectRequestBean symbolsSelectRequestBean);
    }

    interface View extends IBaseMvpView {
        public void getSymbolsCategory(SymbolsCategoryBean data);
        public void getSymbolsSelect(VarietiesBean data);
    }

    /**
     * Unlike its siblings this lacks the static modifier. As a class nested in an interface it is
     * still implicitly public and static, so it behaves the same.
     */
    public abstract class Presenter extends BasePresenter<SymbolAddOptionalContract.Model,SymbolAddOptionalContract.View> {

    }
}
