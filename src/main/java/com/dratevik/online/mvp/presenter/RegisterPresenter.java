/*
 * Runs the server calls behind the registration and third-party login screen and routes each
 * outcome back to the view. Each public method asks the inherited model for an RxJava Observable,
 * composes it with RxHelper.transformer using the inherited view and a per-call boolean, and
 * subscribes an anonymous Observer. When isOk() is true, the result goes to a view callback named
 * after the request. A failed response goes to view.onError, and a transport failure goes to
 * view.onHttpError. Every onNext and onError checks view for null first, so a result arriving with
 * no view attached is dropped. Apart from model and view the methods share no state; only
 * sendSmsCode writes through SpUtils.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.mvp.contract.RegisterContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends RegisterContract.Presenter {

    /**
     * Checks a third-party OpenID and hands the OpenIDCheckBean payload, not the wrapper, to
     * getOpenIDCheck.
     */
    public void checkOpenID(LoginTripartiteRequestBean requestBean) {
        // With no model the method returns at once, so the view gets no callback of any kind for
        // this request.
        if (null == model) {
            return;
        }
        // The transformer flag is false here, as in fetchUser and checkContainsEmail, while
        // submitRegister, sendSmsCode, loadWebLocation and tripartiteLogin pass true.
        model.getOpenIDCheck(requestBean)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean<OpenIDCheckBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<OpenIDCheckBean> bean) {
                        // A null response is ignored outright rather than reported as an error.
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getOpenIDCheck(bean.getData());
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The response is a raw BaseBean with no typed payload, so success passes the whole wrapper to
     * getRegister.
     */
    public void submitRegister(RegisterRequestBean requestBean) {
        model.getRegister(requestBean)
                .compose(RxHelper.transformer(view, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getRegister(bean);
                            } else {
                                // The untyped failure payload is turned back into JSON and parsed
                                // as ErrorBean, and the view receives errorBean.getErrors() in
                                // place of the server message.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(bean.getData()), ErrorBean.class);
                                view.onError(bean.getCode(), errorBean.getErrors());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests an SMS code, passing the whole BaseBean to getSmsCode on success.
     */
    public void sendSmsCode(SmsRequestBean requestBean) {
        model.getSmsCode(requestBean)
                .compose(RxHelper.transformer(view, true))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean t) {
                        if (null != t && null != view) {
                            if (t.isOk()) {
                                view.getSmsCode(t);
                            } else {
                                // The payload is parsed the same way as in submitRegister, but
                                // onError here gets the server message, and the parsed errors go
                                // to a dialog afterwards.
                                ErrorBean errorBean = (ErrorBean) JsonUtil.fromJson(JsonUtil.toJson(t.getData()), ErrorBean.class);
                                view.onError(t.getCode(), t.getMessage());
                                if (errorBean != null) {
                                    // The dialog appears only if parsing gave a non-null
                                    // ErrorBean; the false argument is passed through unchanged.
                                    view.showDialog(errorBean.getErrors(),false);
                                }
                                // A failed response clears is_first_sms_code, so after any failed
                                // send the stored flag reads false whatever it held before.
                                SpUtils.put("is_first_sms_code", false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                            // As on a failed response, the flag is cleared only while view is
                            // non-null, because both writes sit inside the view check.
                            SpUtils.put("is_first_sms_code", false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Success hands the WebContentBean payload to getWebLocation; failure reports the server code
     * and message.
     */
    public void loadWebLocation(WebContentRequestBean requestBean) {
        model.getWebLocation(requestBean)
                .compose(RxHelper.transformer(view, true))
                .subscribe(new Observer<BaseBean<WebContentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WebContentBean> bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getWebLocation(bean.getData());
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Success passes only the UserParentBean payload to getUser. The code and message are read only
     * on failure.
     */
    public void fetchUser(String id) {
        // Unlike checkOpenID, this method does not guard against a null model before calling it.
        model.getUser(id)
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getUser(bean.getData());
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Takes no argument, so whatever the request needs comes from the model; success passes the
     * whole BaseBean to getContainsEmail.
     */
    public void checkContainsEmail() {
        model.getContainsEmail()
                .compose(RxHelper.transformer(view, false))
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getContainsEmail(bean);
                            } else {
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Success passes the UserParentBean payload, not the whole response, to getTripartiteLogin.
     */
    public void tripartiteLogin(LoginTripartiteRequestBean requestBean) {
        // This takes the same LoginTripartiteRequestBean as checkOpenID but passes true to the
        // transformer and has no null-model guard.
        model.getTripartiteLogin(requestBean)
                .compose(RxHelper.transformer(view, true))
                .subscribe(new Observer<BaseBean<UserParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserParentBean> bean) {
                        if (null != bean && null != view) {
                            if (bean.isOk()) {
                                view.getTripartiteLogin(bean.getData());
                            } else {
                                // The payload is typed as UserParentBean, so its errors are read
                                // directly without a JSON round trip. The dialog comes before
                                // onError here, the reverse of sendSmsCode.
                                if (bean.getData() != null) {
                                    view.showDialog(bean.getData().getErrors(),false);
                                }
                                // onError runs whether or not a dialog was shown, so a failure
                                // with no payload still reaches the view.
                                view.onError(bean.getCode(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onHttpError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
