/*
 * Runs the identity-verification screen's network calls and hands each result to the view. Each
 * public method gets an Observable from mModel, composes it with RxHelper.transformer bound to
 * mView, and subscribes an Observer that routes the reply back. A reply is split on isOk().
 * Success passes the payload, or the whole BaseBean, to the matching view callback. Failure
 * reports the server code, and a transport error goes to mView.onHttpError. Every callback checks
 * mView for null first, so nothing is delivered while it is null, and the methods share only
 * mModel and mView, with no required call order.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.entity.request.IdCardBgImgRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.mvp.contract.CertificationContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * mModel and mView are not declared here; every method below reads them through the contract's
 * Presenter base.
 */
public class CertificationPresenter extends CertificationContract.Presenter {

    /**
     * Sends bean through mModel.getIdCardBgImg and unwraps the reply with getData() before passing
     * it on. Like upFile, certificationError and loadBankList, it passes false to
     * RxHelper.transformer, where certification and loadUser pass true.
     */
    public void loadIdCardBgImg(IdCardBgImgRequestBean bean){
        mModel.getIdCardBgImg(bean).compose(RxHelper.transformer(mView, false))
               .subscribe(new Observer<BaseBean<IdCardBgImgBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(BaseBean<IdCardBgImgBean> bean) {
                       // A null bean or a null mView skips the reply silently; neither the success
                       // nor the error callback runs.
                       if (bean != null && mView != null) {
                           if (bean.isOk()) {
                               mView.getIdCardBgImg(bean.getData());
                           } else {
                               // A reply that arrives but is not OK is reported with its own code
                               // and message rather than through onHttpError, which is kept for
                               // failed requests.
                               mView.onError(bean.getCode(), bean.getMessage());
                           }
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       if (mView != null){
                           mView.onHttpError(e);
                       }
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    /**
     * Same flow as loadIdCardBgImg, but for the upload request built from bean; the view gets the
     * unwrapped UpFileBean.
     */
    public void upFile(UpFileRequestBean bean){
        mModel.getUpFile(bean).compose(RxHelper.transformer(mView, false))
              .subscribe(new Observer<BaseBean<UpFileBean>>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean<UpFileBean> bean) {
                      if (bean != null && mView != null) {
                          if (bean.isOk()) {
                              mView.getUpFile(bean.getData());
                          } else {
                              mView.onError(bean.getCode(), bean.getMessage());
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (mView != null){
                          mView.onHttpError(e);
                      }
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * The reply is a raw BaseBean with no typed payload, so on success the whole bean, not
     * getData(), goes to mView.getCertificationError.
     */
    public void certificationError(String secure){
        mModel.getCertificationError(secure).compose(RxHelper.transformer(mView, false))
              .subscribe(new Observer<BaseBean>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean bean) {
                      if (bean != null && mView != null) {
                          if (bean.isOk()) {
                              mView.getCertificationError(bean);
                          } else {
                              mView.onError(bean.getCode(), bean.getMessage());
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (mView != null){
                          mView.onHttpError(e);
                      }
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * Fetches the bank list for the given secure value and request. Unlike the other methods, both
     * failure paths also call mView.showError().
     */
    public void loadBankList(String secure, BankCardRequestBean requestBean){
        mModel.getBankList(secure, requestBean).compose(RxHelper.transformer(mView, false))
              .subscribe(new Observer<BaseBean<BankCardBean>>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean<BankCardBean> bean) {
                      if (bean != null && mView != null) {
                          if (bean.isOk()) {
                              mView.getBankList(bean.getData());
                          } else {
                              mView.onError(bean.getCode(), bean.getMessage());
                              // showError follows onError, so the view gets the code and message
                              // first and then switches to its error state.
                              mView.showError();
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (mView != null) {
                          mView.onHttpError(e);
                          // A transport failure gets the same showError call as a server-side
                          // failure, so the view reaches its error state whichever way the request
                          // fails.
                          mView.showError();
                      }
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * Submits the certification request, passing true to the transformer. A failed reply is
     * handled three ways. Code 403 goes to onError with an empty message, dropping the server
     * text. Code 1002 goes to onError with the extracted text. Any other code shows that text in a
     * dialog and does not call onError. For example, code 500 with data {errors=Name invalid}
     * opens a dialog reading "Name invalid".
     */
    public void certification(String secure, CertificationRequestBean bean){
        mModel.getCertification(secure, bean).compose(RxHelper.transformer(mView, true))
              .subscribe(new Observer<BaseBean>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean bean) {
                      if (bean != null && mView != null) {
                          if (bean.isOk()) {
                              mView.getCertification(bean);
                          } else {
                              // 403 is tested before any text is built, so getData() is never read
                              // for it.
                              if (bean.getCode() == 403){
                                  mView.onError(403, "");
                              }else {
                                  // other failures take their text from the data field, or from
                                  // getMessage() when there is none. For data printing as {errors=Phone taken}
                                  // the text becomes "Phone taken". Every "}" is removed, so a
                                  // brace inside the message is lost too.
                                  int errorCode = bean.getCode();
                                  // strip the "{errors=...}" map wrapper to get the plain message
                                  String errorMessage = bean.getData() == null ? bean.getMessage()
                                                        : bean.getData().toString()
                                                            .replace("{errors=", "")
                                                            .replace("}", "");
                                  // Only 1002 keeps the onError route; every other non-OK code
                                  // falls through to the dialog below.
                                  if (errorCode == 1002) {
                                      mView.onError(1002, errorMessage);
                                  } else {
                                      // The second argument is false here, as in
                                      // ChangePsdPresenter's dialog call.
                                      mView.showDialog(errorMessage, false);
                                  }
                              }
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (mView != null){
                          mView.onHttpError(e);
                      }
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * Loads the user record for the given secure value and passes the unwrapped UserParentBean to
     * mView.getUser; it uses the same success and error split as loadIdCardBgImg.
     */
    public void loadUser(String secure){
        mModel.getUser(secure).compose(RxHelper.transformer(mView, true))
              .subscribe(new Observer<BaseBean<UserParentBean>>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean<UserParentBean> bean) {
                      if (bean != null && mView != null) {
                          if (bean.isOk()) {
                              mView.getUser(bean.getData());
                          } else {
                              mView.onError(bean.getCode(), bean.getMessage());
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (mView != null){
                          mView.onHttpError(e);
                      }
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

}
