/*
 * Declares a contract with two loads that take no arguments. getHelpCenter emits a BaseBean
 * wrapping a List of HelpCenterBean, and getHelpCenterTop emits one wrapping a HelpCenterTopBean.
 * The View's methods take the unwrapped list and bean.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public interface HelpContract {

    interface View extends IBaseMvpView {
        void getHelpCenter(List<HelpCenterBean> helpCenterBeans);

        void getHelpCenterTop(HelpCenterTopBean helpCenterTopBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<List<HelpCenterBean>>> getHelpCenter();

        Observable<BaseBean<HelpCenterTopBean>> getHelpCenterTop();
    }
}
