package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import j.a.e_2;

public interface OldBindingContract {

    interface View extends IBaseMvpView {
        void getCheckCode(BaseBean baseBean);

        void getSmsCode(BaseBean baseBean);

        void getSendEmailCode(BaseBean baseBean);

        void getContainsEmail(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        e_2<BaseBean> getCheckCode(String bearer, CheckCodeRequestBean checkCodeRequestBean);

        e_2<BaseBean> getSmsCode(SmsRequestBean smsRequestBean);

        e_2<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean);

        e_2<BaseBean> getContainsEmail();
    }
}
