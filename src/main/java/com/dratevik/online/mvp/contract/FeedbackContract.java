/*
 * Declares the MVP contract for the feedback screen: the Model uploads a file and submits feedback
 * as Observables, and the View receives the UpFileBean or the raw BaseBean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.FeedbackRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface FeedbackContract {

    interface View extends IBaseMvpView {
        void getUpFile(UpFileBean data);

        void getFeedback(BaseBean data);
    }

    interface Model extends IBaseModel {
        /**
         * getUpFile takes no xToken. getFeedback sends xToken together with a FeedbackRequestBean.
         */
        Observable<BaseBean<UpFileBean>> getUpFile(UpFileRequestBean data);

        Observable<BaseBean> getFeedback(String xToken, FeedbackRequestBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
