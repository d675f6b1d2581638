/*
 * Declares the Model and View pair for registration. It covers an email check, an SMS code
 * request, registering, a third-party login, loading the user and a web-content location. It also
 * covers an open-ID check. Calls with no declared payload return a raw BaseBean, which the View
 * receives whole; the others hand the View the typed bean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface RegisterContract {

    interface Model extends IBaseModel {
        /**
         * Takes no argument, unlike every other call here.
         */
        Observable<BaseBean> getContainsEmail();
        Observable<BaseBean> getSmsCode(SmsRequestBean smsRequest);
        Observable<BaseBean> getRegister(RegisterRequestBean registerRequestBean);
        /**
         * Both this and getOpenIDCheck take a LoginTripartiteRequestBean named body, so one built
         * request can serve both calls.
         */
        Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean body);

        /**
         * Takes a bare authorization string rather than a request bean and yields the same
         * UserParentBean type as getTripartiteLogin.
         */
        Observable<BaseBean<UserParentBean>> getUser(String authorization);
        Observable<BaseBean<WebContentBean>> getWebLocation(WebContentRequestBean webContentRequestBean);
        Observable<BaseBean<OpenIDCheckBean>> getOpenIDCheck(LoginTripartiteRequestBean body);

    }

    interface View extends IBaseMvpView {
        public void getContainsEmail(BaseBean data);
        public void getSmsCode(BaseBean data);
        public void getRegister(BaseBean data);
        public void getTripartiteLogin(UserParentBean data);
        public void getUser(UserParentBean data);
        public void getWebLocation(WebContentBean data);
        public void getOpenIDCheck(OpenIDCheckBean data);
    }

    public static  abstract class Presenter extends BasePresenter<RegisterContract.Model,RegisterContract.View> {
        //提供给view调用
    }
}
