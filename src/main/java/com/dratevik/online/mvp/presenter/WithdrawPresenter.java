/*
 * Submits a withdrawal request and shows the outcome through the view. The model call is composed
 * with RxHelper.applySchedulers with true and read by an inline Observer. An ok reply passes the
 * whole BaseBean to getWithdraw; otherwise a dialog text is built from the payload or, without
 * one, from the message.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.WithdrawRequestBean;
import com.dratevik.online.mvp.contract.WithdrawContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe：申请提现 - Presenter
 */

public class WithdrawPresenter extends WithdrawContract.Presenter {

    @Override
    public void submitWithdraw(String usrKey, WithdrawRequestBean withdrawRequestBean) {
        mModel.getWithdraw(usrKey, withdrawRequestBean).compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 当前订阅者
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != baseBean && null != mView) {
                            if (baseBean.isOk()) {
                                mView.getWithdraw(baseBean);
                            } else {
                                // The payload is read through its toString text, not parsed as
                                // ErrorBean; without a payload the message is shown.
                                String content = baseBean.getData() == null ? null : baseBean.getData().toString();
                                // Example: a payload whose text is {errors=Amount too low} becomes
                                // Amount too low; every closing brace is removed, not just the
                                // last one, and text without the prefix keeps its opening brace.
                                String mContent = content == null ? baseBean.getMessage() : content.replace("{errors=", "").replace("}", "");
                                // Unlike the add and remove presenters, no onError is called here,
                                // and the flag passed to showDialog is false.
                                mView.showDialog(mContent, false);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            // Stream errors only reach onHttpError, so no dialog is shown for
                            // them.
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
