package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RankingBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

/**
 * Ranking screen contract. Model calls return Observable of a BaseBean, and each View callback of the
 * same name takes only the unwrapped RankingBean.
 */
public interface RankingContract {

    interface Model extends IBaseModel {
        Observable<BaseBean<RankingBean>> getProfitList(String access_token, String type);
        Observable<BaseBean<RankingBean>> getDemoList(String access_token, String currency);
        /**
         * Unlike the other two calls, this one takes no access token, only a type.
         */
        Observable<BaseBean<RankingBean>> getPositionList(String type);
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
