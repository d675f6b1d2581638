/*
 * Drives the custom symbol list screen: it loads the user's custom symbols, loads a filtered
 * symbol list, and removes symbols from the custom list. All three calls share one pattern: the
 * model's observable is composed with RxHelper.applySchedulers, and an inline Observer unwraps the
 * BaseBean before calling the matching view method. Only the custom symbols load passes true to
 * applySchedulers; the other two pass false. A load reply that is not ok is dropped, while a
 * failed removal is reported through onError and, when its payload parses, a dialog.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.contract.SymbolOptionalContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe：自选行情 - Presenter
 */

public class SymbolOptionalPresenter extends SymbolOptionalContract.Presenter {

    @Override
    public void loadCustomizeSymbols(String usrKey, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        // Uses the same request bean type as the removal below, but this call returns
        // VarietiesBean data, which goes to getCustomizeSymbols.
        mModel.getCustomizeSymbols(usrKey, customizeSymbolsRequestBean).compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<VarietiesBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean<VarietiesBean> baseBean) {
                        // The view check comes first, so a reply that arrives with no view makes
                        // no call; getData is then passed on without a check of its own.
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getCustomizeSymbols(baseBean.getData());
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
        // Same flow as the custom symbols load except for the false flag and the
        // SymbolsSelectRequestBean used as filter.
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

    @Override
    public void removeCustomizeSymbols(String usrKey, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        // Removal passes false to applySchedulers, where the add call in SymbolMorePresenter
        // passes true.
        mModel.getRemoveCustomizeSymbols(usrKey, customizeSymbolsRequestBean).compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getRemoveCustomizeSymbols(baseBean);
                            } else {
                                // The untyped payload is turned into JSON text and read back as an
                                // ErrorBean, so an object holding an errors field becomes an
                                // ErrorBean whose getErrors value feeds the dialog.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(baseBean.getData()), ErrorBean.class);
                                // onError runs for every failed reply, before the dialog and
                                // whether or not the payload parses.
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                if (null != errorBean) {
                                    mView.showDialog(errorBean.getErrors(), true);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors signalled by the stream itself skip onNext, so they produce no
                        // dialog, only onHttpError.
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
