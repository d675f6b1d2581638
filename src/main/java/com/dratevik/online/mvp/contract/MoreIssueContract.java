/*
 * Declares a contract for a help search. getHelpCenterAll sends a HelpSearchRequestBean without a
 * bearer string and emits a BaseBean wrapping a List of HelpCenterBean.ListBean. That is the
 * nested type, not the HelpCenterBean list that HelpContract loads, and the View receives the list
 * unwrapped.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.request.HelpSearchRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public interface MoreIssueContract {

    interface View extends IBaseMvpView {
        void getHelpCenterAll(List<HelpCenterBean.ListBean> helpCenterBeans);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<List<HelpCenterBean.ListBean>>> getHelpCenterAll(HelpSearchRequestBean helpSearchRequestBean);
    }
}
