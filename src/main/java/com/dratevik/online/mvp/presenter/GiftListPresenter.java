/*
 * Drives the gift screen: each public method sends one request through mModel, passes the
 * resulting stream through RxHelper.transformer bound to mView, and delivers the BaseBean reply to
 * mView. Every observer follows the same path. A null reply, or a view that is no longer attached
 * (mView null), ends the callback silently. An ok reply hands its data to the matching mView
 * getter. A refused reply is reported, in some methods with showError or a dialog, and a transport
 * failure goes to onHttpError. The methods share only mModel and mView, and no call order is
 * required between them.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.contract.GiftListContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GiftListPresenter extends GiftListContract.Presenter {

    @Override
    public void loadGiftList(String token) {

        // The second transformer argument is true here, in exchangeGift and in completeGoldTask,
        // but false in loadGoldTask and loadUser.
        mModel.getGiftList(token).compose(RxHelper.transformer(mView, true)).subscribe(new Observer<BaseBean<GiftListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<GiftListBean> bean) {
                // The reply can arrive after the view has been cleared, so the mView check keeps
                // the callback from calling into null. A null reply is dropped with nothing shown.
                if (bean == null || mView == null) {
                    return;
                }
                // A reply that reaches onNext still carries its own success flag, and only replies
                // for which isOk() holds reach getGiftList.
                if (bean.isOk()) {
                    mView.getGiftList(bean.getData());
                } else {
                    // A refused reply and a transport failure both end in showError, so the view
                    // lands in the same error state either way; only the reporting call differs.
                    mView.onError(bean.getCode(), bean.getMessage());
                    mView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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
    public void exchangeGift(String token, ExchangeRequestBean requestBeans) {

        // The observer takes a raw BaseBean, because a successful exchange passes the whole
        // wrapper to getExchange rather than a typed payload.
        mModel.getExchange(token, requestBeans).compose(RxHelper.transformer(mView, true)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    // Unlike the other methods, a refused exchange does not call mView.onError; it
                    // is reported only through the dialog below.
                    mView.getExchange(bean);
                } else {
                    // The failed exchange's payload is shown as plain text: its string form with
                    // every "{errors=" and every "}" removed, so {errors=Not enough gold} becomes
                    // Not enough gold. Without a payload the message is shown.
                    String error = bean.getData() == null ? bean.getMessage()
                            : bean.getData().toString().replace("{errors=","").replace("}","");
                    mView.showDialog(error,false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // This is the only transport-failure path that also shows the exception's
                    // message as a toast before onHttpError. Throwable.getMessage() can return
                    // null.
                    mView.showToast(e.getMessage());
                    mView.onHttpError(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void completeGoldTask(String token, GoldTaskRequestBean requestBean) {

        // Same handling as GoldTaskPresenter.completeGoldTask: success goes to
        // getCompleteGoldTask, and refusals go through onError and then a dialog.
        mModel.getCompleteGoldTask(token, requestBean).compose(RxHelper.transformer(mView, true)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    mView.getCompleteGoldTask(bean);
                } else {
                    // The untyped payload is serialised to JSON and parsed back as an ErrorBean,
                    // so its errors field can be read without knowing the payload's runtime type.
                    // onError runs on the next line whether or not parsing yields a bean.
                    ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(bean.getData()),ErrorBean.class);
                    mView.onError(bean.getCode(), bean.getMessage());
                    // The dialog appears only when parsing produced an ErrorBean. When it did not,
                    // the refusal is reported through onError alone.
                    if (errorBean != null) {
                        mView.showDialog(errorBean.getErrors(),false);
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

            }
        });
    }

    @Override
    public void loadGoldTask(String token) {

        // Mirrors GoldTaskPresenter.loadGoldTask, except that the transformer receives false here
        // instead of true.
        mModel.getGoldTask(token).compose(RxHelper.transformer(mView, false)).subscribe(new Observer<BaseBean<GoldTaskBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<GoldTaskBean> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    // An ok reply is split by task count. For example, an empty taskList goes to
                    // showEmpty, while a list of three tasks goes to getGoldTask.
                    if (bean.getData().getTaskList().size() != 0) {
                        mView.getGoldTask(bean.getData());
                    } else {
                        mView.showEmpty();
                    }
                } else {
                    mView.onError(bean.getCode(), bean.getMessage());
                    mView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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
    public void loadUser(String token) {

        // Failures of the user request are reported through onError or onHttpError only, with no
        // showError, so the view's current state is left in place.
        mModel.getUser(token).compose(RxHelper.transformer(mView, false)).subscribe(new Observer<BaseBean<UserParentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UserParentBean> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    mView.getUser(bean.getData());
                } else {
                    mView.onError(bean.getCode(), bean.getMessage());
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
}
