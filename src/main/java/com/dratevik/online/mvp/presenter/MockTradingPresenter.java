/*
 * Fetches the user, the gold task list and the banner list, completes a gold task and retrieves
 * gold, each by calling mModel and subscribing an inline Observer to the result composed with
 * RxHelper.applySchedulers. The gold completion and gold retrieval calls pass true as the second
 * argument, the three reads pass false. Success hands the response data, or the whole BaseBean for
 * the two gold actions, to a matching mView method. Failures take different routes per method:
 * some only call onError, fetchGoldTask also switches the view to its error state, and the two
 * gold actions show a dialog built from the response payload.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.contract.MockTradingContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MockTradingPresenter extends MockTradingContract.Presenter {

    @Override
    public void fetchUser(String token) {
        mModel.getUser(token)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    // The Disposable is ignored in every observer here, so no request started by
                    // this presenter can be cancelled through it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> baseBean) {
                        // When the view is gone the response is dropped; when the body reports
                        // failure only onError runs, with no change of screen state.
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk())
                                mView.getUser(baseBean.getData());
                            else
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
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

                    }
                });
    }

    @Override
    public void fetchGoldTask(String token) {
        mModel.getGoldTask(token)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<GoldTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<GoldTaskBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                // An empty task list is shown as the empty state rather than
                                // passed on: with three tasks getGoldTask receives the data, with
                                // zero only showEmpty is called. getData() is dereferenced without
                                // a null check, so a successful body must carry data.
                                if (baseBean.getData().getTaskList().size() != 0) {
                                    mView.getGoldTask(baseBean.getData());
                                } else {
                                    mView.showEmpty();
                                }
                            } else {
                                // A server failure both reports the code and message and puts the
                                // view into its error state, in that order.
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                mView.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // A stream error is handled the same way, with showError after
                            // onHttpError, so both failure routes end in the error state.
                            mView.onHttpError(e);
                            mView.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchBannerList(String token, BannerRequestBean requestBean) {
        // When mModel is null the whole request is skipped and the view gets no callback at all;
        // the other methods here make no such check.
        if (mModel != null)
            mModel.getBannerList(token, requestBean)
                    .compose(RxHelper.applySchedulers(mView, false))
                    .subscribe(new Observer<BaseBean<BannerBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<BannerBean> baseBean) {
                            if (baseBean != null && mView != null) {
                                if (baseBean.isOk())
                                    mView.getBannerList(baseBean.getData());
                                else
                                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null)
                                mView.onHttpError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    @Override
    public void fetchCompleteGoldTask(String token, GoldTaskRequestBean requestBean) {
        mModel.getCompleteGoldTask(token, requestBean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                mView.getCompleteGoldTask(baseBean);
                            } else {

                                // The untyped payload is turned into JSON text and parsed again as
                                // ErrorBean, so its content can be read through getErrors().
                                ErrorBean errorBean = JsonUtil.obj(JsonUtil.string(baseBean.getData()), ErrorBean.class);
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                                // onError has already run; the dialog is added only when
                                // conversion yields an ErrorBean, so a null result leaves just the
                                // onError report.
                                if (errorBean != null) {
                                    mView.showDialog(errorBean.getErrors(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchGoldRetrieve(String token) {
        mModel.getGoldRetrieve(token)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk()) {
                                // As with task completion, the view receives the whole body on
                                // success.
                                mView.getGoldRetrieve(baseBean);
                            } else {
                                // The error text is cut out of the payload's toString form, so
                                // "{errors=Not enough gold}" becomes "Not enough gold". Every "}"
                                // in the text is removed, not only the closing one. Without a
                                // payload the message is shown.
                                String errors = baseBean.getData() == null ? baseBean.getMessage()
                                        : baseBean.getData().toString().replace("{errors=", "").replace("}", "");
                                // No onError call is made on this path: the view is switched back
                                // to its content state and the failure text reaches the user only
                                // through the dialog.
                                mView.showContent();
                                mView.showDialog(errors, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error here only calls onHttpError; neither showContent nor
                        // showDialog runs.
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
