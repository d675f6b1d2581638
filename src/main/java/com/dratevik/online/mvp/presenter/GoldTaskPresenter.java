/*
 * Loads the gold task list and submits completed tasks, both through mModel, with replies routed
 * to mView. The two methods are independent and pass true to RxHelper.transformer. Each callback
 * returns early on a null reply or a detached view. Success goes to an mView getter; a refusal is
 * reported through onError, followed by showError or a dialog.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.contract.GoldTaskContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoldTaskPresenter extends GoldTaskContract.Presenter {

    @Override
    public void loadGoldTask(String token) {

        // A refused load and a transport failure both end in showError, so the view shows the same
        // error state for either cause.
        mModel.getGoldTask(token).compose(RxHelper.transformer(mView, true)).subscribe(new Observer<BaseBean<GoldTaskBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<GoldTaskBean> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    // A successful reply with no tasks is treated as empty rather than as data. A
                    // size of 0 calls showEmpty, and any larger size calls getGoldTask.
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
    public void completeGoldTask(String token, GoldTaskRequestBean requestBean) {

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
                    // The payload is converted to JSON and parsed back as an ErrorBean to read its
                    // errors text, whatever type getData() returned.
                    ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(bean.getData()),ErrorBean.class);
                    mView.onError(bean.getCode(), bean.getMessage());
                    if (errorBean != null) {
                        // No dialog appears when the payload did not parse; onError above has
                        // already reported the code and message.
                        mView.showDialog(errorBean.getErrors(),false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A transport failure during completion only calls onHttpError, and no error
                    // state is set on the view.
                    mView.onHttpError(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
