/*
 * Loads four pieces of data for the view held in mView, each through a matching call on mModel: an
 * about-us web content, the user, the binding record and a system message count. Every fetch
 * follows the same path: the model's Observable is composed with RxHelper.applySchedulers(mView,
 * false), then an inline Observer routes the response. A body whose isOk() is true has its data
 * handed to the matching view getter, a body that reports failure sends its code and message to
 * mView.onError, and an error raised by the stream goes to mView.onHttpError. mModel must be set
 * before any fetch runs, or the call throws at once; mView may be null, in which case results are
 * dropped.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.contract.MineContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MinePresenter extends MineContract.Presenter {

    /**
     * Takes no token, unlike the other three fetches in this class.
     */
    @Override
    public void fetchAboutUs() {
        mModel.getAboutUs()
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<WebContentBean>>() {
                    // The Disposable is not kept, so this presenter holds no handle with which to
                    // cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WebContentBean> baseBean) {
                        // Both checks guard the callback: a null body, or a view that is gone by
                        // the time the response arrives, means the result is dropped without any
                        // view call.
                        if (baseBean != null && mView != null) {
                            // isOk() separates a server-side refusal from success; on refusal the
                            // view gets the server's code and message instead of data.
                            if (baseBean.isOk())
                                mView.getAboutUs(baseBean.getData());
                            else
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the stream itself, as opposed to a body that reports
                        // failure, go to onHttpError rather than onError(code, message).
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchUser(String token) {
        // The token is passed to mModel.getUser as is; this method does no check on it, so a null
        // or empty token is forwarded too.
        mModel.getUser(token)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk())
                                mView.getUser(baseBean.getData());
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
    public void fetchBindingRecord(String token) {
        mModel.getBindingRecord(token)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<BindingRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<BindingRecordBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk())
                                mView.getBindingRecord(baseBean.getData());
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
    public void fetchSystemMsgCount(String token, NewCommonRequestBean requestBean) {
        // Besides the token, the request bean is passed through to the model unchanged; the
        // presenter reads none of its fields.
        mModel.getSystemMsgCount(token, requestBean)
                .compose(RxHelper.applySchedulers(mView, false))
                .subscribe(new Observer<BaseBean<SystemMsgCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<SystemMsgCountBean> baseBean) {
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk())
                                mView.getSystemMsgCount(baseBean.getData());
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
}
