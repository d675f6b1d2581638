package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.MoreChannelBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.request.MoreChannelRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import j.a.e_2;

public interface MoreChannelContract {

    interface View extends IBaseMvpView {
        void getMoreChannel(MoreChannelBean moreChannelBean);

        void getInvestigate(InvestigateBean investigateBean);

        void getPay(PayBean payBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        e_2<BaseBean<PayBean>> getPay(String bearer, PayRequestBean payRequestBean, String type);

        e_2<BaseBean<MoreChannelBean>> getMoreChannel(String bearer, MoreChannelRequestBean moreChannelRequestBean);

        e_2<BaseBean<InvestigateBean>> getInvestigate(String bearer);
    }
}
