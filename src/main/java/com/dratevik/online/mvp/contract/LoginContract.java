package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.LoginBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IBaseMvpView {
        void getLogin(LoginBean loginBean);

        void getTripartiteLogin(LoginBean loginBean);

        void getMailboxRegister(LoginBean loginBean);

        void getOpenIDCheck(OpenIDCheckBean openIDCheckBean);

        void getUser(GetUserBean getUserBean);

        void getBannerList(BannerBean bannerBean);

        void getContainsEmail(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<LoginBean>> getLogin(LoginRequestBean loginRequestBean);

        Observable<BaseBean<LoginBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean);

        Observable<BaseBean<LoginBean>> getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequestBean);

        Observable<BaseBean<OpenIDCheckBean>> getOpenIDCheck(LoginTripartiteRequestBean loginTripartiteRequestBean);

        Observable<BaseBean<GetUserBean>> getUser(String bearer);

        Observable<BaseBean<BannerBean>> getBannerList(String bearer,BannerRequestBean bannerRequestBean);

        Observable<BaseBean> getContainsEmail();
    }
}
