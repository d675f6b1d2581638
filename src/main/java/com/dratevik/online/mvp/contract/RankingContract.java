package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RankingBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import j.a.e_2;

/**
 * Ranking screen contract. Model calls return e_2 of a BaseBean, and each View callback of the
 * same name takes only the unwrapped RankingBean.
 */
public interface RankingContract {

    interface Model extends IBaseModel {
        e_2<BaseBean<RankingBean>> getProfitList(String access_token, String type);
        e_2<BaseBean<RankingBean>> getDemoList(String access_token, String currency);
        /**
         * Unlike the other two calls, this one takes no access token, only a type.
         */
        e_2<BaseBean<RankingBean>> getPositionList(String type);
    }

    interface View extends IBaseMvpView {
        void getProfitList(RankingBean data);
        void getDemoList(RankingBean data);
        void getPositionList(RankingBean data);
    }

    public static  abstract class Presenter extends BasePresenter<RankingContract.Model,RankingContract.View> {
        //提供给view调用
    }
}
