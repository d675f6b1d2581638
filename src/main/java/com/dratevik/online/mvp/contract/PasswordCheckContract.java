package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.LoginBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import j.a.e_2;

public interface PasswordCheckContract {

    interface View extends IBaseMvpView {
        void getPwdActivating(ActivatingBean activatingBean);

        void getTripartiteLogin(LoginBean loginBean);
        
        void getUser(GetUserBean getUserBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        e_2<BaseBean<ActivatingBean>> getPwdActivating(LoginTripartiteRequestBean loginTripartiteRequestBean);

        e_2<BaseBean<LoginBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean);

        e_2<BaseBean<GetUserBean>> getUser(String bearer);
    }
}
