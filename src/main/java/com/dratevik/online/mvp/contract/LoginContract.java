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

import j.a.e_2;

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
        e_2<BaseBean<LoginBean>> getLogin(LoginRequestBean loginRequestBean);

        e_2<BaseBean<LoginBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean);

        e_2<BaseBean<LoginBean>> getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequestBean);

        e_2<BaseBean<OpenIDCheckBean>> getOpenIDCheck(LoginTripartiteRequestBean loginTripartiteRequestBean);

        e_2<BaseBean<GetUserBean>> getUser(String bearer);

        e_2<BaseBean<BannerBean>> getBannerList(String bearer,BannerRequestBean bannerRequestBean);

        e_2<BaseBean> getContainsEmail();
    }
}
