/*
 * Runs the red-envelope network requests for a view and routes each reply back to it. Every public
 * method asks the inherited model for an Observable built from a URL and a request bean, passes it
 * through RxHelper.transform with the view, and subscribes an observer that reads the single
 * BaseBean reply. A reply whose isOk() is true hands its data to a matching view callback. Any
 * other reply goes to view.onError with its code and message, and errors from the stream itself go
 * to view.onHttpError. Submit and check also turn the reply's data into an ErrorBean so the view
 * can show a dialog.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.RedEnvelopeDetailBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.entity.request.RedEnvelopeCheckRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean;
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean;
import com.dratevik.online.mvp.contract.RedEnvelopeContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Holds no fields of its own, so the inherited model and view are the only shared state, and each
 * method depends on both being set.
 */
public class RedEnvelopePresenter extends RedEnvelopeContract.Presenter {

    /**
     * Requests one envelope's detail using the submit request bean as its parameters. It passes
     * false to RxHelper.transform, as the check call does, while the orders, submit, records and
     * list calls pass true.
     */
    @Override
    public void loadRedEnvelopeDetail(String url, RedEnvelopeSubmitRequestBean request) {
        // When model is null the request is skipped silently and the view gets no callback of any
        // kind.
        if (model != null) {
            model.getRedEnvelopeDetail(url, request)
                    .compose(RxHelper.transform(view, false))
                    .subscribe(new Observer<BaseBean<RedEnvelopeDetailBean>>() {

                        // The Disposable is not stored, so this observer never cancels the request
                        // itself.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<RedEnvelopeDetailBean> response) {
                            // A null reply, or a view that was detached before the reply arrived,
                            // ends handling here with no callback.
                            if (response == null || view == null) return;

                            if (response.isOk()) {
                                view.getRedEnvelopeDetail(response.getData());
                            } else {
                                // A failed server reply passes its code and message to the view
                                // unchanged, and getRedEnvelopeDetail is not called.
                                view.onError(response.getCode(), response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // Errors raised by the Observable chain itself arrive here rather
                                // than as a non-ok BaseBean, so onHttpError and onError are
                                // separate paths in the view.
                                view.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Loads the envelope order list. Success and failure follow the same routing as the detail
     * call.
     */
    @Override
    public void loadRedEnvelopeOrders(String url, RedEnvelopeListRequestBean request) {
        if (model != null) {
            model.getRedEnvelopeOrders(url, request)
                    .compose(RxHelper.transform(view, true))
                    .subscribe(new Observer<BaseBean<RedEnvelopeOrdersBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<RedEnvelopeOrdersBean> response) {
                            if (response == null || view == null) return;

                            if (response.isOk()) {
                                view.getRedEnvelopeOrders(response.getData());
                            } else {
                                view.onError(response.getCode(), response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Observes a raw BaseBean because the submit reply carries no typed payload here. On success
     * the whole response object is passed to getRedEnvelopeSubmit.
     */
    @Override
    public void submitRedEnvelope(String url, RedEnvelopeSubmitRequestBean request) {
        if (model != null) {
            model.getRedEnvelopeSubmit(url, request)
                    .compose(RxHelper.transform(view, true))
                    .subscribe(new Observer<BaseBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean response) {
                            if (response == null || view == null) return;

                            // Failures other than 1001 and 404 are only passed to onError
                            if (response.isOk()) {
                                view.getRedEnvelopeSubmit(response);
                            } else if (response.getCode() == 1001) {
                                // Serialises the untyped data to JSON and parses it back as an
                                // ErrorBean. If the data does not fit, errorBean may be null, and
                                // then only onError runs. For example, code 1001 calls onError
                                // first and then shows a dialog with the errors and false as its
                                // second argument.
                                ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(response.getData()), ErrorBean.class);
                                view.onError(response.getCode(), response.getMessage());
                                if (errorBean != null) {
                                    view.showDialog(errorBean.getErrors(), false);
                                }
                            } else if (response.getCode() == 404) {
                                // For code 404 the view gets only a dialog, made from the
                                // localized string resource with "!" appended. onError is not
                                // called in this case.
                                view.showDialog(ResourcesUtils.getString(R.string.red_envelope_not, "red_envelope_not") + "!", false);
                            } else {
                                view.onError(response.getCode(), response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Loads the user's red-envelope records. Success and failure follow the same routing as the
     * detail call.
     */
    @Override
    public void loadRedEnvelopeRecords(String url, RedEnvelopeListRequestBean request) {
        if (model != null) {
            model.getRedEnvelopeRecord(url, request)
                    .compose(RxHelper.transform(view, true))
                    .subscribe(new Observer<BaseBean<RedEnvelopeRecordBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<RedEnvelopeRecordBean> response) {
                            if (response == null || view == null) return;

                            if (response.isOk()) {
                                view.getRedEnvelopeRecord(response.getData());
                            } else {
                                view.onError(response.getCode(), response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Loads the red-envelope list. Unlike the other loaders, it also calls showError on the view
     * in both failure paths.
     */
    @Override
    public void loadRedEnvelopeList(String url, RedEnvelopeListRequestBean request) {
        if (model != null) {
            model.getRedEnvelopeList(url, request)
                    .compose(RxHelper.transform(view, true))
                    .subscribe(new Observer<BaseBean<RedEnvelopeListBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<RedEnvelopeListBean> response) {
                            if (response == null || view == null) return;

                            if (response.isOk()) {
                                view.getRedEnvelopeList(response.getData());
                            } else {
                                view.onError(response.getCode(), response.getMessage());
                                // showError runs after onError, so the view gets both the message
                                // and its error-state callback for a failed server reply.
                                view.showError();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.onHttpError(e);
                                // Stream errors also switch the list view to its error state, just
                                // as server failures do.
                                view.showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * The type argument is never sent to the model. The observer captures it and returns it
     * unchanged through getRedEnvelopeCheck.
     */
    @Override
    public void checkRedEnvelope(String url, RedEnvelopeCheckRequestBean request, int type) {
        if (model != null) {
            model.getRedEnvelopeCheck(url, request)
                    .compose(RxHelper.transform(view, false))
                    .subscribe(new Observer<BaseBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean response) {
                            if (response == null || view == null) return;

                            if (response.isOk()) {
                                view.getRedEnvelopeCheck(response, type);
                            } else {
                                // Every non-ok code here, not only 1001 as in submit, is decoded
                                // into an ErrorBean. The dialog then receives true as its second
                                // argument, where submit passes false.
                                ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(response.getData()), ErrorBean.class);
                                view.onError(response.getCode(), response.getMessage());
                                if (errorBean != null) {
                                    view.showDialog(errorBean.getErrors(), true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // A stream error on a check reaches only onHttpError, and no
                                // dialog is shown.
                                view.onHttpError(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
