/*
 * Issues three write requests through the model and reports the outcomes to the view. One creates
 * a feed under a group id; the other two add or remove customized symbols using an access token.
 * Every request passes true to RxHelper.transformer. A response whose isOk() is false goes to
 * view.onError with its code and message. The two symbol calls also try to read the payload as an
 * ErrorBean and show its errors in a dialog. Transport failures go to onHttpError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.request.CreateFeedRequestBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.mvp.contract.CreateFeedContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CreateFeedPresenter extends CreateFeedContract.Presenter {

    @Override
    public void createFeed2(String groupId, CreateFeedRequestBean body) {
        // On success the view only gets a bare createFeed() callback; the response payload is not
        // passed on.
        mModel.createFeed(groupId, body)
                .compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean value) {
                        // Both the response and the view are checked at delivery time; if either
                        // is null, nothing is reported.
                        if (value != null && mView != null) {
                            if (value.isOk()) {
                                mView.createFeed();
                            } else {
                                // FIXME 请求成功返回，但服务器报错
                                mView.onError(value.getCode(), value.getMessage());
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

    /**
     * 关注品种代码
     *
     */
    @Override
    public void addCustomizeSymbols(String accessToken, CustomizeSymbolsRequestBean body) {
        // On success the whole BaseBean, not just its data, goes to getAddCustomizeSymbols.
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
                                // value is a raw BaseBean, so getData() carries no type;
                                // serializing it back to JSON and parsing that as ErrorBean
                                // recovers the error fields.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(jsonData, ErrorBean.class);
                                // onError fires before the dialog, so the code and message are
                                // reported even when the payload does not parse into an ErrorBean.
                                mView.onError(value.getCode(), value.getMessage());
                                // The dialog appears only when parsing yields an ErrorBean;
                                // otherwise onError is the only feedback.
                                if (errorBean != null) {
                                    // The flag here is true, matching removeCustomizeSymbols;
                                    // completeGoldTask in DealChartPresenter passes false.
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
                                // Same JSON round trip as in addCustomizeSymbols, turning the
                                // untyped data into an ErrorBean.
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
}
