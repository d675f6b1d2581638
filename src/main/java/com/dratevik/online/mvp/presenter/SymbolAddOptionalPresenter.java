/*
 * Fetches symbol categories and a filtered symbol list for the add-to-watchlist screen, each as a
 * one-shot request whose reply is routed to the view. Both methods follow the same path: the
 * model's observable goes through RxHelper.applySchedulers with false, then an inline Observer
 * unwraps the BaseBean and hands its data to the matching view method. Errors signalled by the
 * stream go to onHttpError, while a reply that is not ok is dropped without any view call.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.contract.SymbolAddOptionalContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe：添加自选 - Presenter
 */

public class SymbolAddOptionalPresenter extends SymbolAddOptionalContract.Presenter {

    @Override
    public void loadSymbolsCategory(String usrKey) {
        mModel.getSymbolsCategory(usrKey).compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<SymbolsCategoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean<SymbolsCategoryBean> baseBean) {
                        // The view check lets a reply that arrives with no view do nothing;
                        // getData is then handed on with no check of its own.
                        if (null != baseBean && null != mView) {
                            // Only an ok reply reaches the view, and a failed one ends here
                            // silently, unlike the add and remove calls in the other presenters,
                            // which report the error.
                            if (baseBean.isOk()) {
                                mView.getSymbolsCategory(baseBean.getData());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors signalled by the observable arrive here instead of in onNext, so
                        // no data callback runs for them.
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
        // Same flow as loadSymbolsCategory, but the request bean carries the filter and the result
        // is a VarietiesBean passed to getSymbolsSelect.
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
