/*
 * Loads a filtered list of symbols and adds symbols to the user's custom list, passing each server
 * reply to the view. Each call composes the model's observable with RxHelper.applySchedulers and
 * subscribes an inline Observer that unwraps the BaseBean. The list load takes its applySchedulers
 * flag from the caller, while the add call always passes true. When an add is not ok, the payload
 * is converted to an ErrorBean, and both an error callback and, if that conversion succeeds, a
 * dialog go to the view; errors signalled by the stream go to onHttpError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.contract.SymbolMoreContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe：商品更多 - Presenter
 */

public class SymbolMorePresenter extends SymbolMoreContract.Presenter {

    @Override
    public void loadSymbolsSelect(String usrKey, SymbolsSelectRequestBean symbolsSelectRequestBean, boolean isLoading) {
        // isLoading is forwarded unchanged, so the caller picks the flag for each request, while
        // the add call below fixes it at true.
        mModel.getSymbolsSelect(usrKey, symbolsSelectRequestBean).compose(RxHelper.applySchedulers(mView, isLoading))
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

    @Override
    public void addCustomizeSymbols(String usrKey, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        // A raw BaseBean is used because the success payload is never read; the whole bean is
        // passed to getAddCustomizeSymbols.
        mModel.getAddCustomizeSymbols(usrKey, customizeSymbolsRequestBean).compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getAddCustomizeSymbols(baseBean);
                            } else {
                                // getData on a raw BaseBean has no declared type, so it is
                                // serialised back to JSON and parsed as an ErrorBean to reach its
                                // errors field.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                                // The code and message are reported before any dialog, and they
                                // are reported even when the payload cannot be parsed.
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                // The dialog appears only when the JSON round trip yields an
                                // ErrorBean; a null result leaves just the onError call.
                                if (null != errorBean) {
                                    mView.showDialog(errorBean.getErrors(), true);
                                }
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
