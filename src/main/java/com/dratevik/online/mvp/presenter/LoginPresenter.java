/*
 * Drives the login screen's requests: email check, password login, user loading, banners, open-ID
 * check, third-party login and mailbox registration. Each method asks the inherited model for an
 * Observable and composes it with RxHelper.transformer, passing the view and a flag that is true
 * only for login, tripartiteLogin and registerMailbox. It then subscribes an anonymous Observer.
 * Results reach the view only when both the envelope and the view are non-null. isOk picks either
 * the success callback or an error path, and stream errors go to the view's error handlers.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.mvp.contract.LoginContract;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.Presenter {
  @Override
  public void checkContainsEmail() {
    this.model.getContainsEmail()
        .compose(RxHelper.transformer(this.view, false))
        .subscribe(new Observer<BaseBean>() {

          // As in the other observers, the Disposable is ignored, so nothing in this class can
          // cancel the request.
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean bean) {
            if (bean != null) {
              if (view != null) {
                if (bean.isOk()) {
                  // The whole envelope, not just its data, goes to getContainsEmail, because this
                  // call uses a raw BaseBean with no typed payload.
                  view.getContainsEmail(bean);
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
  public void login(LoginRequestBean bean) {
    this.model.getLogin(bean)
        .compose(RxHelper.transformer(this.view, true))
        .subscribe(new Observer<BaseBean<UserParentBean>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean<UserParentBean> bean) {
            if (bean != null) {
              if (view != null) {
                if (bean.isOk()) {
                  // The login analytics event is logged before the view is told, and only for an
                  // ok envelope.
                  AnalyticsHelper.logLogin();
                  view.getLogin(bean.getData());
                } else {
                  // On failure the dialog is shown first, then onError fires. The dialog needs a
                  // failed envelope that still carries a UserParentBean whose errors can be read.
                  if (bean.getData() != null) {
                    view.showDialog(bean.getData().getErrors(), false);
                  }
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

  /**
   * Fetches the user for the given login state with the flag false; no analytics event or dialog
   * is involved, and failures use plain onError.
   */
  @Override
  public void loadUser(String loginState) {
    model.getUser(loginState)
        .compose(RxHelper.transformer(view, false))
        .subscribe(new Observer<BaseBean<UserParentBean>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean<UserParentBean> bean) {
            if (bean != null) {
              if (view != null) {
                if (bean.isOk()) {
                  view.getUser(bean.getData());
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
  public void loadBannerList(String loginState, BannerRequestBean bean) {
    model.getBannerList(loginState, bean)
        .compose(RxHelper.transformer(view, false))
         .subscribe(new Observer<BaseBean<BannerBean>>() {
           @Override
           public void onSubscribe(Disposable d) {

           }

           @Override
           public void onNext(BaseBean<BannerBean> bean) {
             if (bean != null) {
               if (view != null) {
                 if (bean.isOk()) {
                   view.getBannerList(bean.getData());
                 } else {
                   view.onError(bean.getCode(),bean.getMessage());
                 }
               }
             }
           }

           @Override
           public void onError(Throwable e) {
             if (view != null) {
               // Here a stream error does not go to onHttpError; it becomes view.onError with the
               // fixed code 1001 and the Throwable's message, so the view handles it like an
               // envelope failure.
               view.onError(1001,e.getMessage());
             }
           }

           @Override
           public void onComplete() {

           }
         });
  }

  @Override
  public void checkOpenId(LoginTripartiteRequestBean bean) {
    // As with the home banners, a null model skips the request and no callback reaches the view.
    if(model != null){
      model.getOpenIDCheck(bean).compose(RxHelper.transformer(view, false)).subscribe(new Observer<BaseBean<OpenIDCheckBean>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(BaseBean<OpenIDCheckBean> bean) {
          if (bean != null) {
            if (view != null) {
              if (bean.isOk()) {
                // The OpenIDCheckBean data goes to getOpenIDCheck; unlike the two login calls, no
                // dialog is shown on failure.
                view.getOpenIDCheck(bean.getData());
              } else {
                view.onError(bean.getCode(), bean.getMessage());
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
  }

  @Override
  public void tripartiteLogin(LoginTripartiteRequestBean bean) {
    // Uses the same true flag as the password login, but no analytics event is logged on success.
    model.getTripartiteLogin(bean).compose(RxHelper.transformer(view, true)).subscribe(new Observer<BaseBean<UserParentBean>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseBean<UserParentBean> bean) {
        if (bean != null) {
          if (view != null) {
            if (bean.isOk()) {
              view.getTripartiteLogin(bean.getData());
            } else {
              // Uses the same dialog-then-onError order as the password login; the dialog needs
              // data on the failure too.
              if (bean.getData() != null) {
                view.showDialog(bean.getData().getErrors(), false);
              }
              view.onError(bean.getCode(), bean.getMessage());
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
  public void registerMailbox(LoginTripartiteRequestBean bean) {
    model.getMailboxRegister(bean).compose(RxHelper.transformer(view, true)).subscribe(new Observer<BaseBean<UserParentBean>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseBean<UserParentBean> bean) {
        if (bean != null) {
          if (view != null) {
            if (bean.isOk()) {
              view.getMailboxRegister(bean.getData());
            } else {
              // The text passed to onError comes from the failed envelope's UserParentBean errors
              // instead of getMessage, and no dialog is shown first, so this path relies on a
              // failure still carrying data.
              view.onError(bean.getCode(), bean.getData().getErrors());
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


}
