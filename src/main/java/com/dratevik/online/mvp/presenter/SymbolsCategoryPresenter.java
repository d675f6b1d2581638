/*
 * Loads the symbol categories and a filtered list of symbols for the category screen and passes
 * each result to the view. Both methods compose the model's observable with
 * RxHelper.applySchedulers, passing false, then subscribe an inline Observer that unwraps the
 * BaseBean. An ok reply sends its data to the matching view method, and a reply that is not ok
 * produces no view call. Errors from the stream go to onHttpError when the view is present.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.contract.SymbolsCategoryContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe：商品分类 - Presenter
 */

public class SymbolsCategoryPresenter extends SymbolsCategoryContract.Presenter {

    @Override
    public void loadSymbolsCategory(String usrKey) {
        // Only the user key is sent, and the category result arrives as a SymbolsCategoryBean.
        mModel.getSymbolsCategory(usrKey).compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<SymbolsCategoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean<SymbolsCategoryBean> baseBean) {
                        // Both the bean and the view must be present; if either is null the reply
                        // is ignored.
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getSymbolsCategory(baseBean.getData());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }
                    @Override
                    public void onComplete() {
                        // 执行完毕
                    }
                });
    }

    @Override
    public void loadSymbolsSelect(String usrKey, SymbolsSelectRequestBean symbolsSelectRequestBean) {
        // The request bean carries the filter, and the result type is VarietiesBean rather than
        // the category bean above.
        mModel.getSymbolsSelect(usrKey, symbolsSelectRequestBean).compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<VarietiesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean<VarietiesBean> baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getSymbolsSelect(baseBean.getData());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The view is checked here too, so a stream error with no view does
                        // nothing.
                        if (null != mView) {
                            mView.onHttpError(e);
                        }
                    }
                    @Override
                    public void onComplete() {
                        // 执行完毕
                    }
                });
    }
}
