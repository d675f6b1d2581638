/*
 * Submits a password reset request and reports the result to the view. An ok reply goes to
 * getResetPsd. Any other reply sends its code and message to onError, and its data is rebuilt as
 * an ErrorBean so that its error list can be shown in a dialog. Transport errors go to onHttpError
 * when a view is attached.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.mvp.contract.ForgotNextContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgotNextPresenter extends ForgotNextContract.Presenter {
    @Override
    public void resetPassword(RegisterRequestBean registerRequestBean) {
        mModel.getResetPsd(registerRequestBean).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null || mView == null){
                    return;
                }
                if (baseBean.isOk()){
                    mView.getResetPsd(baseBean);
                }else {
                    // The raw BaseBean gives data no declared type here. It is serialized back to
                    // JSON and parsed as an ErrorBean to reach getErrors.
                    String jsonString = JsonUtil.toJson(baseBean.getData());
                    ErrorBean bean = JsonUtil.fromJson(jsonString, ErrorBean.class);
                    mView.onError(baseBean.getCode(), baseBean.getMessage());
                    // When fromJson returns null, only the onError report reaches the view and no
                    // dialog is shown.
                    if (bean != null) {
                        mView.showDialog(bean.getErrors(), false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
