/*
 * Fetches the help center content and its top section through mModel, sending each result to
 * mView. Neither request takes a token, and both pass false to RxHelper.transformer. The two calls
 * are independent and may run in either order. Both return early on a null reply or a cleared
 * view. Failures are only reported through onError or onHttpError; no error state is shown.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.mvp.contract.HelpContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HelpPresenter extends HelpContract.Presenter{

    @Override
    public void loadHelpCenter() {
        // The reply carries a list, which is handed to getHelpCenter as returned without being
        // checked for emptiness.
        mModel.getHelpCenter().compose(RxHelper.transformer(mView,false)).subscribe(new Observer<BaseBean<List<HelpCenterBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<List<HelpCenterBean>> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    mView.getHelpCenter(bean.getData());
                } else {
                    mView.onError(bean.getCode(),bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onHttpError(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadHelpCenterTop() {
        // Same path as loadHelpCenter, but the reply holds a single HelpCenterTopBean instead of a
        // list.
        mModel.getHelpCenterTop().compose(RxHelper.transformer(mView,false)).subscribe(new Observer<BaseBean<HelpCenterTopBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<HelpCenterTopBean> bean) {
                if (bean == null||mView == null) {
                    return;
                }
                if (bean.isOk()) {
                    mView.getHelpCenterTop(bean.getData());
                } else {
                    // A refusal only reports code and message; the view keeps whatever it
                    // displayed before.
                    mView.onError(bean.getCode(),bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onHttpError(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
