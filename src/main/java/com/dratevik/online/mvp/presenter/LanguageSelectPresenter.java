/*
 * Fetches the language list and resolves a complete URL through the model. Each call goes through
 * RxHelper.transformer with the view and false and ends in an anonymous Observer that forwards the
 * result to the view.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.mvp.contract.LanguageSelectContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LanguageSelectPresenter extends LanguageSelectContract.Presenter {

  /**
   * The model is cast to LanguageSelectContract.Model before getLanguage. When isOk is true the
   * envelope's data goes to view.getLanguage; otherwise its code and message go to view.onError.
   */
  @Override
  public void loadLanguage() {
    ((LanguageSelectContract.Model) this.model).getLanguage()
        .compose(RxHelper.transformer(this.view, false))
        .subscribe(new Observer<BaseBean<LanguageSelectBean>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean<LanguageSelectBean> bean) {
            if (bean != null) {
              if (view != null) {
                if (bean.isOk()) {
                  view.getLanguage(bean.getData());
                } else {
                  view.onError(bean.getCode(),bean.getMessage());
                }
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (view != null) {
              view.onHttpError(e);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void loadCompleteUrl(String url) {
    model.getCompleteUrl(url)
    .compose(RxHelper.transformer(view, false))
    .subscribe(new Observer<CompleteUrlBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      // Unlike the language list, this result is a bare CompleteUrlBean with no envelope, so there
      // is no isOk check and any non-null bean reaches view.getCompleteUrl as it is.
      @Override
      public void onNext(CompleteUrlBean bean) {
        if (bean != null) {
          if (view != null) {
            view.getCompleteUrl(bean);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        if (view != null) {
          view.onHttpError(e);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }

  
}
