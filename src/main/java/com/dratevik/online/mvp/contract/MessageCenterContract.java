/*
 * Declares a contract with a single load: getMessageCenter sends the bearer string and a
 * MessageCenterRequestBean and emits a BaseBean wrapping MessageCenterBean. The View receives that
 * bean unwrapped, and HomeContract declares the same request.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface MessageCenterContract {

    interface View extends IBaseMvpView {
        void getMessageCenter(MessageCenterBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<MessageCenterBean>> getMessageCenter(String bearer, MessageCenterRequestBean messageCenterRequestBean);
    }
}
