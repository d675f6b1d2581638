/*
 * Drives one view with six model requests: three reads for a gold task list, a user and varieties,
 * and three writes that complete a gold task or add or remove customized symbols. The reads pass
 * false to RxHelper.transformer and the writes pass true. Successful payloads go to matching view
 * callbacks, and server-reported failures go to onError. The three writes also parse the failed
 * payload into an ErrorBean for a dialog. Only fetchGoldTask also switches the view into its empty
 * or error state, on both server and transport failures.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.contract.DealChartContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DealChartPresenter extends DealChartContract.Presenter {

    @Override
    public void fetchGoldTask(String accessToken) {
        // Once mView is set and the response is non-null, this observer ends in exactly one of
        // getGoldTask, showEmpty or showError.
        mModel.getGoldTask(accessToken)
                .compose(RxHelper.transformer(mView, false))
                .subscribe(new Observer<BaseBean<GoldTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<GoldTaskBean> value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                // Assumes getData() and its task list are non-null whenever isOk()
                                // is true. For example, a list of three tasks goes to getGoldTask,
                                // while a list of size 0 calls showEmpty instead.
                                if (value.getData().getTaskList().size() != 0) {
                                    mView.getGoldTask(value.getData());
                                } else {
                                    mView.showEmpty();
                                }
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                mView.onError(value.getCode(), value.getMessage());
                                // showError follows onError, so the code and message are reported
                                // and the view is also put into its error state.
                                mView.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                            // Transport failures end in the same error state as server-reported
                            // ones, after onHttpError.
                            mView.showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                });
    }

    /**
     * 关注品种代码
     *
     */
    @Override
    public void addCustomizeSymbols(String accessToken, CustomizeSymbolsRequestBean body) {
        // Handled the same way as CreateFeedPresenter.addCustomizeSymbols: on success the whole
        // BaseBean goes to the view. On failure the code and message are reported, then any parsed
        // errors are shown in a dialog with flag true.
        mModel.getAddCustomizeSymbols(accessToken, body)
                .compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.getAddCustomizeSymbols(value);
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                String jsonData = JsonUtil.toJson(value.getData());
                                // Serializes the untyped data and parses it back as ErrorBean,
                                // because the raw BaseBean gives getData() no type.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(jsonData, ErrorBean.class);
                                mView.onError(value.getCode(), value.getMessage());
                                if (errorBean != null) {
                                    // Reached only when parsing produced an ErrorBean; onError has
                                    // already run either way.
                                    mView.showDialog(errorBean.getErrors(), true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                });
    }

    @Override
    public void completeGoldTask(String accessToken, GoldTaskRequestBean body) {
        // Sends the task body with the access token; on success the whole response bean goes to
        // getCompleteGoldTask.
        mModel.getCompleteGoldTask(accessToken, body)
                .compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.getCompleteGoldTask(value);
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                String jsonData = JsonUtil.toJson(value.getData());
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(jsonData, ErrorBean.class);
                                // Runs before the dialog so the code and message are reported even
                                // if the payload is not an ErrorBean.
                                mView.onError(value.getCode(), value.getMessage());
                                if (errorBean != null) {
                                    // This is the only dialog in this class shown with false; both
                                    // symbol calls pass true.
                                    mView.showDialog(errorBean.getErrors(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                });
    }

    @Override
    public void fetchUser(String accessToken) {
        // A read with flag false. Success hands the UserParentBean to getUser, and failure only
        // calls onError; unlike fetchGoldTask, neither changes the empty or error state.
        mModel.getUser(accessToken)
                .compose(RxHelper.transformer(mView, false))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.getUser(value.getData());
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                mView.onError(value.getCode(), value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // No showError follows here, so a transport failure leaves the view's
                            // state as it was.
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                });
    }

    /**
     * 取消关注品种代码
     *
     */
    @Override
    public void removeCustomizeSymbols(String accessToken, CustomizeSymbolsRequestBean body) {
        // Mirrors addCustomizeSymbols; only the model call and the success callback,
        // getRemoveCustomizeSymbols, differ.
        mModel.getRemoveCustomizeSymbols(accessToken, body)
                .compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.getRemoveCustomizeSymbols(value);
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                String jsonData = JsonUtil.toJson(value.getData());
                                // Same JSON round trip as the other writes, recovering an
                                // ErrorBean from the untyped data.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(jsonData, ErrorBean.class);
                                mView.onError(value.getCode(), value.getMessage());
                                if (errorBean != null) {
                                    mView.showDialog(errorBean.getErrors(), true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                });
    }

    @Override
    public void fetchVarieties(String accessToken) {
        // Same pattern as fetchUser, delivering the VarietiesBean through getVarieties.
        mModel.getVarieties(accessToken)
                .compose(RxHelper.transformer(mView, false))
                .subscribe(new Observer<BaseBean<VarietiesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<VarietiesBean> value) {
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.getVarieties(value.getData());
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                mView.onError(value.getCode(), value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // As with fetchUser, only onHttpError is called; the error state is
                            // not set.
                            mView.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                });
    }
}
