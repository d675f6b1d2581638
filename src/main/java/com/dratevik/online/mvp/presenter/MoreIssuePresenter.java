/*
 * Fetches the help-center entries matching a search request and hands them to the view. The
 * model's Observable is composed with RxHelper.applySchedulers(mView, true), and an inline
 * Observer passes the list of HelpCenterBean.ListBean on success, the code and message on a failed
 * body, and any stream error to onHttpError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.request.HelpSearchRequestBean;
import com.dratevik.online.mvp.contract.MoreIssueContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreIssuePresenter extends MoreIssueContract.Presenter {

    @Override
    public void fetchHelpCenterAll(HelpSearchRequestBean requestBean) {
        // No token is sent; the search request bean is the only input and is forwarded unchanged.
        mModel.getHelpCenterAll(requestBean)
                .compose(RxHelper.applySchedulers(mView, true))
                .subscribe(new Observer<BaseBean<List<HelpCenterBean.ListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<HelpCenterBean.ListBean>> baseBean) {
                        // An empty list is passed on like any other; unlike fetchGoldTask, no
                        // empty state is chosen here.
                        if (baseBean != null && mView != null) {
                            if (baseBean.isOk())
                                mView.getHelpCenterAll(baseBean.getData());
                            else
                                mView.onError(baseBean.getCode(), baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null)
                            mView.onHttpError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
