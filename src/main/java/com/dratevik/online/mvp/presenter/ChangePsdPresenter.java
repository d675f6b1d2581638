/*
 * Sends a password-change request and reports the result to the view. On success the whole
 * BaseBean goes to mView.getChangePsd. On a non-OK reply the code and message go to onError. When
 * the data field can be read as an ErrorBean, its errors text is also shown in a dialog. Transport
 * failures go to onHttpError.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.ErrorBean;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.mvp.contract.ChangePsdContract;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangePsdPresenter extends ChangePsdContract.Presenter {

    public void changePsd(String secure, ChangePsdRequestBean bean){
        mModel.getChangePsd(secure, bean).compose(RxHelper.transformer(mView, true))
              .subscribe(new Observer<BaseBean>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean bean) {
                      if (bean != null && mView != null) {
                          if (bean.isOk()) {
                              mView.getChangePsd(bean);
                          } else {
                              // getData() on a raw BaseBean has no declared type. Writing it to
                              // JSON and parsing that back is how it becomes an ErrorBean. If this
                              // yields null, the null check below skips the dialog.
                              ErrorBean errorBean = JsonUtil.fromJson(JsonUtil.toJson(bean.getData()), ErrorBean.class);
                              // onError runs before the dialog and whether or not the data could
                              // be parsed, so the view always gets the code and message of a
                              // failed reply.
                              mView.onError(bean.getCode(), bean.getMessage());
                              if (errorBean != null) {
                                  mView.showDialog(errorBean.getErrors(), false);
                              }
                          }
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
