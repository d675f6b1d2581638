/*
 * Makes two network calls for the circle-information screen. One submits a nickname and avatar
 * update. The other loads the feed resources that screen shows. Both compose their mModel
 * Observable with RxHelper.transformer(mView, true). An OK reply goes to the matching view
 * callback, and a transport failure goes to mView.onHttpError. A reply that arrives but is not OK
 * is dropped without telling the view.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.request.NickAvatarRequestBean;
import com.dratevik.online.mvp.contract.CircleInformationContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CircleInformationPresenter extends CircleInformationContract.Presenter {
    /**
     * Sends requestBody with the secure value through mModel.updateNickAvatar. On success the
     * whole BaseBean goes to mView.updateNickAvatar, since the reply carries no typed payload.
     */
    public void submitNickAvatar(String secureJs, NickAvatarRequestBean requestBody){
        mModel.updateNickAvatar(secureJs, requestBody).compose(RxHelper.transformer(mView, true))
              .subscribe(new Observer<BaseBean>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseBean bean) {
                      if (bean != null && mView != null) {
                          // There is no else branch, so a rejected update gives the view no
                          // callback at all.
                          if (bean.isOk()) {
                              mView.updateNickAvatar(bean);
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

    /**
     * Takes no arguments, unlike the other methods here, and unwraps the reply with getData() so
     * the view gets the FeedResBean itself.
     */
    public void loadFeedResource(){
        mModel.getFeedResource().compose(RxHelper.transformer(mView, true))
                .subscribe(new Observer<BaseBean<FeedResBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<FeedResBean> bean) {
                        if (bean != null && mView != null) {
                            // A non-OK reply or a null bean leaves the view without any callback,
                            // the same as in submitNickAvatar.
                            if (bean.isOk()) {
                                mView.getFeedResource(bean.getData());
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
