/*
 * Loads one page of articles through the model and routes the outcome to the view. The request
 * passes through RxHelper.applySchedulers with the view and true, and an anonymous observer splits
 * the reply three ways. A non-empty page goes to getFindArticle, an empty page to showLoadNoMore,
 * and a failed reply to onError plus an error state. The refresh flag picks that error state, and
 * each handler returns early when the view is null.
 */
package com.dratevik.online.mvp.presenter;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.contract.FindArticleContract;
import com.dratevik.online.utils.helper.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * describe: 文章presenter
 */
public class FindArticlePresenter extends FindArticleContract.Presenter{
    @Override
    public void loadArticles(String language, PageRequestBean page, String category, boolean refresh) {

        mModel.getFindArticle(language, page, category).compose(RxHelper.applySchedulers(mView, true)).subscribe(new Observer<BaseBean<FindArticleBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<FindArticleBean> findArticleBeanBaseBean) {
                if (findArticleBeanBaseBean == null || mView == null){
                    return;
                }
                if (findArticleBeanBaseBean.isOk()){
                    // The item list is nested inside getData().getList(). An empty list becomes
                    // showLoadNoMore rather than an empty page handed to getFindArticle.
                    if (findArticleBeanBaseBean.getData().getList().getList().size() != 0){
                        mView.getFindArticle(findArticleBeanBaseBean.getData());
                    }else {
                        mView.showLoadNoMore();
                    }
                }else {
                    mView.onError(findArticleBeanBaseBean.getCode(), findArticleBeanBaseBean.getMessage());
                    // For example, a failed first load with refresh true shows the full-screen
                    // error, while a failed later page with refresh false shows only the load-more
                    // error. The server code and message still go to onError first.
                    if (refresh){
                        mView.showError();
                    }else {
                        mView.showLoadMoreError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                    return;
                }
                mView.onHttpError(e);
                // The same refresh split as for a failed reply applies here, so transport failures
                // and server failures look alike on screen.
                if (refresh){
                    mView.showError();
                }else {
                    mView.showLoadMoreError();
                }
            }

            @Override
            public void onComplete() {
                if (mView == null){
                    return;
                }
                // Runs only on completion. An error ends an RxJava stream without onComplete, so
                // after onError this presenter never calls stopRefresh.
                mView.stopRefresh();
            }
        });
    }
}
